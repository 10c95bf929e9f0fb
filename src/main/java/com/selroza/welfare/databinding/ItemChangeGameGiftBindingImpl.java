/*
 * Fills the gift row from a Zhuanyou item, using a two-bit dirty mask. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings swaps the mask to zero under the object lock before
 * reading the item. Any nonzero result of mask & 0x3 rewrites all three bound views at once, and
 * the constructor ends with invalidateAll so the first pass runs even if setData is never called.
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
 * data.pic1 goes to the game image, data.gamename and data.jiazhi to the texts.
 */
public class ItemChangeGameGiftBindingImpl extends ItemChangeGameGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so all four views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image view that receives pic1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives gamename.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the value text built from jiazhi.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and returns an array of 4 views, indexed as the layout's binding tags
     * number them.
     */
    public ItemChangeGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast relies on that numbering. Clearing the tag afterwards leaves the view's tag
        // free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so bind(view) on the same view can find it.
        setRootTag(root);
        // Sets mask 0x2 and schedules the first pass, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still makes
                // executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next clears the mask, and again after
     * each setData or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; for any other id the method returns false and changes nothing. A
     * value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.welfare.net.bean.Zhuanyou) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is written before the lock, which guards only the mask.
     */
    public void setData(@Nullable com.selroza.welfare.net.bean.Zhuanyou Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.data are told first. requestRebind then schedules
        // executeBindings rather than running it on this call.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the super call), so this path never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setData arriving during the
            // view updates sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass sees the same item.
        com.selroza.welfare.net.bean.Zhuanyou data = mData;
        java.lang.String dataPic1 = null;
        java.lang.String dataGamename = null;
        int dataJiazhi = 0;

        // Example: after the constructor the mask is 0x2, and 0x2 & 0x3 = 2, so the views are
        // filled even with no item. After setData the mask is 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, pic1 and gamename stay null and jiazhi stays 0, so the value text
            // shows 0 between its fixed prefix and suffix.
            if (data != null) {
                dataPic1 = data.getPic1();
                dataGamename = data.getGamename();
                dataJiazhi = data.getJiazhi();
            }
            com.selroza.commonui.util.DataBindingHelper.setImg(this.mboundView1, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGamename);
            // String concatenation joins the int with a fixed prefix and suffix. For example,
            // jiazhi 30 puts 30 between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "\u4ef7\u503c" + dataJiazhi + "\u5143");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
