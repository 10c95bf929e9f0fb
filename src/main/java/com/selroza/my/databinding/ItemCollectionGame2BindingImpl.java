/*
 * Fills one list row from a CollectGameListResult.DataBean.ListsBean. setData stores the item and
 * raises a dirty bit, and executeBindings later reads the item's fields and writes them into the
 * row's views. The state these steps share is mDirtyFlags, guarded by synchronized(this): bit 0x1
 * means the item changed and bit 0x2 means everything must be rebound. The constructor maps the
 * inflated tree into slots, keeps the root layout and then calls invalidateAll, so the first pass
 * writes every view even before any item is set.
 */
package com.selroza.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.my.BR;
import com.selroza.my.R;

public class ItemCollectionGame2BindingImpl extends ItemCollectionGame2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id tv_server is found through this id table, and it lands in slot 8.
        // The constructor sizes the slot array at 9, so slot 8 is the last valid one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_server, 8);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemCollectionGame2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots with the root ShapeConstraintLayout in slot 0. The other
        // slots are cast in the order the parent constructor declares, so each cast must match the
        // view type in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGame2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.boxDiscount.setTag(null);
        this.gamename1.setTag(null);
        this.ivAddSpeed.setTag(null);
        this.ivGame.setTag(null);
        this.llBenefit.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        // invalidateAll comes after every field is assigned because the rebind it requests reads
        // those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones start value with
                // 0x2, and hasPendingBindings stays true until executeBindings zeroes the flags.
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
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.CollectGameListResult.DataBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.CollectGameListResult.DataBean.ListsBean Data) {
        // mData is written before the bit is raised, so the pass scheduled by requestRebind reads
        // the new item. A null item rebinds every view to its default.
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
            // The flags are copied and zeroed under the lock. A setData that arrives mid-pass
            // raises its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGamename = null;
        int dataIs_jiasuViewVISIBLEViewGONE = 0;
        float dataOtherpay = 0f;
        java.util.List<java.lang.String> dataFuli = null;
        boolean dataIs_jiasu = false;
        java.lang.String dataAbstractX = null;
        com.box.httpserver.rxjava.mvp.domain.CollectGameListResult.DataBean.ListsBean data = mData;
        java.lang.String dataName_sub = null;
        java.lang.String dataPic1 = null;
        int dataIs_jiasu1 = 0;

        // 0x3 matches either a new item (0x1) or a full invalidate (0x2), and both lead to the
        // same full read of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings, a 0f discount, a
                // null fuli list and is_jiasu 0.
                if (data != null) {
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.is_jiasu
                    dataIs_jiasu1 = data.getIs_jiasu();
                    // read data.fuli
                    dataFuli = data.getFuli();
                    // read data.Abstract
                    dataAbstractX = data.getAbstractX();
                    // read data.name_sub
                    dataName_sub = data.getName_sub();
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.otherpay
                    dataOtherpay = data.getOtherpay();
                }


                // read data.is_jiasu == 1
                dataIs_jiasu = (dataIs_jiasu1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIs_jiasu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.is_jiasu == 1 ? View.VISIBLE : View.GONE
                dataIs_jiasuViewVISIBLEViewGONE = ((dataIs_jiasu) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Discount, image and benefit list go through DataBindingHelper, so what 0f, a null
            // pic1 or a null fuli produce is decided there.
            com.selroza.commonui.util.DataBindingHelper.setDiscount(this.boxDiscount, dataOtherpay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamename1, dataName_sub);
            // Only is_jiasu equal to 1 shows ivAddSpeed. A value of 1 gives View.VISIBLE, while 0,
            // 2 or a null item give View.GONE, so the icon also takes no space.
            this.ivAddSpeed.setVisibility(dataIs_jiasuViewVISIBLEViewGONE);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
            com.selroza.commonui.util.DataBindingHelper.setBenefit(this.llBenefit, dataFuli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataAbstractX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
