/*
 * Binding implementation for the change-game welfare layout. It maps seventeen view slots once at
 * construction, keeps a two-bit dirty mask, and on each executeBindings pass writes the user's hsd
 * value into the hsd TextView. Setting the user or invalidating sets a bit in the mask and
 * schedules a rebind. executeBindings takes and clears the mask under the lock, then updates the
 * view outside it.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;
import com.box.persistence.bean.UserInfo;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public class ActivityChangeGameWelfareBindingImpl extends ActivityChangeGameWelfareBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 16 are found by view id. Slot 0 is the root, and slot 1 (hsd) is not listed
        // here; its tag is cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.tag_text1, 5);
        sViewsWithIds.put(R.id.ex_hsd, 6);
        sViewsWithIds.put(R.id.tag_text2, 7);
        sViewsWithIds.put(R.id.top_re1, 8);
        sViewsWithIds.put(R.id.top_text1, 9);
        sViewsWithIds.put(R.id.top_re2, 10);
        sViewsWithIds.put(R.id.top_text2, 11);
        sViewsWithIds.put(R.id.radio, 12);
        sViewsWithIds.put(R.id.rad1, 13);
        sViewsWithIds.put(R.id.rad2, 14);
        sViewsWithIds.put(R.id.coupon_notice, 15);
        sViewsWithIds.put(R.id.list, 16);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityChangeGameWelfareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root, hsd, and the fifteen id-mapped views. The constructor picks
        // them by slot index, so those indices must match the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }


    private ActivityChangeGameWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (TextView) bindings[15], (ShapeTextView) bindings[6],
                (TextView) bindings[1], (RecyclerView) bindings[16], (RadioButton) bindings[13],
                (RadioButton) bindings[14], (RadioGroup) bindings[12],
                (TextView) bindings[5], (TextView) bindings[7], (RelativeLayout) bindings[2],
                (ImageView) bindings[4], (ShapeRelativeLayout) bindings[8],
                (ShapeRelativeLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[11]);
        mDirtyFlags = -1L;
        // Clears the tags left on hsd and the root once they are mapped.
        hsd.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means everything is stale. setUserInfo uses bit value 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.box.persistence.bean.UserInfo userInfo = mUserInfo;
        double hsdGetUserhsd = 0.0;
        java.lang.String userInfoHsdToString = null;

        // Mask 3 tests both bits, so either a new user or a full invalidation refreshes the text.
        // For example, after setUserInfo the mask is 1, and 1 & 3 is nonzero, so a userhsd of 12.5
        // becomes "12.5". With a null user, the default 0.0 is shown.
        if ((dirtyFlags & 3) != 0) {


            if (userInfo != null) {
                // read userInfo.userhsd
                hsdGetUserhsd = userInfo.getUserhsd();
            }

            // Concatenating the double uses Java's double-to-string form, so whole amounts show a
            // trailing .0; for example, 5 becomes "5.0".
            userInfoHsdToString = "" + hsdGetUserhsd;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.hsd, userInfoHsdToString);
        }
    }


    /**
     * The field is written before the flag is set, so the pending rebind reads the new user.
     * notifyPropertyChanged lets observers of BR.userInfo react to the change.
     */
    public void setUserInfo(@Nullable com.box.persistence.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.userInfo);

        super.requestRebind();
    }


}
