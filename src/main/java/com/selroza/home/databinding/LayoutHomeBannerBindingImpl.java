/*
 * Binds one SlideResult banner item to a ConstraintLayout that holds an image backdrop, a video
 * view, a benefit row and several text labels. setData stores the item, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * copies and clears the flags under the object lock, reads each field of the item once, works out
 * the visibilities and the server label, and writes every value to its view in one pass. The
 * constructor maps the inflated tree into 13 slots first, so each view is looked up only once per
 * instance.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.home.BR;
import com.selroza.home.R;

public class LayoutHomeBannerBindingImpl extends LayoutHomeBannerBinding  {

    /**
     * No included layouts, so the mapping step has nothing to include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expression to slots 10 to 12, so they are still handed
     * to the parent as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 10);
        sViewsWithIds.put(R.id.bg_game, 11);
        sViewsWithIds.put(R.id.ll_flag, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 entries (indices 0 to 12); slots 10
        // to 12 come from sViewsWithIds and the others from the layout's own markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.selroza.commonui.view.EmptyControlVideo) bindings[2]
            );
        // Clears the marker tags that were left on the views during mapping, so they don't stay on
        // the views.
        this.bg.setTag(null);
        this.llBenefit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGame.setTag(null);
        this.tvScore.setTag(null);
        this.tvServer.setTag(null);
        this.tvSubName.setTag(null);
        this.tvType.setTag(null);
        this.tvWelfare.setTag(null);
        this.video.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Forces the first pass to write every view even if setData is never called; with no data,
        // every text is set to null.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2; the 0x3 test in executeBindings still matches, so all
     * views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left over counts as pending; the initial all-ones value makes this true before
        // the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; any other id returns false. A value that is not a SlideResult
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.home.net.bean.SlideResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.home.net.bean.SlideResult Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's data property hear the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setData that arrives during this pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.home.net.bean.SlideResult mData = this.mData;
        java.lang.String dataGamename = null;
        java.util.List<java.lang.String> dataFuli = null;
        java.lang.String dataWelfare = null;
        java.lang.String dataScoreavg = null;
        java.lang.String tvServerAndroidStringNew_server = null;
        java.lang.String dataServer = null;
        int tvSubNameAndroidVisibilityGONETvSubNameAndroidVisibilityVISIBLE = 0;
        java.lang.String dataAbstractX = null;
        java.lang.String dataSlide_pic = null;
        java.lang.String dataNameSub = null;
        int videoAndroidVisibilityGONEVideoAndroidVisibilityVISIBLE = 0;
        java.lang.String dataVideourl = null;
        int bgAndroidVisibilityVISIBLEBgAndroidVisibilityGONE = 0;

        // 0x3 covers a data change (0x1) and a full invalidation (0x2); with neither bit set, the
        // views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, every value stays null, so the texts clear and the benefit row
                // gets a null list.
                if (mData != null) {
                    // read data.gamename
                    dataGamename = mData.getGamename();
                    // read data.fuli
                    dataFuli = mData.getFuli();
                    // read data.welfare
                    dataWelfare = mData.getWelfare();
                    // read data.scoreavg
                    dataScoreavg = mData.getScoreavg();
                    // read data.abstractX
                    dataAbstractX = mData.getAbstractX();
                    // read data.slide_pic
                    dataSlide_pic = mData.getSlide_pic();
                    // read data.server
                    dataServer = mData.getServer();
                    // read data.name_sub
                    dataNameSub = mData.getName_sub();
                    // read data.videourl
                    dataVideourl = mData.getVideourl();
                }


                // read tvServer.getResources().getString(R.string.new_server)
                tvServerAndroidStringNew_server = tvServer.getResources().getString(R.string.new_server);
                // read TextUtils.isEmpty(data.name_sub)
                boolean dataNameSubIsEmpty = android.text.TextUtils.isEmpty(dataNameSub);
            if((dirtyFlags & 0x3L) != 0) {
                // An empty or null subtitle hides tvSubName with GONE, so it takes no space: ""
                // gives GONE and "S1" gives VISIBLE.
                if(dataNameSubIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(data.name_sub)? View.GONE : View.VISIBLE
                tvSubNameAndroidVisibilityGONETvSubNameAndroidVisibilityVISIBLE = ((dataNameSubIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.server + tvServer.getResources().getString(R.string.new_server)
                dataServer = dataServer + tvServerAndroidStringNew_server;
                // read data.videourl.isEmpty()
                boolean dataVideourlIsEmpty = false;
                // A null video URL is not treated as empty here: dataVideourlIsEmpty stays false,
                // so the video shows and bg hides. Only "" shows bg.
                if (dataVideourl != null) {


                    dataVideourlIsEmpty = dataVideourl.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // An empty URL gives bg VISIBLE and video GONE, and a non-empty URL gives the
                // reverse, so exactly one of the two fills the banner.
                if(dataVideourlIsEmpty) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
                // read data.videourl.isEmpty() ? View.VISIBLE : View.GONE
                bgAndroidVisibilityVISIBLEBgAndroidVisibilityGONE = ((dataVideourlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.videourl.isEmpty() ? View.GONE : View.VISIBLE
                videoAndroidVisibilityGONEVideoAndroidVisibilityVISIBLE = ((dataVideourlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every view on each pass, including the server label, which is the server name
        // followed by the new_server string resource.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bg.setVisibility(bgAndroidVisibilityVISIBLEBgAndroidVisibilityGONE);
            // Loads slide_pic into the backdrop image; the same picture also goes to playVideo.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.bg, dataSlide_pic, null, 0, false);
            // setBenefit1 fills the benefit row from the fuli string list.
            com.selroza.commonui.util.DataBindingHelper.setBenefit1(this.llBenefit, dataFuli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, dataScoreavg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, dataNameSub);
            this.tvSubName.setVisibility(tvSubNameAndroidVisibilityGONETvSubNameAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataAbstractX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfare, dataWelfare);
            this.video.setVisibility(videoAndroidVisibilityGONEVideoAndroidVisibilityVISIBLE);
            // playVideo receives both the slide picture and the video URL for the video view.
            com.selroza.commonui.util.DataBindingHelper.playVideo(this.video, dataSlide_pic, dataVideourl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
