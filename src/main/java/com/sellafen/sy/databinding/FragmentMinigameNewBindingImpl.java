/*
 * Holds the views of a shop page layout that has no variables. The constructor collects the
 * FrameLayout root, the refresh container and the empty view into a three-slot array and passes
 * the last two to the superclass. mDirtyFlags only records whether a first pass is still pending,
 * and executeBindings just clears it, since nothing is written.
 */
package com.sellafen.sy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout fragment_minigame_new: root "layout/fragment_minigame_new_0", srlContainer and llEmpty
 * found by id. Nothing is bound, so only the full-rebind bit 0x1 is used.
 */
public class FragmentMinigameNewBindingImpl extends FragmentMinigameNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers must match the constructor's casts of bindings[1] and bindings[2].
        sViewsWithIds.put(com.sellafen.sy.R.id.srl_container, 1);
        sViewsWithIds.put(com.sellafen.sy.R.id.ll_empty, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentMinigameNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMinigameNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
