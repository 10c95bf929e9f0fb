/*
 * Binds a VipDataResult to the VIP screen. setData, or a change reported by one of its coupon
 * beans, sets bits in mDirtyFlags and requests a rebind; executeBindings later reads those bits,
 * re-reads only the affected values and pushes them into the views. The upgrade-coupon section
 * feeds levelCouponValue, levelReceive and mboundView8 to mboundView11. The week-coupon section
 * feeds weekCouponValue, weekReceive and mboundView2 to mboundView5. Passes that touch a coupon
 * re-register a listener on the bean the current data holds, so later property changes on it reach
 * onFieldChange.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.box.aiqu5536.R;

public class VipActivityBindingImpl extends VipActivityBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 13 to 43 of the bindings array; slots 0 to 12 are the views whose
        // binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.nsv, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.level_detailes, 17);
        sViewsWithIds.put(R.id.rights_list, 18);
        sViewsWithIds.put(R.id.show_right, 19);
        sViewsWithIds.put(R.id.tag1, 20);
        sViewsWithIds.put(R.id.tag2, 21);
        sViewsWithIds.put(R.id.week_instructions, 22);
        sViewsWithIds.put(R.id.tag3, 23);
        sViewsWithIds.put(R.id.week_coupon_yuan, 24);
        sViewsWithIds.put(R.id.tag4, 25);
        sViewsWithIds.put(R.id.tag5, 26);
        sViewsWithIds.put(R.id.level_instructions, 27);
        sViewsWithIds.put(R.id.tag6, 28);
        sViewsWithIds.put(R.id.level_coupon_yuan, 29);
        sViewsWithIds.put(R.id.gift_tag1, 30);
        sViewsWithIds.put(R.id.gift_tag2, 31);
        sViewsWithIds.put(R.id.gift_more, 32);
        sViewsWithIds.put(R.id.gift_tag3, 33);
        sViewsWithIds.put(R.id.gift_list, 34);
        sViewsWithIds.put(R.id.coupon_tag1, 35);
        sViewsWithIds.put(R.id.coupon_tag2, 36);
        sViewsWithIds.put(R.id.coupon_more, 37);
        sViewsWithIds.put(R.id.coupon_tag3, 38);
        sViewsWithIds.put(R.id.coupon_list, 39);
        sViewsWithIds.put(R.id.scl_activity, 40);
        sViewsWithIds.put(R.id.activity_tag1, 41);
        sViewsWithIds.put(R.id.activity_tag2, 42);
        sViewsWithIds.put(R.id.activity_tag3, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 44-entry view array (indices 0 to 43) from the inflated tree before
        // delegating; the size must exceed 43, the highest slot this class reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private VipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 (upgrade
        // coupon) and 1 (week coupon) in executeBindings. The views follow in the base
        // constructor's parameter order, so each cast must match the view at that slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            );
        // Once the views sit in fields, the binding tags used to find them are reset to null.
        this.levelCouponValue.setTag(null);
        this.levelReceive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.weekCouponValue.setTag(null);
        this.weekReceive.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass, so every bound view gets a value even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: each mask tested in executeBindings includes 0x20, so
                // this single bit already covers any bits that were pending.
                mDirtyFlags = 0x20L;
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
        // Only variable id 4 is accepted, the same id setData notifies. Any other id leaves the
        // binding unchanged and returns false, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setData((com.box.aiqu5536.domain.VipDataResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.box.aiqu5536.domain.VipDataResult Data) {
        // The field is written before the flag is set under the lock, so a pass that takes the
        // lock afterwards reads the new object. Bit 0x4 is in every coupon mask, so both sections
        // are recomputed; requestRebind schedules the pass rather than running it now.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library a
        // bit was set and a rebind is needed; returning false for unknown slots or fields redraws
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpgradeCoupon((com.box.aiqu5536.domain.VipDataResult.UpgradeCouponBean) object, fieldId);
            case 1 :
                return onChangeDataWeekCoupon((com.box.aiqu5536.domain.VipDataResult.WeekCouponBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUpgradeCoupon(com.box.aiqu5536.domain.VipDataResult.UpgradeCouponBean DataUpgradeCoupon, int fieldId) {
        // fieldId 0, the library's id for a change to the whole object, sets bit 0x1 and redoes
        // the section's texts and selection. fieldId 15 sets only bit 0x8, which mask 0x2d tests
        // but 0x25 does not, so only levelReceive's selection is refreshed. Any other field
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataWeekCoupon(com.box.aiqu5536.domain.VipDataResult.WeekCouponBean DataWeekCoupon, int fieldId) {
        // Same scheme for the week coupon: 0 sets bit 0x2 for the whole section, while 19 sets bit
        // 0x10, which only mask 0x36 tests, so only weekReceive's selection is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // being set raises a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.box.aiqu5536.domain.VipDataResult Data = mData;
        // These defaults (null, 0, false) are what the views receive when Data or a coupon bean is
        // null. For example, a null upgrade coupon yields the value text "0", the condition text
        // "满0元可用", and a selected levelReceive because !false is true.
        com.box.aiqu5536.domain.VipDataResult.UpgradeCouponBean dataUpgradeCoupon = null;
        boolean dataUpgradeCouponIsGet = false;
        boolean dataUpgradeCouponIsGetSelected = false;
        java.lang.String dataUpgradeCouponNameValueOfName = null;
        int dataUpgradeCouponCouponMoney = 0;
        java.lang.String dataUpgradeCouponTimeValueOfTime = null;
        java.lang.String dataUpgradeCouponCtype = null;
        int dataUpgradeCouponPayMoney = 0;
        java.lang.String dataUpgradeCouponCouponMoneyText = null;
        java.lang.String dataUpgradeCouponPayMoneyText = null;
        com.box.aiqu5536.domain.VipDataResult.WeekCouponBean dataWeekCoupon = null;
        boolean dataWeekCouponIsGet = false;
        boolean dataWeekCouponIsGetSelected = false;
        int dataWeekCouponPayMoney = 0;
        java.lang.String dataWeekCouponNameValueOfName = null;
        int dataWeekCouponCouponMoney = 0;
        java.lang.String dataWeekCouponCtype = null;
        java.lang.String dataWeekCouponTimeValueOfTime = null;
        java.lang.String dataWeekCouponCouponMoneyText = null;
        java.lang.String dataWeekCouponPayMoneyText = null;

        // 0x3f is all six bits. Masks 0x2d and 0x36 decide whether a section's bean is fetched and
        // its selection recomputed: invalidate-all, Data, the bean, or its isGet bit. Masks 0x25
        // and 0x26 add the texts, but only when the bean itself, Data, or everything changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2dL) != 0) {
                if (Data != null) {
                    // read Data.upgradeCoupon
                    dataUpgradeCoupon = Data.getUpgradeCoupon();
                }
                // Slot 0 now listens on the current bean. Passing null, when Data or its coupon is
                // null, removes the listener from a previous bean so it can no longer trigger
                // redraws.
                updateRegistration(0, dataUpgradeCoupon);

                if (dataUpgradeCoupon != null) {
                    // read Data.upgradeCoupon.isGet
                    dataUpgradeCouponIsGet = dataUpgradeCoupon.isIsGet();
                }
                // read !Data.upgradeCoupon.isGet
                dataUpgradeCouponIsGetSelected = !dataUpgradeCouponIsGet;

                // Texts are read only under 0x25. When only bit 0x8 is set these variables stay
                // null or 0, but the matching setText block is guarded by the same mask, so the
                // views keep their current text.
                if ((dirtyFlags & 0x25L) != 0) {
                    // Example: coupon_money 20 and pay_money 100 give "20" for levelCouponValue
                    // and "满100元可用" for mboundView8. Name, time and ctype go unchanged to
                    // mboundView9, mboundView10 and mboundView11.
                    if (dataUpgradeCoupon != null) {
                        // read Data.upgradeCoupon.name
                        dataUpgradeCouponNameValueOfName = dataUpgradeCoupon.getName();
                        // read Data.upgradeCoupon.couponMoney
                        dataUpgradeCouponCouponMoney = dataUpgradeCoupon.getCoupon_money();
                        // read Data.upgradeCoupon.time
                        dataUpgradeCouponTimeValueOfTime = dataUpgradeCoupon.getTime();
                        // read Data.upgradeCoupon.ctype
                        dataUpgradeCouponCtype = dataUpgradeCoupon.getCtype();
                        // read Data.upgradeCoupon.payMoney
                        dataUpgradeCouponPayMoney = dataUpgradeCoupon.getPay_money();
                    }

                    // read ("") + (Data.upgradeCoupon.couponMoney)
                    dataUpgradeCouponCouponMoneyText = ("") + (dataUpgradeCouponCouponMoney);
                    // read ("满") + (Data.upgradeCoupon.payMoney)
                    dataUpgradeCouponPayMoneyText = ("满") + (dataUpgradeCouponPayMoney);
                    // read (("满") + (Data.upgradeCoupon.payMoney)) + ("元可用")
                    dataUpgradeCouponPayMoneyText = dataUpgradeCouponPayMoneyText + "元可用";
                }
            }
            // Mirrors the upgrade-coupon section using slot 1 and masks 0x36 and 0x26. The
            // sections are independent: a change reported by one coupon bean leaves the other
            // section's views untouched.
            if ((dirtyFlags & 0x36L) != 0) {
                if (Data != null) {
                    // read Data.weekCoupon
                    dataWeekCoupon = Data.getWeekCoupon();
                }
                updateRegistration(1, dataWeekCoupon);

                // Example: pay_money 50 and coupon_money 5 give "满50元可用" for mboundView2 and "5"
                // for weekCouponValue.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (dataWeekCoupon != null) {
                        // read Data.weekCoupon.payMoney
                        dataWeekCouponPayMoney = dataWeekCoupon.getPay_money();
                        // read Data.weekCoupon.name
                        dataWeekCouponNameValueOfName = dataWeekCoupon.getName();
                        // read Data.weekCoupon.couponMoney
                        dataWeekCouponCouponMoney = dataWeekCoupon.getCoupon_money();
                        // read Data.weekCoupon.ctype
                        dataWeekCouponCtype = dataWeekCoupon.getCtype();
                        // read Data.weekCoupon.time
                        dataWeekCouponTimeValueOfTime = dataWeekCoupon.getTime();
                    }

                    // read ("满") + (Data.weekCoupon.payMoney)
                    dataWeekCouponPayMoneyText = ("满") + (dataWeekCouponPayMoney);
                    // read ("") + (Data.weekCoupon.couponMoney)
                    dataWeekCouponCouponMoneyText = ("") + (dataWeekCouponCouponMoney);
                    // read (("满") + (Data.weekCoupon.payMoney)) + ("元可用")
                    dataWeekCouponPayMoneyText = dataWeekCouponPayMoneyText + "元可用";
                }

                // Selection is computed outside the 0x26 check so an isGet-only change (bit 0x10)
                // still reaches weekReceive. A null bean leaves isGet false, so weekReceive shows
                // as selected.
                if (dataWeekCoupon != null) {
                    // read Data.weekCoupon.isGet
                    dataWeekCouponIsGet = dataWeekCoupon.isIs_get();
                }
                // read !Data.weekCoupon.isGet
                dataWeekCouponIsGetSelected = !dataWeekCouponIsGet;
            }
        }
        // Each view block uses the same mask that computed its value, so a view is written only in
        // passes where that value was actually read.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelCouponValue, dataUpgradeCouponCouponMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUpgradeCouponTimeValueOfTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataUpgradeCouponCtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataUpgradeCouponPayMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataUpgradeCouponNameValueOfName);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // levelReceive receives the negation, so it is selected while isIsGet() returns false.
            com.box.aiqu5536.util.DataBindingHelper.setSelected(this.levelReceive, dataUpgradeCouponIsGetSelected);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataWeekCouponPayMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWeekCouponNameValueOfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataWeekCouponTimeValueOfTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWeekCouponCtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekCouponValue, dataWeekCouponCouponMoneyText);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            com.box.aiqu5536.util.DataBindingHelper.setSelected(this.weekReceive, dataWeekCouponIsGetSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.upgradeCoupon
        flag 1 (0x2L): Data.weekCoupon
        flag 2 (0x4L): Data
        flag 3 (0x8L): Data.upgradeCoupon.isGet
        flag 4 (0x10L): Data.weekCoupon.isGet
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
