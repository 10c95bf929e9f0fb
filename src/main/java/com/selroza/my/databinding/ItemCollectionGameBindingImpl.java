/*
 * Binds one played-game list entry to a card layout: setData or setVariable stores the entry and
 * marks it dirty, requestRebind schedules executeBindings, and executeBindings reads the entry's
 * fields and pushes text, image, discount and visibility into the views. The dirty-flag word
 * mDirtyFlags is the shared state between these methods; it is read and cleared under the instance
 * lock, so a change arriving during a pass is kept for the next one. The constructor calls
 * invalidateAll last, so a first pass is scheduled even before any data is set.
 */
package com.selroza.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.my.BR;
import com.selroza.my.R;

public class ItemCollectionGameBindingImpl extends ItemCollectionGameBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by plain id, rather than by binding marker, to slots 9 and 10 of
     * the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_name, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root into an 11-slot array (indices 0 to 10), which the private
     * constructor then unpacks into typed views.
     */
    public ItemCollectionGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view, so no leftover markers
        // stay on the views.
        this.boxDiscount.setTag(null);
        this.gamename1.setTag(null);
        this.ivAddSpeed.setTag(null);
        this.ivGame.setTag(null);
        // The root (slot 0) and the login-time text (slot 8) are held in this class's private
        // fields rather than passed to the superclass.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        // Links the root view to this binding; invalidateAll must run after every field above is
        // assigned, because the pass it schedules reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 0x2 alone, which still passes the 0x3 test in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial all-ones value, means a binding pass is still
        // owed.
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
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout; a value of another type fails the cast.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.PlayedGameBean.ListsBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.PlayedGameBean.ListsBean2 Data) {
        // The field is written before the flag is raised so the next pass sees the new entry; a
        // null entry is accepted and binds default values.
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks the entry as changed; listeners of BR.data are then told, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one batch: snapshots the flags, reads each field of the entry
     * once, derives display values, then writes all eight bound views; setImg receives the picture
     * URL with null, 0 and false as its remaining arguments.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData racing with this pass raises fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGamename = null;
        com.box.httpserver.rxjava.mvp.domain.PlayedGameBean.ListsBean2 data = mData;
        int dataIs_jiasu = 0;
        java.lang.Double dataScore = null;
        java.lang.String stringValueOfDataScore = null;
        java.lang.String dataDownloadnum = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataOtherpay = 0;
        boolean dataIs_jiasuInt1 = false;
        int dataIs_jiasuInt1ViewVISIBLEViewGONE = 0;
        java.lang.String dataPic1 = null;
        java.lang.String dataLogintime = null;
        java.lang.String stringValueOfDataLogintime = null;
        java.lang.Integer dataOtherpay = null;
        java.lang.String dataNameSub = null;

        // Mask 0x3 matches a new entry (0x1) or a full invalidation (0x2); with neither set
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every local keeps its default: null strings, is_jiasu 0 and a
                // null otherpay.
                if (data != null) {
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.is_jiasu
                    dataIs_jiasu = data.getIs_jiasu();
                    // read data.score
                    dataScore = data.getScore();
                    // read data.downloadnum
                    dataDownloadnum = data.getDownloadnum();
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.logintime
                    dataLogintime = data.getLogintime();
                    // read data.otherpay
                    dataOtherpay = data.getOtherpay();
                    // read data.NameSub
                    dataNameSub = data.getNameSub();
                }


                // read data.is_jiasu == 1
                dataIs_jiasuInt1 = (dataIs_jiasu == 1);
            // read data.score + "分"
            stringValueOfDataScore = (dataScore + "分");
            // read ("最后登录：") + (data.logintime)
            stringValueOfDataLogintime = ("最后登录：") + (dataLogintime);

            // safeUnbox turns a null otherpay into 0, so setDiscount gets 0 rather than a crash.
            // The strings above use Java concatenation: a score of 4.5 gives "4.5" followed by the
            // literal suffix, and a null score gives "null" followed by it; likewise a null login
            // time appends "null" after the prefix.
            androidxDatabindingViewDataBindingSafeUnboxDataOtherpay = androidx.databinding.ViewDataBinding.safeUnbox(dataOtherpay);
                // Only is_jiasu equal to 1 shows the speed-up icon: 1 gives View.VISIBLE, while 0,
                // 2 or a null entry (which leaves it 0) give View.GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIs_jiasuInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read data.is_jiasu == 1 ? View.VISIBLE : View.GONE
                dataIs_jiasuInt1ViewVISIBLEViewGONE = dataIs_jiasuInt1 ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // api bind
                com.selroza.commonui.util.DataBindingHelper.setDiscount(this.boxDiscount, androidxDatabindingViewDataBindingSafeUnboxDataOtherpay);
                // api bind
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamename1, dataNameSub);
                // api bind
                this.ivAddSpeed.setVisibility(dataIs_jiasuInt1ViewVISIBLEViewGONE);
                // api bind
                com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
                // api bind
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfDataLogintime);
                // api bind
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, dataDownloadnum);
                // api bind
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
                // api bind
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringValueOfDataScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x3L): data.is_jiasu == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x4L): data.is_jiasu == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
