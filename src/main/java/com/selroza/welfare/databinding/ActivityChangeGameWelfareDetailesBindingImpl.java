/*
 * Implements the welfare-details binding by turning a RecoveryGiftBean and a UserInfo into text,
 * an image and visibility on the layout's views. Each setter stores its value, sets a dirty bit
 * under the object's lock and requests a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and refreshes only the view groups those bits touch: bit 0x1 drives the hsd
 * label, bit 0x2 the game section, and bit 0x4, set by invalidateAll, both. Bits above 0x4 live
 * only in the local copy and decide which list entries are read and which views are hidden.
 */
package com.selroza.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;

public class ActivityChangeGameWelfareDetailesBindingImpl extends ActivityChangeGameWelfareDetailesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed at these
        // fixed slots, after slots 0 to 8, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.my_gift, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.goto_game, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView7;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView8;

    public ActivityChangeGameWelfareDetailesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an array of 13 slots, one for each index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangeGameWelfareDetailesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        // Clears the tags on the bound views, removing the markers mapBindings used to find them.
        this.fuli.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameText1.setTag(null);
        this.gameType.setTag(null);
        this.hsd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.hjq.shape.view.ShapeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.hjq.shape.view.ShapeTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a first pass with null variables: gameinfo is null, so firstpay is 0.0 and the
        // discount is hidden, fuli size is 0 so both fuli views are GONE, and the hsd label ends
        // in 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single bit that
                // both refresh groups test.
                mDirtyFlags = 0x4L;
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.box.persistence.bean.UserInfo) variable);
        }
        else if (BR.data == variableId) {
            setData((com.selroza.welfare.net.bean.RecoveryGiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.box.persistence.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings takes and
            // clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change, and the rebind then picks up bit 0x1, which refreshes
        // only the hsd label.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setData(@Nullable com.selroza.welfare.net.bean.RecoveryGiftBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 refreshes only the game section; the hsd label is left as it is.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them under the lock; a setter running after this point
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.box.persistence.bean.UserInfo userInfo = mUserInfo;
        com.selroza.welfare.net.bean.RecoveryGiftBean data = mData;
        java.lang.String hsdText = null;
        com.selroza.welfare.net.bean.RecoveryGiftBean.GameinfoBean gameinfo = null;
        java.lang.String gameinfoPic1 = null;
        double dataGameinfoFirstpay = 0.0;
        java.lang.String dataGameinfoTags = null;
        java.lang.String dataGameinfoGamename = null;
        java.util.List<java.lang.String> dataGameinfoFuli = null;
        java.lang.String dataGameinfoName_sub = null;
        boolean firstpayAtLeastOne = false;
        int fuliSize = 0;
        java.lang.String discountText = null;
        boolean hasFirstFuli = false;
        boolean hasSecondFuli = false;
        int firstFuliVisibility = 0;
        int secondFuliVisibility = 0;
        boolean hideDiscount = false;
        boolean freeFirstpay = false;
        int discountVisibility = 0;
        java.lang.String firstFuli = null;
        java.lang.String secondFuli = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // When userInfo is null the number shown is 0.0, so the label reads the fixed prefix
            // followed by 0.0.
            hsdText = "我的回收点：" + (userInfo != null ? userInfo.getUserhsd() : 0.0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read com.selroza.welfare.net.bean.RecoveryGiftBean.getGameinfo()
                gameinfo = data.getGameinfo();
            }
            if (gameinfo != null) {
                gameinfoPic1 = gameinfo.getPic1();
                dataGameinfoFirstpay = gameinfo.getFirstpay();
                dataGameinfoTags = gameinfo.getTags();
                dataGameinfoGamename = gameinfo.getGamename();
                dataGameinfoFuli = gameinfo.getFuli();
                dataGameinfoName_sub = gameinfo.getName_sub();
            }
            // Splits on firstpay: at 1.0 or above the discount is hidden outright; below 1.0, bit
            // 0x2000 lets the zero check further down run.
            firstpayAtLeastOne = dataGameinfoFirstpay >= 1.0;
            if (firstpayAtLeastOne) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (dataGameinfoFuli != null) {
                fuliSize = dataGameinfoFuli.size();
            }
            // firstpay times ten, followed by the suffix; for example, firstpay 0.5 gives "5.0折".
            discountText = (dataGameinfoFirstpay * 10.0) + "折";
            // With fuli null or empty the size stays 0 and both entries are hidden; with exactly
            // one entry only the first is shown.
            hasFirstFuli = fuliSize >= 1;
            hasSecondFuli = fuliSize >= 2;
            if (hasFirstFuli) {
                    dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x200L;
            }
            if (hasSecondFuli) {
                    dirtyFlags |= 0x10L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x80L;
            }
            secondFuliVisibility = hasSecondFuli ? View.VISIBLE : View.GONE;
            firstFuliVisibility = hasFirstFuli ? View.VISIBLE : View.GONE;
        }
        // get(1) runs only when this pass found at least two entries, because bit 0x10 is set only
        // then, so the index is in range.
        if ((dirtyFlags & 0x10L) != 0 && dataGameinfoFuli != null) {
            secondFuli = dataGameinfoFuli.get(1);
        }
        if ((dirtyFlags & 0x400L) != 0 && dataGameinfoFuli != null) {
            // get(0) is guarded the same way by bit 0x400, which is set only when the list has at
            // least one entry.
            firstFuli = dataGameinfoFuli.get(0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reached only when firstpay is below 1.0; a value of 0.0 or less also hides the
            // discount.
            freeFirstpay = dataGameinfoFirstpay <= 0.0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hidden entries get an empty string rather than null, so their text is cleared even
            // though the view is GONE.
            secondFuli = hasSecondFuli ? secondFuli : "";
            firstFuli = hasFirstFuli ? firstFuli : "";
            // the discount is hidden when the first payment is free or not discounted
            hideDiscount = firstpayAtLeastOne ? true : freeFirstpay;
            if (hideDiscount) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Worked cases: firstpay 1.0 hides the discount view, 0.0 hides it, and 0.5 shows it
            // with 5.0 and the suffix.
            discountVisibility = hideDiscount ? View.GONE : View.VISIBLE;
        }
        // Writes the game section only when data changed or a full invalidation is pending, so a
        // UserInfo change never touches these views.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuli, firstFuli);
            this.fuli.setVisibility(firstFuliVisibility);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, gameinfoPic1, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGameinfoGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameText1, dataGameinfoName_sub);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameType, dataGameinfoTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, secondFuli);
            this.mboundView7.setVisibility(secondFuliVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, discountText);
            this.mboundView8.setVisibility(discountVisibility);
        }
        // Runs only for a userInfo change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hsd, hsdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L) / flag 4 (0x10L): fuli has no second entry / has a second entry
        flag 5 (0x20L) / flag 6 (0x40L): fuli has no first entry / has a first entry
        flag 7 (0x80L) / flag 8 (0x100L): second fuli hidden / shown
        flag 9 (0x200L) / flag 10 (0x400L): first fuli hidden / shown
        flag 11 (0x800L) / flag 12 (0x1000L): discount shown / hidden
        flag 13 (0x2000L) / flag 14 (0x4000L): firstpay < 1.0 / firstpay >= 1.0
    flag mapping end*/
}
