/*
 * Wires fragment_main's views to FragmentMainBinding's fields. A static table maps each view id to
 * a slot, mapBindings fills a 13-slot array from the view tree, and the private constructor casts
 * each slot to its field type. The layout has no variables or observed fields, so the dirty flag
 * is the only state. The constructor sets that flag through invalidateAll, requestRebind schedules
 * executeBindings, and that pass clears it, after which hasPendingBindings reports false.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

/**
 * Only locates views by id; with no variables executeBindings just clears the dirty flag.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 go to the id-bearing views and slot 0 is kept for the root. For example,
        // R.id.tab lands in bindings[11] and becomes the tab field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.rl_sign, 2);
        sViewsWithIds.put(R.id.gamehall_tv_bt, 3);
        sViewsWithIds.put(R.id.gamehall_new, 4);
        sViewsWithIds.put(R.id.tv_booking, 5);
        sViewsWithIds.put(R.id.tv_hall, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.rl_search, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus twelve id slots, so the array length is the highest slot number
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the lookup used to find the root, so the root's tag is free for other
        // code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs; until then hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit 0x1; any nonzero value
                // means a pass is pending.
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
        // Reports true for every variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since 0 local fields are passed to super, so no
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock invalidateAll uses, so a flag set
        // concurrently is either seen here or left for the next pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
