/*
 * Binds one click listener to the gift screen and drives an included navigation layout as a child
 * binding. The constructor maps six view slots, registers the included binding, clears tags and
 * requests a full bind. setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. When
 * either bit is set, executeBindings attaches the wrapped listener to tvExchange, then runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to the child.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class ActivityGameGiftBindingImpl extends ActivityGameGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the view at slot 0: the wancms_navigation layout, whose
        // binding lands in slot 2 of the six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"wancms_navigation"},
            new int[] {2},
            new int[] {R.layout.wancms_navigation});
        // Views found by id fill slots 3 to 5; slots 0 and 1 come from views the layout marks for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.rv_gift, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included layout, taken from slot 2.
     */
    @NonNull
    private final com.box.aiqu5536.databinding.WancmsNavigationBinding mboundView1;
    // listeners
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public ActivityGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.box.aiqu5536.view.CustomTabBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.box.aiqu5536.databinding.WancmsNavigationBinding) bindings[2];
        // Registers the included binding as a child of this one; the overrides below then forward
        // invalidation, pending checks and lifecycle to it.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the listener is
                // rebound too.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unapplied
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings observe with one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Takes and clears the dirty word under the lock, so a setter running during this pass
        // sets its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // With a null listener the cached wrapper is left alone and tvExchange gets a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {

                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvExchange.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending bindings after this one's, in the same pass.
        executeBindingsOn(mboundView1);
    }
}
