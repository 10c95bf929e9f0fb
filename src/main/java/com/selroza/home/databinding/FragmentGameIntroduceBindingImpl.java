/*
 * Binds a game-detail fragment layout to a GameDetailModel and a GameIntroduceFragment.ClickProxy,
 * turning the GameDetailResult held in the model's gameDetailModel LiveData into texts, colors,
 * drawables and visibilities. Setting the model or click proxy, a new LiveData value, or a
 * whole-object change on the GameDetailResult each sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then takes and clears those bits under a lock, recomputes every derived
 * value, and applies only the view groups that the bits select. Click listeners are created once
 * in the constructor, each with a numeric source id, and are attached on a full invalidation. A
 * click arrives in _internalCallbackOnClick, which reads the current click proxy at that moment
 * and calls the matching method if the proxy is non-null.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.home.BR;
import com.selroza.home.R;

/**
 * Implementing OnClickListener.Listener lets each per-view listener built in the constructor call
 * back into _internalCallbackOnClick with its own source id. The superclass receives the named
 * views in its constructor and holds the mClick and mModel variables used here.
 */
public class FragmentGameIntroduceBindingImpl extends FragmentGameIntroduceBinding implements com.selroza.home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and resolves only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array that mapBindings fills. Views
     * found by id take slots 48 through 85; the lower slots are filled from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id here gets a distinct slot. A new view added by id needs a new unused slot and a
        // larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 48);
        sViewsWithIds.put(R.id.ll_content, 49);
        sViewsWithIds.put(R.id.cl_bg, 50);
        sViewsWithIds.put(R.id.tv_name, 51);
        sViewsWithIds.put(R.id.iv_message, 52);
        sViewsWithIds.put(R.id.iv_deduction_count, 53);
        sViewsWithIds.put(R.id.iv_gift_count, 54);
        sViewsWithIds.put(R.id.view5, 55);
        sViewsWithIds.put(R.id.tv5, 56);
        sViewsWithIds.put(R.id.iv_game_hd1, 57);
        sViewsWithIds.put(R.id.tv_xshd, 58);
        sViewsWithIds.put(R.id.iv_game_hd2, 59);
        sViewsWithIds.put(R.id.tv_yjsw, 60);
        sViewsWithIds.put(R.id.tv_xshd_yjsw, 61);
        sViewsWithIds.put(R.id.iv_yjsw_go, 62);
        sViewsWithIds.put(R.id.ll_yjsw_hint, 63);
        sViewsWithIds.put(R.id.iv_game_hd3, 64);
        sViewsWithIds.put(R.id.tv_hyzl, 65);
        sViewsWithIds.put(R.id.tv_xshd_hy, 66);
        sViewsWithIds.put(R.id.iv_hyzl_go, 67);
        sViewsWithIds.put(R.id.ll_hyzl_hint, 68);
        sViewsWithIds.put(R.id.view1, 69);
        sViewsWithIds.put(R.id.tv, 70);
        sViewsWithIds.put(R.id.tv_welfare, 71);
        sViewsWithIds.put(R.id.rl_rebate_title, 72);
        sViewsWithIds.put(R.id.view2, 73);
        sViewsWithIds.put(R.id.tv_2, 74);
        sViewsWithIds.put(R.id.tv_rebate1, 75);
        sViewsWithIds.put(R.id.tv_rebate2, 76);
        sViewsWithIds.put(R.id.tv_rebate3, 77);
        sViewsWithIds.put(R.id.tv_rebate, 78);
        sViewsWithIds.put(R.id.view3, 79);
        sViewsWithIds.put(R.id.tv3, 80);
        sViewsWithIds.put(R.id.rv_vip, 81);
        sViewsWithIds.put(R.id.view4, 82);
        sViewsWithIds.put(R.id.tv4, 83);
        sViewsWithIds.put(R.id.rv_games, 84);
        // Slot 85 is the highest index used, which is why the array size passed to mapBindings is
        // 86.
        sViewsWithIds.put(R.id.tv_report, 85);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    /**
     * Decorative image that shares discountVisibility with tvDiscount, tvDiscountTitle and
     * viewDiscount, so all four show or hide together. A click on it goes to zhekouClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Its click goes to mouthCardClick, the same method reached from ivMouthCard and ivExchange.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Reservation button: its label, text color and background all follow model.yy, and a click
     * always goes to reservationGameClick, whichever state it shows.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Hidden together with the other game-type views when game_type is 3. Its click goes to
     * serverClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    /**
     * Its visibility follows model.showFuli and is refreshed only when the model is set or
     * everything is invalidated.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Shown only when box_content is non-empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    /**
     * Shown only when the vip list has at least one entry.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    /**
     * Its click goes to report.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    /**
     * Gets an underline with an empty argument on full invalidation. Its click goes to
     * introductionClick, like ivGame.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built with source id N minus 12, for example mCallback39 with id 27
     * (refreshGame) and mCallback13 with id 1 (introductionClick). Keep that pairing when matching
     * a field to its case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Pending-work bits: 0x1 means the GameDetailResult raised a whole-object change, 0x2 the
     * gameDetailModel LiveData changed, 0x4 the click proxy was set, 0x8 the model was set, and
     * 0x10 a full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings. Starting at -1 makes hasPendingBindings report true until invalidateAll in
     * the constructor replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills an 86-slot array, using view tags for the
     * lower slots and sViewsWithIds for the slots from 48 up.
     */
    public FragmentGameIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observed local fields, matching the two
     * cases of onFieldChange. The casts must follow the superclass's parameter order exactly; a
     * slot in the wrong position gives a ClassCastException or wires the wrong view.
     */
    private FragmentGameIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views once they have been
        // resolved.
        this.clHyzl.setTag(null);
        this.clS648.setTag(null);
        this.clYjsw.setTag(null);
        this.ivAddSpeed.setTag(null);
        this.ivExchange.setTag(null);
        this.ivFlb.setTag(null);
        this.ivGame.setTag(null);
        this.ivMouthCard.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivServer.setTag(null);
        this.ivTest.setTag(null);
        this.ll648welfare.setTag(null);
        this.llBtn.setTag(null);
        this.llRebate.setTag(null);
        this.llWelfare.setTag(null);
        this.llYuyue.setTag(null);
        // Slot 0 is the root FrameLayout of the layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlDeduction.setTag(null);
        this.rlGift.setTag(null);
        this.rlMessage.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore3.setTag(null);
        this.rlMore4.setTag(null);
        this.rvPic.setTag(null);
        this.tvDeductionMoney.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvLq648.setTag(null);
        this.tvRebateTitle.setTag(null);
        this.tvRebateType.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvS648.setTag(null);
        this.tvScore.setTag(null);
        this.tvServer.setTag(null);
        this.tvSubName.setTag(null);
        this.tvType.setTag(null);
        this.tvYyNumber.setTag(null);
        this.tvYyTitle.setTag(null);
        this.viewDiscount.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.selroza.home.generated.callback.OnClickListener(this, 15);
        // Each listener holds this binding and its source id. Several ids lead to the same
        // ClickProxy method: ids 3, 4, 5 and 6 all call zhekouClick, 8, 9 and 10 call
        // mouthCardClick, and 15, 16 and 17 call serverClick.
        mCallback39 = new com.selroza.home.generated.callback.OnClickListener(this, 27);
        mCallback15 = new com.selroza.home.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.selroza.home.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.selroza.home.generated.callback.OnClickListener(this, 16);
        mCallback25 = new com.selroza.home.generated.callback.OnClickListener(this, 13);
        mCallback37 = new com.selroza.home.generated.callback.OnClickListener(this, 25);
        mCallback13 = new com.selroza.home.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.selroza.home.generated.callback.OnClickListener(this, 26);
        mCallback14 = new com.selroza.home.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.selroza.home.generated.callback.OnClickListener(this, 14);
        mCallback23 = new com.selroza.home.generated.callback.OnClickListener(this, 11);
        mCallback35 = new com.selroza.home.generated.callback.OnClickListener(this, 23);
        mCallback36 = new com.selroza.home.generated.callback.OnClickListener(this, 24);
        mCallback24 = new com.selroza.home.generated.callback.OnClickListener(this, 12);
        mCallback21 = new com.selroza.home.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.selroza.home.generated.callback.OnClickListener(this, 21);
        mCallback20 = new com.selroza.home.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.selroza.home.generated.callback.OnClickListener(this, 22);
        mCallback22 = new com.selroza.home.generated.callback.OnClickListener(this, 10);
        mCallback30 = new com.selroza.home.generated.callback.OnClickListener(this, 18);
        mCallback32 = new com.selroza.home.generated.callback.OnClickListener(this, 20);
        mCallback31 = new com.selroza.home.generated.callback.OnClickListener(this, 19);
        mCallback40 = new com.selroza.home.generated.callback.OnClickListener(this, 28);
        mCallback41 = new com.selroza.home.generated.callback.OnClickListener(this, 29);
        mCallback19 = new com.selroza.home.generated.callback.OnClickListener(this, 7);
        mCallback17 = new com.selroza.home.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.selroza.home.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.selroza.home.generated.callback.OnClickListener(this, 6);
        // This must run after the listeners are assigned, because the 0x10 bit it sets makes the
        // first pass attach them to their views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but 0x10 passes every mask that executeBindings checks (0x1b, 0x18
     * and 0x10), so the whole layout is recomputed and all listeners are reattached. requestRebind
     * schedules the pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any bit set, including the lone 0x4 from setClick, counts as pending work.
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
     * Dispatches the two layout variables by BR id and returns false for any other id, so callers
     * can tell an unknown variable was ignored. A value of the wrong type for click or model fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.selroza.home.viewmodel.GameDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is outside every mask in executeBindings, so a new proxy leads to a pass that
     * changes no views. The listeners read mClick only when a view is clicked, so a swapped proxy
     * takes effect on the next click, and a null proxy makes clicks do nothing.
     */
    public void setClick(@Nullable com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside both the 0x1b and 0x18 masks, so a new model recomputes yy and showFuli
     * and re-reads and re-registers gameDetailModel and its data. A null model leaves every
     * derived value at its default.
     */
    public void setModel(@Nullable com.selroza.home.viewmodel.GameDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Local id 0 is the GameDetailResult registered by updateRegistration(0, ...) and id 1 is the
     * LiveData registered by updateLiveDataRegistration(1, ...). Returning true tells the base
     * class that a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGameDetailModelData((com.selroza.home.net.bean.GameDetailResult) object, fieldId);
            case 1 :
                return onChangeModelGameDetailModel((androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.home.net.bean.GameDetailResult>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the data dirty. A notification for a single
     * property returns false and sets no bit, so those views stay as they were until some other
     * change triggers a pass.
     */
    private boolean onChangeModelGameDetailModelData(com.selroza.home.net.bean.GameDetailResult ModelGameDetailModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value is reported as BR._all and sets 0x2, which leads the next pass to read
     * the value and its data again.
     */
    private boolean onChangeModelGameDetailModel(androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.home.net.bean.GameDetailResult>> ModelGameDetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags in one synchronized step means a setter or observer that
     * fires during the pass sets fresh bits and schedules another pass, so no update is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mClick and mModel into locals once keeps the whole pass working on the same
        // objects even if a setter runs at the same time.
        com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
        com.selroza.home.viewmodel.GameDetailModel model = mModel;
        // These defaults are what the views receive when the model or its data is null: yy false,
        // showFuli false, every text null and every visibility VISIBLE until the data decides
        // otherwise.
        boolean modelYy = false;
        boolean modelShowFuli = false;
        java.lang.String modelYyText = null;
        int modelYyTextColor = 0;
        android.graphics.drawable.Drawable modelYyBackground = null;
        int modelShowFuliVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.home.net.bean.GameDetailResult>> modelGameDetailModel = null;
        com.selroza.commonui.net.Resource<com.selroza.home.net.bean.GameDetailResult> modelGameDetailModelValue = null;
        com.selroza.home.net.bean.GameDetailResult modelGameDetailModelValueData = null;
        java.lang.String modelDataBqian = null;
        java.lang.Integer modelDataCouponTotal = null;
        java.lang.String modelDataPic1 = null;
        java.lang.Integer modelDataCountBooking = null;
        java.util.List<com.selroza.home.net.bean.GameDetailResult.PhotoDTO> modelDataPhoto = null;
        java.lang.Boolean modelDataCanMakeAppointment = null;
        java.lang.Integer modelDataIsBeta = null;
        java.lang.Boolean modelDataHaveSwrw = null;
        java.lang.String modelDataNameSub = null;
        float modelDataFirstpay = 0;
        java.lang.String modelDataServer = null;
        java.lang.Integer modelDataIsFlb = null;
        java.lang.String modelDataBoxContent = null;
        java.lang.Double modelDataScoreavg = null;
        java.lang.String modelDataHyzl = null;
        java.lang.String modelDataShowtime = null;
        java.lang.Integer modelDataIsJiasu = null;
        java.lang.Boolean modelDataHave648Coupon = null;
        java.lang.Boolean modelDataGethave648Coupon = null;
        java.lang.Integer modelDataCouponMoney = null;
        java.util.List<java.lang.String> modelDataFuli = null;
        java.lang.Integer modelDataPayMoney = null;
        java.lang.Integer modelDataFanlimode = null;
        java.lang.Integer modelDataGameType = null;
        java.util.List<com.selroza.home.net.bean.GameDetailResult.VipBean> modelDataVip = null;
        java.lang.String tvTypeText = null;
        java.lang.String tvYyNumberText = null;
        java.lang.String tvScoreText = null;
        java.lang.String tvYyTitleText = null;
        java.lang.String tvS648Text = null;
        java.lang.String ll648welfareText = null;
        java.lang.String tvLq648Text = null;
        android.graphics.drawable.Drawable tvLq648Background = null;
        int tvLq648TextColor = 0;
        java.lang.String tvRebateTypeText = null;
        boolean modelDataCouponTotalZero = false;
        int ivFlbVisibility = 0;
        int clYjswVisibility = 0;
        int tvSubNameVisibility = 0;
        int boxContentVisibility = 0;
        int clHyzlVisibility = 0;
        int rvPicVisibility = 0;
        int llYuyueVisibility = 0;
        int ivTestVisibility = 0;
        int gameTypeVisibility = 0;
        int ivAddSpeedVisibility = 0;
        int clS648Visibility = 0;
        int vipVisibility = 0;
        int llRebateVisibility = 0;
        int discountVisibility = 0;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10: a data change, a LiveData change, a new model or a
        // full invalidation. It leaves out 0x4, because no view depends on the click proxy.
        if ((dirtyFlags & 0x1bL) != 0) {

            // yy and showFuli come from plain getters on the model, which is not observed. They
            // are re-read only when the model is set or everything is invalidated; a change to
            // either on the same model shows only after one of those happens.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.yy
                    modelYy = model.isYy();
                    // read model.showFuli
                    modelShowFuli = model.getShowFuli();
                }
                // The chosen branch is recorded as extra bits in the local copy only; mDirtyFlags
                // never sees them.
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelYy) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelShowFuli) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read model.yy ? "已预约" : "预约"
                modelYyText = modelYy ? "已预约" : "预约";
                // read model.yy ? @color/color_F07D12 : @color/color_FFFFFF
                modelYyTextColor = (modelYy ? getColorFromResource(mboundView26, R.color.color_F07D12) : getColorFromResource(mboundView26, R.color.color_FFFFFF));
                // read model.yy ? @drawable/bg_orange_cornor5_light : @drawable/bg_orange_cornor5_dark
                modelYyBackground = (modelYy ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView26.getContext(), R.drawable.bg_orange_cornor5_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView26.getContext(), R.drawable.bg_orange_cornor5_dark));
                // read model.showFuli ? View.VISIBLE : View.GONE
                modelShowFuliVisibility = modelShowFuli ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // gameDetailModel is read again on every pass, so replacing the LiveData instance on
            // the model is picked up as soon as the model is set again.
            if (model != null) {
                // read model.gameDetailModel
                modelGameDetailModel = model.getGameDetailModel();
            }
            // Moves the observer for local field 1 onto the current LiveData; passing null drops
            // the previous registration. LiveData updates reach this binding only once a lifecycle
            // owner is set on it.
            updateLiveDataRegistration(1, modelGameDetailModel);

            // Before the LiveData has a value, getValue gives null. The chain stops there and
            // every data-derived local keeps its default.
            if (modelGameDetailModel != null) {
                // read model.gameDetailModel.value
                modelGameDetailModelValue = modelGameDetailModel.getValue();
            }

            // A Resource without data, for example a pending or failed load, also leaves every
            // data-derived value at its default.
            if (modelGameDetailModelValue != null) {
                // read model.gameDetailModel.value.data
                modelGameDetailModelValueData = modelGameDetailModelValue.getData();
            }
            // Observing the data object itself as local field 0 means a whole-object change on it
            // rebinds without a new LiveData value. Re-registering on every pass moves the
            // observer to a replaced data object.
            updateRegistration(0, modelGameDetailModelValueData);

            // When data is null, the boxed fields stay null and firstpay stays 0, which leads to
            // the outcomes described below: no coupons, reservation hidden, discount shown, and so
            // on.
            if (modelGameDetailModelValueData != null) {
                modelDataBqian = modelGameDetailModelValueData.getBqian();
                modelDataCouponTotal = modelGameDetailModelValueData.getCoupon_total();
                modelDataPic1 = modelGameDetailModelValueData.getPic1();
                modelDataCountBooking = modelGameDetailModelValueData.getCountBooking();
                modelDataPhoto = modelGameDetailModelValueData.getPhoto();
                modelDataCanMakeAppointment = modelGameDetailModelValueData.getCan_make_appointment();
                modelDataIsBeta = modelGameDetailModelValueData.getIs_beta();
                modelDataHaveSwrw = modelGameDetailModelValueData.getHaveSwrw();
                modelDataNameSub = modelGameDetailModelValueData.getName_sub();
                modelDataFirstpay = modelGameDetailModelValueData.getFirstpay();
                modelDataServer = modelGameDetailModelValueData.getServer();
                modelDataIsFlb = modelGameDetailModelValueData.getIs_flb();
                modelDataBoxContent = modelGameDetailModelValueData.getBox_content();
                modelDataScoreavg = modelGameDetailModelValueData.getScoreavg();
                modelDataHyzl = modelGameDetailModelValueData.getHyzl();
                modelDataShowtime = modelGameDetailModelValueData.getShowtime();
                modelDataIsJiasu = modelGameDetailModelValueData.getIs_jiasu();
                modelDataHave648Coupon = modelGameDetailModelValueData.getHave648Coupon();
                modelDataGethave648Coupon = modelGameDetailModelValueData.getGethave648Coupon();
                modelDataCouponMoney = modelGameDetailModelValueData.getCoupon_money();
                modelDataFuli = modelGameDetailModelValueData.getFuli();
                modelDataPayMoney = modelGameDetailModelValueData.getPay_money();
                modelDataFanlimode = modelGameDetailModelValueData.getFanlimode();
                modelDataGameType = modelGameDetailModelValueData.getGame_type();
                modelDataVip = modelGameDetailModelValueData.getVip();
            }
            // read model.gameDetailModel.value.data.bqian + " | "
            tvTypeText = (modelDataBqian) + (" | ");
            // safeUnbox turns a null coupon_total into 0, so missing data reads as no coupons. The
            // texts built here by plain concatenation print a null value as "null": bqian "RPG"
            // gives "RPG | ", scoreavg 4.5 gives " 4.5", and countBooking 120 gives "120" followed
            // by the fixed suffix.
            int modelDataCouponTotalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataCouponTotal);
            // read model.gameDetailModel.value.data.countBooking + "人已预约"
            tvYyNumberText = (modelDataCountBooking) + ("人已预约");
            // A null can_make_appointment unboxes to false, which hides llYuyue.
            boolean modelDataCanMakeAppointmentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataCanMakeAppointment);
            // A null is_beta unboxes to 0, which hides ivTest.
            int modelDataIsBetaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataIsBeta);
            // haveSwrw alone decides whether clYjsw is shown; null counts as false.
            boolean modelDataHaveSwrwUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataHaveSwrw);
            // TextUtils.isEmpty is true for both null and "", so tvSubName is hidden in either
            // case.
            boolean modelDataNameSubEmpty = android.text.TextUtils.isEmpty(modelDataNameSub);
            // firstpay is a primitive float, so with no data it stays 0 and the discount views
            // show. For example, 0.7 shows them and 1.0 hides them.
            boolean modelDataFirstpayLessThanOne = (modelDataFirstpay) < (1);
            // Only is_flb exactly 1 shows ivFlb; null, 0, 2 or any other value hides it.
            int modelDataIsFlbUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataIsFlb);
            // An empty or null box_content hides mboundView37.
            boolean modelDataBoxContentEmpty = android.text.TextUtils.isEmpty(modelDataBoxContent);
            // read " " + model.gameDetailModel.value.data.scoreavg
            tvScoreText = (" ") + (modelDataScoreavg);
            // An empty or null hyzl hides clHyzl, which also removes its hyzlClick target.
            boolean modelDataHyzlEmpty = android.text.TextUtils.isEmpty(modelDataHyzl);
            // read model.gameDetailModel.value.data.showtime + " 首发上线"
            tvYyTitleText = (modelDataShowtime) + (" 首发上线");
            // Only is_jiasu exactly 1 shows ivAddSpeed.
            int modelDataIsJiasuUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataIsJiasu);
            // have648Coupon decides whether the clS648 block is visible at all.
            boolean modelDataHave648CouponUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataHave648Coupon);
            // gethave648Coupon decides tvLq648's label, background and text color together, so all
            // three always match the same state.
            boolean modelDataGethave648CouponUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataGethave648Coupon);
            // read "免费领取" + model.gameDetailModel.value.data.coupon_money
            java.lang.String freeCouponText = ("免费领取") + (modelDataCouponMoney);
            // read "送" + model.gameDetailModel.value.data.pay_money
            tvS648Text = ("送") + (modelDataPayMoney);
            // fanlimode 0 picks the first rebate label and 1 picks the second, with llRebate
            // visible in both cases. fanlimode 2 hides llRebate and its label is set to the second
            // one. A null value acts like 0.
            int modelDataFanlimodeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataFanlimode);
            // game_type 3 hides ivMouthCard, ivServer, llBtn, mboundView27 and tvServer together
            // through gameTypeVisibility; null acts like 0 and keeps them visible.
            int modelDataGameTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelDataGameType);
            // Each of these checks records the branch taken as a bit in the local dirty copy. The
            // coupon_total branch is the one read again below.
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataCanMakeAppointmentUnboxed ? 0x100000L : 0x80000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataHaveSwrwUnboxed ? 0x4000000000000L : 0x2000000000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataNameSubEmpty ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataFirstpayLessThanOne ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataBoxContentEmpty ? 0x1000000000L : 0x800000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataHyzlEmpty ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataHave648CouponUnboxed ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(modelDataGethave648CouponUnboxed) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // A null photo or vip list counts as size 0 and hides its section, the same as an
            // empty list.
            int modelDataPhotoSize = modelDataPhoto != null ? modelDataPhoto.size() : 0;
            int modelDataVipSize = modelDataVip != null ? modelDataVip.size() : 0;
            // read safeUnbox(model.gameDetailModel.value.data.coupon_total) == 0
            modelDataCouponTotalZero = (modelDataCouponTotalUnboxed) == (0);
            // Reservation row visibility follows can_make_appointment directly.
            llYuyueVisibility = modelDataCanMakeAppointmentUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            // Any nonzero is_beta, not only 1, shows ivTest.
            boolean modelDataIsBetaZero = (modelDataIsBetaUnboxed) == (0);
            clYjswVisibility = modelDataHaveSwrwUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            // tvSubName shows only for a non-empty sub name.
            tvSubNameVisibility = modelDataNameSubEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // One value drives mboundView13, tvDiscount, tvDiscountTitle and viewDiscount.
            discountVisibility = modelDataFirstpayLessThanOne ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean modelDataIsFlbOne = (modelDataIsFlbUnboxed) == (1);
            boxContentVisibility = modelDataBoxContentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            clHyzlVisibility = modelDataHyzlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            boolean modelDataIsJiasuOne = (modelDataIsJiasuUnboxed) == (1);
            // clS648 is shown only when have648Coupon is true; null hides it.
            clS648Visibility = modelDataHave648CouponUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            // read safeUnbox(model.gameDetailModel.value.data.gethave648Coupon) ? "已领" : "领取"
            tvLq648Text = modelDataGethave648CouponUnboxed ? "已领" : "领取";
            // read safeUnbox(model.gameDetailModel.value.data.gethave648Coupon) ? @drawable/default_corner_gray5dp : @drawable/default_corner_zi5dp
            tvLq648Background = (modelDataGethave648CouponUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLq648.getContext(), R.drawable.default_corner_gray5dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLq648.getContext(), R.drawable.default_corner_zi5dp));
            // read safeUnbox(model.gameDetailModel.value.data.gethave648Coupon) ? @color/color_2ACBAF : @color/color_FFFFFF
            tvLq648TextColor = (modelDataGethave648CouponUnboxed ? getColorFromResource(tvLq648, R.color.color_2ACBAF) : getColorFromResource(tvLq648, R.color.color_FFFFFF));
            // read "免费领取" + model.gameDetailModel.value.data.coupon_money + "减"
            java.lang.String freeCouponReduceText = (freeCouponText) + ("减");
            // fanlimode is compared against 0 for the label and against 2 for visibility, so one
            // value can set both.
            boolean modelDataFanlimodeZero = (modelDataFanlimodeUnboxed) == (0);
            boolean modelDataFanlimodeTwo = (modelDataFanlimodeUnboxed) == (2);
            boolean modelDataGameTypeThree = (modelDataGameTypeUnboxed) == (3);
            boolean modelDataPhotoEmpty = (modelDataPhotoSize) == (0);
            boolean modelDataVipEmpty = (modelDataVipSize) == (0);
            // A zero total sets 0x400000000 and any other total sets 0x200000000. The latter bit
            // alone lets the price text below be built.
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataCouponTotalZero ? 0x400000000L : 0x200000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataIsBetaZero ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataIsFlbOne ? 0x40000000L : 0x20000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataIsJiasuOne ? 0x400000000000L : 0x200000000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataFanlimodeZero ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataFanlimodeTwo ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataGameTypeThree ? 0x4000000000L : 0x2000000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataPhotoEmpty ? 0x10000000000L : 0x8000000000L;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= modelDataVipEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            // These visibilities reuse the equality checks above, so the three rules keep their
            // different sense: beta hides on 0, while flb and jiasu show only on 1.
            ivTestVisibility = modelDataIsBetaZero ? android.view.View.GONE : android.view.View.VISIBLE;
            ivFlbVisibility = modelDataIsFlbOne ? android.view.View.VISIBLE : android.view.View.GONE;
            ivAddSpeedVisibility = modelDataIsJiasuOne ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (safeUnbox(model.gameDetailModel.value.data.fanlimode)) == 0 ? "手动返利" : "自动返利"
            tvRebateTypeText = modelDataFanlimodeZero ? "手动返利" : "自动返利";
            // llRebate holds the rebate type label as well, so fanlimode 2 hides the label along
            // with the row.
            llRebateVisibility = modelDataFanlimodeTwo ? android.view.View.GONE : android.view.View.VISIBLE;
            // gameTypeVisibility is computed once and applied to five views.
            gameTypeVisibility = modelDataGameTypeThree ? android.view.View.GONE : android.view.View.VISIBLE;
            // rvPic is hidden when there are no photos, and so are its items.
            rvPicVisibility = modelDataPhotoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // mboundView43 follows this, so the vip section disappears for an empty or missing vip
            // list.
            vipVisibility = modelDataVipEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read "免费领取" + coupon_money + "减" + coupon_money + "优惠券"
            ll648welfareText = ((freeCouponReduceText) + (modelDataCouponMoney)) + ("优惠券");
        }

        // Built only when coupon_total is nonzero; with a zero or null total the text stays null
        // and is not used. For example, a total of 30 gives the deduction_price string followed by
        // "30".
        java.lang.String tvDeductionMoneyPriceText = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read @string/deduction_price + model.gameDetailModel.value.data.coupon_total
            tvDeductionMoneyPriceText = tvDeductionMoney.getResources().getString(R.string.deduction_price) + modelDataCouponTotal;
        }
        java.lang.String tvDeductionMoneyText = null;
        // A zero total shows the deduction_empty string instead of a price. Both strings come from
        // resources, so they follow the device locale.
        if ((dirtyFlags & 0x1bL) != 0) {
            tvDeductionMoneyText = modelDataCouponTotalZero ? tvDeductionMoney.getResources().getString(R.string.deduction_empty) : tvDeductionMoneyPriceText;
        }

        // Views tied to the data and to the model are written only when one of the 0x1b bits was
        // set, so a click-only change leaves them as they are.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.clHyzl.setVisibility(clHyzlVisibility);
            this.clS648.setVisibility(clS648Visibility);
            this.clYjsw.setVisibility(clYjswVisibility);
            this.ivAddSpeed.setVisibility(ivAddSpeedVisibility);
            this.ivFlb.setVisibility(ivFlbVisibility);
            // Loads pic1 into ivGame through the app's helper; a null pic1 is passed on as it is.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, modelDataPic1, null, 0, false);
            // The five game-type views get the same value, so their show and hide state stays in
            // step.
            this.ivMouthCard.setVisibility(gameTypeVisibility);
            this.ivServer.setVisibility(gameTypeVisibility);
            this.ivTest.setVisibility(ivTestVisibility);
            // The text repeats coupon_money twice: 10 gives the first literal, 10, the middle
            // literal, 10 and the last literal. A null coupon_money prints as "null" in both
            // places.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ll648welfare, ll648welfareText);
            this.llBtn.setVisibility(gameTypeVisibility);
            this.llRebate.setVisibility(llRebateVisibility);
            // Hands the fuli list, possibly null, to the helper that fills llWelfare.
            com.selroza.commonui.util.DataBindingHelper.setBenefit1(this.llWelfare, modelDataFuli);
            this.llYuyue.setVisibility(llYuyueVisibility);
            // mboundView13 shares discountVisibility with the three discount views set below.
            this.mboundView13.setVisibility(discountVisibility);
            this.mboundView27.setVisibility(gameTypeVisibility);
            this.mboundView37.setVisibility(boxContentVisibility);
            this.mboundView43.setVisibility(vipVisibility);
            this.rvPic.setVisibility(rvPicVisibility);
            // Either the deduction_empty string or the price text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductionMoney, tvDeductionMoneyText);
            // The helper formats firstpay into tvDiscount; with no data it receives 0.
            com.selroza.commonui.util.DataBindingHelper.setDiscount(this.tvDiscount, modelDataFirstpay);
            this.tvDiscount.setVisibility(discountVisibility);
            this.tvDiscountTitle.setVisibility(discountVisibility);
            // Background, label and text color of tvLq648 are set from the same gethave648Coupon
            // state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLq648, tvLq648Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLq648, tvLq648Text);
            this.tvLq648.setTextColor(tvLq648TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRebateType, tvRebateTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvS648, tvS648Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, tvScoreText);
            // The server text is shown as received; a null server clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, modelDataServer);
            this.tvServer.setVisibility(gameTypeVisibility);
            this.tvSubName.setVisibility(tvSubNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyNumber, tvYyNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyTitle, tvYyTitleText);
            this.viewDiscount.setVisibility(discountVisibility);
        }
        // 0x10 comes only from invalidateAll, so listeners and the underline are attached on the
        // first pass and again after any later invalidateAll. setModel and setClick do not
        // reattach them, and they do not need to, because the listeners are fixed objects that
        // read mClick when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.clHyzl.setOnClickListener(mCallback33);
            this.clS648.setOnClickListener(mCallback30);
            this.clYjsw.setOnClickListener(mCallback32);
            this.ivExchange.setOnClickListener(mCallback21);
            this.ivFlb.setOnClickListener(mCallback19);
            this.ivGame.setOnClickListener(mCallback13);
            this.ivMouthCard.setOnClickListener(mCallback20);
            this.ivRefresh.setOnClickListener(mCallback39);
            this.ivServer.setOnClickListener(mCallback29);
            this.mboundView13.setOnClickListener(mCallback18);
            this.mboundView17.setOnClickListener(mCallback22);
            this.mboundView26.setOnClickListener(mCallback26);
            this.mboundView27.setOnClickListener(mCallback27);
            this.mboundView47.setOnClickListener(mCallback41);
            // Applied only on full invalidation, because the argument is a constant that no data
            // change affects.
            com.selroza.commonui.util.DataBindingHelper.setUnderLine(this.mboundView7, "");
            this.mboundView7.setOnClickListener(mCallback14);
            this.rlDeduction.setOnClickListener(mCallback24);
            this.rlGift.setOnClickListener(mCallback25);
            this.rlMessage.setOnClickListener(mCallback23);
            this.rlMore2.setOnClickListener(mCallback34);
            this.rlMore3.setOnClickListener(mCallback37);
            this.rlMore4.setOnClickListener(mCallback38);
            this.tvDiscount.setOnClickListener(mCallback16);
            this.tvDiscountTitle.setOnClickListener(mCallback17);
            this.tvLq648.setOnClickListener(mCallback31);
            this.tvRebateTitle.setOnClickListener(mCallback35);
            this.tvRebateType.setOnClickListener(mCallback36);
            this.tvRefresh.setOnClickListener(mCallback40);
            this.tvServer.setOnClickListener(mCallback28);
            this.viewDiscount.setOnClickListener(mCallback15);
        }
        // The reservation button and mboundView30 depend only on the model's plain getters, so
        // they refresh only on a new model or a full invalidation, not on data changes.
        if ((0x18L & dirtyFlags) != 0) {

            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView26, modelYyBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, modelYyText);
            this.mboundView26.setTextColor(modelYyTextColor);
            // Visible only while the model's showFuli is true; with a null model it stays hidden.
            this.mboundView30.setVisibility(modelShowFuliVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 15 comes from mCallback27 on mboundView27; ids 16 and 17 lead to the same
            // serverClick.
            case 15: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.serverClick();
                }
                break;
            }
            // Id 27 comes from ivRefresh; id 28 from tvRefresh calls the same refreshGame.
            case 27: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.refreshGame();
                }
                break;
            }
            // Id 3 comes from viewDiscount. Ids 4, 5 and 6 from the other discount views call the
            // same zhekouClick.
            case 3: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.zhekouClick();
                }
                break;
            }
            // Id 4 comes from tvDiscount, which is visible only while firstpay is below 1.
            case 4: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.zhekouClick();
                }
                break;
            }
            // Id 16 comes from tvServer, which is hidden when game_type is 3.
            case 16: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.serverClick();
                }
                break;
            }
            // Id 13 comes from rlGift.
            case 13: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.giftClick();
                }
                break;
            }
            // Id 25 comes from rlMore3.
            case 25: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rlMore3Click();
                }
                break;
            }
            // Id 1 comes from ivGame; id 2 from the underlined mboundView7 calls the same
            // introductionClick.
            case 1: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.introductionClick();
                }
                break;
            }
            // Id 26 comes from rlMore4.
            case 26: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rlMore4Click();
                }
                break;
            }
            // Id 2 comes from mboundView7.
            case 2: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.introductionClick();
                }
                break;
            }
            // Id 14 comes from the reservation button mboundView26. It fires whether the button
            // shows the reserved or the unreserved state, since this binding does not check
            // model.yy here.
            case 14: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.reservationGameClick();
                }
                break;
            }
            // Id 11 comes from rlMessage.
            case 11: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.messageClick();
                }
                break;
            }
            // Id 23 comes from tvRebateTitle.
            case 23: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rebateTipClick();
                }
                break;
            }
            // Id 24 comes from tvRebateType, whose label reflects fanlimode.
            case 24: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rebateClick();
                }
                break;
            }
            // Id 12 comes from rlDeduction, the row holding tvDeductionMoney.
            case 12: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.deductionClick();
                }
                break;
            }
            // Id 9 comes from ivExchange. Ids 8 and 10 also call mouthCardClick.
            case 9: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mouthCardClick();
                }
                break;
            }
            // Id 21 comes from clHyzl, which can only be clicked while hyzl is non-empty and the
            // view is visible.
            case 21: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.hyzlClick();
                }
                break;
            }
            // Id 8 comes from ivMouthCard, which is hidden when game_type is 3.
            case 8: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mouthCardClick();
                }
                break;
            }
            // Id 22 comes from rlMore2.
            case 22: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.rlMore2Click();
                }
                break;
            }
            // Id 10 comes from mboundView17.
            case 10: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.mouthCardClick();
                }
                break;
            }
            // Id 18 comes from the clS648 block, which is visible only when have648Coupon is true.
            case 18: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.s648Click();
                }
                break;
            }
            // Id 20 comes from clYjsw, which is visible only when haveSwrw is true.
            case 20: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.yjswClick();
                }
                break;
            }
            // Id 19 comes from tvLq648. It fires in both the claimed and unclaimed states; this
            // binding does not block it.
            case 19: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.lq648Click();
                }
                break;
            }
            // Id 28 comes from tvRefresh.
            case 28: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.refreshGame();
                }
                break;
            }
            // Id 29 comes from mboundView47.
            case 29: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.report();
                }
                break;
            }
            // Id 7 comes from ivFlb, which is visible only when is_flb is 1.
            case 7: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.flbClick();
                }
                break;
            }
            // Id 5 comes from tvDiscountTitle.
            case 5: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.zhekouClick();
                }
                break;
            }
            // Id 17 comes from ivServer.
            case 17: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.serverClick();
                }
                break;
            }
            // Id 6 comes from mboundView13, the last of the four discount views that call
            // zhekouClick.
            case 6: {
                // localize variables for thread safety
                // click
                com.selroza.home.ui.game_detail.GameIntroduceFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.zhekouClick();
                }
                break;
            }
        }
    }
}
