/*
 * Concrete binding for activity_recovery_exchange. mapBindings fills a three-slot array: slot 0
 * holds the root LinearLayout, and slots 1 and 2 hold the navigation view and the RecyclerView.
 * The constructor passes them up to the parent. A one-bit dirty flag records pending rebinds, and
 * executeBindings only clears it.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

public class ActivityRecoveryExchangeBindingImpl extends ActivityRecoveryExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecoveryExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveryExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
