/*
 * Implements the fragment_game_ranking binding by collecting the root LinearLayout and three
 * id-bearing views into a four-slot array, passing the named views up and keeping the root
 * privately. With no variables, the binding cycle only sets and clears one dirty bit.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentGameRankingBindingImpl extends FragmentGameRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the three ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * The root LinearLayout is not exposed by the parent class, so this class holds it privately
     * to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGameRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGameRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map: recyclerView is bindings[3], tabLayout bindings[2] and top
        // bindings[1].
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed to locate it, so it is cleared before the binding
        // records itself on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags's initializer, which only executes once super returns; this
        // overwrites the all-ones start value with 0x1.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to the views; clearing the flag lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set so pending work is reported until invalidateAll and the first binding pass run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
