/*
 * Copies one ListsBean trade entry into the views of trade_commodity_item. Every view is located
 * through its layout tag, so sViewsWithIds is null and mapBindings fills slots 0 to 7 from tags
 * alone. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock and rewrites all seven bound text and image views whenever either bit
 * is present.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TradeCommodityItemBindingImpl extends TradeCommodityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout boundRoot;
    @NonNull
    private final android.widget.TextView tvTitleAlt;
    @NonNull
    private final android.widget.TextView tvDay;
    @NonNull
    private final android.widget.TextView tvHint;

    public TradeCommodityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the ShapeConstraintLayout root and 1 to 7 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeCommodityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // All eight views were found by tag, so each tag is cleared once its reference is held.
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.boundRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvTitleAlt = (android.widget.TextView) bindings[3];
        this.tvTitleAlt.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[5];
        this.tvDay.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[6];
        this.tvHint.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; together with setData's 0x1 it forms the mask 0x3 that
                // executeBindings tests.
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
        // Id 4 is the data variable, matching notifyPropertyChanged in setData; any other id
        // returns false.
        if (4 == variableId) {
            setData((com.box.aiqu5536.domain.DealMainDataResult.CBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.aiqu5536.domain.DealMainDataResult.CBean.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps it from racing with the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot and reset happen in one locked step, so a setData during the pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDay = 0;
        int dataHint = 0;
        java.lang.String dataDayString = null;
        java.lang.String dataHintString = null;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        java.lang.String dataGamepic = null;
        java.lang.String dataPricesEmpty = null;
        // Read once so every view in this pass reflects the same item.
        com.box.aiqu5536.domain.DealMainDataResult.CBean.ListsBean data = mData;
        java.lang.String dataName_sub = null;
        java.lang.String dataGamename = null;
        java.lang.String dataPrices = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null, day and hint stay 0 and the string fields stay null, so tvDay
                // and tvHint show "0".
                if (data != null) {
                    // read data.day
                    dataDay = data.getDay();
                    // read data.hint
                    dataHint = data.getHint();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.gamepic
                    dataGamepic = data.getGamepic();
                    // read data.name_sub
                    dataName_sub = data.getName_sub();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.prices
                    dataPrices = data.getPrices();
                }


                // read "" + data.day
                dataDayString = "" + dataDay;
                // read "" + data.hint
                dataHintString = "" + dataHint;
                // read data.gamename + data.name_sub
                dataContent = dataGamename + dataName_sub;
                // read "" + data.prices
                dataPricesEmpty = "" + dataPrices;
        }
        // All seven views are written together; for gamename "Foo", name_sub " S1" and day 3,
        // content becomes "Foo S1" and tvDay "3", and the title text goes to both tvTitleAlt and
        // title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
            // setImg gets gamepic with null, 0 and false for its other arguments, the same call
            // shape used for the banner image.
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.gameIcon, dataGamepic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAlt, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dataDayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, dataHintString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataPricesEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
