/*
 * Fills one coupon row from a VipDataResult.CouponlistsBean. setData stores the bean, sets dirty
 * bit 0x1 and requests a rebind; executeBindings then writes the amount, game name, title and icon
 * from it. The constructor locates seven views, clears their binding tags and calls invalidateAll,
 * whose bit 0x2 also applies the fixed gradient to mboundView5. The bean is not observed, so edits
 * inside it appear only after setData is called again.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class VipCouponGameItemBindingImpl extends VipCouponGameItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only coupon_type is found by ID, in slot 6, and it receives no bound value. Slots 0 to 5
        // are located by binding tags, giving seven slots in all.
        sViewsWithIds.put(R.id.coupon_type, 6);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView5;

    public VipCouponGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipCouponGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the bean is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.couponValue.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.hjq.shape.view.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.needLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings set mboundView5's gradient,
                // so the colours are applied on the first pass and after later invalidateAll
                // calls, not on setData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is taken; any other id returns false and changes nothing.
        if (4 == variableId) {
            setData((com.box.aiqu5536.domain.VipDataResult.CouponlistsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.aiqu5536.domain.VipDataResult.CouponlistsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and icon but not the gradient.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setData arriving mid-pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCouponMoney = 0;
        java.lang.String dataTitle = null;
        com.box.aiqu5536.domain.VipDataResult.CouponlistsBean Data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        java.lang.String dataCouponValueCouponMoneyValueOfTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and the amount stays 0, so couponValue
                // shows "￥0" and setImg receives a null URL.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.gamename
                    dataGamename = Data.getGamename();
                    // read Data.pic1
                    dataPic1 = Data.getPic1();
                    // read Data.couponMoney
                    dataCouponMoney = Data.getCoupon_money();
                }


                // read ("￥") + (Data.couponMoney)
                dataCouponValueCouponMoneyValueOfTitle = ("￥") + (dataCouponMoney);
        }
        // Example: coupon_money 30 becomes "￥30" on couponValue; title goes to needLevel and
        // gamename to gameName.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, dataCouponValueCouponMoneyValueOfTitle);
            // pic1 is passed with the other arguments fixed at null, 0 and false for every row.
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.gameIcon, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needLevel, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.box.aiqu5536.util.DataBindingHelper.setShapeStartEndColor(this.mboundView5, "#FFCE68", "#FBE8C1");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
