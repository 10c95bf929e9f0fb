/*
 * Fills one buy-back record row from its ListsBean. setData, or setVariable with BR.data, stores
 * the bean, sets dirty bit 0x1 and asks for a rebind. Later, executeBindings copies and clears the
 * flags under the lock and reads the bean once. It builds the display texts and the redeem
 * visibility, then writes nine views. invalidateAll sets 0x2 instead, so the mask 0x3 catches both
 * a new bean and a full refresh.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

public class ItemBuyBackRecordBindingImpl extends ItemBuyBackRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these three views are found by id, in slots 10 to 12; the root in slot 0 and views
        // 1 to 9 are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value_tag1, 10);
        sViewsWithIds.put(R.id.value_tag2, 11);
        sViewsWithIds.put(R.id.number_tag1, 12);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemBuyBackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, nine tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBuyBackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only the tagged views and the root get their binding tags cleared; the three views found
        // by id have no binding tag.
        this.buyBackNumber.setTag(null);
        this.buyBackTime.setTag(null);
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redeem.setTag(null);
        this.timeTag.setTag(null);
        this.trumpetName.setTag(null);
        this.trumpetValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the 0x1 that setData sets; either
                // one passes the 0x3 mask.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.data == variableId) {
            setData((com.selroza.trade.net.bean.BuyBackRecordResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.trade.net.bean.BuyBackRecordResult.ListsBean Data) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property, then schedules the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setData call during this pass raises a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGamename = null;
        int dataMoney = 0;
        long dataAddTime = 0;
        java.lang.String recycleText = null;
        // A local copy keeps one bean for the whole pass, even if mData is replaced meanwhile.
        com.selroza.trade.net.bean.BuyBackRecordResult.ListsBean data = mData;
        double dataRecycle = 0;
        java.lang.String dataTime = null;
        java.lang.String dataPic1 = null;
        java.lang.String moneyText = null;
        boolean timeEmpty = false;
        int redeemVisibility = 0;
        java.lang.String dataNameSub = null;
        java.lang.String timeTagText = null;
        java.lang.String dataXiaohao = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null strings, zero numbers, and
                // an empty-time flag of false.
                if (data != null) {
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.name_sub
                    dataNameSub = data.getName_sub();
                    // read data.pic1
                    dataPic1 = data.getPic1();
                    // read data.xiaohao
                    dataXiaohao = data.getXiaohao();
                    // read data.recycle
                    dataRecycle = data.getRecycle();
                    // read data.add_time
                    dataAddTime = data.getAdd_time();
                }


                // read (data.money)
                moneyText = ("" + (dataMoney));
                // read (data.recycle)
                recycleText = ("" + (dataRecycle));


                // Only an empty string counts as empty; a null time leaves timeEmpty false, so
                // that row shows the remaining-time label and a visible redeem button.
                if (dataTime != null) {
                    // read data.time.equals("")
                    timeEmpty = dataTime.equals("");
                }
            // The bits 0x4 to 0x20 record which branch was taken; they are set only on the local
            // copy, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(timeEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }



                // read data.time.equals("") ? "已超过赎回时间":"赎回剩余时间"
                timeTagText = ((timeEmpty) ? "已超过赎回时间":"赎回剩余时间");
                // read data.time.equals("") ? View.GONE:View.VISIBLE
                redeemVisibility = ((timeEmpty) ? View.GONE:View.VISIBLE);
        }
        // numberTag1, valueTag1 and valueTag2 are not written here, so they keep whatever the
        // layout gives them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyBackNumber, recycleText);
            // The raw add_time long goes to DataBindingHelper.setTime, which puts it into the
            // view.
            com.selroza.commonui.util.DataBindingHelper.setTime(this.buyBackTime, dataAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataNameSub);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGamename);
            // The visibility is set on every pass, so a row whose time turns empty hides redeem,
            // and a row whose time becomes non-empty shows it again.
            this.redeem.setVisibility(redeemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTag, timeTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trumpetName, dataXiaohao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trumpetValue, moneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
