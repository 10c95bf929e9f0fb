/*
 * Concrete binding that resolves the layout's views into a slot array, stores three variables and
 * copies them into the views when the framework runs executeBindings. Each setter sets one bit in
 * mDirtyFlags (flb 0x1, clickListener 0x2, txmoney 0x4) and requests a rebind. invalidateAll sets
 * 0x8, which every mask in executeBindings includes, so a full pass writes all bound views.
 * executeBindings takes and clears the flags under the instance lock, then touches only the views
 * whose inputs changed. Clicks reach the caller's listener through a reusable OnClickListenerImpl
 * wrapper.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

/**
 * Adds the mutable state (dirty flags, wrapper, two private TextViews) to the public view handles.
 */
public class ActivityMoneyExchangePtbBindingImpl extends ActivityMoneyExchangePtbBinding  {

    /**
     * Null because the layout contributes no included bindings to the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 through 14 and 5 through 8 of the bindings array. Slots 0 to 4
        // are not listed; the constructor reads them directly and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptb_navigation, 5);
        sViewsWithIds.put(R.id.ptb_rl_2, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.ptb_ll_2, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.ptb_ll_4, 10);
        sViewsWithIds.put(R.id.ptb_et, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.ptb_ll_1, 13);
        sViewsWithIds.put(R.id.textView9, 14);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private OnClickListenerImpl clickListenerImpl;

    public ActivityMoneyExchangePtbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 to 14, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyExchangePtbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on slots 0 to 4, the views that carry bound expressions or
        // listeners.
        this.activityPtb.setTag(null);
        this.btnExchange.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFlbSearch.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast; an
        // unknown id returns false so the caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (BR.flb == variableId) {
            setFlb((Double) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.txmoney == variableId) {
            setTxmoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlb(@Nullable Double Flb) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mFlb = Flb;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the flb property are told first; the view update waits for the scheduled
        // rebind.
        notifyPropertyChanged(BR.flb);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTxmoney(@Nullable String Txmoney) {
        this.mTxmoney = Txmoney;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.txmoney);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable here, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter running during the pass sets its
        // bit anew and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double flb = mFlb;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String txmoney = mTxmoney;
        java.lang.String flbJavaLangObjectNullMboundView3AndroidStringTextViewFloatTypeFlb = null;
        OnClickListenerImpl clickListenerJavaLangObjectNullClickListenerOnClickClickListenerImpl = null;

        // Mask 0x9 is flb or the full-invalidate bit. For example, flb = 3.0 gives "3.0", and null
        // gives "0.0".
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(flb)
                flbJavaLangObjectNullMboundView3AndroidStringTextViewFloatTypeFlb = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(flb));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // If the listener is null the wrapper variable stays null, so both views are given
                // a null listener.
                if (clickListener != null) {
                    // read (clickListener)::clickListener_OnClickClickListenerImpl
                    clickListenerJavaLangObjectNullClickListenerOnClickClickListenerImpl = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(clickListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share the same wrapper instance, so the caller's listener sees clicks
            // from either.
            this.btnExchange.setOnClickListener(clickListenerJavaLangObjectNullClickListenerOnClickClickListenerImpl);
            this.tvFlbSearch.setOnClickListener(clickListenerJavaLangObjectNullClickListenerOnClickClickListenerImpl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is txmoney or the full-invalidate bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, txmoney);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flbJavaLangObjectNullMboundView3AndroidStringTextViewFloatTypeFlb);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this wrapper is installed, because executeBindings calls setValue only
         * with a non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no wrapper at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the caller's listener can compare it with
            // btnExchange or tvFlbSearch.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flb
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): txmoney
    flag mapping end*/
}
