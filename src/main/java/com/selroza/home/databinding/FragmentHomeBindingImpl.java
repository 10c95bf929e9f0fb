/*
 * Applies the two home fragment variables to the views whose slots the static table assigns.
 * setListener and setData store a value, set their bit in mDirtyFlags under this object's lock and
 * request a rebind. executeBindings later takes and clears the bits, then runs only the update
 * blocks whose masks they hit. The listener block attaches one click listener to thirteen views,
 * and the data block reads four lists and three image strings null-safely from the bean's sections
 * and hands them to DataBindingHelper. setVariable routes the generic BR ids to the same setters.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

/**
 * Dirty bits: 0x1 listener, 0x2 data, 0x4 full rebind. The listener goes to the entries HomeFragment.onClick
 * handles; data fills the four game lists through their adapters and the three banner pictures.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 36 follow layout order; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.cb_banner, 3);
        sViewsWithIds.put(R.id.indicator_banner, 4);
        sViewsWithIds.put(R.id.iv_new_welfare, 5);
        sViewsWithIds.put(R.id.tv_new_user, 6);
        sViewsWithIds.put(R.id.iv_game_try, 7);
        sViewsWithIds.put(R.id.tv_game_try, 8);
        sViewsWithIds.put(R.id.iv_648, 9);
        sViewsWithIds.put(R.id.tv_648, 10);
        sViewsWithIds.put(R.id.ll_yueka, 11);
        sViewsWithIds.put(R.id.iv_yueka, 12);
        sViewsWithIds.put(R.id.tv_new_game, 13);
        sViewsWithIds.put(R.id.transformers_layout, 14);
        sViewsWithIds.put(R.id.transformersLayout2, 15);
        sViewsWithIds.put(R.id.banner_1, 16);
        sViewsWithIds.put(R.id.banner_2, 17);
        sViewsWithIds.put(R.id.banner_3, 18);
        sViewsWithIds.put(R.id.rv_sftj1, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.rv1, 21);
        sViewsWithIds.put(R.id.iv_indexmenu_findmore1, 22);
        sViewsWithIds.put(R.id.iv_indexmenu_findmore2, 23);
        sViewsWithIds.put(R.id.iv_indexmenu_findmore3, 24);
        sViewsWithIds.put(R.id.iv_indexmenu_findmore4, 25);
        sViewsWithIds.put(R.id.btn_findmore, 26);
        sViewsWithIds.put(R.id.tv_zxsx_more, 27);
        sViewsWithIds.put(R.id.rv_zxsx, 28);
        sViewsWithIds.put(R.id.tv_booking, 29);
        sViewsWithIds.put(R.id.rv_booking, 30);
        sViewsWithIds.put(R.id.rv_2, 31);
        sViewsWithIds.put(R.id.vf, 32);
        sViewsWithIds.put(R.id.get_data, 33);
        sViewsWithIds.put(R.id.ll_bottom, 34);
        sViewsWithIds.put(R.id.iv_first_pay, 35);
        sViewsWithIds.put(R.id.iv_server, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 37: the root plus the 36 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so each one picks its id's slot.
        // For example, banner1 reads bindings[16], the slot of R.id.banner_1, and swipeContainer
        // reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[26]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[3]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.selroza.commonui.view.transformersLayout.TransformersLayout) bindings[14]
            , (com.selroza.commonui.view.transformersLayout.TransformersLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs both update blocks even if
        // no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending listener or data bits are replaced;
                // 0x4 is inside both masks, so both blocks still run.
                mDirtyFlags = 0x4L;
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
        // BR ids are compared in turn; an unknown id leaves both variables untouched and returns
        // false.
        if (BR.listener == variableId) {
            // The cast throws ClassCastException if variable is not an OnClickListener; null
            // passes through.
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

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        // There is no equality check, so setting the same listener again still marks it dirty and
        // rebinds.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // only schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setData(@Nullable com.selroza.home.net.bean.HomepageReuslt.DataBean data) {
        this.mData = data;
        synchronized(this) {
            // 0x2 hits the 0x6 mask but not 0x5, so a change to data alone leaves the click
            // listeners as they are.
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
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a setter called after this
            // sets its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so both blocks use the same values during this pass.
        android.view.View.OnClickListener listener = mListener;
        com.selroza.home.net.bean.HomepageReuslt.DataBean data = mData;

        // 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4. Example: after setData alone
        // the flags are 0x2, 0x2 & 0x5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes any earlier listener from each of these views.
            this.tvZxsxMore.setOnClickListener(listener);
            this.tvBooking.setOnClickListener(listener);
            this.ivServer.setOnClickListener(listener);
            this.tvNewGame.setOnClickListener(listener);
            this.tv648.setOnClickListener(listener);
            this.tvGameTry.setOnClickListener(listener);
            this.tvNewUser.setOnClickListener(listener);
            this.btnFindmore.setOnClickListener(listener);
            this.ivIndexmenuFindmore1.setOnClickListener(listener);
            this.ivIndexmenuFindmore2.setOnClickListener(listener);
            this.ivIndexmenuFindmore3.setOnClickListener(listener);
            this.ivIndexmenuFindmore4.setOnClickListener(listener);
            this.llYueka.setOnClickListener(listener);
        }

        // 0x6 is the data bit 0x2 plus the full-rebind bit 0x4. After setListener alone, the flags
        // are 0x1, 0x1 & 0x6 is 0, and the lists and images stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each value starts null and stays null when data or a section on its path is null, so
            // a missing section reaches the helpers as null instead of throwing.
            java.util.List dataIndexList = null;
            java.util.List dataWeekhotList = null;
            java.util.List dataMNewGameRecommendList = null;
            java.util.List dataBookingGameList = null;
            java.lang.String dataGiveRechargeListImg = null;
            java.lang.String dataSpecialClothesListImg = null;
            java.lang.String dataQualitySelectionListImg = null;
            if (data != null) {
                if (data.getIndex() != null) {
                    dataIndexList = data.getIndex().getList();
                }
                if (data.getWeekhot() != null) {
                    dataWeekhotList = data.getWeekhot().getList();
                }
                if (data.getMNewGameRecommend() != null) {
                    dataMNewGameRecommendList = data.getMNewGameRecommend().getList();
                }
                if (data.getBookingGame() != null) {
                    dataBookingGameList = data.getBookingGame().getList();
                }
                // Here getList() returns a single object with getImg rather than a list, so both
                // levels are null-checked before reading it.
                if (data.getGiveRecharge() != null && data.getGiveRecharge().getList() != null) {
                    dataGiveRechargeListImg = data.getGiveRecharge().getList().getImg();
                }
                if (data.getSpecialClothes() != null && data.getSpecialClothes().getList() != null) {
                    dataSpecialClothesListImg = data.getSpecialClothes().getList().getImg();
                }
                if (data.getQualitySelection() != null && data.getQualitySelection().getList() != null) {
                    dataQualitySelectionListImg = data.getQualitySelection().getList().getImg();
                }
            }
            // The helpers run on every pass through this block, even when data is null, so binding
            // a null bean hands null to each of the seven target views.
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvSftj1, dataIndexList);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rv1, dataWeekhotList);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvZxsx, dataMNewGameRecommendList);
            com.selroza.commonui.util.DataBindingHelper.setRvData(this.rvBooking, dataBookingGameList);
            // All three banners get the same fixed trailing arguments; only the view and the image
            // string differ.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner1, dataGiveRechargeListImg, null, 0, false);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner2, dataSpecialClothesListImg, null, 0, false);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.banner3, dataQualitySelectionListImg, null, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
