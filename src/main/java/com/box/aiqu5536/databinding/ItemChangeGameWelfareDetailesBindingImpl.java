/*
 * Binds a GiftBean to a gift row showing its name, excerpt, value, remaining count, cost, gift
 * code and action button text. The constructor maps 8 views, clears their tags and queues a first
 * bind. setData sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock; when bit 0x1 or 0x2 is set, it builds the strings, derives the code line's
 * visibility and the button label from status, and writes all eight values.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.domain.GameGiftBean;

public class ItemChangeGameWelfareDetailesBindingImpl extends ItemChangeGameWelfareDetailesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every one of the 8 slots comes from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemChangeGameWelfareDetailesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and the seven base-class views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameWelfareDetailesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters; for example, bindings[3]
        // becomes code and bindings[7] becomes exSumbit.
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
                // 0x2 marks everything invalid, and the 0x3 test in executeBindings treats it like
                // a data change.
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
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            setData((GameGiftBean.GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GameGiftBean.GiftBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so that a pass already in progress leaves it for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock makes changes that arrive mid-pass trigger another
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataDhhsd = null;
        java.lang.String mDataStatus = null;
        java.lang.String mDataStatusEquals1ExSumbitText = null;
        java.lang.String mDataName = null;
        java.lang.String javaLangStringConcatJiazhi = null;
        int mDataStatusEquals1ViewVISIBLEViewGONE = 0;
        boolean mDataStatusEquals1 = false;
        java.lang.String mDataRemain_num = null;
        com.box.aiqu5536.domain.GameGiftBean.GiftBean Data = mData;
        java.lang.String mDataJiazhi = null;
        java.lang.String mDataCard_info = null;
        java.lang.String javaLangStringConcatCard_info = null;
        java.lang.String javaLangStringConcatDhhsd = null;
        java.lang.String mDataExcerpt = null;
        java.lang.String javaLangStringConcatRemain_num = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When Data is null, every string stays null. Java string concatenation renders
                // null as "null", so the joined texts below then contain that word.
                if (Data != null) {
                    // read Data.excerpt
                    mDataExcerpt = Data.getExcerpt();
                    // read Data.jiazhi
                    mDataJiazhi = Data.getJiazhi();
                    // read Data.remain_num
                    mDataRemain_num = Data.getRemain_num();
                    // read Data.card_info
                    mDataCard_info = Data.getCard_info();
                    // read Data.dhhsd
                    mDataDhhsd = Data.getDhhsd();
                    // read Data.status
                    mDataStatus = Data.getStatus();
                    // read Data.name
                    mDataName = Data.getName();
                }


                // read ("")+(Data.jiazhi)
                javaLangStringConcatJiazhi = ("")+(mDataJiazhi);
                // read ("剩余")+(Data.remain_num)+("个")
                javaLangStringConcatRemain_num = ("剩余")+(mDataRemain_num)+("个");
                // read ("礼包码:")+(Data.card_info)
                javaLangStringConcatCard_info = ("礼包码:")+(mDataCard_info);
                // read ("消耗")+(Data.dhhsd)+("回收点")
                javaLangStringConcatDhhsd = ("消耗")+(mDataDhhsd)+("回收点");


                // A null status leaves the flag false. equals("1") is an exact string match, so
                // values such as "01" or " 1" count as not equal.
                if (mDataStatus != null) {
                    // read Data.status.equals("1")
                    mDataStatusEquals1 = mDataStatus.equals("1");
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataStatusEquals1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Data.status.equals("1") ? View.VISIBLE : View.GONE
                mDataStatusEquals1ViewVISIBLEViewGONE = mDataStatusEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Data.status.equals("1") ? "复制" : "兑换"
                mDataStatusEquals1ExSumbitText = mDataStatusEquals1 ? "复制" : "兑换";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The code text is still written while the line is hidden, so it is current whenever
            // status later becomes "1".
            this.code.setVisibility(mDataStatusEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, javaLangStringConcatCard_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exSumbit, mDataStatusEquals1ExSumbitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftContent, mDataExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moeny, javaLangStringConcatDhhsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplus, javaLangStringConcatRemain_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, mDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, javaLangStringConcatJiazhi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
