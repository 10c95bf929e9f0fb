/*
 * Binds one gift record to a row made of a linear container and three text views, and passes a
 * fourth, id-mapped view to the superclass. setData stores the record, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later copies and
 * clears the bits under the object lock. If either bit was set, it copies name, excerpt and
 * card_info into the three text views. Every read and write of the flags happens inside
 * synchronized(this), so a setter running during a rebind pass cannot lose its bit.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

public class ItemChangeGameMyCode2BindingImpl extends ItemChangeGameMyCode2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the copy view's id to slot 4, so mapBindings puts that view at index 4 while the tagged
     * views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChangeGameMyCode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indexes 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameMyCode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has placed each view in its slot, the view's layout tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped; 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings clears it, including the 0x2
            // set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, so the caller can tell
        // that nothing was set here.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.MyGift.ListsBean.GiftsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.MyGift.ListsBean.GiftsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no observable fields are tracked and
     * every field-change callback reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means a setData that arrives mid-pass sets a fresh
        // bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.box.httpserver.rxjava.mvp.domain.MyGift.ListsBean.GiftsBean data = mData;
            java.lang.String dataName = null;
            java.lang.String dataExcerpt = null;
            java.lang.String dataCard_info = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, so the text views are cleared rather
                // than left showing the previous record.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.excerpt
                    dataExcerpt = data.getExcerpt();
                    // read data.card_info
                    dataCard_info = data.getCard_info();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCard_info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
