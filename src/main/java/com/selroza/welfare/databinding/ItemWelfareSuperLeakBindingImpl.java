/*
 * Fills the super-leak row from a Jianlou item: one image and three texts, while tvBuy is held by
 * the base class and left untouched here. A two-bit mask decides when executeBindings rewrites
 * them: setData ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask
 * under the object lock before reading the item. The constructor ends with invalidateAll, so the
 * views are filled once even before any item arrives.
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
 * data.pic1 goes to the game image, data.gamename, data.servername and data.price to the texts.
 */
public class ItemWelfareSuperLeakBindingImpl extends ItemWelfareSuperLeakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_buy is the only view looked up by id, and it goes to slot 5 of the array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.tv_buy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view that receives pic1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives gamename.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives servername.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the price text with its fixed prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWelfareSuperLeakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from the views' binding tags, and 5 comes from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWelfareSuperLeakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the base class's tvBuy. It has no binding tag, so unlike slots 0 to 4 its
        // tag is not cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // Each slot is cast to the widget type at that index. Clearing the tag afterwards frees it
        // for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets bind(view) on this root find this same binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, replacing its all-ones start value. 0x2 alone is enough for
                // executeBindings to rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings next clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.data and returns false for any other id. An object of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.welfare.net.bean.Jianlou) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the lock, which covers only the mask.
     */
    public void setData(@Nullable com.selroza.welfare.net.bean.Jianlou Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data are told first. requestRebind then schedules executeBindings rather
        // than running it now.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a setData during the view updates sets a new bit
            // and gets a later pass.
            mDirtyFlags = 0;
        }
        // A single read, so every view in this pass comes from the same item.
        com.selroza.welfare.net.bean.Jianlou data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        java.lang.String dataServername = null;
        java.lang.String dataPrice = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with no item. After setData the mask is 0x1, which passes as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the four strings stay null and are passed on as null.
            if (data != null) {
                dataPic1 = data.getPic1();
                dataGamename = data.getGamename();
                dataServername = data.getServername();
                dataPrice = data.getPrice();
            }
            com.selroza.commonui.util.DataBindingHelper.setImg(this.mboundView1, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataServername);
            // Java string concatenation turns a null price into the text null after the fixed
            // prefix. A price of 12 gives the prefix followed by 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "\uffe5" + dataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
