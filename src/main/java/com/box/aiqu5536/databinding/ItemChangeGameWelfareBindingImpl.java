/*
 * Binds one ListsBean from a change-game gift list to a card layout showing a game icon, name,
 * subtitle, tags, value, a discount label and up to two welfare lines. The constructor takes the
 * 13 views found by mapBindings, hands eleven to the base class, keeps the root and the discount
 * label itself, clears their tags and queues a first bind through invalidateAll. setData stores
 * the bean, sets dirty bit 0x1 and requests a rebind. Later, executeBindings copies and clears
 * mDirtyFlags under the lock, derives every text and visibility from the bean, and writes them to
 * the views. mDirtyFlags is the state shared between the setter and the binding pass, and it is
 * guarded by synchronized(this).
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class ItemChangeGameWelfareBindingImpl extends ItemChangeGameWelfareBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id and no binding expression are placed in slots 10, 11 and 12 of
     * the bindings array by this map; mapBindings fills the other slots from the layout's bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.server_time, 10);
        sViewsWithIds.put(R.id.view_tag, 11);
        sViewsWithIds.put(R.id.tag_text2, 12);
    }
    // views
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    /**
     * The root and the discount label are kept here because the base class has no fields for them;
     * executeBindings writes text and visibility to mboundView7.
     */
    private final com.hjq.shape.view.ShapeTextView mboundView7;

    public ItemChangeGameWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChangeGameWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, bindings[5]
        // becomes fuli and bindings[11] becomes viewTag. The local field count is 0 because no
        // observable fields are tracked.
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
        // Clears the placeholder tags that mapBindings used to find these views; the id-only views
        // in slots 10 to 12 keep theirs.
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment replaces whatever bits were set,
                // and executeBindings treats 0x2 like the data bit because it tests the mask 0x3.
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
            setData((com.box.aiqu5536.domain.ChangeGameGiftListResult.ListsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.aiqu5536.domain.ChangeGameGiftListResult.ListsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so a pass that has already
            // copied the flags leaves this bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means any change that arrives during this pass sets
        // fresh bits and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringConcatJiazhi = null;
        java.lang.String mDataName = null;
        int mDataFuliSize = 0;
        com.box.aiqu5536.domain.ChangeGameGiftListResult.ListsBean Data = mData;
        java.lang.String javaLangStringConcatGiftnum = null;
        java.lang.String mDataTags = null;
        int mDataFirstpayEqualIViewGONEViewVISIBLE = 0;
        int mDataJiazhi = 0;
        boolean mDataFirstpayEqualI = false;
        java.lang.String mDataGamename = null;
        java.lang.String mDataFuli0 = null;
        int mDataFuliSizeAtLeast1ViewVISIBLEViewGONE = 0;
        java.lang.String mDataFuli1 = null;
        int mDataGiftnum = 0;
        double mDataFirstpayTimesI = 0;
        double mDataFirstpay = 0;
        java.util.List<java.lang.String> mDataFuli = null;
        boolean mDataFuliSizeAtLeast1 = false;
        java.lang.String javaLangStringConcatFirstpayTimesI = null;
        java.lang.String mDataPic1 = null;
        java.lang.String mDataFuliSizeAtLeast1MDataFuli0 = null;
        java.lang.String mDataFuliSizeAtLeast2MDataFuli1 = null;
        boolean mDataFuliSizeAtLeast2 = false;
        int mDataFuliSizeAtLeast2ViewVISIBLEViewGONE = 0;

        // All derivation runs only when the data bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Data every value keeps its default: firstpay 0 shows the discount
                // label as "0.0" plus the suffix, and jiazhi 0 shows "0". A list size of 0 hides
                // both welfare lines and gives them empty text.
                if (Data != null) {
                    // read Data.tags
                    mDataTags = Data.getTags();
                    // read Data.gamename
                    mDataGamename = Data.getGamename();
                    // read Data.fuli
                    mDataFuli = Data.getFuli();
                    // read Data.firstpay
                    mDataFirstpay = Data.getFirstpay();
                    // read Data.jiazhi
                    mDataJiazhi = Data.getJiazhi();
                    // read Data.giftnum
                    mDataGiftnum = Data.getGiftnum();
                    // read Data.name_sub
                    mDataName = Data.getName_sub();
                    // read Data.pic1
                    mDataPic1 = Data.getPic1();
                }


                // A null list keeps the size at 0, which keeps both welfare lines hidden.
                if (mDataFuli != null) {
                    // read Data.fuli.size()
                    mDataFuliSize = mDataFuli.size();
                }


                // read Data.firstpay == 1
                mDataFirstpayEqualI = (mDataFirstpay) == (1);
                // read Data.firstpay * 10
                mDataFirstpayTimesI = (mDataFirstpay) * (10);


                // read ("")+(Data.jiazhi)
                javaLangStringConcatJiazhi = ("")+(mDataJiazhi);
                // read ("转游礼包*")+(Data.giftnum)
                javaLangStringConcatGiftnum = ("转游礼包*")+(mDataGiftnum);


                if((dirtyFlags & 0x3L) != 0) {
                    if(mDataFirstpayEqualI) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read Data.fuli.size() >= 2
                mDataFuliSizeAtLeast2 = (mDataFuliSize) >= (2);
                // read Data.fuli.size() >= 1
                mDataFuliSizeAtLeast1 = (mDataFuliSize) >= (1);
            // Bit 0x800 is set only when there are at least two entries, and bit 0x20 only when
            // there is at least one. These bits gate the get(1) and get(0) calls below, so they
            // never index past the end of the list.
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataFuliSizeAtLeast2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataFuliSizeAtLeast1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read Data.firstpay == 1 ? View.GONE : View.VISIBLE
                mDataFirstpayEqualIViewGONEViewVISIBLE = mDataFirstpayEqualI ? android.view.View.GONE : android.view.View.VISIBLE;
                // read Data.fuli.size() >= 2 ? View.VISIBLE : View.GONE
                mDataFuliSizeAtLeast2ViewVISIBLEViewGONE = mDataFuliSizeAtLeast2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Data.fuli.size() >= 1 ? View.VISIBLE : View.GONE
                mDataFuliSizeAtLeast1ViewVISIBLEViewGONE = mDataFuliSizeAtLeast1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (Data.firstpay * 10)+("折")
                javaLangStringConcatFirstpayTimesI = (mDataFirstpayTimesI)+("折");
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // Example: for fuli ["a"] the size is 1, so 0x20 is set and 0x800 is not. The
                // first welfare line shows "a", and the second is GONE with empty text.
                if (mDataFuli != null) {
                    // read Data.fuli[1]
                    mDataFuli1 = mDataFuli.get(1);
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (mDataFuli != null) {
                    // read Data.fuli[0]
                    mDataFuli0 = mDataFuli.get(0);
                }
        }

        // Hidden lines get "" rather than null, so a rebind never leaves text from the previous
        // bean on a hidden line.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Data.fuli.size() >= 2 ? Data.fuli[1] : ""
                mDataFuliSizeAtLeast2MDataFuli1 = mDataFuliSizeAtLeast2 ? mDataFuli1 : "";
                // read Data.fuli.size() >= 1 ? Data.fuli[0] : ""
                mDataFuliSizeAtLeast1MDataFuli0 = mDataFuliSizeAtLeast1 ? mDataFuli0 : "";
        }
        // All view writes happen together in this block, and only when the pass was triggered by
        // bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuli, mDataFuliSizeAtLeast1MDataFuli0);
            this.fuli.setVisibility(mDataFuliSizeAtLeast1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuli1, mDataFuliSizeAtLeast2MDataFuli1);
            this.fuli1.setVisibility(mDataFuliSizeAtLeast2ViewVISIBLEViewGONE);

            com.box.aiqu5536.util.DataBindingHelper.setImg(this.gameIcon, mDataPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, mDataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameText1, mDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameType, mDataTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftValue, javaLangStringConcatJiazhi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringConcatFirstpayTimesI);
            this.mboundView7.setVisibility(mDataFirstpayEqualIViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText3, javaLangStringConcatGiftnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
