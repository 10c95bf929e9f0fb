/*
 * Concrete binding for activity_first_pay. A static table maps each view id to a slot in a
 * 17-entry array, and mapBindings fills that array from the inflated tree. The private constructor
 * then hands those slots to the superclass fields. No layout variables are handled, so the only
 * binding work is keeping the included title binding in step: invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to it. mDirtyFlags is guarded by
 * synchronized(this) and records which of its two flags need a rebind.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class ActivityFirstPayBindingImpl extends ActivityFirstPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 is the included wancms_navigation layout, and 2 to 16 are the
        // views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"wancms_navigation"},
            new int[] {1},
            new int[] {R.layout.wancms_navigation});
        // Each entry maps a view id to its slot. For example, R.id.btn_charge goes to 16, which
        // the constructor reads as bindings[16] and passes on as btnCharge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptb_rl_1, 2);
        sViewsWithIds.put(R.id.tv_count_title, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.rl_money, 5);
        sViewsWithIds.put(R.id.ptb_tv_pay, 6);
        sViewsWithIds.put(R.id.et_cash, 7);
        sViewsWithIds.put(R.id.ptb_view4, 8);
        sViewsWithIds.put(R.id.ptb_ll_2, 9);
        sViewsWithIds.put(R.id.tv_100, 10);
        sViewsWithIds.put(R.id.tv_200, 11);
        sViewsWithIds.put(R.id.tv_300, 12);
        sViewsWithIds.put(R.id.tv_400, 13);
        sViewsWithIds.put(R.id.pay_gv, 14);
        sViewsWithIds.put(R.id.rv_payway, 15);
        sViewsWithIds.put(R.id.btn_charge, 16);
    }

    public ActivityFirstPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFirstPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only title, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.GridView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.box.aiqu5536.databinding.WancmsNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root view's existing tag before setRootTag records this binding on root.
        this.activityPtb.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 1 (0x2L) alone stands for a full rebind, and
                // executeBindings later resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.box.aiqu5536.databinding.WancmsNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.box.aiqu5536.databinding.WancmsNavigationBinding Title, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1L) for title and returns true, so the change counts as
                    // handled; any other fieldId returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here; every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before rebinding, so a change that arrives during
            // executeBindingsOn(title) sets them again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
