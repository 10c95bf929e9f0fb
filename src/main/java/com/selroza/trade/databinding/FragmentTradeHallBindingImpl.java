/*
 * Holds the views of the trade hall layout and passes them to the FragmentTradeHallBinding
 * constructor; no data variable is bound, so a rebind only clears the dirty flag. The public
 * constructor has mapBindings fill an 11-slot array from the root view. The private constructor
 * casts each slot to its view type, clears the root's tag and calls invalidateAll to schedule the
 * first pass.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

public class FragmentTradeHallBindingImpl extends FragmentTradeHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root view,
        // so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.top_lin, 2);
        sViewsWithIds.put(R.id.tv_sell, 3);
        sViewsWithIds.put(R.id.trade_explain, 4);
        sViewsWithIds.put(R.id.deal_record, 5);
        sViewsWithIds.put(R.id.off_more, 6);
        sViewsWithIds.put(R.id.official_list, 7);
        sViewsWithIds.put(R.id.select_sell, 8);
        sViewsWithIds.put(R.id.search_re, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public FragmentTradeHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTradeHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the parent constructor's parameters, not in index order; for
        // example slot 5 (deal_record) is passed first, and slot 0, the root SmartRefreshLayout,
        // is passed eighth.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root, which frees the view's tag for
        // other uses.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only resets the flags, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
