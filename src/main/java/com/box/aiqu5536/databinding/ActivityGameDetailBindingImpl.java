/*
 * Binds a GameDetailResult and one click listener to the game detail screen's views. The
 * constructor maps 43 view slots out of the inflated layout, clears their tags and calls
 * invalidateAll. setData and setClickListener each store their value, set a dirty bit and request
 * a rebind. executeBindings later reads and clears those bits and pushes text, images, visibility
 * and listeners onto the views. Bit 0x1 marks data, 0x2 the listener and 0x4 a full refresh, and
 * the dirty word is guarded by synchronizing on this binding.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so this binding has no child bindings to drive.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 25 to 42 are filled this way,
        // while the lower slots come from views the layout marks for binding, so a new entry needs
        // a free slot and a matching slot count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_detail_appbar, 25);
        sViewsWithIds.put(R.id.collapsing_toolbar, 26);
        sViewsWithIds.put(R.id.cl_bg, 27);
        sViewsWithIds.put(R.id.cl_game, 28);
        sViewsWithIds.put(R.id.iv_game, 29);
        sViewsWithIds.put(R.id.ll_discount, 30);
        sViewsWithIds.put(R.id.tv_discount_title, 31);
        sViewsWithIds.put(R.id.tv_discount, 32);
        sViewsWithIds.put(R.id.tv_second_discount, 33);
        sViewsWithIds.put(R.id.ll_btn, 34);
        sViewsWithIds.put(R.id.iv_message, 35);
        sViewsWithIds.put(R.id.iv_deduction, 36);
        sViewsWithIds.put(R.id.iv_gift, 37);
        sViewsWithIds.put(R.id.game_detail_toolbar, 38);
        sViewsWithIds.put(R.id.tab, 39);
        sViewsWithIds.put(R.id.vp, 40);
        sViewsWithIds.put(R.id.v1, 41);
        sViewsWithIds.put(R.id.iv_collect, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlContainer;
    /**
     * Held privately rather than passed to the superclass, like rlContainer; only executeBindings
     * changes its visibility.
     */
    @NonNull
    private final android.view.View viewBottom;
    // listeners
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, which
     * lies inside both the 0x5 and 0x6 masks, so the first pass binds data and listener alike.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps the caller's listener so that one cached instance can be attached to many views and
     * pointed at a new listener by setValue on later passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so a caller using the result attaches no listener
         * rather than a wrapper around nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored listener; executeBindings only hands out this wrapper after
            // setValue with a non-null listener.
            this.value.onClick(arg0);
        }
    }

    /**
     * mapBindings walks the root's view tree into a 43-slot array (indices 0 to 42) that the
     * private constructor then unpacks.
     */
    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views in the order of its constructor parameters, so each index and
     * cast here must line up with that order; a wrong index binds the wrong view or throws
     * ClassCastException when the types differ.
     */
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.box.aiqu5536.view.DownloadProgressButton) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[41]
            , (com.box.aiqu5536.view.CustomViewPager) bindings[40]
            );
        // Clears the tag of each view this class writes to, after mapBindings has used the tags to
        // find them; setRootTag then ties this binding to the root view.
        this.btnPlay.setTag(null);
        this.ivBg.setTag(null);
        this.ivFlb.setTag(null);
        this.ivMouthCard.setTag(null);
        this.ivServer.setTag(null);
        this.ivTest.setTag(null);
        this.llCollect.setTag(null);
        this.llComment.setTag(null);
        this.llWelfare.setTag(null);
        this.rlContainer = (android.widget.RelativeLayout) bindings[17];
        this.rlContainer.setTag(null);
        this.viewBottom = (android.view.View) bindings[21];
        this.viewBottom.setTag(null);
        this.rlContent.setTag(null);
        this.rlDeduction.setTag(null);
        this.rlGift.setTag(null);
        this.rlMessage.setTag(null);
        this.tvBooking.setTag(null);
        this.tvDeductionMoney.setTag(null);
        this.tvDownload.setTag(null);
        this.tvIm.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvServer.setTag(null);
        this.tvServerName.setTag(null);
        this.tvSubName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values from a null data object and a
        // null listener before any setter runs.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty word, dropping any pending 0x1 or 0x2 bit; 0x4 falls
     * inside both masks executeBindings tests, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The casts throw ClassCastException for an object of the wrong type; any other id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.box.aiqu5536.domain.GameDetailResult) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before setting bit 0x1 so a pass that sees the bit reads the new data;
     * null is allowed and binds every int as 0 and every string as null.
     */
    @Override
    public void setData(@Nullable com.box.aiqu5536.domain.GameDetailResult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by the listener blocks of executeBindings, so changing the listener
     * rebinds no text, image or visibility.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty word under the lock, so a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so the whole pass works from one data object and one listener.
        com.box.aiqu5536.domain.GameDetailResult data = mData;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String dataBiaoq = null;
        boolean dataGameTypeInt0 = false;
        boolean androidIsEmptyDataYunappid = false;
        boolean dataCouponTotalInt0 = false;
        java.lang.String resourcesStringScoreDataScoreavg = null;
        java.lang.String dataGameTypeInt0PlayText = null;
        int dataGameTypeInt1GONEVISIBLE = 0;
        int dataGameTypeInt2VISIBLEGONE = 0;
        int dataIsFlbInt1VISIBLEGONE = 0;
        int androidIsEmptyDataGroupIdGONEVISIBLE = 0;
        int androidIsEmptyDataNameSubGONEVISIBLE = 0;
        int dataIsBetaInt0GONEVISIBLE = 0;
        int btnPlayVisibility = 0;
        java.lang.String deductionText = null;
        java.lang.String dataServer = null;
        java.lang.String dataNameSub = null;
        java.lang.String dataPic3 = null;
        java.lang.String dataGamename = null;
        java.util.List<java.lang.String> dataFuli = null;
        int dataCouponTotal = 0;

        // Runs when data changed or on a full refresh; with null data, game_type, is_flb, is_beta
        // and coupon_total all stay 0 and every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            int dataGameType = 0;
            int dataIsFlb = 0;
            java.lang.String dataYunappid = null;
            int dataIsBeta = 0;
            java.lang.String dataGroupId = null;
            java.lang.String dataScoreavg = null;

                if (data != null) {
                    // read data.biaoq
                    dataBiaoq = data.getBiaoq();
                    // read data.game_type
                    dataGameType = data.getGame_type();
                    // read data.is_flb
                    dataIsFlb = data.getIs_flb();
                    // read data.yunappid
                    dataYunappid = data.getYunappid();
                    // read data.server
                    dataServer = data.getServer();
                    // read data.name_sub
                    dataNameSub = data.getName_sub();
                    // read data.pic3
                    dataPic3 = data.getPic3();
                    // read data.is_beta
                    dataIsBeta = data.getIs_beta();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.fuli
                    dataFuli = data.getFuli();
                    // read data.scoreavg
                    dataScoreavg = data.getScoreavg();
                    // read data.coupon_total
                    dataCouponTotal = data.getCoupon_total();
                    // read data.groupId
                    dataGroupId = data.getGroupId();
                }

            boolean dataGameTypeInt1 = (dataGameType) == (1);
            boolean dataGameTypeInt2 = (dataGameType) == (2);
            dataGameTypeInt0 = (dataGameType) == (0);
            boolean dataIsFlbInt1 = (dataIsFlb) == (1);
            androidIsEmptyDataYunappid = android.text.TextUtils.isEmpty(dataYunappid);
            boolean androidIsEmptyDataNameSub = android.text.TextUtils.isEmpty(dataNameSub);
            boolean dataIsBetaInt0 = (dataIsBeta) == (0);
            // Appends scoreavg to the score string resource; Java string concatenation writes a
            // null scoreavg, as with null data, as the letters null.
            resourcesStringScoreDataScoreavg = tvScore.getResources().getString(R.string.score) + dataScoreavg;
            dataCouponTotalInt0 = (dataCouponTotal) == (0);
            boolean androidIsEmptyDataGroupId = android.text.TextUtils.isEmpty(dataGroupId);
            // These blocks record in the local dirtyFlags which branch each condition took (bits
            // 0x8 and up); only 0x2000, set when coupon_total is non-zero, is read later, to
            // decide whether to build the deduction text.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsFlbInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidIsEmptyDataYunappid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidIsEmptyDataNameSub) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsBetaInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataCouponTotalInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidIsEmptyDataGroupId) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read data.game_type == 1 ? View.GONE : View.VISIBLE
                dataGameTypeInt1GONEVISIBLE = ((dataGameTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.game_type == 2 ? View.VISIBLE : View.GONE
                dataGameTypeInt2VISIBLEGONE = ((dataGameTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.game_type == 0 ? "秒玩" : "在线玩"
                dataGameTypeInt0PlayText = ((dataGameTypeInt0) ? ("\u79d2\u73a9") : ("\u5728\u7ebf\u73a9"));
                // read data.is_flb == 1 ? View.VISIBLE : View.GONE
                dataIsFlbInt1VISIBLEGONE = ((dataIsFlbInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(data.groupId) ? View.GONE : View.VISIBLE
                androidIsEmptyDataGroupIdGONEVISIBLE = ((androidIsEmptyDataGroupId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(data.name_sub) ? View.GONE : View.VISIBLE
                androidIsEmptyDataNameSubGONEVISIBLE = ((androidIsEmptyDataNameSub) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.is_beta == 0 ? View.GONE : View.VISIBLE
                dataIsBetaInt0GONEVISIBLE = ((dataIsBetaInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reuses the cached wrapper and points it at the current listener; with a null listener
        // the local stays null, so every view below, tvIm included, gets a null listener.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {

                // read clickListener::onClick
                clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the play button is hidden when game_type is 0 and there is no yunappid
            boolean dataGameTypeInt0AndroidIsEmptyDataYunappid = (androidIsEmptyDataYunappid) ? (dataGameTypeInt0) : (false);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt0AndroidIsEmptyDataYunappid) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // For example game_type 0 with an empty yunappid gives GONE, while game_type 0
                // with a non-empty yunappid, or game_type 1 or 2, gives VISIBLE.
                btnPlayVisibility = ((dataGameTypeInt0AndroidIsEmptyDataYunappid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Built only when bit 0x2000 was set above; coupon_total 5 gives the deduction_price
        // string followed by 5.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read deduction_price + data.coupon_total
                deductionText = tvDeductionMoney.getResources().getString(R.string.deduction_price) + dataCouponTotal;
        }
        // Uses deduction_empty when coupon_total is 0 and otherwise keeps the text built above; on
        // a listener-only pass the text is null but unused, since the setText below needs the same
        // 0x5 bits.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.coupon_total == 0 ? deduction_empty : deduction_price + data.coupon_total
                deductionText = ((dataCouponTotalInt0) ? (tvDeductionMoney.getResources().getString(R.string.deduction_empty)) : (deductionText));
        }
        else {
                deductionText = null;
        }
        // Applies the values derived in the first block, so both blocks must keep the same 0x5
        // condition; setImg and setBenefit1 receive pic3 and fuli as read, possibly null. With
        // game_type 2, viewBottom, tvDownload and btnPlay all end up visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnPlay.setVisibility(btnPlayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPlay, dataGameTypeInt0PlayText);
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivBg, dataPic3, null, 0, false);
            this.ivFlb.setVisibility(dataIsFlbInt1VISIBLEGONE);
            this.ivTest.setVisibility(dataIsBetaInt0GONEVISIBLE);
            com.box.aiqu5536.util.DataBindingHelper.setBenefit1(this.llWelfare, dataFuli);
            this.rlContainer.setVisibility(androidIsEmptyDataGroupIdGONEVISIBLE);
            this.viewBottom.setVisibility(dataGameTypeInt2VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductionMoney, deductionText);
            this.tvDownload.setVisibility(dataGameTypeInt1GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, resourcesStringScoreDataScoreavg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServer);
            this.tvSubName.setVisibility(androidIsEmptyDataNameSubGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, dataNameSub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataBiaoq);
        }
        // Every clickable view gets the shared wrapper except tvIm, which gets the raw listener,
        // so one listener serves them all and receives the clicked view as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnPlay.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivFlb.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivMouthCard.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivServer.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.llCollect.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.llComment.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rlDeduction.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rlGift.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.rlMessage.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvBooking.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvIm.setOnClickListener(clickListener);
            this.tvServer.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvServerName.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
}
