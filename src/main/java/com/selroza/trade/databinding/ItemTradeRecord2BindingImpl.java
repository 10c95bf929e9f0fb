/*
 * Binds a ListsDTO trade record to its row and derives button and label visibility from the
 * record's status. The constructor maps fifteen slots, with linTag and detailes found by id, and
 * requests a first full rebind; setData marks bit 0x1 and asks for another. executeBindings
 * snapshots the mask, reads every field once, builds the labelled strings, and turns status into
 * View.VISIBLE or View.GONE for four views before writing all of them. Bits above 0x2 are set only
 * on the local copy of the mask during one pass and are never stored back.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

public class ItemTradeRecord2BindingImpl extends ItemTradeRecord2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linTag and detailes get slots 13 and 14 by id; they have no bound values, so they are
        // only exposed as fields.
        sViewsWithIds.put(R.id.lin_tag, 13);
        sViewsWithIds.put(R.id.detailes, 14);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTradeRecord2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the parent constructor's order: slot 9 is cancle, slot 14 detailes,
     * slot 1 time.
     */
    private ItemTradeRecord2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.cancle.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameServer.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.payOrChange.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2, so the first pass recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.data; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.trade.net.bean.DealRecordListResult.ListsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.trade.net.bean.DealRecordListResult.ListsDTO Data) {
        // Stored before bit 0x1 is set so the next pass reads this record.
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
        // Taking and clearing the mask under the lock lets a concurrent setData set a new bit for
        // a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataAuditingRemark = null;
        java.lang.String dataAuditingRemarkJavaLangString = null;
        int dataPayTime = 0;
        java.lang.String dataServer = null;
        java.lang.String dataServerJavaLangString = null;
        java.lang.String dataStatusStr = null;
        java.lang.String dataNameSub = null;
        java.lang.String dataPrices = null;
        java.lang.String dataPricesJavaLangString = null;
        java.lang.String dataGamename = null;
        java.lang.String dataGamepic = null;
        int dataStatus = 0;
        boolean dataStatusIntMinus3 = false;
        boolean dataStatusIntMinus1 = false;
        boolean dataStatusNotIntMinus1 = false;
        boolean dataStatusInt0 = false;
        boolean dataStatusInt1 = false;
        boolean dataStatusIntMinus1DataStatusInt0 = false;
        boolean dataStatusInt0DataStatusInt1 = false;
        boolean dataStatusIntMinus1DataStatusInt0DataStatusInt1 = false;
        int dataStatusIntMinus3ViewVISIBLEViewGONE = 0;
        int dataStatusNotIntMinus1ViewGONEViewVISIBLE = 0;
        int dataStatusInt0DataStatusInt1ViewVISIBLEViewGONE = 0;
        int dataStatusIntMinus1DataStatusInt0DataStatusInt1ViewVISIBLEViewGONE = 0;
        com.selroza.trade.net.bean.DealRecordListResult.ListsDTO data = mData;

        // Bit 0x1 or 0x2 means all inputs are reread and every derived value rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null and status 0, so the row is laid out as
                // for status 0, and the concatenated labels show their prefix followed by "null".
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.auditingRemark
                    dataAuditingRemark = data.getAuditingRemark();
                    // read data.payTime
                    dataPayTime = data.getPayTime();
                    // read data.server
                    dataServer = data.getServer();
                    // read data.statusStr
                    dataStatusStr = data.getStatusStr();
                    // read data.nameSub
                    dataNameSub = data.getNameSub();
                    // read data.prices
                    dataPrices = data.getPrices();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.gamepic
                    dataGamepic = data.getGamepic();
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read "备注：" + (data.auditingRemark)
                dataAuditingRemarkJavaLangString = "备注：" + (dataAuditingRemark);
                // read "区服：" + (data.server)
                dataServerJavaLangString = "区服：" + (dataServer);
                // read "" + (data.prices)
                dataPricesJavaLangString = "" + (dataPrices);
                // read (data.status) == (-3)
                dataStatusIntMinus3 = (dataStatus) == (-3);
                // read (data.status) == (-1)
                dataStatusIntMinus1 = (dataStatus) == (-1);
                // read (data.status) != (-1)
                dataStatusNotIntMinus1 = (dataStatus) != (-1);
                // read (data.status) == (0)
                dataStatusInt0 = (dataStatus) == (0);
            // Each status test records its outcome as a pair of bits on the local mask, for
            // example 0x20 for status -3 and 0x10 otherwise; of these, only 0x400 (status not 0)
            // and 0x40 (status neither -1 nor 0) are read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusIntMinus3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusIntMinus1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusNotIntMinus1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (data.status) == (-3) ? (View.VISIBLE) : (View.GONE)
                dataStatusIntMinus3ViewVISIBLEViewGONE = (dataStatusIntMinus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (data.status) != (-1) ? (View.GONE) : (View.VISIBLE)
                dataStatusNotIntMinus1ViewGONEViewVISIBLE = (dataStatusNotIntMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Status -1 or 0 already makes cancle visible; the pair 0x80/0x40 records whether status 1
        // still has to be tested.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((data.status) == (-1)) || ((data.status) == (0))
                dataStatusIntMinus1DataStatusInt0 = (dataStatusIntMinus1) || (dataStatusInt0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusIntMinus1DataStatusInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Status 1 is tested here only when status is not 0, since otherwise the or below is
        // already true; when skipped, dataStatusInt1 stays false without changing any result.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (data.status) == (1)
                dataStatusInt1 = (dataStatus) == (1);
        }

        // payOrChange is visible for status 0 or 1. Example: status 1 sets 0x400, the test above
        // yields true, and the button shows; status 2 yields false and it is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((data.status) == (0)) || ((data.status) == (1))
                dataStatusInt0DataStatusInt1 = (dataStatusInt0) || (dataStatusInt1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusInt0DataStatusInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (((data.status) == (0)) || ((data.status) == (1))) ? (View.VISIBLE) : (View.GONE)
                dataStatusInt0DataStatusInt1ViewVISIBLEViewGONE = (dataStatusInt0DataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Tested again only when status is neither -1 nor 0, so for status 0 dataStatusInt1 may
        // still be false here, which the or below does not need.
        if ((dirtyFlags & 0x40L) != 0) {
                // read (data.status) == (1)
                dataStatusInt1 = (dataStatus) == (1);
        }

        // cancle is visible for status -1, 0 or 1 and GONE for any other value, such as -3 or 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((data.status) == (-1)) || ((data.status) == (0)) || ((data.status) == (1))
                dataStatusIntMinus1DataStatusInt0DataStatusInt1 = (dataStatusIntMinus1DataStatusInt0) || (dataStatusInt1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStatusIntMinus1DataStatusInt0DataStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (...) ? (View.VISIBLE) : (View.GONE)
                dataStatusIntMinus1DataStatusInt0DataStatusInt1ViewVISIBLEViewGONE = (dataStatusIntMinus1DataStatusInt0DataStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Every view is written in this block, including those whose value did not change,
        // whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancle.setVisibility(dataStatusIntMinus1DataStatusInt0DataStatusInt1ViewVISIBLEViewGONE);
            com.selroza.commonui.util.DataBindingHelper.setImg(this.gameIcon, dataGamepic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameServer, dataServerJavaLangString);
            // The RelativeLayout is shown only for status -1, through the inverted not-equal test.
            this.mboundView11.setVisibility(dataStatusNotIntMinus1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataAuditingRemarkJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNameSub);
            // Visibility of the pay-time text is set before DataBindingHelper.setTime2 writes
            // payTime into it; it shows only for status -3.
            this.mboundView8.setVisibility(dataStatusIntMinus3ViewVISIBLEViewGONE);
            com.selroza.commonui.util.DataBindingHelper.setTime2(this.mboundView8, dataPayTime);
            this.payOrChange.setVisibility(dataStatusInt0DataStatusInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTime);
            // value gets prices through concatenation with an empty string, so a null prices field
            // displays "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataPricesJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
