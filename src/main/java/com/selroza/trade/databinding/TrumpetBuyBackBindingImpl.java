/*
 * Wires the trumpet_buy_back views into their fields and keeps the binding bookkeeping, but writes
 * no data to any view. The constructor maps seven slots, clears the root's tag and invalidates.
 * executeBindings then only resets the single dirty bit, because there are no variables to read.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

public class TrumpetBuyBackBindingImpl extends TrumpetBuyBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All six non-root views are found by id in slots 1 to 6, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.top_lin, 2);
        sViewsWithIds.put(R.id.mall, 3);
        sViewsWithIds.put(R.id.explain, 4);
        sViewsWithIds.put(R.id.buy_back_record, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public TrumpetBuyBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrumpetBuyBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SmartRefreshLayout in slot 0 is the root, so it is the only view whose tag is
        // cleared below.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit, 0x1, is enough because only a full invalidation can mark this
                // binding dirty.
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
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads anything, so clearing the flags is the whole bind, and it makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
