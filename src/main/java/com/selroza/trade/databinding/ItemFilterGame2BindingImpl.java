/*
 * Fills one filter row from a SearchGameListResult. setData, or setVariable with BR.data, stores
 * the result, raises dirty bit 0x1 and asks for a rebind. invalidateAll uses 0x2, so the mask 0x3
 * covers both. The pass copies and clears the flags under the lock, then writes the game image and
 * name.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

public class ItemFilterGame2BindingImpl extends ItemFilterGame2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the discount text is found by id, in slot 3; the root in slot 0, the image in slot
        // 1 and the name in slot 2 are found by tags.
        sViewsWithIds.put(R.id.item_filter_discount, 3);
    }

    public ItemFilterGame2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two tagged views and one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterGame2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the tagged views and the root get their binding tags cleared; the discount view,
        // found by id, has none.
        this.filterGame.setTag(null);
        this.itemFilterGameName.setTag(null);
        this.itemFilterRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings true, so the first pass writes the views even before
                // any data is set.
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
        // Other ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.SearchGameListResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.SearchGameListResult Data) {
        // The field is stored before the bit is raised, so the pass that the bit triggers reads
        // the new result.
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
            // Copy and clear under the lock; a setData during the pass raises a new bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGamename = null;
        java.lang.String dataPic1 = null;
        com.box.httpserver.rxjava.mvp.domain.SearchGameListResult data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves both locals null, which passes a null image url and a null
                // name to the views.
                if (data != null) {
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.pic1
                    dataPic1 = data.getPic1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The discount view is not written in this pass, so its text comes from the layout or
            // from callers.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.filterGame, dataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFilterGameName, dataGamename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
