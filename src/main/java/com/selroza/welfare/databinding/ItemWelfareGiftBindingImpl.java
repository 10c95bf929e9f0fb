/*
 * Fills the welfare gift row from a Coupon648 item, writing an image and a claim-state label. Both
 * views live in the base-class fields ivGame and tvGet and are found by id through the static
 * table, while the root LinearLayout comes from its binding tag. The two-bit mask works as in the
 * sibling row bindings: setData sets 0x1 and invalidateAll sets 0x2. executeBindings clears the
 * mask under lock, then rewrites both views if either bit was set.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

/**
 * data.pic1 goes to the game image, data.isGet to the claim button's text.
 */
public class ItemWelfareGiftBindingImpl extends ItemWelfareGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids to slots 1 and 2 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game, 1);
        sViewsWithIds.put(R.id.tv_get, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWelfareGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 from a binding tag, 1 and 2 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelfareGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become ivGame and tvGet in the base class. They carry no binding tag, so
        // their tags are left alone.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's binding tag frees it for other code.
        this.mboundView0.setTag(null);
        // Lets bind(view) on this root return this binding.
        setRootTag(root);
        // Sets mask 0x2 in place of the all-ones start value, so both views are filled once before
        // any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. That does no harm, because 0x2 still
                // triggers a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings next zeroes the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is handled; other ids return false. An item of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.welfare.net.bean.Coupon648) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The lock covers the mask only; mData is assigned before it.
     */
    public void setData(@Nullable com.selroza.welfare.net.bean.Coupon648 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.data listeners are notified, then requestRebind schedules executeBindings for later
        // instead of running it now.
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
            // Zeroing the mask under the same lock lets a setData during the updates set a new bit
            // and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.welfare.net.bean.Coupon648 data = mData;
        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataPic1 = null;
            boolean dataIsGet = false;
            // With a null item, pic1 stays null and isGet stays false.
            if (data != null) {
                dataPic1 = data.getPic1();
                dataIsGet = data.isGet();
            }
            com.selroza.commonui.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
            // isGet selects one of two fixed labels, so a null item shows the same label as an
            // item with isGet false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, dataIsGet ? "已领取" : "领取");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
