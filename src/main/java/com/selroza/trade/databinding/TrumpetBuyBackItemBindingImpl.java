/*
 * Binds one TrumpetBuyBackListResult entry to six views of the buy-back row. setData stores the
 * entry, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and, if either is set, reads six getters. It then
 * builds the display strings and writes them together with the game icon. content1, tag1 and
 * sumbit are mapped by id but receive no data here.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

public class TrumpetBuyBackItemBindingImpl extends TrumpetBuyBackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id into slots 7, 8 and 9 rather than through binding
        // tags, and are never written below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content1, 7);
        sViewsWithIds.put(R.id.tag1, 8);
        sViewsWithIds.put(R.id.sumbit, 9);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    /**
     * The private nameView in slot 3 has no field in the base class but still receives the entry's
     * sub-name.
     */
    @NonNull
    private final android.widget.TextView nameView;

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public TrumpetBuyBackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9: slot 0 is the root, 1 to 6 are tagged views and 7 to 9 are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrumpetBuyBackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: content = 5, content1 = 7, gameIcon = 1, sumbit = 9, tag1 = 8, tag2 = 6,
        // title = 2 and trumpetName = 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.tag2.setTag(null);
        this.title.setTag(null);
        this.trumpetName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it falls within the 0x3 mask, forcing a full rewrite.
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
        // BR.data is the only id accepted, and any other id returns false.
        if (com.selroza.trade.BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selroza.trade.BR.data);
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
            // Snapshotting and zeroing inside the lock keeps a concurrent setData from being lost,
            // because it sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double dataZyd = 0;
        double dataSumamount = 0;
        java.lang.String dataGetPic1 = null;
        java.lang.String dataGetNickname = null;
        java.lang.String dataGetName_sub = null;
        com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult.ListsBean data = mData;
        java.lang.String nicknameText = null;
        java.lang.String dataGetGamename = null;
        java.lang.String dataZydJava = null;
        java.lang.String dataSumamountJava = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, zyd and sumamount stay 0.0 and every string stays null.
                if (data != null) {
                    // read data.getZyd()
                    dataZyd = data.getZyd();
                    // read data.getSumamount()
                    dataSumamount = data.getSumamount();
                    // read data.getPic1()
                    dataGetPic1 = data.getPic1();
                    // read data.getNickname()
                    dataGetNickname = data.getNickname();
                    // read data.getName_sub()
                    dataGetName_sub = data.getName_sub();
                    // read data.getGamename()
                    dataGetGamename = data.getGamename();
                }


                // read "小号:" + data.getNickname()
                nicknameText = "小号:" + dataGetNickname;
                // read data.getZyd() + ""
                dataZydJava = dataZyd + "";
                // read data.getSumamount() + ""
                dataSumamountJava = dataSumamount + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // content shows sumamount, tag2 shows zyd, the icon uses pic1, and title, nameView and
            // trumpetName show the game name, sub-name and prefixed nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataSumamountJava);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataGetPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataGetName_sub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag2, dataZydJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGetGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trumpetName, nicknameText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
