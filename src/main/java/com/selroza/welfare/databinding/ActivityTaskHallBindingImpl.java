/*
 * Binds the task hall layout. A static table gives each view with an id a slot in the array that
 * the library's single view walk fills. The private constructor hands those slots to the
 * superclass as typed views. One dirty bit drives the rebind cycle. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings hold no binding logic and only keep
 * that bit in step.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

public class ActivityTaskHallBindingImpl extends ActivityTaskHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id. Slot 0 is kept for the root, so the ids here use slots 1 to 17 and the array size
        // passed below must be 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view_tag, 2);
        sViewsWithIds.put(R.id.view_tag2, 3);
        sViewsWithIds.put(R.id.user_head, 4);
        sViewsWithIds.put(R.id.gold_number, 5);
        sViewsWithIds.put(R.id.coin_ex, 6);
        sViewsWithIds.put(R.id.list_top, 7);
        sViewsWithIds.put(R.id.tag, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.tag1, 10);
        sViewsWithIds.put(R.id.task_other, 11);
        sViewsWithIds.put(R.id.task_code, 12);
        sViewsWithIds.put(R.id.ex_code, 13);
        sViewsWithIds.put(R.id.tag2, 14);
        sViewsWithIds.put(R.id.task_new, 15);
        sViewsWithIds.put(R.id.tag3, 16);
        sViewsWithIds.put(R.id.im_tasktry, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-element array indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTaskHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order. For
        // example, the first view passed comes from slot 1 (R.id.back) while the second comes from
        // slot 6 (R.id.coin_ex). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.hjq.shape.view.ShapeView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which attaches this binding to the root
        // view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // This layout has no variable ids, so the value is dropped and true is returned for any
        // id.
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
            // The reset happens under the same lock that invalidateAll and hasPendingBindings use
            // to write and read this flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
