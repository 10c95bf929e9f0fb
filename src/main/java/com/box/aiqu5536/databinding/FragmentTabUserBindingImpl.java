/*
 * Binds fragment_tab_user's variables to its views using a bit set of dirty flags. Setters and
 * observed UserInfo changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits under the lock, then updates only the views whose masks intersect
 * them. Bit 0x40 stands for a full refresh, so the constructor's invalidateAll makes the first
 * pass write tvBalance, tvGold and tvPtb and all click listeners. UserInfo is registered as local
 * field 0, which routes its property-change callbacks through onFieldChange.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class FragmentTabUserBindingImpl extends FragmentTabUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 24 to 31 belong to views that carry an id but appear in no expression. Slots 0 to
        // 23 hold the 24 views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_top, 24);
        sViewsWithIds.put(R.id.iv_setting, 25);
        sViewsWithIds.put(R.id.iv_message, 26);
        sViewsWithIds.put(R.id.tv_message, 27);
        sViewsWithIds.put(R.id.iv_user, 28);
        sViewsWithIds.put(R.id.tv_grade, 29);
        sViewsWithIds.put(R.id.iv_sign, 30);
        sViewsWithIds.put(R.id.tv_sign, 31);
    }
    // listeners
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentTabUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover indices 0 to 31, the highest being tv_sign at 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTabUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for userInfo. Each cast below
        // relies on its slot holding that view type, in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Only the 24 tagged views are cleared; the views in slots 24 to 31 are left untouched.
        this.ivCard.setTag(null);
        this.ivSavingCard.setTag(null);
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
        this.tvIdentify.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPtb.setTag(null);
        this.tvRebate.setTag(null);
        this.tvRule.setTag(null);
        this.tvService.setTag(null);
        this.tvUsername.setTag(null);
        this.tvVoucherTransfer.setTag(null);
        this.tvWechat.setTag(null);
        this.tvYunPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to no variable. Every mask in executeBindings includes it, so
                // it forces a full pass.
                mDirtyFlags = 0x40L;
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
        // Maps ids 36, 38 and 3 to the three setters, and any other id returns false. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (36 == variableId) {
            setUnreadNum((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setUserInfo((com.box.aiqu5536.domain.UserInfo) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnreadNum(@Nullable java.lang.Integer UnreadNum) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mUnreadNum = UnreadNum;
    }
    public void setUserInfo(@Nullable com.box.aiqu5536.domain.UserInfo UserInfo) {
        // Registering first moves the single observer from the old UserInfo to the new one, or
        // just drops it for null. Later property changes on the new object then reach
        // onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 is in the masks of all three texts, so a new object refreshes tvBalance,
            // tvGold and tvPtb together.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports id 38 to this binding's own callbacks, then
        // super.requestRebind schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x44 mask, so a new listener rewires the click views
            // without touching the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is userInfo, the only registration made; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.box.aiqu5536.domain.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.box.aiqu5536.domain.UserInfo UserInfo, int fieldId) {
        // fieldId 0 means the whole object changed, so it dirties everything that depends on
        // userInfo. Ids 31, 7 and 2 each dirty one text. For example, id 7 sets 0x10, which only
        // the 0x51 mask contains, so only tvPtb is rewritten. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted field ids return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so flags raised while views are being set land in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.box.aiqu5536.domain.UserInfo userInfo = mUserInfo;
        double userInfoPtb = 0.0;
        java.lang.String userInfoPtbJavaLangString = null;
        double userInfoCash = 0.0;
        java.lang.String userInfoCashJavaLangString = null;
        double userInfoFlb = 0.0;
        java.lang.String userInfoFlbJavaLangString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x79 is the union of every bit that affects a text, so when only the listener bit is set
        // the UserInfo getters are skipped.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    // A null userInfo leaves the default 0.0, so the view shows "0.0" rather than
                    // being emptied.
                    if (userInfo != null) {
                        userInfoPtb = userInfo.getPtb();
                    }

                    // For example, a ptb of 12.5 becomes "12.5"; Double.toString and
                    // String.valueOf give the same text for a double.
                    userInfoPtbJavaLangString = java.lang.Double.toString(userInfoPtb);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (userInfo != null) {
                        userInfoCash = userInfo.getCash();
                    }

                    userInfoCashJavaLangString = java.lang.String.valueOf(userInfoCash);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (userInfo != null) {
                        userInfoFlb = userInfo.getFlb();
                    }

                    userInfoFlbJavaLangString = java.lang.String.valueOf(userInfoFlb);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // the cached wrapper is only handed out for a non-null listener
            if (clickListener != null) {
                mClickListenerOnClickAndroidViewViewOnClickListener = (mClickListenerOnClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mClickListenerOnClickAndroidViewViewOnClickListener;
                clickListenerImpl = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
            // clickListenerImpl stays null when the listener is null, so this also removes any
            // earlier listener from all twenty views.
            this.ivCard.setOnClickListener(clickListenerImpl);
            this.ivSavingCard.setOnClickListener(clickListenerImpl);
            this.llBalance.setOnClickListener(clickListenerImpl);
            this.llPtb.setOnClickListener(clickListenerImpl);
            this.rlFlb.setOnClickListener(clickListenerImpl);
            this.tvAbout.setOnClickListener(clickListenerImpl);
            this.tvBill.setOnClickListener(clickListenerImpl);
            this.tvComplaint.setOnClickListener(clickListenerImpl);
            this.tvCoupon.setOnClickListener(clickListenerImpl);
            this.tvGame.setOnClickListener(clickListenerImpl);
            this.tvIdentify.setOnClickListener(clickListenerImpl);
            this.tvName.setOnClickListener(clickListenerImpl);
            this.tvPhone.setOnClickListener(clickListenerImpl);
            this.tvRebate.setOnClickListener(clickListenerImpl);
            this.tvRule.setOnClickListener(clickListenerImpl);
            this.tvService.setOnClickListener(clickListenerImpl);
            this.tvUsername.setOnClickListener(clickListenerImpl);
            this.tvVoucherTransfer.setOnClickListener(clickListenerImpl);
            this.tvWechat.setOnClickListener(clickListenerImpl);
            this.tvYunPhone.setOnClickListener(clickListenerImpl);
        }
        // tvBalance shows cash, tvGold shows ptb and tvPtb shows flb, each rewritten only when its
        // own mask matches.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, userInfoCashJavaLangString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGold, userInfoPtbJavaLangString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPtb, userInfoFlbJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each pass that has the
         * listener bit set.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps views from getting a wrapper that would
            // forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the same view; views hold this wrapper only while value is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): userInfo.ptb
        flag 4 (0x10L): userInfo.flb
        flag 5 (0x20L): userInfo.cash
        flag 6 (0x40L): null
    flag mapping end*/
}
