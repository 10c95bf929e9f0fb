/*
 * Generated subclass of ActivityWritecommentsBinding for the write-comments layout. It maps the
 * ten views with ids to slots, lets mapBindings gather them from the inflated tree, and hands them
 * to the base constructor. It has no variables, so its binding cycle only moves the dirty flag.
 * The constructor ends with invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings resets it under the lock that hasPendingBindings also takes.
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
public class ActivityWritecommentsBindingImpl extends ActivityWritecommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order starting from 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.btn_comment_rule, 2);
        sViewsWithIds.put(R.id.rating, 3);
        sViewsWithIds.put(R.id.tv_quick1, 4);
        sViewsWithIds.put(R.id.tv_quick2, 5);
        sViewsWithIds.put(R.id.tv_quick3, 6);
        sViewsWithIds.put(R.id.tv_quick4, 7);
        sViewsWithIds.put(R.id.writecomments_content, 8);
        sViewsWithIds.put(R.id.writecomments_send, 9);
        sViewsWithIds.put(R.id.recycler_photo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWritecommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWritecommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so each one picks the slot its id
        // was given in the static table. For example, btnCommentRule comes first but reads
        // bindings[2], the slot of R.id.btn_comment_rule, and tvBack comes fourth but reads slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding there.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
