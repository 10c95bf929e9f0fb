/*
 * Concrete binding for the user tab that writes three numbers from a UserInfo into text views and
 * routes the clicks of many views to one shared listener. Setters record which variable changed as
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. invalidateAll, called at
 * the end of construction, sets the full-rebind bit so the first pass fills every bound view, and
 * OnClickListenerImpl is the one wrapper installed on the clickable views.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.BR;
import com.selroza.my.R;

public class FragmentTabUserBindingImpl extends FragmentTabUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id; each id maps to the slot it fills in
        // the bindings array, here 31 to 34, after the slots 0 to 30 used by the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 31);
        sViewsWithIds.put(R.id.tv_message, 32);
        sViewsWithIds.put(R.id.ll_card_singleall, 33);
        sViewsWithIds.put(R.id.ll_card_twoall, 34);
    }
    /**
     * Shared by all clickable views; stays null until a pass runs with a non-null click listener.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentTabUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 35-slot array, indices 0 to 34, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTabUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; each cast takes a fixed
        // slot, for example slot 0 is the SwipeRefreshLayout root and slot 31 is ivTop from the id
        // map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tag on each view located by tag; ivTop, tvMessage and the two card
        // containers were found through sViewsWithIds and are skipped.
        this.ivCard.setTag(null);
        this.ivCardSingle.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSavingCard.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSign.setTag(null);
        this.ivUser.setTag(null);
        this.llBalance.setTag(null);
        this.llPtb.setTag(null);
        this.rlFlb.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvAbout.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBill.setTag(null);
        this.tvComplaint.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvGame.setTag(null);
        this.tvGold.setTag(null);
        this.tvGrade.setTag(null);
        this.tvIdentify.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPtb.setTag(null);
        this.tvRebate.setTag(null);
        this.tvRule.setTag(null);
        this.tvService.setTag(null);
        this.tvSign.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVoucherTransfer.setTag(null);
        this.tvWechat.setTag(null);
        this.tvYunPhone.setTag(null);
        // The root tag lets a later lookup on the same view find this binding, and invalidateAll
        // must follow so the first pass fills the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the full-rebind bit alone satisfies both masks
                // tested in executeBindings, since 0x10 & 0x12 and 0x10 & 0x14 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit awaits executeBindings; the read uses the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unreadNum == variableId) {
            setUnreadNum((java.lang.Integer) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.box.persistence.bean.UserInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hidTrade == variableId) {
            setHidTrade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested and executeBindings never
     * reads it, so no view changes as a result.
     */
    public void setUnreadNum(@Nullable java.lang.Integer UnreadNum) {
        this.mUnreadNum = UnreadNum;
    }
    public void setUserInfo(@Nullable com.box.persistence.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // The bit is set under the lock before the rebind is scheduled, so the pass that runs
            // is sure to see it; only the three balance texts depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The next pass reinstalls the wrapper on every clickable view, or null when this
            // listener is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setHidTrade(@Nullable java.lang.Boolean HidTrade) {
        // Like setUnreadNum, the value is only kept for getHidTrade and never triggers or affects
        // a binding pass.
        this.mHidTrade = HidTrade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to react to, so every field change is
        // reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized block means a setter called while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero defaults keep the texts defined when userInfo is null: each number then shows as
        // "0.0".
        double ptb = 0;
        double cash = 0;
        double flb = 0;
        com.box.persistence.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoPtbString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userInfoCashString = null;
        java.lang.String userInfoFlbString = null;
        OnClickListenerImpl clickListenerOnClick = null;

        // Mask 0x12 is the userInfo bit plus the full-rebind bit; after only setClickListener the
        // flags are 0x4, and 0x4 & 0x12 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
                if (userInfo != null) {
                    ptb = userInfo.getPtb();
                    cash = userInfo.getCash();
                    flb = userInfo.getFlb();
                }
            // A cash of 12.5 becomes "12.5"; Double.toString and String.valueOf give the same text
            // for a double.
            userInfoPtbString = java.lang.Double.toString(ptb);
            userInfoCashString = java.lang.String.valueOf(cash);
            userInfoFlbString = java.lang.String.valueOf(flb);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // For a null listener the wrapper keeps its old delegate, but clickListenerOnClick
                // stays null, so the views lose their listener anyway.
                if (clickListener != null) {
                    // the wrapper is kept and reused across rebinds
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerOnClick = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // Same mask as the block above, so the views always get the value just computed, including
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivCard.setOnClickListener(clickListenerOnClick);
            this.ivCardSingle.setOnClickListener(clickListenerOnClick);
            this.ivMessage.setOnClickListener(clickListenerOnClick);
            this.ivSavingCard.setOnClickListener(clickListenerOnClick);
            this.ivSetting.setOnClickListener(clickListenerOnClick);
            this.ivSign.setOnClickListener(clickListenerOnClick);
            this.ivUser.setOnClickListener(clickListenerOnClick);
            this.llBalance.setOnClickListener(clickListenerOnClick);
            this.llPtb.setOnClickListener(clickListenerOnClick);
            this.rlFlb.setOnClickListener(clickListenerOnClick);
            this.tvAbout.setOnClickListener(clickListenerOnClick);
            this.tvBill.setOnClickListener(clickListenerOnClick);
            this.tvComplaint.setOnClickListener(clickListenerOnClick);
            this.tvCoupon.setOnClickListener(clickListenerOnClick);
            this.tvGame.setOnClickListener(clickListenerOnClick);
            this.tvGrade.setOnClickListener(clickListenerOnClick);
            this.tvIdentify.setOnClickListener(clickListenerOnClick);
            this.tvName.setOnClickListener(clickListenerOnClick);
            this.tvPhone.setOnClickListener(clickListenerOnClick);
            this.tvRebate.setOnClickListener(clickListenerOnClick);
            this.tvRule.setOnClickListener(clickListenerOnClick);
            this.tvService.setOnClickListener(clickListenerOnClick);
            this.tvSign.setOnClickListener(clickListenerOnClick);
            this.tvUsername.setOnClickListener(clickListenerOnClick);
            this.tvVoucherTransfer.setOnClickListener(clickListenerOnClick);
            this.tvWechat.setOnClickListener(clickListenerOnClick);
            this.tvYunPhone.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // tvBalance shows cash, tvGold shows ptb and tvPtb shows flb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, userInfoCashString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, userInfoPtbString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPtb, userInfoFlbString);
        }
    }

    /**
     * Installed on many views at once, so swapping its delegate changes what every one of them
     * calls.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so a caller that installs the result sets no listener
            // rather than a wrapper with nothing behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The delegate is read at click time, so the most recent setValue wins.
            this.value.onClick(arg0);
        }
    }

    // dirty flags: 0x2L userInfo, 0x4L clickListener, 0x10L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
