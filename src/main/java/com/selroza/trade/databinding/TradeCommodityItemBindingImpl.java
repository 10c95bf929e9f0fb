/*
 * Binds one DealMainDataResult list entry to the views of a commodity list row, writing seven of
 * them. The constructor pulls views out of the layout by slot index, then calls invalidateAll so
 * the first bind runs even before any data arrives. setData stores the entry, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock,
 * reads every getter once and pushes the resulting text and image into the views. Bit 0x1 tracks
 * data and bit 0x2 tracks a full invalidation, and either one triggers a complete rewrite of all
 * seven views.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TradeCommodityItemBindingImpl extends TradeCommodityItemBinding {

    /**
     * Both tables are null because no layout is included and no view is matched by id alone, so
     * every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dayView;
    @NonNull
    private final android.widget.TextView hintView;

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public TradeCommodityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7: slot 0 is the root layout, and the other seven are the
        // views that receive data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeCommodityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 2 and 7 go to the base class, and this class refers to those views later as
        // content, gameIcon, title and value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view has the tag cleared that the layout used to mark it for binding, which
        // frees the tag for other use after lookup.
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.dayView = (android.widget.TextView) bindings[5];
        this.dayView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[6];
        this.hintView.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        // Ties the root view to this binding so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, but bit 0x2 alone still passes the
                // 0x3 mask in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false so the caller knows this layout
        // lacks it. A value of the wrong type fails at the cast with ClassCastException.
        if (com.selroza.trade.BR.data == variableId) {
            setData((com.selroza.trade.net.bean.DealMainDataResult.CBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.trade.net.bean.DealMainDataResult.CBean.ListsBean Data) {
        // The field is assigned before the dirty bit is set, so a bind triggered by that bit reads
        // the new entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable data property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.selroza.trade.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setData that runs during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        int dataDay = 0;
        java.lang.String dataGetPrices = null;
        java.lang.String dataGetName_sub = null;
        java.lang.String gamenameNameSub = null;
        com.selroza.trade.net.bean.DealMainDataResult.CBean.ListsBean data = mData;
        double dataHint = 0;
        java.lang.String dataGetGamepic = null;
        java.lang.String dataGetGamename = null;

        // Mask 0x3 covers the data bit and the invalidation bit; either one triggers a full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals keep their defaults: strings stay null, day stays 0
                // and hint stays 0.0.
                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getDay()
                    dataDay = data.getDay();
                    // read data.getPrices()
                    dataGetPrices = data.getPrices();
                    // read data.getName_sub()
                    dataGetName_sub = data.getName_sub();
                    // read data.getHint()
                    dataHint = data.getHint();
                    // read data.getGamename()
                    dataGetGamename = data.getGamename();
                    // read data.getGamepic()
                    dataGetGamepic = data.getGamepic();
                }


                // read (data.getGamename() + data.getName_sub())
                gamenameNameSub = dataGetGamename + dataGetName_sub;
                // read data.getPrices() + ""
                dataGetPrices = dataGetPrices + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, gamenameNameSub);
            // The image URL goes through the shared DataBindingHelper.setImg along with the fixed
            // extra arguments null, 0 and false.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataGetGamepic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataGetTitle);
            // Day and hint are turned into strings by concatenation: day 0 becomes "0" and hint 3
            // becomes "3.0". Game name and sub-name are joined with no separator, so "GameA" +
            // "S1" gives "GameAS1" and two nulls give "nullnull". A null price likewise shows as
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, dataDay + "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, dataHint + "");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataGetPrices + "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
