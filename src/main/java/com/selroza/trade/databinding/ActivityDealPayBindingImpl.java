/*
 * Binds a click listener, a balance text, a pay text and a cash amount to the pay screen's views.
 * Each setter stores its value, ORs its bit into mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags in one step and
 * writes only the views whose bits are set. invalidateAll sets bit 0x10, which every mask in
 * executeBindings includes, so the first pass after construction writes all four views. The
 * constructor takes views from the array that mapBindings fills using the sViewsWithIds slots.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

/**
 * Binds the pay button text, the balance label, the deducted amount and the balance switch's listener.
 */
public class ActivityDealPayBindingImpl extends ActivityDealPayBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // and these slot numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.iv_switch_cash, 4);
        sViewsWithIds.put(R.id.rl_flb, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_cash_deduction, 7);
        sViewsWithIds.put(R.id.tv_deduction_flag, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDealPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus eight views with ids at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDealPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so the library can find it again from
        // that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the bindings pass that it
        // schedules reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone makes every check in executeBindings
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the four variables leaves variableSet false, telling the
        // caller this layout has no such variable; a value of the wrong type fails at the cast
        // with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.haveCashText == variableId) {
            setHaveCashText((java.lang.String) variable);
        }
        else if (BR.payText == variableId) {
            setPayText((java.lang.String) variable);
        }
        else if (BR.cash == variableId) {
            setCash((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks clickListener; the OR keeps bits already pending for the other
            // variables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setHaveCashText(@Nullable java.lang.String HaveCashText) {
        this.mHaveCashText = HaveCashText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.haveCashText);
        super.requestRebind();
    }

    public void setPayText(@Nullable java.lang.String PayText) {
        this.mPayText = PayText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payText);
        super.requestRebind();
    }

    public void setCash(@Nullable java.lang.Double Cash) {
        this.mCash = Cash;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during this pass sets
            // a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String haveCashText = mHaveCashText;
        java.lang.String payText = mPayText;
        java.lang.Double cash = mCash;
        java.lang.String cashText = null;

        // A null cash gives the text "null", because String.valueOf takes the Object overload
        // here; 12.5 gives "12.5".
        if ((dirtyFlags & 0x18L) != 0) {
            // read cash: the amount taken from the balance
            cashText = java.lang.String.valueOf(cash);
        }
        // 0x11 is the clickListener bit or the full-invalidate bit; a null listener is passed on
        // as well.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivSwitchCash.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashDeduction, haveCashText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, payText);
        }
        // Uses the same 0x18 test as the cashText step above, so the text written here is always
        // the one just computed from cash.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductionFlag, cashText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): haveCashText
        flag 2 (0x4L): payText
        flag 3 (0x8L): cash
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
