/*
 * Fills one gift list item from a GiftBean. setData stores the bean and sets dirty bit 0x1,
 * requestRebind schedules executeBindings, and that pass reads the bean's fields once and pushes
 * visibility, text and background to the views. mDirtyFlags is the shared state, guarded by
 * synchronized(this): setData and invalidateAll write it, executeBindings snapshots and clears it,
 * and hasPendingBindings tests it. The constructor untags the views before calling invalidateAll,
 * so the first pass runs with bit 0x2 and builds every view even before any bean is set.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.home.BR;
import com.selroza.home.R;

public class ItemGameGiftBindingImpl extends ItemGameGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. They take slots 12 to 16, after the bound slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip0, 12);
        sViewsWithIds.put(R.id.tv_vip0, 13);
        sViewsWithIds.put(R.id.tv_get0, 14);
        sViewsWithIds.put(R.id.tv_number0, 15);
        sViewsWithIds.put(R.id.iv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because only executeBindings drives these two containers, and it always shows
     * exactly one of them, chosen by is_sfecard.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ItemGameGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array. Slots 0 to 11 come from
        // the bound views' tags and slots 12 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemGameGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The slot order must match the layout, e.g. slot 16 is
        // iv and slot 7 is ivVip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view. The id-only views are not
        // touched here.
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        this.tvGet.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvIntroduce0.setTag(null);
        this.tvName.setTag(null);
        this.tvName0.setTag(null);
        this.tvNumber.setTag(null);
        this.tvVip.setTag(null);
        // setRootTag ties the root view back to this binding so the binding can be retrieved from
        // it later. invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 is dropped. Bit 0x2 alone
                // already passes the 0x3 test in executeBindings and rebuilds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings to ask, and this object's own
            // flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and any other id returns false. A value that is not a GiftBean
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean Data) {
        // The field is written outside the lock. The bit set under the lock is what makes the next
        // executeBindings pick the new bean up.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of getData are told first, then the view update is scheduled. Several setData
        // calls before the pass set the same bit, so one pass shows only the last bean.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change inside a GiftBean after setData is not
        // seen until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setData racing with this pass sets 0x1 again
            // and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.box.httpserver.rxjava.mvp.domain.GameGiftBean.GiftBean Data = mData;
        java.lang.String dataGetIsVip = null;
        java.lang.String dataGetExcerpt = null;
        java.lang.String dataGetRemainNum = null;
        int dataGetIsTx = 0;
        java.lang.String dataGetStatus = null;
        java.lang.String dataGetName = null;
        int dataGetIsSfecard = 0;
        boolean dataIsVipEquals1 = false;
        boolean dataIsVipEquals1Not = false;
        int dataIsVipEquals1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataRemainNumLeft = null;
        java.lang.String dataRemainNumLeftCount = null;
        java.lang.String dataRemainNumReceived = null;
        boolean dataIsSfecardInt1 = false;
        int dataIsSfecardInt1ViewVISIBLEViewGONE = 0;
        int dataIsSfecardInt1ViewGONEViewVISIBLE = 0;
        boolean dataStatusEquals1 = false;
        java.lang.String dataStatusEquals1StringReceivedStringReceive = null;
        int dataStatusEquals1DrawableGrayDp15Bg = 0;
        int dataStatusEquals1DrawableGreenBg6 = 0;
        int tvGetBackground = 0;
        boolean dataIsVipEquals1NotAndDataIsTx = false;
        int dataIsVipEquals1NotAndDataIsTxViewVISIBLEViewINVISIBLE = 0;

        // The bits above 0x2 set in this block live only in the local dirtyFlags and record which
        // branch each condition took. The later blocks use them to compute only the drawable or
        // is_tx test that the chosen branch needs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every read keeps its default: strings null, is_tx 0 and
                // is_sfecard 0.
                if (Data != null) {
                    dataGetIsVip = Data.getIs_vip();
                    dataGetExcerpt = Data.getExcerpt();
                    dataGetRemainNum = Data.getRemain_num();
                    dataGetIsTx = Data.getIs_tx();
                    dataGetStatus = Data.getStatus();
                    dataGetName = Data.getName();
                    dataGetIsSfecard = Data.getIs_sfecard();
                }

                if (dataGetIsVip != null) {
                    // Only the exact string "1" counts as VIP. Null, "0" or " 1" all leave ivVip
                    // INVISIBLE.
                    dataIsVipEquals1 = dataGetIsVip.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsVipEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // String concatenation turns a null remain_num into the text null. The prefix
                // form, with a further suffix added below, goes to tvNumber, and the suffix form
                // goes to tvCount.
                dataRemainNumLeft = "\u5269\u4f59:" + dataGetRemainNum;
                dataRemainNumReceived = dataGetRemainNum + "\u4eba\u5df2\u9886";

                // Only the int 1 shows mboundView1 and hides mboundView5 with GONE. Any other
                // value, such as 0 or 2, does the reverse.
                dataIsSfecardInt1 = (dataGetIsSfecard) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSfecardInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }

                if (dataGetStatus != null) {
                    // A status of "1" picks the first text literal and gray_dp15_bg for tvGet.
                    // Anything else, null included, picks the second literal and green_bg6.
                    dataStatusEquals1 = dataGetStatus.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusEquals1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                dataIsVipEquals1ViewVISIBLEViewINVISIBLE = dataIsVipEquals1 ? View.VISIBLE : View.INVISIBLE;
                dataIsVipEquals1Not = !dataIsVipEquals1;
                dataRemainNumLeftCount = dataRemainNumLeft + "\u4e2a";
                dataIsSfecardInt1ViewGONEViewVISIBLE = dataIsSfecardInt1 ? View.GONE : View.VISIBLE;
                dataIsSfecardInt1ViewVISIBLEViewGONE = dataIsSfecardInt1 ? View.VISIBLE : View.GONE;
                dataStatusEquals1StringReceivedStringReceive = dataStatusEquals1 ? "\u5df2\u9886\u53d6" : "\u9886\u53d6";
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsVipEquals1Not) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Each drawable id is resolved only when its branch bit was set above, so exactly one of
        // the two ids is non-zero when tvGetBackground picks one.
        if ((dirtyFlags & 0x80L) != 0) {
                dataStatusEquals1DrawableGrayDp15Bg = R.drawable.gray_dp15_bg;
        }
        // is_tx is tested only when is_vip is not "1", so with is_vip "1" the VIP label stays
        // hidden whatever is_tx holds.
        if ((dirtyFlags & 0x20L) != 0) {
                dataIsVipEquals1NotAndDataIsTx = dataGetIsTx != 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                dataStatusEquals1DrawableGreenBg6 = R.drawable.green_bg6;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // !data.is_vip.equals("1") && data.is_tx
                dataIsVipEquals1NotAndDataIsTx = dataIsVipEquals1Not ? dataIsVipEquals1NotAndDataIsTx : false;
                tvGetBackground = dataStatusEquals1 ? dataStatusEquals1DrawableGrayDp15Bg : dataStatusEquals1DrawableGreenBg6;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsVipEquals1NotAndDataIsTx) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: is_vip "0" and is_tx 2 give true, so tvVip is VISIBLE. is_vip "1", or
                // is_tx 0, gives INVISIBLE.
                dataIsVipEquals1NotAndDataIsTxViewVISIBLEViewINVISIBLE = dataIsVipEquals1NotAndDataIsTx ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the row whether or not the item
            // is VIP.
            this.ivVip.setVisibility(dataIsVipEquals1ViewVISIBLEViewINVISIBLE);

            this.mboundView1.setVisibility(dataIsSfecardInt1ViewVISIBLEViewGONE);

            this.mboundView5.setVisibility(dataIsSfecardInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataRemainNumReceived);
            // This id is never 0 when this block runs, because the status rule always sets one of
            // the two drawable bits.
            DataBindingHelper.setBackground(this.tvGet, tvGetBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, dataStatusEquals1StringReceivedStringReceive);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, dataGetExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce0, dataGetExcerpt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName0, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, dataRemainNumLeftCount);
            // The raw is_tx value goes to the helper. The visibility set next still hides the
            // label whenever is_vip is "1" or is_tx is 0.
            DataBindingHelper.setGiftVip(this.tvVip, dataGetIsTx);
            this.tvVip.setVisibility(dataIsVipEquals1NotAndDataIsTxViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable _all
    flag mapping end*/
}
