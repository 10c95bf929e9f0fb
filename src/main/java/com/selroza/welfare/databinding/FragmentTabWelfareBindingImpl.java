/*
 * Binds the welfare tab's 36 mapped views to three variables, a WelfareCenterModel, a vip string
 * and a ClickProxy, and routes fifteen numbered click listeners back to that proxy. Setters and
 * the model's observed LiveData only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the view groups whose bits are
 * set. The model path walks the LiveData value, its Resource data and the WelfareBean lists into
 * RecyclerViews, and the first Yxfl image into the top ImageView; any null link leaves its targets
 * null. Listeners and title styling are applied only on a full refresh.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

/**
 * Acts as the Listener for the numbered OnClickListener objects it creates, so every click on a
 * wired view arrives in _internalCallbackOnClick with that listener's number.
 */
@SuppressWarnings("unchecked")
public class FragmentTabWelfareBindingImpl extends FragmentTabWelfareBinding implements com.selroza.welfare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource ids whose views mapBindings puts at the fixed slots 31 to 35 of the bindings array.
     * These five views go to the superclass constructor but receive no listener, tag reset or
     * value in this class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to create, or to check in
        // hasPendingBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_laba, 31);
        sViewsWithIds.put(R.id.convenient_banner, 32);
        sViewsWithIds.put(R.id.iv_mouth_card, 33);
        sViewsWithIds.put(R.id.tv_mouth_card, 34);
        sViewsWithIds.put(R.id.btn_mouth_card, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit set of pending work, read and written only under synchronized(this). The all-ones start
     * value counts as pending until the constructor's invalidateAll replaces it with 0x10. Setters
     * OR in their own bit, and executeBindings clears all bits at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTabWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the layout's views into a 36-slot array, indexed 0 to 35, and delegates; every
        // bindings[n] below refers to that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTabWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the model's LiveData registration.
        // The cast views follow in the order the superclass constructor declares, each taken from
        // its fixed slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[35]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view is held in a
        // field.
        this.iv648Indicator.setTag(null);
        this.ivSuperLeakHallIndicator.setTag(null);
        this.ivTryIndicator.setTag(null);
        this.llVipTop.setTag(null);
        // Views with bindings that are not passed to the superclass are kept in private fields
        // named by their slot number.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nsv.setTag(null);
        this.rv.setTag(null);
        this.rv648.setTag(null);
        this.rvExchangeGame.setTag(null);
        this.rvGameTry.setTag(null);
        this.rvSuperLeak.setTag(null);
        this.tv648.setTag(null);
        this.tvExchangeGame.setTag(null);
        this.tvExchangeHall.setTag(null);
        this.tvGameTry.setTag(null);
        this.tvGiftTitle.setTag(null);
        this.tvMouthCardTipLeft.setTag(null);
        this.tvSuperLeak.setTag(null);
        this.tvSuperLeakHall.setTag(null);
        this.tvTryHall.setTag(null);
        // Links the root view to this binding so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.selroza.welfare.generated.callback.OnClickListener(this, 15);
        // Each listener forwards to _internalCallbackOnClick with the number in its second
        // argument, and that number picks the ClickProxy method. They are created before the
        // invalidateAll below, whose pass attaches them in the 0x10 branch of executeBindings.
        mCallback11 = new com.selroza.welfare.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.selroza.welfare.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.selroza.welfare.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.selroza.welfare.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.selroza.welfare.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.selroza.welfare.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.selroza.welfare.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.selroza.welfare.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.selroza.welfare.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.selroza.welfare.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.selroza.welfare.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.selroza.welfare.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.selroza.welfare.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.selroza.welfare.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, so listeners, title styling and the empty-model state are
        // applied even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it. No pending work is lost, because this bit alone passes
     * all three masks in executeBindings: 0x13, 0x14 and 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including a click-only change that updates no view.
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
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.selroza.welfare.viewmodel.WelfareCenterModel) variable);
        }
        else if (BR.vip == variableId) {
            setVip((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selroza.welfare.ui.TabWelfareFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass call getWelfareCenterModel() on the new model and move the
     * LiveData observation to it. notifyPropertyChanged informs the listeners of this binding
     * itself.
     */
    @Override
    public void setModel(@Nullable com.selroza.welfare.viewmodel.WelfareCenterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * A vip change reaches only the 0x14 branch. Because 0x4 & 0x13 and 0x4 & 0x10 are both 0,
     * only the three VIP helpers rerun, and lists and listeners stay untouched.
     */
    @Override
    public void setVip(@Nullable java.lang.String Vip) {
        this.mVip = Vip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in none of the masks in executeBindings. No view needs updating, because every
     * click case reads mClick at the moment of the click.
     */
    @Override
    public void setClick(@Nullable com.selroza.welfare.ui.TabWelfareFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, which tells the base class
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelWelfareCenterModel((androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.welfare.net.bean.WelfareBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change is reported with BR._all, which marks 0x1; returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeModelWelfareCenterModel(androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.welfare.net.bean.WelfareBean>> ModelWelfareCenterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and clears them under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost. Variables are read into locals once,
     * and each branch below runs only when its mask meets the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.welfare.viewmodel.WelfareCenterModel model = mModel;
        java.lang.String vip = mVip;
        com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;
        java.lang.String boundImg = null;
        androidx.lifecycle.MutableLiveData<com.selroza.commonui.net.Resource<com.selroza.welfare.net.bean.WelfareBean>> modelWelfareCenterModel = null;
        com.selroza.commonui.net.Resource<com.selroza.welfare.net.bean.WelfareBean> modelWelfareCenterModelGetValue = null;
        java.util.List<com.selroza.welfare.net.bean.Jxfl> modelWelfareCenterModelGetValueDataGetJxfl = null;
        java.util.List<com.selroza.welfare.net.bean.Jianlou> modelWelfareCenterModelGetValueDataGetJianlou= null;
        com.selroza.welfare.net.bean.WelfareBean modelWelfareCenterModelGetValueData = null;
        java.util.List<com.selroza.welfare.net.bean.Shiwan> modelWelfareCenterModelGetValueDataGetShiwan = null;
        java.util.List<com.selroza.welfare.net.bean.Zhuanyou> modelWelfareCenterModelGetValueDataGetZhuanyou = null;
        java.util.List<com.selroza.welfare.net.bean.Yxfl> modelWelfareCenterModelGetValueDataGetYxfl = null;
        com.selroza.welfare.net.bean.Yxfl modelWelfareCenterModelGetValueDataGetYxflGet0 = null;
        java.util.List<com.selroza.welfare.net.bean.Coupon648> modelWelfareCenterModelGetValueDataGetCoupon648 = null;

        // Runs on a new LiveData value (0x1), a new model (0x2) or a full refresh (0x10). Each
        // read below proceeds only when the previous link is non-null, so a null model, value,
        // data or list leaves every later local null.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.welfareCenterModel
                    modelWelfareCenterModel = model.getWelfareCenterModel();
                }
            // Called even with null, so the observer on a previous model's LiveData is removed.
            // When a LiveData is present, its later value changes reach onFieldChange as slot 0.
            updateLiveDataRegistration(0, modelWelfareCenterModel);


                // A MutableLiveData with no value set yet returns null here, which leaves every
                // list and the image null.
                if (modelWelfareCenterModel != null) {
                    // read model.welfareCenterModel.getValue()
                    modelWelfareCenterModelGetValue = modelWelfareCenterModel.getValue();
                }


                if (modelWelfareCenterModelGetValue != null) {
                    // read model.welfareCenterModel.getValue().getData()
                    modelWelfareCenterModelGetValueData = modelWelfareCenterModelGetValue.getData();
                }


                if (modelWelfareCenterModelGetValueData != null) {
                    // read model.welfareCenterModel.getValue().getData().getJxfl()
                    modelWelfareCenterModelGetValueDataGetJxfl = modelWelfareCenterModelGetValueData.getJxfl();
                    // read model.welfareCenterModel.getValue().getData().getCoupon648()
                    modelWelfareCenterModelGetValueDataGetCoupon648 = modelWelfareCenterModelGetValueData.getCoupon648();
                    // read model.welfareCenterModel.getValue().getData().getJianlou()
                    modelWelfareCenterModelGetValueDataGetJianlou = modelWelfareCenterModelGetValueData.getJianlou();
                    // read model.welfareCenterModel.getValue().getData().getZhuanyou()
                    modelWelfareCenterModelGetValueDataGetZhuanyou = modelWelfareCenterModelGetValueData.getZhuanyou();
                    // read model.welfareCenterModel.getValue().getData().getShiwan()
                    modelWelfareCenterModelGetValueDataGetShiwan = modelWelfareCenterModelGetValueData.getShiwan();
                    // read model.welfareCenterModel.getValue().getData().getYxfl()
                    modelWelfareCenterModelGetValueDataGetYxfl = modelWelfareCenterModelGetValueData.getYxfl();
                }


                // Only the first Yxfl entry is used, for the top image; a null or empty list
                // leaves boundImg null. Example: a three-entry list yields entry 0's img, and the
                // Yxfl list itself feeds no RecyclerView.
                if (modelWelfareCenterModelGetValueDataGetYxfl != null && !modelWelfareCenterModelGetValueDataGetYxfl.isEmpty()) {
                    // read model.welfareCenterModel.getValue().getData().getYxfl().get(0)
                    modelWelfareCenterModelGetValueDataGetYxflGet0 = modelWelfareCenterModelGetValueDataGetYxfl.get(0);
                }


                if (modelWelfareCenterModelGetValueDataGetYxflGet0 != null) {
                    // read model.welfareCenterModel.getValue().getData().getYxfl().get(0).getImg()
                    boundImg = modelWelfareCenterModelGetValueDataGetYxflGet0.getImg();
                }
        }

        // Listeners and title styling depend on no variable. They therefore run only on a full
        // refresh: the constructor's invalidateAll or a later call to it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iv648Indicator.setOnClickListener(mCallback8);
            this.ivSuperLeakHallIndicator.setOnClickListener(mCallback15);
            this.ivTryIndicator.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback9);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.mboundView16, "#FF8C1A", 3, 8);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView24.setOnClickListener(mCallback13);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.mboundView29, "#2ACBAF", 0, 4);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.tv648.setOnClickListener(mCallback7);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvExchangeGame, "#2ACBAF", 0, 4);
            this.tvExchangeHall.setOnClickListener(mCallback12);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvExchangeHall, "#2ACBAF", 2, 6);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvGameTry, "#2ACBAF", 3, 7);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvGiftTitle, "#2ACBAF", 0, 3);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvMouthCardTipLeft, "#FF8C1A", 2, 6);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvSuperLeak, "#2ACBAF", 0, 4);
            this.tvSuperLeakHall.setOnClickListener(mCallback14);
            this.tvTryHall.setOnClickListener(mCallback10);
            com.selroza.commonui.util.DataBindingHelper.setForegroundColorTitle(this.tvTryHall, "#2ACBAF", 2, 6);
        }
        // Runs on a vip change or a full refresh; the vip string, null included, goes unchanged to
        // the three helpers.
        if ((dirtyFlags & 0x14L) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setVipWelfareBg(this.llVipTop, vip);
            com.selroza.commonui.util.DataBindingHelper.setVipWelfareLv(this.mboundView4, vip);
            com.selroza.commonui.util.DataBindingHelper.setVipWelfare(this.mboundView5, vip);
        }
        // Uses the same mask as the read block, so these calls always get values computed earlier
        // in this pass. Null lists and a null image are passed through, and the helpers decide how
        // an empty section looks.
        if ((dirtyFlags & 0x13L) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setImg(this.mboundView1, boundImg, null, 0, false);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rv, modelWelfareCenterModelGetValueDataGetJxfl);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rv648, modelWelfareCenterModelGetValueDataGetCoupon648);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvExchangeGame, modelWelfareCenterModelGetValueDataGetZhuanyou);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvGameTry, modelWelfareCenterModelGetValueDataGetShiwan);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvSuperLeak, modelWelfareCenterModelGetValueDataGetJianlou);
        }
    }
    /**
     * sourceId is the number a listener was created with; a number outside 1 to 15 matches no case
     * and does nothing. Every case drops the click when no ClickProxy is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Callback 1 comes from the top ImageView at slot 1, the one that shows the first Yxfl
            // image.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                // The check and the call both use the local copy, so a setClick(null) made
                // elsewhere between them cannot cause a NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.topImgClick();
                }
                break;
            }
            // Callback 2 comes from the RelativeLayout at slot 2.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goVip();
                }
                break;
            }
            // Callbacks 3 to 6 come from the TextViews at slots 6, 7, 8 and 9, in that order.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goTaskCenter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goTradeHall();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goDeductionCenter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goSavingCard();
                }
                break;
            }
            // Callback 7 comes from tv648.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.go648();
                }
                break;
            }
            // Callback 8 comes from iv648Indicator and calls the same method as case 7.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.go648();
                }
                break;
            }
            // Callback 9 comes from the ConstraintLayout at slot 14.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goMouthCard();
                }
                break;
            }
            // Callbacks 10 and 11 come from tvTryHall and ivTryIndicator, and both call goTryHall.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goTryHall();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goTryHall();
                }
                break;
            }
            // Callbacks 12 and 13 come from tvExchangeHall and the ImageView at slot 24, and both
            // call goChangeGameWelfare.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goChangeGameWelfare();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goChangeGameWelfare();
                }
                break;
            }
            // Callbacks 14 and 15 come from tvSuperLeakHall and ivSuperLeakHallIndicator, and both
            // call goSmallAccountRecoveryBuyActivity.
            case 14: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goSmallAccountRecoveryBuyActivity();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selroza.welfare.ui.TabWelfareFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goSmallAccountRecoveryBuyActivity();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.welfareCenterModel
//   flag 1 (0x2L): model
//   flag 2 (0x4L): vip
//   flag 3 (0x8L): click
//   flag 4 (0x10L): null
