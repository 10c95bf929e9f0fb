/*
 * Concrete binding for activity_recovery_gift_record. The constructor fills four slots, the root
 * plus three views with ids, hands the views to the base class and stores this binding on the
 * root. With no variables, the flag that invalidateAll sets only marks that one pass is due, and
 * executeBindings clears it without touching a view.
 */
package com.box.aiqu5536.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public class ActivityRecoveryGiftRecordBindingImpl extends ActivityRecoveryGiftRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.navigation_title, 2);
        sViewsWithIds.put(R.id.body, 3);
    }

    /**
     * This all-ones start value is replaced by 0x1 when the constructor calls invalidateAll after
     * the super constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecoveryGiftRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus tv_back, navigation_title and body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRecoveryGiftRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]);
        // The root keeps no layout tag, so that setRootTag can store this binding there.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule the first executeBindings.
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
            // Stays true until executeBindings has cleared the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same monitor that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
