/*
 * Turns one gift record into the texts and visibility of a detail row. setData stores the record
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the lock, then, if either bit was set, builds labeled strings and writes them in one pass.
 * The status field decides both the button label and whether the code line is shown.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.welfare.BR;

public class ItemChangeGameWelfareDetailesBindingImpl extends ItemChangeGameWelfareDetailesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone, so every slot from 0 to 7 comes from a tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemChangeGameWelfareDetailesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameWelfareDetailesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: code comes from slot 3,
        // exSumbit from slot 7 and tagText from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.code.setTag(null);
        this.exSumbit.setTag(null);
        this.giftContent.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moeny.setTag(null);
        this.surplus.setTag(null);
        this.tagText.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1, which is harmless because 0x2 alone passes
                // the 0x3 checks.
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
        // Only BR.data is handled; any other id returns false.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change callbacks are ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setData arriving during
            // the pass triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCard_info = null;
        java.lang.String dataExcerpt = null;
        java.lang.String dataRemain_num = null;
        java.lang.String dataJiazhi = null;
        com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean data = mData;
        java.lang.String dataDhhsd = null;
        java.lang.String exSumbitText = null;
        int codeVisibility = 0;
        java.lang.String dataStatus = null;
        boolean dataStatusEquals1 = false;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, and the concatenations below turn null
                // into the text "null". The value view shows "null", the remaining-count, code and
                // cost labels show their prefix and suffix around "null", and the status test is
                // false.
                if (data != null) {
                    // read data.excerpt
                    dataExcerpt = data.getExcerpt();
                    // read data.jiazhi
                    dataJiazhi = data.getJiazhi();
                    // read data.remain_num
                    dataRemain_num = data.getRemain_num();
                    // read data.card_info
                    dataCard_info = data.getCard_info();
                    // read data.dhhsd
                    dataDhhsd = data.getDhhsd();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.name
                    dataName = data.getName();
                }


                // read "" + data.jiazhi
                dataJiazhi = ("") + (dataJiazhi);
                // read "剩余" + data.remain_num
                dataRemain_num = ("剩余") + (dataRemain_num);
                // read "礼包码:" + data.card_info
                dataCard_info = ("礼包码:") + (dataCard_info);
                // read "消耗" + data.dhhsd
                dataDhhsd = ("消耗") + (dataDhhsd);

                // read data.status.equals("1")
                dataStatusEquals1 = (dataStatus)!=null?(dataStatus.equals(("1"))):false;
            // status must equal the string "1" exactly. null, or any other value such as "0" or "
            // 1", takes the false branch, which hides the code line and picks the other button
            // label.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read "剩余" + data.remain_num + "个"
                dataRemain_num = (dataRemain_num) + ("个");
                // read "消耗" + data.dhhsd + "回收点"
                dataDhhsd = (dataDhhsd) + ("回收点");
                // read data.status.equals("1") ? "复制" : "兑换"
                exSumbitText = (dataStatusEquals1) ? ("复制") : ("兑换");
                // read data.status.equals("1") ? View.VISIBLE : View.GONE
                codeVisibility = (dataStatusEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // All texts are written in one pass; the code text is set even when the status hides its
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, dataCard_info);
            this.code.setVisibility(codeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exSumbit, exSumbitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftContent, dataExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moeny, dataDhhsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplus, dataRemain_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataJiazhi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.status.equals("1") is false
        flag 3 (0x8L): data.status.equals("1") is true
        flag 4 (0x10L): data.status.equals("1") is false
        flag 5 (0x20L): data.status.equals("1") is true
    flag mapping end*/
}
