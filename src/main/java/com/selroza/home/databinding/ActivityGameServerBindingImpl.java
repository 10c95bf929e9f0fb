/*
 * Implements the server binding, which has no variables and no expressions. The constructor maps
 * four slots: the root LinearLayout at 0 and the three id-only views at 1 to 3. The rebind pass
 * only clears the dirty bits. Bit 0x1 is the full-rebind flag set by invalidateAll, and it affects
 * only what hasPendingBindings reports.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

public class ActivityGameServerBindingImpl extends ActivityGameServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ActivityGameServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the other three views were found by id.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first pass clears it.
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
        boolean variableSet = true;
            // Returns true for every id without storing anything, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no notification is acted on here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; hasPendingBindings then stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
