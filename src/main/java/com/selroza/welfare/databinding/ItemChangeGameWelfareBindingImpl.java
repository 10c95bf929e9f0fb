/*
 * Fills a game gift row from one ListsBean: the icon, name, subtitle, tags, value, gift count, up
 * to two welfare labels and a discount badge. setData stores the record and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears these bits under the lock, derives
 * every display value in one pass and then writes them all to the views. During the pass, higher
 * bits are set in the local copy to record which branch each test took. Bit 0x20 allows element 0
 * of the welfare list to be read, and bit 0x800 allows element 1.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

public class ItemChangeGameWelfareBindingImpl extends ItemChangeGameWelfareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views get ids but receive no values in executeBindings; they take slots 10
        // to 12, while the views written by expressions use slots 0 to 9.
        sViewsWithIds.put(R.id.server_time, 10);
        sViewsWithIds.put(R.id.view_tag, 11);
        sViewsWithIds.put(R.id.tag_text2, 12);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView7;

    public ItemChangeGameWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: for example, fuli
        // comes from slot 5, tagText3 from slot 8 and giftValue from slot 9.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared only on views that executeBindings writes to; server_time, view_tag and
        // tag_text2 keep theirs.
        this.fuli.setTag(null);
        this.fuli1.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameText1.setTag(null);
        this.gameType.setTag(null);
        this.giftValue.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tagText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x2 alone passes every 0x3 check
                // in executeBindings.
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
            setData((com.selroza.welfare.net.bean.ChangeGameGiftListResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.welfare.net.bean.ChangeGameGiftListResult.ListsBean Data) {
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
        // There are no observable local fields, so change callbacks are ignored.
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
        java.lang.String dataGetDiscount = null;
        int dataJiazhi = 0;
        java.lang.String dataGetTags = null;
        com.selroza.welfare.net.bean.ChangeGameGiftListResult.ListsBean data = mData;
        int dataView7Reads = 0;
        int dataGetFuliSize = 0;
        int dataGiftnum = 0;
        java.lang.String tagText3Text = null;
        java.lang.String dataGetNameSub = null;
        int fuli1Visibility = 0;
        java.lang.String javaLangStringDataJiazhi = null;
        java.lang.String dataGetPic1 = null;
        int fuliVisibility = 0;
        boolean dataFirstpayIsOne = false;
        boolean fuliSizeAtLeast2 = false;
        boolean fuliSizeAtLeast1 = false;
        java.lang.String fuli2Data = null;
        double dataGetFirstpay = 0;
        java.lang.String dataGetGamename = null;
        java.lang.String dataGetDiscount1 = null;
        java.util.List<java.lang.String> dataGetFuli = null;
        java.lang.String fuliData = null;
        java.lang.String fuli1Text = null;

        // Values are derived only when data changed or everything was invalidated. Otherwise every
        // local keeps its default, and the view writes below are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, strings stay null, numbers stay 0 and the list stays null. The
                // row then shows empty texts, hides both welfare labels, shows the value "0", and
                // shows a discount of "0.0" plus the suffix, because a firstpay of 0 is not 1.0.
                if (data != null) {
                    // read data.tags
                    dataGetTags = data.getTags();
                    // read data.gamename
                    dataGetGamename = data.getGamename();
                    // read data.fuli
                    dataGetFuli = data.getFuli();
                    // read data.firstpay
                    dataGetFirstpay = data.getFirstpay();
                    // read data.jiazhi
                    dataJiazhi = data.getJiazhi();
                    // read data.giftnum
                    dataGiftnum = data.getGiftnum();
                    // read data.name_sub
                    dataGetNameSub = data.getName_sub();
                    // read data.pic1
                    dataGetPic1 = data.getPic1();
                }


                // read data.fuli == null ? 0 : data.fuli.size()
                dataGetFuliSize = ((dataGetFuli) == null) ? (0) : (dataGetFuli.size());
                // read data.firstpay == 1.0
                dataFirstpayIsOne = (dataGetFirstpay) == (1.0);
                // read data.firstpay * 10.0
                dataGetDiscount = java.lang.String.valueOf(dataGetFirstpay * 10.0);
                // read "" + data.jiazhi
                javaLangStringDataJiazhi = ("") + (dataJiazhi);
                // read "转游礼包*" + data.giftnum
                tagText3Text = ("转游礼包*") + (dataGiftnum);
        // A firstpay of exactly 1.0 hides the discount badge (GONE). Any other value shows it: for
        // example, 0.5 becomes String.valueOf(5.0), which is "5.0", followed by the suffix.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataFirstpayIsOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read data.fuli == null ? 0 : data.fuli.size() >= 2
                fuliSizeAtLeast2 = (dataGetFuliSize) >= (2);
                // read data.fuli == null ? 0 : data.fuli.size() >= 1
                fuliSizeAtLeast1 = (dataGetFuliSize) >= (1);
                // read data.firstpay == 1.0 ? View.GONE : View.VISIBLE
                dataView7Reads = (dataFirstpayIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read data.firstpay * 10.0 + "折"
                dataGetDiscount1 = (dataGetDiscount) + ("折");
        // Bit 0x800 is set only when the list has at least two entries, and it gates the get(1)
        // read below, so a shorter list is never indexed at 1.
        if((dirtyFlags & 0x3L) != 0) {
            if(fuliSizeAtLeast2) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // In the same way, 0x20 requires at least one entry before get(0), so an empty or null
        // list is never indexed.
        if((dirtyFlags & 0x3L) != 0) {
            if(fuliSizeAtLeast1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read data.fuli == null ? 0 : data.fuli.size() >= 2 ? View.VISIBLE : View.GONE
                fuli1Visibility = (fuliSizeAtLeast2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read data.fuli == null ? 0 : data.fuli.size() >= 1 ? View.VISIBLE : View.GONE
                fuliVisibility = (fuliSizeAtLeast1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // For example, fuli = ["A"] gives size 1, which sets 0x20 but not 0x800; only get(0) runs,
        // and fuli1 ends up with "" and GONE.
        if ((dirtyFlags & 0x800L) != 0) {

                if (dataGetFuli != null) {
                    // read data.fuli.get(1)
                    fuli2Data = dataGetFuli.get(1);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataGetFuli != null) {
                    // read data.fuli.get(0)
                    fuliData = dataGetFuli.get(0);
                }
        }

        // Uses "" when the list is too short, so a hidden label never keeps the text of an earlier
        // record.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.fuli.size() >= 1 ? data.fuli.get(0) : ""
                fuliData = (fuliSizeAtLeast1) ? (fuliData) : ("");
                // read data.fuli.size() >= 2 ? data.fuli.get(1) : ""
                fuli1Text = (fuliSizeAtLeast2) ? (fuli2Data) : ("");
        }

        // All view writes happen together, and only on a pass where 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuli, fuliData);
            this.fuli.setVisibility(fuliVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuli1, fuli1Text);
            this.fuli1.setVisibility(fuli1Visibility);
            // The image is set from the pic1 string, with the remaining arguments fixed at null, 0
            // and false.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataGetPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGetGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameText1, dataGetNameSub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameType, dataGetTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftValue, javaLangStringDataJiazhi);
            // The discount text is always set, even when the visibility chosen from firstpay hides
            // the badge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetDiscount1);
            this.mboundView7.setVisibility(dataView7Reads);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText3, tagText3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.fuli size >= 1 is false
        flag 3 (0x8L): data.fuli size >= 1 is true
        flag 4 (0x10L): data.fuli size >= 1 is false
        flag 5 (0x20L): data.fuli size >= 1 is true
        flag 6 (0x40L): data.firstpay == 1.0 is false
        flag 7 (0x80L): data.firstpay == 1.0 is true
        flag 8 (0x100L): data.fuli size >= 2 is false
        flag 9 (0x200L): data.fuli size >= 2 is true
        flag 10 (0x400L): data.fuli size >= 2 is false
        flag 11 (0x800L): data.fuli size >= 2 is true
    flag mapping end*/
}
