/*
 * Binds a collected-game ListsBean to a card showing a discount badge from otherpay, an icon from
 * pic1, a benefit row from the fuli list, and name and type text. The constructor maps 8 views,
 * clears tags on the bound ones and calls invalidateAll. setData sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, reads the bean once, and
 * passes the values to DataBindingHelper and TextViewBindingAdapter.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.CollectGameListResult;

public class ItemCollectionGame2BindingImpl extends ItemCollectionGame2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * gamename_1 and tv_server go to slots 6 and 7. executeBindings never writes them, and the
     * constructor leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gamename_1, 6);
        sViewsWithIds.put(R.id.tv_server, 7);
    }
    // views
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemCollectionGame2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0, five bound views in slots 1 to 5, and the two id-only views
        // in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGame2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters; for example, bindings[4]
        // becomes boxDiscount and bindings[7] becomes tvServer.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.boxDiscount.setTag(null);
        this.ivGame.setTag(null);
        this.llBenefit.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces a full rebind, because executeBindings checks the mask 0x3.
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
            setData((CollectGameListResult.DataBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CollectGameListResult.DataBean.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so a pass already running
            // does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock lets changes made during the pass schedule another
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double mDataOtherpay = 0;
        java.lang.String mDataName = null;
        java.lang.String mDataAbstractX = null;
        java.lang.String mDataPic1 = null;
        com.box.aiqu5536.domain.CollectGameListResult.DataBean.ListsBean Data = mData;
        java.util.List<java.lang.String> mDataFuli = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // mDataName holds getGamename(), and tvName shows it. With a null Data, otherpay
                // stays 0 and every other value stays null; those values are passed to the helpers
                // as they are.
                if (Data != null) {
                    // read Data.abstractX
                    mDataAbstractX = Data.getAbstractX();
                    // read Data.gamename
                    mDataName = Data.getGamename();
                    // read Data.pic1
                    mDataPic1 = Data.getPic1();
                    // read Data.fuli
                    mDataFuli = Data.getFuli();
                    // read Data.otherpay
                    mDataOtherpay = Data.getOtherpay();
                }
        }
        // Every view write runs only when bit 0x1 or 0x2 is set. The three DataBindingHelper calls
        // receive the raw values and do their own rendering.
        if ((dirtyFlags & 0x3L) != 0) {

            com.box.aiqu5536.util.DataBindingHelper.setDiscount(this.boxDiscount, mDataOtherpay);
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivGame, mDataPic1, null, 0, false);
            com.box.aiqu5536.util.DataBindingHelper.setBenefit(this.llBenefit, mDataFuli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mDataAbstractX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
