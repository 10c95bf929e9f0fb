/*
 * Connects the money-saving-card layout to seven bindable variables through a bit mask of dirty
 * flags. Each setter stores its value, sets one bit and asks for a rebind. executeBindings then
 * takes and clears the mask under the lock and updates only the views whose mask test hits. Bit
 * 0x80 means a full refresh: invalidateAll sets it and every view block tests it, so the first
 * pass after construction writes all bound views. The views themselves come from mapBindings,
 * keyed by the id table built in the static block.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

/**
 * click goes to the three tier tabs and the open button, tabIndex selects one tab, userName and savingCardExpiryTime fill their texts; totalMoney, price and isShowGj have no bound view in this layout.
 */
public class ActivityMoneySavingCardBindingImpl extends ActivityMoneySavingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids here take slots 1 to 16, and mapBindings is
        // asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_bg, 5);
        sViewsWithIds.put(R.id.fl_bottom, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.ll_tab, 9);
        sViewsWithIds.put(R.id.rl_open, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv_expire_time, 14);
        sViewsWithIds.put(R.id.tv_username, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl clickListenerImpl;

    /**
     * mapBindings walks the root and fills an array of 17 views by the slots in sViewsWithIds; the
     * private constructor then casts each slot.
     */
    public ActivityMoneySavingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMoneySavingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand the views over in the order the superclass constructor takes them, not in
        // slot order: bindings[2] comes first and toolbar_title, slot 1, is tenth. The 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.selroza.commonui.view.NotSlideViewpager) bindings[16]
            );
        // The root is the LinearLayout in slot 0. After its tag is cleared, setRootTag stores this
        // binding on the root view so that later lookups of the view's binding find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes the listener, the texts
        // and the tab selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x80 instead of OR-ing into it. Every mask tested in
                // executeBindings includes 0x80, so all blocks run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one for a variable that has no bound view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (BR.totalMoney == variableId) {
            setTotalMoney((java.lang.String) variable);
        }
        else if (BR.savingCardExpiryTime == variableId) {
            setSavingCardExpiryTime((java.lang.String) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.Double) variable);
        }
        else if (BR.isShowGj == variableId) {
            setIsShowGj((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, set its own bit under the lock, notify
     * observers of the property, then schedule a rebind.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    /**
     * Its bit 0x4 triggers a rebind pass, yet that pass writes no view for it. Bits 0x20 and 0x40
     * behave the same way.
     */
    public void setTotalMoney(@Nullable java.lang.String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalMoney);
        super.requestRebind();
    }
    public void setSavingCardExpiryTime(@Nullable java.lang.String SavingCardExpiryTime) {
        this.mSavingCardExpiryTime = SavingCardExpiryTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.savingCardExpiryTime);
        super.requestRebind();
    }
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    public void setIsShowGj(@Nullable java.lang.Boolean IsShowGj) {
        this.mIsShowGj = IsShowGj;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isShowGj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value may be newer than the bits
        // taken above. In that case the next pass writes it again.
        android.view.View.OnClickListener click = mClick;
        java.lang.String userName = mUserName;
        java.lang.String totalMoney = mTotalMoney;
        java.lang.String savingCardExpiryTime = mSavingCardExpiryTime;
        java.lang.Integer tabIndex = mTabIndex;
        java.lang.Double price = mPrice;
        java.lang.Boolean isShowGj = mIsShowGj;
        // Example: after setUserName alone the mask is 0x2. Then 0x2 & 0x81 is 0 and 0x2 & 0x82 is
        // 0x2, so only tvUsername is written.
        if ((dirtyFlags & 0x81L) != 0) {
            OnClickListenerImpl clickOnClick = null;
            // When click is null, clickOnClick stays null and all four views lose their listener.
            // Otherwise the one cached OnClickListenerImpl is reused and pointed at the new
            // listener.
            if (click != null) {
                clickOnClick = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(click));
            }
            this.rlOpen.setOnClickListener(clickOnClick);
            this.tv1.setOnClickListener(clickOnClick);
            this.tv2.setOnClickListener(clickOnClick);
            this.tv3.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userName);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireTime, savingCardExpiryTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null tabIndex into 0, so null selects tv1. Index 1 selects only
            // tv2, and a value outside 0 to 2, such as 5, leaves all three unselected.
            int androidxDatabindingViewDataBindingSafeUnboxTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex);
            this.tv1.setSelected(androidxDatabindingViewDataBindingSafeUnboxTabIndex == 0);
            this.tv2.setSelected(androidxDatabindingViewDataBindingSafeUnboxTabIndex == 1);
            this.tv3.setSelected(androidxDatabindingViewDataBindingSafeUnboxTabIndex == 2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to value. setValue returns null for a null value, so executeBindings
         * never hands a view an instance that has no delegate.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): userName
        flag 2 (0x4L): totalMoney
        flag 3 (0x8L): savingCardExpiryTime
        flag 4 (0x10L): tabIndex
        flag 5 (0x20L): price
        flag 6 (0x40L): isShowGj
        flag 7 (0x80L): null
    flag mapping end*/
}
