/*
 * Concrete binding for activity_rebate_info. It walks an already-built view tree once, collects
 * the root and 26 views with ids into an array, and hands them to the parent's fields. A single
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it without writing to any view.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

public class ActivityRebateInfoBindingImpl extends ActivityRebateInfoBinding  {

    /**
     * No included layouts are mapped, so mapBindings handles only the views named in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why numbering starts at 1 and runs to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rebate_apply_head, 1);
        sViewsWithIds.put(R.id.rebate_apply_root, 2);
        sViewsWithIds.put(R.id.account_title, 3);
        sViewsWithIds.put(R.id.text_rebate_apply_account, 4);
        sViewsWithIds.put(R.id.ptb_title, 5);
        sViewsWithIds.put(R.id.text_rebate_apply_ptb, 6);
        sViewsWithIds.put(R.id.rebate_info_recharge, 7);
        sViewsWithIds.put(R.id.tv_game_name, 8);
        sViewsWithIds.put(R.id.tv_sub_name, 9);
        sViewsWithIds.put(R.id.tv_small_account, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_can_apply, 13);
        sViewsWithIds.put(R.id.rebate_info_zone, 14);
        sViewsWithIds.put(R.id.rebate_info_role_name, 15);
        sViewsWithIds.put(R.id.rebate_ll_userid, 16);
        sViewsWithIds.put(R.id.rebate_info_role_id, 17);
        sViewsWithIds.put(R.id.rebate_ll_beizhu, 18);
        sViewsWithIds.put(R.id.rebate_info_beizhu, 19);
        sViewsWithIds.put(R.id.button_rebate_commit, 20);
        sViewsWithIds.put(R.id.rv_2, 21);
        sViewsWithIds.put(R.id.service_iv_kefuqq, 22);
        sViewsWithIds.put(R.id.ll_5, 23);
        sViewsWithIds.put(R.id.service_tv_qq, 24);
        sViewsWithIds.put(R.id.tv_customer_qq, 25);
        sViewsWithIds.put(R.id.service_btn_qq, 26);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRebateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 covers slot 0 for the root plus slots 1 to 26 from sViewsWithIds, so a
        // new entry in that table needs this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRebateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked. Each cast picks the slot that
        // sViewsWithIds assigned; for example, slot 3 for account_title becomes accountTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find the
        // root, leaving the tag free for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Marks the binding dirty right after construction so that the next frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false: with zero local fields nothing is observed, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
