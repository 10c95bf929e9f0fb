/*
 * Binds a TradeCollectionResult.DataBean.ListsBean into a trade row. setData stores the item and
 * raises dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the bits
 * under synchronized(this), then reads the item once and writes every bound view. Unlike the other
 * rows, several values are turned into text by string concatenation, so ints and a null string are
 * shown as their text forms. The constructor maps nine slots, keeps the root FrameLayout and ends
 * with invalidateAll, so the first pass runs even without an item.
 */
package com.selroza.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.my.BR;
import com.selroza.my.R;

public class ItemCollectionGame4BindingImpl extends ItemCollectionGame4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cancle_collection is the only view found by id, in slot 8. It is passed to the parent as
        // cancleCollection and, unlike the other views, gets no tag reset and no value in
        // executeBindings.
        sViewsWithIds.put(R.id.cancle_collection, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCollectionGame4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 is the root FrameLayout and slots 1 to 8 hold the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGame4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: cancleCollection is slot 8, ivGame 1,
        // tvGame 2, tvSubName 3, tvTitle 4, tvPrice 5, tvTime 6 and tvPriceOld 7.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGame.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGame.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceOld.setTag(null);
        this.tvSubName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces the all-ones start value with 0x2, so a full rebind
                // stays pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult.DataBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult.DataBean.ListsBean Data) {
        // mData is stored first so the rebind that requestRebind schedules sees the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared atomically. A setData during the pass raises 0x1
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrices = null;
        java.lang.String javaLangStringDataPrices = null;
        java.lang.String dataName_sub = null;
        java.lang.String javaLangStringDataName_sub = null;
        java.lang.String dataGamename = null;
        java.lang.String dataGamepic = null;
        int dataHint = 0;
        java.lang.String javaLangStringDataHint = null;
        com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult.DataBean.ListsBean data = mData;
        java.lang.String javaLangStringDay = null;
        java.lang.String dataTitle = null;
        int dataDay = 0;

        // 0x3 covers a new item (0x1) and a full invalidate (0x2). Both run the same full read and
        // write.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the getters are skipped, so prices, gamename, gamepic, title and
                // name_sub stay null and day and hint stay 0.
                if (data != null) {
                    // read data.prices
                    dataPrices = data.getPrices();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.hint
                    dataHint = data.getHint();
                    // read data.day
                    dataDay = data.getDay();
                    // read data.gamepic
                    dataGamepic = data.getGamepic();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.name_sub
                    dataName_sub = data.getName_sub();
                }


                // read ("") + (data.prices)
                javaLangStringDataPrices = ("") + (dataPrices);
                // read ("#") + (data.name_sub)
                javaLangStringDataName_sub = ("#") + (dataName_sub);
                // read ("") + (data.day)
                javaLangStringDay = ("") + (dataDay);
                // read ("") + (data.hint)
                javaLangStringDataHint = ("") + (dataHint);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, dataGamepic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGamename);
            // prices is already a String. Concatenating it with "" turns a null prices into the
            // text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringDataPrices);
            // hint is an int shown as text, so 0 shows as "0", which is also what a null item
            // gives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOld, javaLangStringDataHint);
            // name_sub is shown with a "#" prefix: "abc" gives "#abc", and a null name_sub gives
            // "#null" by Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, javaLangStringDataName_sub);
            // day is an int shown as text, so 5 shows as "5" and a null item shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
