/*
 * Binds a ListsBean to the sell-select row: the constructor maps the inflated tree into nine
 * slots, and each rebind copies the bean's game name, sub-name, nickname, picture and summed money
 * into five views. setData and invalidateAll only set bits in mDirtyFlags under the object lock
 * and request a rebind; executeBindings later takes and clears those bits and writes the views.
 * sumCharge1, sumCharge3 and tvSell are found by id and receive no data.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

public class ItemSellSelectTrumpetBindingImpl extends ItemSellSelectTrumpetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound value are placed in slots 6 to 8 by id; mapBindings
     * fills the other slots during its own scan of the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sum_charge1, 6);
        sViewsWithIds.put(R.id.sum_charge3, 7);
        sViewsWithIds.put(R.id.tv_sell, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSellSelectTrumpetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must line up with the parent constructor's parameter order, for example slot 3
     * becomes content and slot 1 becomes gameIcon.
     */
    private ItemSellSelectTrumpetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            );
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumCharge2.setTag(null);
        this.textTag.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces it with
        // 0x2 so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.data is accepted; any other id returns false and leaves state untouched, while a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.trade.net.bean.SellSelectTrumpetResule.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.trade.net.bean.SellSelectTrumpetResule.ListsBean Data) {
        // The bean is stored before the bit is set, so a rebind that sees bit 0x1 also sees the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setData arriving after this point sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSumMoneyJavaLangString = null;
        java.lang.String dataPic = null;
        java.lang.String dataNickname = null;
        double dataSumMoney = 0;
        java.lang.String dataName_sub = null;
        java.lang.String dataGamename = null;
        com.selroza.trade.net.bean.SellSelectTrumpetResule.ListsBean data = mData;

        // Either bit 0x1 (new bean) or 0x2 (full invalidate) means every bound view is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null and the amount 0.0, so sumCharge2 shows
                // "0.0"; a sum of 12.5 shows "12.5".
                if (data != null) {
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.name_sub
                    dataName_sub = data.getName_sub();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.sum_money
                    dataSumMoney = data.getSum_money();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }


                // read ("") + (data.sum_money)
                dataSumMoneyJavaLangString = ("") + (dataSumMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataName_sub);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataPic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumCharge2, dataSumMoneyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGamename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
