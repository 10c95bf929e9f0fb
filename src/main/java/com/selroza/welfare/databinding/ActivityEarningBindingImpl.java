/*
 * Implements the earning binding by copying four string properties of an EarningBean onto three
 * text views and one image view. setData stores the bean, sets dirty bit 0x1 under the lock and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits and, when either bit is present, reads the bean and writes every bound view in one
 * pass.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

public class ActivityEarningBindingImpl extends ActivityEarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions are found by id and put in slots 5 to 14; slots 0 to 4
        // hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ptb, 5);
        sViewsWithIds.put(R.id.tv_withdraw, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.tv_3, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.ll_qrcode, 11);
        sViewsWithIds.put(R.id.tv_share_pic, 12);
        sViewsWithIds.put(R.id.tv_share_url, 13);
        sViewsWithIds.put(R.id.tv_service, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.ImageView mboundView4;

    public ActivityEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover every index from 0 to 14 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the four bound views are kept as private fields here, since the base class
        // exposes only the id-mapped views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass, which, with no bean set, passes null to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation refreshes every view.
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
        // Only the data id is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.selroza.welfare.net.bean.EarningBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.welfare.net.bean.EarningBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps a concurrent executeBindings snapshot from
            // dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock; bits set after this point cause another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAmountIncome = null;
        java.lang.String dataUrl = null;
        java.lang.String dataMoney = null;
        java.lang.String dataWithdrawal = null;
        com.selroza.welfare.net.bean.EarningBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the four strings stay null and are still written below, clearing
            // the views.
            if(data != null) {
                // read com.selroza.welfare.net.bean.EarningBean.getUrl()
                dataUrl = data.getUrl();
                // read com.selroza.welfare.net.bean.EarningBean.getAmountIncome()
                dataAmountIncome = data.getAmountIncome();
                // read com.selroza.welfare.net.bean.EarningBean.getMoney()
                dataMoney = data.getMoney();
                // read com.selroza.welfare.net.bean.EarningBean.getWithdrawal()
                dataWithdrawal = data.getWithdrawal();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The money, income and withdrawal strings go to views 1 to 3 as given, with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAmountIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWithdrawal);
            // The url is handed to DataBindingHelper.setQrcode together with the image view, even
            // when it is null.
            com.selroza.commonui.util.DataBindingHelper.setQrcode(this.mboundView4, dataUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
