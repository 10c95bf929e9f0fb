/*
 * Concrete binding for fragment_home0 that maps the inflated views into 31 slots and keeps a
 * dirty-flag word telling executeBindings which groups to redo. Bit 0x1 marks a new listener, 0x2
 * new data and 0x4 a full invalidate, which the constructor triggers. setListener and setData set
 * their bit, notify observers and request a rebind. executeBindings takes and clears the flags,
 * then rebinds clicks on 0x1 or 0x4, and visibility, images and lists on 0x2 or 0x4. It reapplies
 * outline clipping only on 0x4, and clicks pass through a reused forwarding listener.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

public class FragmentHome0BindingImpl extends FragmentHome0Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids registered here fill slots 19 to 30. Slots 0 to 18 are the views located through
        // their binding tags, with slot 0 being the root RelativeLayout.
        sViewsWithIds.put(R.id.swipe_container, 19);
        sViewsWithIds.put(R.id.nsv, 20);
        sViewsWithIds.put(R.id.video_web_view, 21);
        sViewsWithIds.put(R.id.iv_new_user, 22);
        sViewsWithIds.put(R.id.tv_task, 23);
        sViewsWithIds.put(R.id.iv_648, 24);
        sViewsWithIds.put(R.id.iv_gm, 25);
        sViewsWithIds.put(R.id.iv_game_try, 26);
        sViewsWithIds.put(R.id.iv_new_welfare, 27);
        sViewsWithIds.put(R.id.vf, 28);
        sViewsWithIds.put(R.id.transformersLayout2, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These containers have no id and exist only to have their visibility set: 10 follows
     * mNewGameRecommend, 13 weekhot, 16 recommendList and 8 index.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentHome0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one past the highest slot used, which is 30 for ll_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHome0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view fills which parameter; for example, slot 6 becomes
        // banner1 and slot 18 becomes ivServer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (com.selroza.commonui.view.transformersLayout.TransformersLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.AdapterViewFlipper) bindings[28]
            , (com.selroza.home.ui.VideoWebView) bindings[21]
            );
        // Each view located by its binding tag has that tag cleared after mapping. Views located
        // only by id, slots 19 to 30, are left as they are.
        this.banner1.setTag(null);
        this.banner2.setTag(null);
        this.banner3.setTag(null);
        this.ivServer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rv1.setTag(null);
        this.rv2.setTag(null);
        this.rvBooking.setTag(null);
        this.tv648.setTag(null);
        this.tvBooking.setTag(null);
        this.tvGameTry.setTag(null);
        this.tvGm.setTag(null);
        this.tvMore.setTag(null);
        this.tvNewGame.setTag(null);
        this.tvNewUser.setTag(null);
        setRootTag(root);
        // Requests the first bind with bit 0x4, which matches every group tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which matches each group mask (0x5, 0x6 and
                // 0x4), so the next bind redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor until the
            // first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selroza.home.net.bean.HomepageReuslt.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // The lock keeps this OR from being lost while executeBindings reads and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that listener changed. The views themselves update only
        // when the requested rebind runs.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selroza.home.net.bean.HomepageReuslt.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 selects only the data group, so a data change does not redo click handlers
            // or outline clipping.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by a setter afterwards stays in
        // mDirtyFlags for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.home.net.bean.HomepageReuslt.DataBean.RecommendListBean dataRecommendList = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.MNewGameRecommendBean dataMNewGameRecommend = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.SpecialClothesBean dataMSpecialClothes = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.QualitySelectionBean dataQualitySelection = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.IndexBean dataIndex = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.GiveRechargeBean dataMGiveRecharge = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.WeekhotBean dataWeekhot = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.SpecialClothesBean.ListBeanX dataMSpecialClothesList = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.QualitySelectionBean.ListBeanXXXXX dataQualitySelectionList = null;
        com.selroza.home.net.bean.HomepageReuslt.DataBean.GiveRechargeBean.ListBeanXXX dataMGiveRechargeList = null;
        java.util.List dataRecommendListList = null;
        java.util.List dataMNewGameRecommendList = null;
        java.util.List dataWeekhotList = null;
        java.lang.String dataMSpecialClothesListImg = null;
        java.lang.String dataQualitySelectionListImg = null;
        java.lang.String dataMGiveRechargeListImg = null;
        int dataRecommendListVisibility = 0;
        int dataMNewGameRecommendVisibility = 0;
        int dataMSpecialClothesVisibility = 0;
        int dataQualitySelectionVisibility = 0;
        int dataIndexVisibility = 0;
        int dataMGiveRechargeVisibility = 0;
        int dataWeekhotVisibility = 0;
        android.view.View.OnClickListener listener = mListener;
        com.selroza.home.net.bean.HomepageReuslt.DataBean data = mData;

        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the listener bit (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null listener the wrapper is left alone and the local stays null, so
                // every clickable view below loses its click handler.
                if (listener != null) {
                    // read listener::new OnClickListenerImpl()
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null listener, setValue returns the wrapper itself, so the same
                    // instance is reused across rebinds with only its target changed.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0x6 covers the data bit (0x2) or a full invalidate. For example, setData alone yields
        // 0x2, which matches here but not the 0x5 or 0x4 checks.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null payload leaves every section null, so every section below is hidden and its
            // lists and images are bound to null.
            if (data != null) {
                // read data.recommendList
                dataRecommendList = data.getRecommendList();
                // read data.mNewGameRecommend
                dataMNewGameRecommend = data.getMNewGameRecommend();
                // read data.specialClothes
                dataMSpecialClothes = data.getSpecialClothes();
                // read data.qualitySelection
                dataQualitySelection = data.getQualitySelection();
                // read data.index
                dataIndex = data.getIndex();
                // read data.giveRecharge
                dataMGiveRecharge = data.getGiveRecharge();
                // read data.weekhot
                dataWeekhot = data.getWeekhot();
            }


            // read data.recommendList == null
            boolean dataRecommendListNull = (dataRecommendList) == (null);
            // read data.mNewGameRecommend == null
            boolean dataMNewGameRecommendNull = (dataMNewGameRecommend) == (null);
            // read data.specialClothes == null
            boolean dataMSpecialClothesNull = (dataMSpecialClothes) == (null);
            // read data.qualitySelection == null
            boolean dataQualitySelectionNull = (dataQualitySelection) == (null);
            // read data.index == null
            boolean dataIndexNull = (dataIndex) == (null);
            // read data.giveRecharge == null
            boolean dataMGiveRechargeNull = (dataMGiveRecharge) == (null);
            // read data.weekhot == null
            boolean dataWeekhotNull = (dataWeekhot) == (null);
            // These bits go only into the local copy, recording which side of each null test was
            // taken; mDirtyFlags is unchanged.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataRecommendListNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataMNewGameRecommendNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataMSpecialClothesNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataQualitySelectionNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIndexNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataMGiveRechargeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataWeekhotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // Lists are read only from sections that are present; a missing section leaves its
                // list null.
                if (dataRecommendList != null) {
                    // read data.recommendList.list
                    dataRecommendListList = dataRecommendList.getList();
                }
                if (dataMNewGameRecommend != null) {
                    // read data.mNewGameRecommend.list
                    dataMNewGameRecommendList = dataMNewGameRecommend.getList();
                }
                if (dataMSpecialClothes != null) {
                    // read data.specialClothes.list
                    dataMSpecialClothesList = dataMSpecialClothes.getList();
                }
                if (dataQualitySelection != null) {
                    // read data.qualitySelection.list
                    dataQualitySelectionList = dataQualitySelection.getList();
                }
                if (dataMGiveRecharge != null) {
                    // read data.giveRecharge.list
                    dataMGiveRechargeList = dataMGiveRecharge.getList();
                }
                if (dataWeekhot != null) {
                    // read data.weekhot.list
                    dataWeekhotList = dataWeekhot.getList();
                }
                // read data.recommendList == null ? 8 : 0
                dataRecommendListVisibility = ((dataRecommendListNull) ? (8) : (0));
                // read data.mNewGameRecommend == null ? 8 : 0
                dataMNewGameRecommendVisibility = ((dataMNewGameRecommendNull) ? (8) : (0));
                // read data.specialClothes == null ? 8 : 0
                dataMSpecialClothesVisibility = ((dataMSpecialClothesNull) ? (8) : (0));
                // read data.qualitySelection == null ? 8 : 0
                dataQualitySelectionVisibility = ((dataQualitySelectionNull) ? (8) : (0));
                // read data.index == null ? 8 : 0
                dataIndexVisibility = ((dataIndexNull) ? (8) : (0));
                // read data.giveRecharge == null ? 8 : 0
                dataMGiveRechargeVisibility = ((dataMGiveRechargeNull) ? (8) : (0));
                // read data.weekhot == null ? 8 : 0
                dataWeekhotVisibility = ((dataWeekhotNull) ? (8) : (0));


                // Visibilities above use 8 (View.GONE) for a null section and 0 (View.VISIBLE)
                // otherwise. If a section is present but its list is null, its banner stays
                // visible with a null image URL; for example, giveRecharge set with a null list
                // shows banner1 without an image.
                if (dataMSpecialClothesList != null) {
                    // read data.specialClothes.list.img
                    dataMSpecialClothesListImg = dataMSpecialClothesList.getImg();
                }
                if (dataQualitySelectionList != null) {
                    // read data.qualitySelection.list.img
                    dataQualitySelectionListImg = dataQualitySelectionList.getImg();
                }
                if (dataMGiveRechargeList != null) {
                    // read data.giveRecharge.list.img
                    dataMGiveRechargeListImg = dataMGiveRechargeList.getImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view here gets the shared wrapper except ivServer, which gets the listener
            // directly. Both routes end in the same listener's onClick.
            this.banner1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.banner2.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.banner3.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivServer.setOnClickListener(listener);
            this.tv648.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvBooking.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvGameTry.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvGm.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvNewGame.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvNewUser.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each banner is shown or hidden by its own section and loaded through
            // DataBindingHelper.setImg with that section's list image.
            this.banner1.setVisibility(dataMGiveRechargeVisibility);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner1, dataMGiveRechargeListImg, null, 0, false);
            this.banner2.setVisibility(dataMSpecialClothesVisibility);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner2, dataMSpecialClothesListImg, null, 0, false);
            this.banner3.setVisibility(dataQualitySelectionVisibility);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner3, dataQualitySelectionListImg, null, 0, false);
            // Containers follow their sections, and each RecyclerView gets the matching list: rv1
            // gets weekhot, rv2 gets recommendList and rvBooking gets mNewGameRecommend.
            this.mboundView10.setVisibility(dataMNewGameRecommendVisibility);
            this.mboundView13.setVisibility(dataWeekhotVisibility);
            this.mboundView16.setVisibility(dataRecommendListVisibility);
            this.mboundView8.setVisibility(dataIndexVisibility);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rv1, dataWeekhotList);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rv2, dataRecommendListList);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvBooking, dataMNewGameRecommendList);
        }
        // Outline clipping depends on no variable, so it is applied only on a full invalidate,
        // such as the first bind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setClipToOutline(this.banner2, true);
            com.selroza.commonui.util.DataBindingHelper.setClipToOutline(this.banner3, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target. The cached instance is retargeted through setValue instead of
         * allocating a new listener on each bind.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the stored target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
