/*
 * Implements the gift binding. It maps five layout slots to views, keeps one click-listener
 * variable, and on each rebind hands that listener to tvExchange through a reusable wrapper. Bit
 * 0x1 marks a listener change and 0x2 a full rebind. executeBindings copies and clears the bits
 * under the lock and updates tvExchange when either bit is set. No observable data is registered,
 * so only setter calls and invalidateAll lead to rebinds.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

public class ActivityGameGiftBindingImpl extends ActivityGameGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id alone go to slots 2 to 4; slot 0 is the root LinearLayout and slot 1
        // is tvExchange, found by its binding tag.
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.rv_gift, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // variables
    private OnClickListenerImpl mClickListenerImpl;

    public ActivityGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selroza.commonui.view.CustomTabBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves View tags free for other code.
        this.llRoot.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the listener block even if setClickListener is never
        // called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no notification is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a listener set during this pass sets its bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created once and its target replaced in place, so tvExchange
                // keeps the same listener object across rebinds; with a null listener,
                // clickListener1 stays null and the view's listener is cleared.
                if (clickListener != null) {
                    // read (clickListener)::onClick
                    clickListener1 = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvExchange.setOnClickListener(clickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
