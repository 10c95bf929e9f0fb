/*
 * Fills the game detail screen from a GameDetailResult and a click listener. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * and clears those bits and updates only the views that depend on the dirty variables. Data fields
 * choose visibilities, texts and the play button's style by game type and by several zero-or-one
 * flags, while the listener is attached to the clickable views through a reusable wrapper. The
 * constructor maps the inflated views into a 45-slot array, clears their lookup tags and calls
 * invalidateAll, so the first pass binds every view.
 */
package com.selroza.home.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.commonui.view.CustomViewPager;
import com.selroza.home.BR;
import com.selroza.home.R;
import com.selroza.home.net.bean.GameDetailResult;
import com.selroza.home.ui.view.DownloadProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ActivityGameDetail2BindingImpl extends ActivityGameDetail2Binding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 27 to 44 of the bindings array; views in slots 0 to 26 are found by
     * their layout tags instead, which is why only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_detail_appbar, 27);
        sViewsWithIds.put(R.id.collapsing_toolbar, 28);
        sViewsWithIds.put(R.id.cl_bg, 29);
        sViewsWithIds.put(R.id.cl_game, 30);
        sViewsWithIds.put(R.id.iv_game, 31);
        sViewsWithIds.put(R.id.ll_discount, 32);
        sViewsWithIds.put(R.id.tv_discount_title, 33);
        sViewsWithIds.put(R.id.tv_discount, 34);
        sViewsWithIds.put(R.id.tv_second_discount, 35);
        sViewsWithIds.put(R.id.iv_message, 36);
        sViewsWithIds.put(R.id.iv_deduction, 37);
        sViewsWithIds.put(R.id.iv_gift, 38);
        sViewsWithIds.put(R.id.game_detail_toolbar, 39);
        sViewsWithIds.put(R.id.tab, 40);
        sViewsWithIds.put(R.id.linearLayout, 41);
        sViewsWithIds.put(R.id.vp, 42);
        sViewsWithIds.put(R.id.v1, 43);
        sViewsWithIds.put(R.id.iv_collect, 44);
    }
    /**
     * Bound views with no field in the base class, reached only here to toggle their visibility.
     */
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final View mboundView23;
    /**
     * Created lazily on the first pass with a non-null listener and reused afterwards; only its
     * target listener is swapped.
     */
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    public ActivityGameDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 45 slots, the highest index
        // used being 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the data variable, which is registered as local field
        // 0 in setData.
        super(bindingComponent, root, 1
            , (Button) bindings[22]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[30]
            , (CollapsingToolbarLayout) bindings[28]
            , (AppBarLayout) bindings[27]
            , (Toolbar) bindings[39]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[44]
            , (ImageView) bindings[37]
            , (ImageView) bindings[12]
            , (ImageView) bindings[31]
            , (ImageView) bindings[38]
            , (ImageView) bindings[36]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[15]
            , (TabLayout) bindings[40]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (DownloadProgressButton) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[35]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[43]
            , (CustomViewPager) bindings[42]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // binding markers.
        this.btnPlay.setTag(null);
        this.ivAddSpeed.setTag(null);
        this.ivBg.setTag(null);
        this.ivFlb.setTag(null);
        this.ivMouthCard.setTag(null);
        this.ivServer.setTag(null);
        this.ivTest.setTag(null);
        this.llBtn.setTag(null);
        this.llCollect.setTag(null);
        this.llComment.setTag(null);
        this.llWelfare.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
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
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x4, which both binding groups in
        // executeBindings accept, so every view is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by both the data mask 0x5 and the listener mask 0x6, so one bit
                // forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR ID; returns false for any ID this layout does not
     * declare, leaving the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((GameDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stored before the flag is set so the pass triggered by requestRebind reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GameDetailResult Data) {
        // Registers the new object as local field 0, replacing any earlier registration, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (data) is registered, so any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((GameDetailResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(GameDetailResult Data, int fieldId) {
        // Only a whole-object change notification marks the data dirty; a change to a single
        // property returns false and is not rebound here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter called during this pass sets its
        // bit anew and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        GameDetailResult data = mData;
        OnClickListenerImpl clickListenerOnClick = null;
        // A null listener leaves clickListenerOnClick null, so the listener pass below clears the
        // click handlers instead of wrapping nothing.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerOnClick = clickListenerImpl.setValue(clickListener);
        }

        String dataBqian = null;
        String dataPic3 = null;
        String dataGamename = null;
        List<String> dataFuli = null;
        String dataServer = null;
        String dataName_sub = null;
        Integer dataCoupon_total = null;
        String scoreText = null;
        String btnPlayText = null;
        Drawable btnPlayBackground = null;
        int btnPlayTextColor = 0;
        int btnPlayVisibility = 0;
        int speedVisibility = 0;
        int flbVisibility = 0;
        int testVisibility = 0;
        int notType3Visibility = 0;
        int groupVisibility = 0;
        int type2Visibility = 0;
        int subNameVisibility = 0;
        boolean typeIsOne = false;
        boolean typeIsThree = false;
        boolean couponIsZero = false;

        // Mask 0x5 is true when data changed or a full rebind was requested; a null data object
        // leaves every field null, and safeUnbox turns those nulls into 0.
        if ((dirtyFlags & 0x5L) != 0) {
            Double dataScoreavg = null;
            Integer dataGame_type = null;
            Integer dataIs_flb = null;
            Integer dataIs_beta = null;
            Integer dataIs_jiasu = null;
            String dataGroupId = null;
            if (data != null) {
                dataBqian = data.getBqian();
                dataPic3 = data.getPic3();
                dataGamename = data.getGamename();
                dataFuli = data.getFuli();
                dataScoreavg = data.getScoreavg();
                dataGame_type = data.getGame_type();
                dataIs_flb = data.getIs_flb();
                dataServer = data.getServer();
                dataName_sub = data.getName_sub();
                dataIs_beta = data.getIs_beta();
                dataIs_jiasu = data.getIs_jiasu();
                dataCoupon_total = data.getCoupon_total();
                dataGroupId = data.getGroupId();
            }
            // Appends the average to the score label as it is, e.g. an average of 4.5 gives the
            // score string followed by 4.5.
            scoreText = tvScore.getResources().getString(R.string.score) + dataScoreavg;
            int gameType = ViewDataBinding.safeUnbox(dataGame_type);
            int isFlb = ViewDataBinding.safeUnbox(dataIs_flb);
            boolean nameSubEmpty = TextUtils.isEmpty(dataName_sub);
            int isBeta = ViewDataBinding.safeUnbox(dataIs_beta);
            int isJiasu = ViewDataBinding.safeUnbox(dataIs_jiasu);
            int couponTotal = ViewDataBinding.safeUnbox(dataCoupon_total);
            boolean groupIdEmpty = TextUtils.isEmpty(dataGroupId);
            // These bits only record which branch each condition took, in the local copy of the
            // flags; of them, 0x800 is tested later to choose the deduction text.
            dirtyFlags |= nameSubEmpty ? 0x400000L : 0x200000L;
            dirtyFlags |= groupIdEmpty ? 0x100L : 0x80L;
            // Game type drives most of the layout: for type 3 the server, month-card and button
            // views are hidden, for type 0 the play button is hidden, and for type 2 mboundView23
            // is shown.
            typeIsOne = gameType == 1;
            typeIsThree = gameType == 3;
            boolean typeIsZero = gameType == 0;
            boolean typeIsTwo = gameType == 2;
            boolean flbIsOne = isFlb == 1;
            subNameVisibility = nameSubEmpty ? View.GONE : View.VISIBLE;
            boolean betaIsZero = isBeta == 0;
            boolean jiasuIsOne = isJiasu == 1;
            couponIsZero = couponTotal == 0;
            groupVisibility = groupIdEmpty ? View.GONE : View.VISIBLE;
            dirtyFlags |= typeIsOne ? 0x40L : 0x20L;
            if (typeIsThree) {
                dirtyFlags |= 0x400L | 0x100000L | 0x1000000L | 0x10000000L;
            } else {
                dirtyFlags |= 0x200L | 0x80000L | 0x800000L | 0x8000000L;
            }
            dirtyFlags |= typeIsZero ? 0x10L : 0x8L;
            dirtyFlags |= typeIsTwo ? 0x4000L : 0x2000L;
            dirtyFlags |= flbIsOne ? 0x4000000L : 0x2000000L;
            dirtyFlags |= betaIsZero ? 0x40000000L : 0x20000000L;
            dirtyFlags |= jiasuIsOne ? 0x10000L : 0x8000L;
            // 0x800 marks a non-zero coupon total, which selects the price text below
            dirtyFlags |= couponIsZero ? 0x1000L : 0x800L;
            // Type 3 gets the first label, a gradient background and white text; every other type
            // gets the second label, an outlined background and the color_28B59C text.
            btnPlayText = typeIsThree ? "开始游戏" : "在线玩";
            notType3Visibility = typeIsThree ? View.GONE : View.VISIBLE;
            if (typeIsThree) {
                btnPlayBackground = AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.primary_gradient_btn_bg);
            } else {
                btnPlayBackground = AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.bg_green_line_corner_2dp);
            }
            btnPlayTextColor = getColorFromResource(btnPlay, typeIsThree ? R.color.common_white : R.color.color_28B59C);
            // Flags are compared to exact values, so with null data (all 0) the flb and speed
            // icons are hidden and the test icon is hidden too, because only a non-zero beta value
            // shows it.
            flbVisibility = flbIsOne ? View.VISIBLE : View.GONE;
            testVisibility = betaIsZero ? View.GONE : View.VISIBLE;
            type2Visibility = typeIsTwo ? View.VISIBLE : View.GONE;
            btnPlayVisibility = typeIsZero ? View.GONE : View.VISIBLE;
            speedVisibility = jiasuIsOne ? View.VISIBLE : View.GONE;
        }

        int downloadVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // The download button shows only for types other than 1 and 3, e.g. types 0 and 2, and
            // so also when data is null.
            boolean typeIsOneOrThree = typeIsOne || typeIsThree;
            dirtyFlags |= typeIsOneOrThree ? 0x40000L : 0x20000L;
            downloadVisibility = typeIsOneOrThree ? View.GONE : View.VISIBLE;
        }

        String deductionText = null;
        // For a coupon total of 20, bit 0x800 is set and the text becomes the deduction_price
        // string followed by 20.
        if ((dirtyFlags & 0x800L) != 0) {
            deductionText = tvDeductionMoney.getResources().getString(R.string.deduction_price) + dataCoupon_total;
        }
        // A zero total, including a null total after safeUnbox, overrides the text with
        // deduction_empty; when data is not dirty the text is dropped, and it is not applied
        // either, since the next block has the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            if (couponIsZero) {
                deductionText = tvDeductionMoney.getResources().getString(R.string.deduction_empty);
            }
        } else {
            deductionText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.btnPlay.setVisibility(btnPlayVisibility);
            ViewBindingAdapter.setBackground(this.btnPlay, btnPlayBackground);
            TextViewBindingAdapter.setText(this.btnPlay, btnPlayText);
            this.btnPlay.setTextColor(btnPlayTextColor);
            this.ivAddSpeed.setVisibility(speedVisibility);
            // Loads the pic3 image into the background with a placeholder drawable; the meaning of
            // the two trailing arguments lives in DataBindingHelper.
            DataBindingHelper.setImg(this.ivBg, dataPic3, AppCompatResources.getDrawable(this.ivBg.getContext(), R.drawable.placeholder_rantange), 0, false);
            this.ivFlb.setVisibility(flbVisibility);
            this.ivMouthCard.setVisibility(notType3Visibility);
            this.ivServer.setVisibility(notType3Visibility);
            this.ivTest.setVisibility(testVisibility);
            this.llBtn.setVisibility(notType3Visibility);
            // The benefit list may be null when data is null; DataBindingHelper decides how
            // llWelfare renders it.
            DataBindingHelper.setBenefit1(this.llWelfare, dataFuli);
            this.mboundView19.setVisibility(groupVisibility);
            this.mboundView23.setVisibility(type2Visibility);
            TextViewBindingAdapter.setText(this.tvDeductionMoney, deductionText);
            this.tvDownload.setVisibility(downloadVisibility);
            TextViewBindingAdapter.setText(this.tvName, dataGamename);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
            this.tvServer.setVisibility(notType3Visibility);
            TextViewBindingAdapter.setText(this.tvServer, dataServer);
            this.tvServerName.setVisibility(notType3Visibility);
            this.tvSubName.setVisibility(subNameVisibility);
            TextViewBindingAdapter.setText(this.tvSubName, dataName_sub);
            TextViewBindingAdapter.setText(this.tvType, dataBqian);
        }
        // Mask 0x6 is true when the listener changed or on a full rebind; a data change alone does
        // not reattach listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnPlay.setOnClickListener(clickListenerOnClick);
            this.ivFlb.setOnClickListener(clickListenerOnClick);
            this.ivMouthCard.setOnClickListener(clickListenerOnClick);
            this.ivServer.setOnClickListener(clickListenerOnClick);
            this.llCollect.setOnClickListener(clickListenerOnClick);
            this.llComment.setOnClickListener(clickListenerOnClick);
            this.rlDeduction.setOnClickListener(clickListenerOnClick);
            this.rlGift.setOnClickListener(clickListenerOnClick);
            this.rlMessage.setOnClickListener(clickListenerOnClick);
            this.tvBooking.setOnClickListener(clickListenerOnClick);
            // tvIm receives the caller's listener directly instead of the wrapper, so the same
            // listener object reaches its click handler.
            this.tvIm.setOnClickListener(clickListener);
            this.tvServer.setOnClickListener(clickListenerOnClick);
            this.tvServerName.setOnClickListener(clickListenerOnClick);
        }
    }
    /**
     * Wraps the caller's listener so one object can be reused across rebinds; setValue returns
     * null for a null listener, so callers attach nothing in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the listener stored by the latest setValue call.
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; only
     * the three bits listed below are ever set on this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
