/*
 * Binds one DealOfficalSelectionResult list entry to four views of the official-selection row:
 * content, gameIcon, title and value. setData stores the entry, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2, and the constructor calls it so the first bind always runs.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, reads
 * title, prices, game name and picture. It then writes them to the views, using empty defaults
 * when the entry is null.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

public class TradeOfficialItemBindingImpl extends TradeOfficialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 is filled by the view whose id is R.id.tag rather than by a binding tag, and this
        // binding never writes data to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 5);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeRelativeLayout rootLayout;

    // number of changes and invalidation flags
    private long mDirtyFlags = -1L;

    public TradeOfficialItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: slot 0 is the root layout and slot 5 is the id-matched tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeOfficialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's order these are content = slot 3, gameIcon = 1, tag = 5, title
        // = 2 and value = 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.content.setTag(null);
        this.gameIcon.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views located through binding tags have their tags cleared, so the tag view found
        // by its id is left as it is.
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which falls inside the 0x3 mask, so every view is rewritten
                // on the next pass.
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
        // BR.data is the only variable accepted, and any other id returns false with nothing
        // stored.
        if (com.selroza.trade.BR.data == variableId) {
            setData((com.selroza.trade.net.bean.DealOfficalSelectionResult.CBean.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.trade.net.bean.DealOfficalSelectionResult.CBean.ListsBean Data) {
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
            // Copying and zeroing under the lock lets a setData made during this pass schedule its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetPrices = null;
        com.selroza.trade.net.bean.DealOfficalSelectionResult.CBean.ListsBean data = mData;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetGamepic = null;
        java.lang.String dataGetGamename = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, every string local stays null.
                if (data != null) {
                    // read data.getTitle()
                    dataGetTitle = data.getTitle();
                    // read data.getPrices()
                    dataGetPrices = data.getPrices();
                    // read data.getGamename()
                    dataGetGamename = data.getGamename();
                    // read data.getGamepic()
                    dataGetGamepic = data.getGamepic();
                }


                // read data.getPrices() + ""
                dataGetPrices = dataGetPrices + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Fields are written crosswise by name: content gets the entry's title and title gets
            // the game name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataGetTitle);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataGetGamepic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataGetGamename);
            // A null price was already turned into the text "null" by the earlier concatenation,
            // and adding "" again does not change it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataGetPrices + "");
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
