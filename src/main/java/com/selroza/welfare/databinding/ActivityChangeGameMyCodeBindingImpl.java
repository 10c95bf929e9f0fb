/*
 * Binding implementation for the my-code activity layout. It locates the root LinearLayout and the
 * two id-bearing child views once, then tracks one dirty flag. No variables or expressions are
 * bound, so executeBindings only clears that flag, and a rebind changes nothing on screen.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;

public class ActivityChangeGameMyCodeBindingImpl extends ActivityChangeGameMyCodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: back to 1 and list to 2. Slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityChangeGameMyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private ActivityChangeGameMyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (RecyclerView) bindings[2]);
        // The -1 start value is overwritten at once by invalidateAll, which sets the flag to 1 and
        // schedules a rebind.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reports every variable id as handled without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
