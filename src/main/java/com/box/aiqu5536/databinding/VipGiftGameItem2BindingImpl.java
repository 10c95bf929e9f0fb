/*
 * Fills one gift row from a VipMoreGiftResult.ListsBean. setData stores the bean, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then writes the gift-count sentence, game name, title
 * and icon. All five views carry binding tags, and the constructor ends with invalidateAll, so the
 * first pass runs even before a bean is set. The bean is not observed, so edits to it show only
 * after setData is called again.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VipGiftGameItem2BindingImpl extends VipGiftGameItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each of the five slots is located by its binding tag rather than by view
        // ID.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public VipGiftGameItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipGiftGameItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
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
        this.needLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both dirty bits lead to the same work here, since executeBindings tests only
                // mask 0x3.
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
            setData((com.box.aiqu5536.domain.VipMoreGiftResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.aiqu5536.domain.VipMoreGiftResult.ListsBean Data) {
        // The field is written before the flag is set under the lock, and executeBindings reads it
        // only after taking that lock.
        this.mData = Data;
        synchronized(this) {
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
        int dataCount = 0;
        java.lang.String dataTitle = null;
        com.box.aiqu5536.domain.VipMoreGiftResult.ListsBean Data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        java.lang.String dataCouponValueCountTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the count stays 0, so couponValue shows "共有0个礼包可领取" and the
                // other views receive null.
                if (Data != null) {
                    // read Data.title
                    dataTitle = Data.getTitle();
                    // read Data.gamename
                    dataGamename = Data.getGamename();
                    // read Data.pic1
                    dataPic1 = Data.getPic1();
                    // read Data.count
                    dataCount = Data.getCount();
                }


                // read ("共有") + (Data.count)
                dataCouponValueCountTitle = ("共有") + (dataCount);
                // read ((("共有") + (Data.count))) + ("个礼包可领取")
                dataCouponValueCountTitle = dataCouponValueCountTitle + "个礼包可领取";
        }
        // Example: count 4 gives "共有4个礼包可领取" on couponValue. Both blocks share mask 0x3, so values
        // are written only in the pass that read them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, dataCouponValueCountTitle);
            // pic1 is passed with the other arguments fixed at null, 0 and false for every row.
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.gameIcon, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needLevel, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
