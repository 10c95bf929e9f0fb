/*
 * Binds a CollectionYuYueResult.ListsBean into the row's seven views. setData stores the item and
 * raises dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears those
 * bits under synchronized(this) before rewriting every view. No view is looked up by id:
 * mapBindings fills all eight slots, the root included. Fields are passed straight through with no
 * derived values, so a null item sets the texts to null and the discount to 0f.
 */
package com.selroza.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.my.BR;

public class ItemCollectionGame3BindingImpl extends ItemCollectionGame3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, mapBindings fills all 8 slots without any id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemCollectionGame3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root ShapeConstraintLayout and slots 1 to 7 hold the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGame3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // boxDiscount is slot 5, ivGame is slot 1 and tvServer is slot 7.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.boxDiscount.setTag(null);
        this.detailes.setTag(null);
        this.gamename1.setTag(null);
        this.ivGame.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvServer.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set with 0x2, which forces the full rebind the
                // constructor relies on.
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
        // BR.data is the only variable here. Any other id returns false and leaves the row
        // untouched.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult.ListsBean Data) {
        // mData is set before bit 0x1 is raised, so the pass that requestRebind schedules reads
        // the new item.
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
            // The flags are taken and zeroed in one locked step. A setData during the pass sets
            // 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataWelfare = null;
        java.lang.String dataServer = null;
        float dataOtherpay = 0f;
        java.lang.String dataBiaoq = null;
        java.lang.String dataName_sub = null;
        com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult.ListsBean data = mData;
        java.lang.String dataGamename = null;
        java.lang.String dataPic1 = null;

        // Either bit leads to the same full read. There is no per-field tracking, because the item
        // is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every getter, leaving the strings null and otherpay at 0f.
                if (data != null) {
                    // read data.welfare
                    dataWelfare = data.getWelfare();
                    // read data.biaoq
                    dataBiaoq = data.getBiaoq();
                    // read data.server
                    dataServer = data.getServer();
                    // read data.name_sub
                    dataName_sub = data.getName_sub();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.otherpay
                    dataOtherpay = data.getOtherpay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selroza.commonui.util.DataBindingHelper.setDiscount(this.boxDiscount, dataOtherpay);
            // Each text view gets its field unchanged: welfare goes to detailes, server to
            // tvServer and biaoq to tvType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailes, dataWelfare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamename1, dataName_sub);
            // pic1 goes to DataBindingHelper.setImg with the same fixed trailing arguments the
            // other rows use.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataBiaoq);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
