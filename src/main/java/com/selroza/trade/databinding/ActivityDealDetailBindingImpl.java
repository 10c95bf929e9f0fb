/*
 * Implements the deal-detail binding. It finds every view of activity_deal_detail once, then turns
 * the three bindable variables into view state through dirty flags. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind; invalidateAll sets the
 * catch-all bit 0x8. executeBindings later takes and clears the bits and tests the masks 0x9, 0xa
 * and 0xc, so it refreshes only the views tied to the transaction info, the click listener or the
 * game info. OnClickListenerImpl is a reusable wrapper that forwards clicks to the current
 * listener.
 */
package com.selroza.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

public class ActivityDealDetailBindingImpl extends ActivityDealDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 19);
        sViewsWithIds.put(R.id.navigation_title, 20);
        sViewsWithIds.put(R.id.deliver, 21);
        sViewsWithIds.put(R.id.game_des, 22);
        sViewsWithIds.put(R.id.tv_sub_name, 23);
        sViewsWithIds.put(R.id.tv_price_flag, 24);
        sViewsWithIds.put(R.id.text_price, 25);
        sViewsWithIds.put(R.id.info_root, 26);
        sViewsWithIds.put(R.id.tv_server, 27);
        sViewsWithIds.put(R.id.tv_total, 28);
        sViewsWithIds.put(R.id.tv_create_day, 29);
        sViewsWithIds.put(R.id.iv_audit, 30);
        sViewsWithIds.put(R.id.ll_pic, 31);
        sViewsWithIds.put(R.id.text_info_content, 32);
        sViewsWithIds.put(R.id.ll_pic_list, 33);
        sViewsWithIds.put(R.id.socialize_imageview_wechatzone, 34);
        sViewsWithIds.put(R.id.socialize_imageview_wechat, 35);
        sViewsWithIds.put(R.id.socialize_imageview_qq, 36);
        sViewsWithIds.put(R.id.ll_other_good, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.tv_count, 39);
        sViewsWithIds.put(R.id.tv_more, 40);
        sViewsWithIds.put(R.id.rv_trade, 41);
        sViewsWithIds.put(R.id.bottom_zone_model_b, 42);
        sViewsWithIds.put(R.id.tv_status, 43);
        sViewsWithIds.put(R.id.ll_howtouse, 44);
        sViewsWithIds.put(R.id.text_howtouse, 45);
        sViewsWithIds.put(R.id.ll_offshelf, 46);
        sViewsWithIds.put(R.id.text_offshelf, 47);
        sViewsWithIds.put(R.id.ll_modify, 48);
        sViewsWithIds.put(R.id.text_modify, 49);
        sViewsWithIds.put(R.id.bottom_zone_model_a, 50);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private com.selroza.trade.databinding.ActivityDealDetailBindingImpl.OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree once and fills a 51-slot array: bound views go in by
     * tag number, the rest by sViewsWithIds.
     */
    public ActivityDealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the parent's parameter order; for
     * example, slot 50 becomes bottomZoneModelA and slot 0, the root, becomes goodsDetailRoot. The
     * local field count of 0 means no observable objects are tracked, which matches onFieldChange.
     */
    private ActivityDealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[42]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags the layout used to mark bound views, so app code sees null tags on these
        // views.
        this.btnBuy.setTag(null);
        this.btnCounterOffer.setTag(null);
        this.btnDownload.setTag(null);
        this.dealCollection.setTag(null);
        this.goodsDetailRoot.setTag(null);
        this.imageGame.setTag(null);
        this.llCopy.setTag(null);
        this.llQq.setTag(null);
        this.llServer.setTag(null);
        this.llWx.setTag(null);
        this.llWxCircle.setTag(null);
        // The views in slots 3, 5 and 8 have no ID, so they are reachable only through this class.
        // They show the nickname line, the server and the day count.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textDayHint.setTag(null);
        this.textGameName.setTag(null);
        this.textInfoTitle.setTag(null);
        this.textPutawayTime.setTag(null);
        this.tvOriginalPrice.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags; invalidateAll narrows them to 0x8
        // and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.transactionInfo == variableId) {
            setTransactionInfo((com.selroza.trade.net.bean.DealDetail.CBean.TransactionInfoBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.gameInfo == variableId) {
            setGameInfo((com.selroza.trade.net.bean.DealDetail.CBean.GameinfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the binding pass triggered by that bit reads
     * the new value. notifyPropertyChanged informs any listeners registered on this binding, and
     * requestRebind schedules executeBindings instead of running it here.
     */
    public void setTransactionInfo(@Nullable com.selroza.trade.net.bean.DealDetail.CBean.TransactionInfoBean TransactionInfo) {
        this.mTransactionInfo = TransactionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0xa mask, so only the listener assignments are redone.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0xc mask, so only the game name and image are redone.
     */
    public void setGameInfo(@Nullable com.selroza.trade.net.bean.DealDetail.CBean.GameinfoBean GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.trade.net.bean.DealDetail.CBean.TransactionInfoBean transactionInfo = mTransactionInfo;
        java.lang.String transactionInfoInt0YuanJavaLangStringTransactionInfoTotalId = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.selroza.trade.net.bean.DealDetail.CBean.GameinfoBean gameInfo = mGameInfo;
        int transactionInfoIntIs_hj1Int0 = 0;
        java.lang.String transactionInfoInt0XiaoHaoJavaLangStringNickname = null;
        java.lang.String transactionInfoFaBuRiQiJavaLangStringTime = null;
        com.selroza.trade.databinding.ActivityDealDetailBindingImpl.OnClickListenerImpl onClickListenerImpl = null;
        java.lang.String gameInfoInt0MyggamenameJavaLangStringGamename = null;
        java.lang.String transactionInfoInt0TianJavaLangStringDay = null;
        boolean transactionInfoIntIs_hjInt1_0 = false;
        int transactionInfoDay = 0;
        java.lang.String transactionInfoTransactionInfoGetServerJavaLangStringServer = null;
        java.lang.String transactionInfoJavaLangStringTitle = null;
        java.lang.String gameInfoInt0JavaLangStringPic1GameImageIdResIdEmty = null;
        java.lang.String transactionInfoJavaLangStringTotal = null;

        // Runs when transactionInfo changed (0x1) or everything was invalidated (0x8). If
        // transactionInfo is null, the locals keep their defaults, and string concatenation turns
        // null into the text "null". The views then show "null元", "小号：null" and "发布日期：null", the
        // day shows "0天", and is_hj counts as 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (transactionInfo != null) {
                    // read transactionInfo.server
                    transactionInfoTransactionInfoGetServerJavaLangStringServer = transactionInfo.getServer();
                    // read transactionInfo.total
                    transactionInfoJavaLangStringTotal = transactionInfo.getTotal();
                    // read transactionInfo.title
                    transactionInfoJavaLangStringTitle = transactionInfo.getTitle();
                    // read transactionInfo.is_hj
                    transactionInfoIntIs_hj1Int0 = transactionInfo.getIs_hj();
                    // read transactionInfo.nickname
                    transactionInfoInt0XiaoHaoJavaLangStringNickname = transactionInfo.getNickname();
                    // read transactionInfo.day
                    transactionInfoDay = transactionInfo.getDay();
                    // read transactionInfo.time
                    transactionInfoFaBuRiQiJavaLangStringTime = transactionInfo.getTime();
                }


                // read transactionInfo.total + 元
                transactionInfoInt0YuanJavaLangStringTransactionInfoTotalId = transactionInfoJavaLangStringTotal + "元";


                // read transactionInfo.is_hj == 1
                transactionInfoIntIs_hjInt1_0 = (transactionInfoIntIs_hj1Int0) == (1);


                // read 小号：+ transactionInfo.nickname
                transactionInfoInt0XiaoHaoJavaLangStringNickname = ("小号：") + (transactionInfoInt0XiaoHaoJavaLangStringNickname);


                // read 发布日期：+ transactionInfo.time
                transactionInfoFaBuRiQiJavaLangStringTime = ("发布日期：") + (transactionInfoFaBuRiQiJavaLangStringTime);
            // Records which side of the is_hj test was taken in the local flags: 0x20 when it
            // equals 1, 0x10 otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(transactionInfoIntIs_hjInt1_0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read transactionInfo.day + 天
                transactionInfoInt0TianJavaLangStringDay = java.lang.String.valueOf(transactionInfoDay) + "天";
        }
        // Runs when the listener changed (0x2) or on a full invalidate. A non-null listener is
        // wrapped in the single cached OnClickListenerImpl, which is reused across passes. A null
        // listener leaves onClickListenerImpl null, so wrapped and unwrapped views alike get a
        // null listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (onClickListener != null) {
                    // read onClickListener::onClick
                    onClickListenerImpl = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new com.selroza.trade.databinding.ActivityDealDetailBindingImpl.OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
                }
        }
        // The game fields are read only when gameInfo is non-null; otherwise the name and the
        // image source stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (gameInfo != null) {
                    // read gameInfo.gamename
                    gameInfoInt0MyggamenameJavaLangStringGamename = gameInfo.getGamename();
                    // read gameInfo.pic1
                    gameInfoInt0JavaLangStringPic1GameImageIdResIdEmty = gameInfo.getPic1();
                }
        }
        // Passes the pic1 value and the img_square_emty drawable to DataBindingHelper.setImg, then
        // sets the game name text; both run on bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setImg(this.imageGame, gameInfoInt0JavaLangStringPic1GameImageIdResIdEmty, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageGame.getContext(), R.drawable.img_square_emty), 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGameName, gameInfoInt0MyggamenameJavaLangStringGamename);
        }
        // Four views (btnBuy, btnDownload, dealCollection, llServer) get the forwarding wrapper,
        // and the rest get the listener object itself. Either way, a click reaches the same
        // onClickListener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnBuy.setOnClickListener(onClickListenerImpl);
            this.btnCounterOffer.setOnClickListener(onClickListener);
            this.btnDownload.setOnClickListener(onClickListenerImpl);
            this.dealCollection.setOnClickListener(onClickListenerImpl);
            this.llCopy.setOnClickListener(onClickListener);
            this.llQq.setOnClickListener(onClickListener);
            this.llServer.setOnClickListener(onClickListenerImpl);
            this.llWx.setOnClickListener(onClickListener);
            this.llWxCircle.setOnClickListener(onClickListener);
            this.textDayHint.setOnClickListener(onClickListener);
            this.tvOriginalPrice.setOnClickListener(onClickListener);
        }
        // btnCounterOffer is VISIBLE only when is_hj equals 1 and GONE otherwise, including when
        // transactionInfo is null. textDayHint shows the total with the 元 suffix, and
        // textPutawayTime shows the time with its 发布日期： prefix.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnCounterOffer.setVisibility(((transactionInfoIntIs_hjInt1_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transactionInfoInt0XiaoHaoJavaLangStringNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, transactionInfoTransactionInfoGetServerJavaLangStringServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, transactionInfoInt0TianJavaLangStringDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDayHint, transactionInfoInt0YuanJavaLangStringTransactionInfoTotalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfoTitle, transactionInfoJavaLangStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPutawayTime, transactionInfoFaBuRiQiJavaLangStringTime);
        }
    }
    /**
     * Lets the binding keep one listener instance and swap its target. setValue returns this for a
     * non-null target and null otherwise, so the result can be assigned straight to a view.
     * onClick forwards without a null check and depends on that rule.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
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
        flag 0 (0x1L): transactionInfo
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): gameInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): transactionInfo.is_hj != 1
        flag 5 (0x20L): transactionInfo.is_hj == 1
    flag mapping end*/
}
