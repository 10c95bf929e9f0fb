/*
 * Binds five values to the views of a savings-card screen: a list of two descriptions, a
 * description string, a selected price index, a claimed flag and one shared click listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and writes only to views whose bits
 * are set. invalidateAll sets bit 0x20, which every block mask in executeBindings contains, so the
 * constructor's call makes the first pass write every bound view. Views are found once by
 * mapBindings into a 21-slot array, and the constructor then spreads them over the superclass
 * fields and the mboundView fields.
 */
package com.selroza.welfare.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

public class FragmentMoneySavingCardBindingImpl extends FragmentMoneySavingCardBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots. Only views looked up by id appear here, in slots 11 to
     * 20; slots 0 to 10 are the bound views that mapBindings finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cardname1, 11);
        sViewsWithIds.put(R.id.tv_shifuprice1, 12);
        sViewsWithIds.put(R.id.tv_oldprice1, 13);
        sViewsWithIds.put(R.id.tv_cardname2, 14);
        sViewsWithIds.put(R.id.tv_shifuprice2, 15);
        sViewsWithIds.put(R.id.tv_oldprice2, 16);
        sViewsWithIds.put(R.id.tv_cardname3, 17);
        sViewsWithIds.put(R.id.tv_shifuprice3, 18);
        sViewsWithIds.put(R.id.tv_oldprice3, 19);
        // tv_tip1 takes the highest slot, 20, which is why the array size passed to mapBindings is
        // 21.
        sViewsWithIds.put(R.id.tv_tip1, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMoneySavingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 21-entry array, one slot per view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMoneySavingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound value is observable, which is also why
        // onFieldChange returns false. Each cast must match the view type at that slot in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views, once they have been located.
        this.btnFlbRecord.setTag(null);
        this.btnGetAward.setTag(null);
        this.cvMouth.setTag(null);
        this.cvQuarter.setTag(null);
        this.cvWeek.setTag(null);
        this.ivSearch.setTag(null);
        // The root and the three text views without ids have no public field, so they are kept
        // here for executeBindings to write to.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on root so a later lookup of the binding for the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass. Because bit 0x20 is set, every view the binding owns gets
        // written on that pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x20 alone selects every update
                // block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied. A value of the wrong type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.vipDescList == variableId) {
            setVipDescList((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (BR.flDesc == variableId) {
            setFlDesc((java.lang.String) variable);
        }
        else if (BR.priceIndex == variableId) {
            setPriceIndex((java.lang.Integer) variable);
        }
        else if (BR.isGet == variableId) {
            setIsGet((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * observers of this binding, then request a rebind. The bit must be set before requestRebind
     * so that the scheduled pass sees it. vipDescList uses bit 0x1.
     */
    public void setVipDescList(@Nullable java.util.ArrayList<java.lang.String> VipDescList) {
        this.mVipDescList = VipDescList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipDescList);
        super.requestRebind();
    }
    /**
     * flDesc uses bit 0x2 and changes only mboundView9's text.
     */
    public void setFlDesc(@Nullable java.lang.String FlDesc) {
        this.mFlDesc = FlDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flDesc);
        super.requestRebind();
    }
    /**
     * priceIndex uses bit 0x4; null is treated as 0 when bound.
     */
    public void setPriceIndex(@Nullable java.lang.Integer PriceIndex) {
        this.mPriceIndex = PriceIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceIndex);
        super.requestRebind();
    }
    /**
     * isGet uses bit 0x8; null is treated as false when bound.
     */
    public void setIsGet(@Nullable java.lang.Boolean IsGet) {
        this.mIsGet = IsGet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isGet);
        super.requestRebind();
    }
    /**
     * click uses bit 0x10. Passing null removes the listener from all seven views on the next
     * pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied to locals so the whole pass works from one consistent set even if
        // a setter changes a field meanwhile.
        java.util.ArrayList<java.lang.String> vipDescList = mVipDescList;
        java.lang.String flDesc = mFlDesc;
        java.lang.Integer priceIndex = mPriceIndex;
        java.lang.Boolean isGet = mIsGet;
        android.view.View.OnClickListener click = mClick;
        java.lang.String vipDescListInt0 = null;
        java.lang.String vipDescListInt1 = null;
        int vipDescListInt0Visibility = 0;
        int vipDescListInt1Visibility = 0;
        Drawable cvQuarterBackground = null;
        Drawable cvWeekBackground = null;
        Drawable cvMouthBackground = null;
        int btnGetAwardTint = 0;
        int btnGetAwardTextColor = 0;
        java.lang.String btnGetAwardText = null;

        // Mask 0x21 runs this block when vipDescList changed or after invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {

                // A null list leaves both texts null. getFromList returns null for an index past
                // the list's end, so a one-entry list hides only the second view.
                // TextUtils.isEmpty is true for both null and "", and the result is INVISIBLE,
                // which keeps the view's layout space, not GONE.
                if (vipDescList != null) {
                    // read vipDescList[0]
                    vipDescListInt0 = getFromList(vipDescList, 0);
                    // read vipDescList[1]
                    vipDescListInt1 = getFromList(vipDescList, 1);
                }

                // read TextUtils.isEmpty(vipDescList[0])
                boolean vipDescListInt0IsEmpty = TextUtils.isEmpty(vipDescListInt0);
                // read TextUtils.isEmpty(vipDescList[1])
                boolean vipDescListInt1IsEmpty = TextUtils.isEmpty(vipDescListInt1);

            if ((dirtyFlags & 0x21L) != 0) {
                if(vipDescListInt0IsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(vipDescListInt1IsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(vipDescList[0]) ? View.INVISIBLE : View.VISIBLE
                vipDescListInt0Visibility = ((vipDescListInt0IsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(vipDescList[1]) ? View.INVISIBLE : View.VISIBLE
                vipDescListInt1Visibility = ((vipDescListInt1IsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Mask 0x24 runs this block when priceIndex changed or after invalidateAll.
        if ((dirtyFlags & 0x24L) != 0) {

                // safeUnbox turns null into 0, so with no price index set the week card is shown
                // as selected.
                int priceIndexInt = ViewDataBinding.safeUnbox(priceIndex);
                // read (priceIndexInt) == 2
                boolean isQuarter = priceIndexInt == 2;
                // read (priceIndexInt) == 0
                boolean isWeek = priceIndexInt == 0;
                // read (priceIndexInt) == 1
                boolean isMonth = priceIndexInt == 1;

            // Each card gets the select drawable only when the index equals its own number: 0 for
            // cvWeek, 1 for cvMouth, 2 for cvQuarter. Example: priceIndex 2 gives cvQuarter the
            // select drawable and the other two the normal one. An index such as 3 or -1 matches
            // none and leaves all three normal.
            if ((dirtyFlags & 0x24L) != 0) {
                if(isQuarter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(isWeek) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(isMonth) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read (priceIndexInt) == 2 ? @drawable/box_saving_card_price_item_select : @drawable/box_saving_card_price_item_normal
                cvQuarterBackground = AppCompatResources.getDrawable(cvQuarter.getContext(), (isQuarter) ? (R.drawable.box_saving_card_price_item_select) : (R.drawable.box_saving_card_price_item_normal));
                // read (priceIndexInt) == 0 ? @drawable/box_saving_card_price_item_select : @drawable/box_saving_card_price_item_normal
                cvWeekBackground = AppCompatResources.getDrawable(cvWeek.getContext(), (isWeek) ? (R.drawable.box_saving_card_price_item_select) : (R.drawable.box_saving_card_price_item_normal));
                // read (priceIndexInt) == 1 ? @drawable/box_saving_card_price_item_select : @drawable/box_saving_card_price_item_normal
                cvMouthBackground = AppCompatResources.getDrawable(cvMouth.getContext(), (isMonth) ? (R.drawable.box_saving_card_price_item_select) : (R.drawable.box_saving_card_price_item_normal));
        }

        // Mask 0x28 runs this block when isGet changed or after invalidateAll; safeUnbox maps null
        // to false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read isGet
                boolean isGetUnboxed = ViewDataBinding.safeUnbox(isGet);
            if((dirtyFlags & 0x28L) != 0) {
                if(isGetUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read isGet ? @color/common_text_gray_ll : @color/color_444443
                btnGetAwardTint = (isGetUnboxed) ? (getColorFromResource(btnGetAward, R.color.common_text_gray_ll)) : (getColorFromResource(btnGetAward, R.color.color_444443));
                // read isGet ? @color/common_text_gray_m : @color/common_white
                btnGetAwardTextColor = getColorFromResource(btnGetAward, (isGetUnboxed) ? (R.color.common_text_gray_m) : (R.color.common_white));
                // Example: isGet true gives a common_text_gray_ll tint, common_text_gray_m text
                // and the first label. False or null gives a color_444443 tint, white text and the
                // second label.
                btnGetAwardText = ((isGetUnboxed) ? ("今日已领") : ("领取奖励"));
        }

        // All view writes come after every value is computed, each gated by the same mask as its
        // computation, so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindingAdapter.setBackground(this.cvMouth, cvMouthBackground);
            ViewBindingAdapter.setBackground(this.cvQuarter, cvQuarterBackground);
            ViewBindingAdapter.setBackground(this.cvWeek, cvWeekBackground);
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // Text and visibility are set together, so an empty entry both clears the old text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vipDescListInt0);
            this.mboundView4.setVisibility(vipDescListInt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vipDescListInt1);
            this.mboundView6.setVisibility(vipDescListInt1Visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Mask 0x22: flDesc is written as given, and null shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, flDesc);
        }
        // Mask 0x30: one listener serves seven views, so it must tell them apart by the View it
        // receives, for example by its id.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnFlbRecord.setOnClickListener(click);
            this.btnGetAward.setOnClickListener(click);
            this.cvMouth.setOnClickListener(click);
            this.cvQuarter.setOnClickListener(click);
            this.cvWeek.setOnClickListener(click);
            this.ivSearch.setOnClickListener(click);
            this.tvSearch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // setBackgroundTintList exists only from API 21. On older devices the button keeps its
            // untinted background, while its text and text color still update below.
            if(getBuildSdkInt() >= 21) {
                this.btnGetAward.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnGetAwardTint));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetAward, btnGetAwardText);
            this.btnGetAward.setTextColor(btnGetAwardTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipDescList
        flag 1 (0x2L): flDesc
        flag 2 (0x4L): priceIndex
        flag 3 (0x8L): isGet
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flags 6, 7 (0x40L, 0x80L): isGet false / true
        flags 8, 9 (0x100L, 0x200L): (priceIndexInt) == 2 false / true
        flags 10, 11 (0x400L, 0x800L): TextUtils.isEmpty(vipDescList[1]) false / true
        flags 12, 13 (0x1000L, 0x2000L): (priceIndexInt) == 0 false / true
        flags 14, 15 (0x4000L, 0x8000L): (priceIndexInt) == 1 false / true
        flags 16, 17 (0x10000L, 0x20000L): TextUtils.isEmpty(vipDescList[0]) false / true
        flags 18, 19 (0x40000L, 0x80000L): isGet false / true
        flags 20, 21 (0x100000L, 0x200000L): isGet false / true
    flag mapping end*/
}
