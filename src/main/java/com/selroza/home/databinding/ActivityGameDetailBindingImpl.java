/*
 * Implements the game detail binding. It maps fourteen layout slots onto view fields, routes five
 * click listeners through one callback that switches on a numeric id, and recomputes button styles
 * and visibility from the bound game data. Setters store the new value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits and updates only the
 * views whose inputs are flagged. Bit 0x1 means the data changed, 0x2 means the click handler
 * changed, and 0x4 means everything must be rebound; the constructor forces 0x4 once so the
 * listeners get attached. The data object is also observed, so a whole-object change notification
 * from it marks the data bit again.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selroza.home.BR;
import com.selroza.home.R;
import com.selroza.home.generated.callback.OnClickListener;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are looked up by id and stored at the given
        // index of the bindings array; indexes 0 to 8 hold the root and the views whose tags the
        // constructor clears, so these start at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nav, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.vp, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Unnamed views: slots 1 and 2 are image views that receive the back and share listeners, and
     * slot 6 is a plain view whose visibility is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on; the field suffixes do not match those ids, for example mCallback5 carries id 4
     * and goes on btnPlay.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns a 14-slot array of
     * the views found by binding tag or by id.
     */
    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable object, the data, can be registered
     * at slot 0 by setData.
     */
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.selroza.home.ui.view.DownloadProgressButton) bindings[7]
            , (android.view.View) bindings[12]
            , (com.selroza.commonui.view.CustomViewPager) bindings[11]
            );
        // mapBindings found these views through their layout binding tags; clearing each tag
        // afterwards leaves View tags free for other code.
        this.btnPlay.setTag(null);
        this.ivCollect.setTag(null);
        this.llCollect.setTag(null);
        this.llComment.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContent.setTag(null);
        this.tvDownload.setTag(null);
        // Stores this binding on the root view so later bind calls on the same root return this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        // The listeners hold this binding, not the click handler, so replacing the handler later
        // needs no new listeners and no rebind.
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to attach listeners and compute all styles; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both blocks of executeBindings test it: the 0x5
                // mask covers the data views and the 0x4 mask the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to the matching typed setter; a wrong object type fails at the cast,
        // and ids this layout does not declare return false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.home.net.bean.GameDetailResult) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.home.net.bean.GameDetailResult Data) {
        // Moves the observer at slot 0 onto the new data object so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the data property changed; the views change
        // later, in the pass requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy Click) {
        // Only stored and flagged: executeBindings never tests bit 0x2, because the listeners read
        // mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the data object, is the only registered observable; notifications for any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selroza.home.net.bean.GameDetailResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selroza.home.net.bean.GameDetailResult Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the data dirty; a change reported for a
        // single property returns false and requests no rebind.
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
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs during this pass sets new bits and
            // requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataGameType = null;
        java.lang.String dataCollection = null;
        // Reading mData once keeps every view in this pass computed from the same object, even if
        // setData runs meanwhile.
        com.selroza.home.net.bean.GameDetailResult data = mData;
        int dataGameTypeInt0 = 0;
        boolean dataGameTypeInt1 = false;
        boolean dataGameTypeInt2 = false;
        boolean dataGameTypeInt3 = false;
        boolean dataGameTypeIntZero = false;
        boolean dataCollectionCollectionIt1 = false;
        int btnPlayVisibility = 0;
        java.lang.String btnPlayText = null;
        int btnPlayTextColor = 0;
        android.graphics.drawable.Drawable btnPlayBackground = null;
        int mboundView6Visibility = 0;
        int tvDownloadVisibility = 0;

        // Data views are recomputed when the data changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.game_type
                    dataGameType = data.getGame_type();
                    // read data.collection
                    dataCollection = data.getCollection();
                }
                // safeUnbox turns a null game type, or null data, into 0. Missing data therefore
                // takes the type 0 path: play button gone, slot 6 view gone, download button
                // visible, collect icon not selected.
                dataGameTypeInt0 = ViewDataBinding.safeUnbox(dataGameType);
                // Calling equals on the literal is null-safe: a null collection gives false, so
                // only exactly "1" selects the collect icon.
                dataCollectionCollectionIt1 = "1".equals(dataCollection);
            dataGameTypeInt1 = dataGameTypeInt0 == 1;
            dataGameTypeInt2 = dataGameTypeInt0 == 2;
            dataGameTypeInt3 = dataGameTypeInt0 == 3;
            dataGameTypeIntZero = dataGameTypeInt0 == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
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
                if(dataGameTypeInt3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeIntZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example, game_type 2: the slot 6 view is visible, the play button is visible with
            // the line background, color_28B59C and the second label, and the download button is
            // visible.
            mboundView6Visibility = ((dataGameTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only type 3 gets the gradient background, white text and the first label; every
            // other type, 0 included, gets the line background, color_28B59C and the second label.
            btnPlayBackground = ((dataGameTypeInt3) ? (AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.primary_gradient_btn_bg)) : (AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.bg_green_line_corner_2dp)));
            btnPlayText = ((dataGameTypeInt3) ? ("开始游戏") : ("在线玩"));
            btnPlayTextColor = getColorFromResource(btnPlay, (dataGameTypeInt3) ? (R.color.common_white) : (R.color.color_28B59C));
            // Type 0 hides the play button, so the style values chosen above for it are applied
            // but not seen.
            btnPlayVisibility = ((dataGameTypeIntZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // the download button is hidden for game types 1 and 3
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGameTypeInt1 || dataGameTypeInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example, game_type 3: download button gone, play button visible in gradient style;
            // type 0 gives the reverse, with play gone and download visible.
            tvDownloadVisibility = ((dataGameTypeInt1 || dataGameTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // These writes also run when data is null, so clearing the data resets the views to
            // the type 0 state rather than leaving old values.
            ViewBindingAdapter.setBackground(this.btnPlay, btnPlayBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPlay, btnPlayText);
            this.btnPlay.setTextColor(btnPlayTextColor);
            this.btnPlay.setVisibility(btnPlayVisibility);
            // The collect state is applied as the icon's selected flag through a helper from the
            // common UI package, not by swapping drawables here.
            com.selroza.commonui.util.DataBindingHelper.setSelected(this.ivCollect, dataCollectionCollectionIt1);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.tvDownload.setVisibility(tvDownloadVisibility);
        }
        // Listeners are attached only on a full rebind; no setter sets 0x4, so in this class that
        // is the pass after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPlay.setOnClickListener(mCallback5);
            this.llCollect.setOnClickListener(mCallback3);
            this.llComment.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id each listener was built with: 1 is back on slot 1, 2 is share on slot
        // 2, 3 is collect on llCollect, 4 is play on btnPlay and 5 is comment on llComment.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy click = mClick;
                // A click that arrives before setClick, or after the handler is set to null, is
                // ignored rather than throwing.
                if (click != null) {
                    click.commentClick();
                }
                break;
            }
            case 4: {
                com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.playBtnClick();
                }
                break;
            }
            case 3: {
                com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.collectedGame();
                }
                break;
            }
            case 2: {
                com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.share();
                }
                break;
            }
            case 1: {
                com.selroza.home.ui.game_detail.GameDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
