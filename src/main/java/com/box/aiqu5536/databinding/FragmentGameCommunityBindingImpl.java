/*
 * Builds the concrete binding for fragment_game_community by walking the inflated tree once,
 * collecting the root and sixteen id-bearing views into an array and passing them to the abstract
 * parent's constructor. The layout has no variables or expressions, so the dirty-flag cycle is
 * minimal: invalidateAll marks a single bit and requests a rebind, and executeBindings only clears
 * the flags again.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

public class FragmentGameCommunityBindingImpl extends FragmentGameCommunityBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the mapped slots run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.tv_score_1, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.tv_rating_number, 4);
        sViewsWithIds.put(R.id.iv_line, 5);
        sViewsWithIds.put(R.id.ll_1, 6);
        sViewsWithIds.put(R.id.ll_2, 7);
        sViewsWithIds.put(R.id.ll_3, 8);
        sViewsWithIds.put(R.id.ll_4, 9);
        sViewsWithIds.put(R.id.ll_5, 10);
        sViewsWithIds.put(R.id.pb_1, 11);
        sViewsWithIds.put(R.id.pb_2, 12);
        sViewsWithIds.put(R.id.pb_3, 13);
        sViewsWithIds.put(R.id.pb_4, 14);
        sViewsWithIds.put(R.id.pb_5, 15);
        sViewsWithIds.put(R.id.rv, 16);
    }

    public FragmentGameCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 mapped ids; the array must be that large or the mapped
        // slots would fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGameCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id map, not the parameter order: tvScore comes from bindings[1],
        // ivLine from bindings[5] and rv from bindings[16]; the 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[15]
            , (AppCompatRatingBar) bindings[3]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // body is the root (slot 0); its layout tag was only needed to locate it, so it is cleared
        // before the binding records itself on the root.
        this.body.setTag(null);
        setRootTag(root);
        // Runs last because the field initializer of mDirtyFlags only executes after super
        // returns; invalidateAll then overwrites that all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit standing for "rebind everything"; plain assignment is enough since
                // there is no other flag to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but executeBindings has not yet
            // run.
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
        // With zero local fields registered there is never an observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push to the views; clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor reaches
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
