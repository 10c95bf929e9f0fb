/*
 * Binds the task-center layout, which has no variables and no binding expressions, so this class
 * only finds views and keeps the dirty-flag bookkeeping. mapBindings fills a 50-slot array, with
 * the root ScrollView in slot 0 and the id'd views in slots 1 to 49, and the constructor hands
 * those slots to the base class in its parameter order. invalidateAll sets the one flag bit, and
 * executeBindings only clears it again. setVariable accepts any id and stores nothing, and
 * onFieldChange reports no change.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public class FragmentTaskcenterBindingImpl extends FragmentTaskcenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array, and the slot numbers must match
        // the indices cast in the private constructor. Slot 0 has no entry because it holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.taskcenter_tv_title, 2);
        sViewsWithIds.put(R.id.taskcenter_rl_upgrade, 3);
        sViewsWithIds.put(R.id.taskcenter_img_userlogo, 4);
        sViewsWithIds.put(R.id.btn_user_center, 5);
        sViewsWithIds.put(R.id.taskcenter_img_line, 6);
        sViewsWithIds.put(R.id.taskcenter_tv_goldcoinuse, 7);
        sViewsWithIds.put(R.id.iv_gold, 8);
        sViewsWithIds.put(R.id.taskcenter_tv_goidnum, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
        sViewsWithIds.put(R.id.tv_exchange, 11);
        sViewsWithIds.put(R.id.taskcenter_rl_qd, 12);
        sViewsWithIds.put(R.id.taskcenter_img_qd, 13);
        sViewsWithIds.put(R.id.taskcenter_tv_qdhint, 14);
        sViewsWithIds.put(R.id.taskcenter_tv_qdtext, 15);
        sViewsWithIds.put(R.id.taskcenter_img_qdmore, 16);
        sViewsWithIds.put(R.id.taskcenter_tv_qd_finish, 17);
        sViewsWithIds.put(R.id.taskcenter_img_qd_finish, 18);
        sViewsWithIds.put(R.id.taskcenter_rl_novice, 19);
        sViewsWithIds.put(R.id.taskcenter_img_novice, 20);
        sViewsWithIds.put(R.id.taskcenter_tv_novicehint, 21);
        sViewsWithIds.put(R.id.taskcenter_tv_novicetext, 22);
        sViewsWithIds.put(R.id.taskcenter_img_novicemore, 23);
        sViewsWithIds.put(R.id.taskcenter_tv_novice_finish, 24);
        sViewsWithIds.put(R.id.taskcenter_img_novice_finish, 25);
        sViewsWithIds.put(R.id.taskcenter_rl_task, 26);
        sViewsWithIds.put(R.id.taskcenter_img_task, 27);
        sViewsWithIds.put(R.id.taskcenter_tv_taskhint, 28);
        sViewsWithIds.put(R.id.taskcenter_tv_tasktext, 29);
        sViewsWithIds.put(R.id.taskcenter_img_taskmore, 30);
        sViewsWithIds.put(R.id.taskcenter_tv_task_finish, 31);
        sViewsWithIds.put(R.id.taskcenter_img_task_finish, 32);
        sViewsWithIds.put(R.id.taskcenter_try_task, 33);
        sViewsWithIds.put(R.id.taskcenter_tryimg_task, 34);
        sViewsWithIds.put(R.id.taskcenter_trytv_taskhint, 35);
        sViewsWithIds.put(R.id.taskcenter_trytv_tasktext, 36);
        sViewsWithIds.put(R.id.taskcenter_tryimg_taskmore, 37);
        sViewsWithIds.put(R.id.taskcenter_trytv_task_finish, 38);
        sViewsWithIds.put(R.id.taskcenter_tryimg_task_finish, 39);
        // Slots 40 to 44 cover the rl_5 group and slots 45 to 49 cover the rl_6 group.
        sViewsWithIds.put(R.id.rl_5, 40);
        sViewsWithIds.put(R.id.iv5, 41);
        sViewsWithIds.put(R.id.tv5, 42);
        sViewsWithIds.put(R.id.tv5_hint, 43);
        sViewsWithIds.put(R.id.iv_5_right, 44);
        sViewsWithIds.put(R.id.rl_6, 45);
        sViewsWithIds.put(R.id.iv6, 46);
        sViewsWithIds.put(R.id.tv6, 47);
        sViewsWithIds.put(R.id.tv6_hint, 48);
        sViewsWithIds.put(R.id.iv_6_right, 49);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTaskcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the size of the bindings array: the root at index 0 plus the 49 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentTaskcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // The root ScrollView in slot 0 has no field in the base class, so this class keeps it
        // privately.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, and executeBindings always resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, because the layout declares
        // no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change reports false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
