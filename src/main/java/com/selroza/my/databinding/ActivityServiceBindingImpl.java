/*
 * Binds activity_service by mapping the inflated tree into a 25-slot array and passing the slots
 * to the base constructor as typed views. sViewsWithIds gives each view id a slot from 1 to 24;
 * slot 0 is the tagged root. The private constructor reads those same slots back in the order of
 * the base constructor's parameters. No expression is evaluated, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object's
 * lock.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

public class ActivityServiceBindingImpl extends ActivityServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts to map.
        sIncludes = null;
        // Each slot number must match the index the constructor reads. For example,
        // R.id.btn_atention goes to slot 3, which is read back as bindings[3] and cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.iv_kefu, 2);
        sViewsWithIds.put(R.id.btn_atention, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.rl_vip, 8);
        sViewsWithIds.put(R.id.iv_flag, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.cv_wx, 11);
        sViewsWithIds.put(R.id.service_wechat, 12);
        sViewsWithIds.put(R.id.service_btn_qq, 13);
        sViewsWithIds.put(R.id.rv_2, 14);
        sViewsWithIds.put(R.id.tv_customer_qq, 15);
        sViewsWithIds.put(R.id.service_btn_group, 16);
        sViewsWithIds.put(R.id.tv_player_group, 17);
        sViewsWithIds.put(R.id.rv_complaint, 18);
        sViewsWithIds.put(R.id.service_iv_complaint, 19);
        sViewsWithIds.put(R.id.tv_complaint_qq, 20);
        sViewsWithIds.put(R.id.tv_phone_2, 21);
        sViewsWithIds.put(R.id.tv_3, 22);
        sViewsWithIds.put(R.id.service_btn_complaint, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
    }

    public ActivityServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array. The size 25 is the 24 id slots plus slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view's
        // class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tag on the root that mapBindings used to find it as slot 0.
        this.activityService.setTag(null);
        // Records this binding on the root view, so later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings. Bit 0x1 is the only bit
        // this class ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; it schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings clears the flags, this
            // returns false until the next invalidateAll.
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
        // With no observed fields registered, false tells the base class that nothing became
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is all a pass does, because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
