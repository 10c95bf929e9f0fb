/*
 * Maps the rebate-detail layout's 18 views with ids into a nineteen-slot array and passes them to
 * the parent constructor, keeping the root LinearLayout. It has no variables and watches no
 * observable fields. As a result, setVariable stores nothing, onFieldChange never reports a
 * change, and a binding pass only clears the one dirty bit set by invalidateAll.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

/**
 * Has no bound expressions: executeBindings only clears the dirty bits.
 */
public class ActivityRebateDetailBindingImpl extends ActivityRebateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 18. The parent's arguments follow the same order except at the start:
        // iv_back is slot 1 but the fourth argument, after the three buttons in slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_copy, 3);
        sViewsWithIds.put(R.id.btn_copy_user, 4);
        sViewsWithIds.put(R.id.tv_apply_time, 5);
        sViewsWithIds.put(R.id.tv_deal_result, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_note, 9);
        sViewsWithIds.put(R.id.tv_role_id, 10);
        sViewsWithIds.put(R.id.tv_role_name, 11);
        sViewsWithIds.put(R.id.tv_server, 12);
        sViewsWithIds.put(R.id.tv_small_account, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.tv_state_detail, 15);
        sViewsWithIds.put(R.id.tv_sub_name, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRebateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 for the root plus the 18 ids; it must exceed the highest slot read, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRebateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the first argument, btnCancel, is bindings[2]; the fourth,
        // ivBack, is bindings[1]; from the fifth on, argument n reads bindings[n]. Each cast must
        // match the view class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used for the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a pending pass; hasPendingBindings reads it.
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
            // Returns true for any id and ignores the value, since no variables exist here.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the parent is 0, so no field is
        // ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bit is the only effect of a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
