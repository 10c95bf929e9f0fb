/*
 * Pushes four string values and one click listener into the views of the voucher transfer layout,
 * updating only what changed. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the mask and writes only the views whose masks overlap it. The 0x20 bit, set by
 * invalidateAll, overlaps every mask, so it forces a full pass, as happens once at construction.
 * The listener is wrapped in one reused OnClickListenerImpl that is attached to the confirm button
 * and both game rows.
 */
package com.selroza.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.my.BR;
import com.selroza.my.R;

public class ActivityVoucherTransferBindingImpl extends ActivityVoucherTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views that have an id but no binding expression into fixed slots of
        // the bindings array, here slots 8 through 12. The tagged bound views fill slots 0 through
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sdownload, 8);
        sViewsWithIds.put(R.id.iv_indicator_nicheng, 9);
        sViewsWithIds.put(R.id.safe_rl_nicheng, 10);
        sViewsWithIds.put(R.id.et_voucher_count, 11);
        sViewsWithIds.put(R.id.iv_indicator_2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private com.selroza.my.databinding.ActivityVoucherTransferBindingImpl.OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityVoucherTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot per captured view, so it must cover
        // the highest slot used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag each bound view carried in the layout, now that the view is held in a
        // field.
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlExportGame.setTag(null);
        this.rlInGame.setTag(null);
        this.tvExportGameName.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every view shows the current variable values, including
        // those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it; 0x20 alone is enough because every
                // test in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // took the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves variableSet false, which tells the caller the variable is
        // not part of this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.exportDjqCount == variableId) {
            setExportDjqCount((java.lang.String) variable);
        }
        else if (BR.inGameName == variableId) {
            setInGameName((java.lang.String) variable);
        }
        else if (BR.inDjqCount == variableId) {
            setInDjqCount((java.lang.String) variable);
        }
        else if (BR.exportGameName == variableId) {
            setExportGameName((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow this pattern, each with its own bit (0x1, 0x2, 0x4, 0x8, 0x10).
     * requestRebind defers the view writes to executeBindings, so several setter calls can be
     * folded into one pass.
     */
    public void setExportDjqCount(@Nullable java.lang.String ExportDjqCount) {
        this.mExportDjqCount = ExportDjqCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exportDjqCount);
        super.requestRebind();
    }
    public void setInGameName(@Nullable java.lang.String InGameName) {
        this.mInGameName = InGameName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inGameName);
        super.requestRebind();
    }
    public void setInDjqCount(@Nullable java.lang.String InDjqCount) {
        this.mInDjqCount = InDjqCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inDjqCount);
        super.requestRebind();
    }
    public void setExportGameName(@Nullable java.lang.String ExportGameName) {
        this.mExportGameName = ExportGameName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.exportGameName);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked by this binding, so a field change never triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one locked step, so a setter that runs during the pass
        // sets its bit for the next pass rather than having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one set of values even if
        // setters change the fields meanwhile.
        java.lang.String exportDjqCount = mExportDjqCount;
        java.lang.String inGameName = mInGameName;
        java.lang.String inDjqCount = mInDjqCount;
        java.lang.String exportGameName = mExportGameName;
        android.view.View.OnClickListener clickListener = mClickListener;
        // batch finished
        long dirtyFlagsAny = dirtyFlags & 0x30L;
        java.lang.String inputContentStr2Obj2 = null;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String parentInputContentStr3Obj3 = null;
        java.lang.String parentInputContentStr3 = null;

        // With a null clickListener the wrapper stays null, so the three views below get a null
        // listener and stop reacting to clicks. Otherwise the single wrapper instance is created
        // on first use and then retargeted.
        if ((dirtyFlagsAny != 0) && (clickListener != null)) {
            // read clickListener::onClick(android.view.View)
            clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new com.selroza.my.databinding.ActivityVoucherTransferBindingImpl.OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
        // Example: after only setExportDjqCount the mask is 0x1. 0x1 & 0x21 is nonzero, so
        // mboundView3 is written, while 0x1 & 0x22, 0x24 and 0x28 are all zero, so the other text
        // views are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            // read exportDjqCount
            inputContentStr2Obj2 = exportDjqCount;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read inDjqCount
            parentInputContentStr3Obj3 = inDjqCount;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read exportGameName
            parentInputContentStr3 = exportGameName;
        }


        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The same wrapper goes on all three views, so one handler receives clicks from the
            // confirm button and both game rows and can tell them apart only by the view argument.
            this.btnSure.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rlExportGame.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rlInGame.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inputContentStr2Obj2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // inGameName needs no intermediate local, so it is read straight from the snapshot
            // taken above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inGameName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentInputContentStr3Obj3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExportGameName, parentInputContentStr3);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; setValue swaps it without creating a
         * new wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps a wrapper with nothing to forward to from
            // being attached to views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exportDjqCount
        flag 1 (0x2L): inGameName
        flag 2 (0x4L): inDjqCount
        flag 3 (0x8L): exportGameName
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
