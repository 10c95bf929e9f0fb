/*
 * Binds a VipDataResult and a title string to the vip_activity views, tracking what changed in a
 * bit mask of dirty flags. setData, setTitle, invalidateAll and change callbacks from the two
 * observed coupon objects each set bits and request a rebind. executeBindings later reads and
 * clears the mask under the instance lock and refreshes only the views whose bits are set. The
 * bits are 0x1 upgrade coupon object, 0x2 week coupon object, 0x4 data, 0x8 title, 0x10
 * upgradeCoupon isGet, 0x20 weekCoupon is_get, and 0x40 full refresh.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.BR;
import com.selroza.my.R;

public class VipActivityBindingImpl extends VipActivityBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view looked up by id its slot in the bindings array, slots 14 to 44. Slots 0
        // to 13 are filled from the tagged views, which are the ones this class writes values
        // into.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.level_detailes, 18);
        sViewsWithIds.put(R.id.rights_list, 19);
        sViewsWithIds.put(R.id.show_right, 20);
        sViewsWithIds.put(R.id.tag1, 21);
        sViewsWithIds.put(R.id.tag2, 22);
        sViewsWithIds.put(R.id.week_instructions, 23);
        sViewsWithIds.put(R.id.tag3, 24);
        sViewsWithIds.put(R.id.week_coupon_yuan, 25);
        sViewsWithIds.put(R.id.tag4, 26);
        sViewsWithIds.put(R.id.tag5, 27);
        sViewsWithIds.put(R.id.level_instructions, 28);
        sViewsWithIds.put(R.id.tag6, 29);
        sViewsWithIds.put(R.id.level_coupon_yuan, 30);
        sViewsWithIds.put(R.id.gift_tag1, 31);
        sViewsWithIds.put(R.id.gift_tag2, 32);
        sViewsWithIds.put(R.id.gift_more, 33);
        sViewsWithIds.put(R.id.gift_tag3, 34);
        sViewsWithIds.put(R.id.gift_list, 35);
        sViewsWithIds.put(R.id.coupon_tag1, 36);
        sViewsWithIds.put(R.id.coupon_tag2, 37);
        sViewsWithIds.put(R.id.coupon_more, 38);
        sViewsWithIds.put(R.id.coupon_tag3, 39);
        sViewsWithIds.put(R.id.coupon_list, 40);
        sViewsWithIds.put(R.id.scl_activity, 41);
        sViewsWithIds.put(R.id.activity_tag1, 42);
        sViewsWithIds.put(R.id.activity_tag2, 43);
        sViewsWithIds.put(R.id.activity_tag3, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the total slot count, 0 to 44. mapBindings walks the root hierarchy once and
        // returns one array entry per slot, and the private constructor then casts those entries
        // into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private VipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for data.upgradeCoupon and 1 for data.weekCoupon.
        // The casts must follow the parameter order of VipActivityBinding's constructor, so, for
        // example, levelCouponValue comes from slot 8 and weekReceive from slot 7.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags that mapBindings used to place slots 0 to 13 are cleared once those views sit in
        // their fields.
        this.levelCouponValue.setTag(null);
        this.levelReceive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.weekCouponValue.setTag(null);
        this.weekReceive.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask in executeBindings, so the next pass rewrites all
                // bound views. Assigning instead of OR-ing drops partial bits that the full
                // refresh already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that the setters and executeBindings use, so a
            // concurrent update is seen either fully or not at all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than data and title, and then nothing on the
        // binding changes.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.selroza.my.net.bean.VipDataResult) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selroza.my.net.bean.VipDataResult Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is part of both the 0x55 and 0x66 masks, so a new data object rereads both
            // coupon sections but leaves the title view alone.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that data changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x8 is matched only by the 0x48 mask, so a title change rewrites the title view
            // alone and skips every coupon read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other id reports no change, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpgradeCoupon((com.selroza.my.net.bean.VipDataResult.UpgradeCouponBean) object, fieldId);
            case 1 :
                return onChangeDataWeekCoupon((com.selroza.my.net.bean.VipDataResult.WeekCouponBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUpgradeCoupon(com.selroza.my.net.bean.VipDataResult.UpgradeCouponBean DataUpgradeCoupon, int fieldId) {
        // BR._all means the whole coupon changed. It sets 0x1, which masks 0x45 and 0x55 pick up
        // to reread every upgrade coupon field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isGet) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWeekCoupon(com.selroza.my.net.bean.VipDataResult.WeekCouponBean DataWeekCoupon, int fieldId) {
        // Whole-object change of the week coupon sets 0x2, read by masks 0x46 and 0x66.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.is_get) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. Each derived value below starts at null, 0 or
        // false, so the views get those defaults when data or a coupon is null.
        com.selroza.my.net.bean.VipDataResult data = mData;
        java.lang.String title = mTitle;
        com.selroza.my.net.bean.VipDataResult.UpgradeCouponBean dataUpgradeCoupon = null;
        java.lang.String dataUpgradeCouponName = null;
        int dataUpgradeCouponCoupon_money = 0;
        java.lang.String dataUpgradeCouponTime = null;
        java.lang.String dataUpgradeCouponCtype = null;
        int dataUpgradeCouponPay_money = 0;
        java.lang.String dataUpgradeCouponCouponValue = null;
        java.lang.String dataUpgradeCouponPayMoneyString = null;
        java.lang.String dataUpgradeCouponUsableString = null;
        boolean dataUpgradeCouponIsGet = false;
        com.selroza.my.net.bean.VipDataResult.WeekCouponBean dataWeekCoupon = null;
        java.lang.String dataWeekCouponName = null;
        int dataWeekCouponCoupon_money = 0;
        java.lang.String dataWeekCouponTime = null;
        java.lang.String dataWeekCouponCtype = null;
        int dataWeekCouponPay_money = 0;
        java.lang.String dataWeekCouponCouponValue = null;
        java.lang.String dataWeekCouponPayMoneyString = null;
        java.lang.String dataWeekCouponUsableString = null;
        boolean dataWeekCouponIsGet = false;

        // 0x77 is every bit except the title's 0x8, so a title-only change skips all coupon reads.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x55L) != 0) {
                if (data != null) {
                    // read data.upgradeCoupon
                    dataUpgradeCoupon = data.getUpgradeCoupon();
                }
                // Registers a listener on the current upgrade coupon in slot 0, replacing any
                // listener on a previous object. With a null coupon the slot stays unregistered,
                // so only the live object's changes reach onFieldChange.
                updateRegistration(0, dataUpgradeCoupon);

                // The texts depend on the coupon object as a whole and not on isGet, so an
                // isGet-only change (0x10) skips them.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (dataUpgradeCoupon != null) {
                        dataUpgradeCouponName = dataUpgradeCoupon.getName();
                        dataUpgradeCouponCoupon_money = dataUpgradeCoupon.getCoupon_money();
                        dataUpgradeCouponTime = dataUpgradeCoupon.getTime();
                        dataUpgradeCouponCtype = dataUpgradeCoupon.getCtype();
                        dataUpgradeCouponPay_money = dataUpgradeCoupon.getPay_money();
                    }

                    // Concatenating with an empty string turns the amount into text: 20 becomes
                    // "20", and a null coupon leaves 0 and shows "0".
                    dataUpgradeCouponCouponValue = "" + dataUpgradeCouponCoupon_money;
                    // The two literals wrap pay_money, so a pay_money of 100 yields "满100" and
                    // then "满100元可用".
                    dataUpgradeCouponPayMoneyString = "满" + dataUpgradeCouponPay_money;
                    dataUpgradeCouponUsableString = dataUpgradeCouponPayMoneyString + "元可用";
                }

                if (dataUpgradeCoupon != null) {
                    // read data.upgradeCoupon.isGet
                    dataUpgradeCouponIsGet = dataUpgradeCoupon.isIsGet();
                }
                // the receive button is selected while the coupon is not yet taken
                dataUpgradeCouponIsGet = !dataUpgradeCouponIsGet;
            }

            // 0x66 mirrors 0x55 for the week coupon: data, the week coupon object, its is_get and
            // a full refresh.
            if ((dirtyFlags & 0x66L) != 0) {
                if (data != null) {
                    // read data.weekCoupon
                    dataWeekCoupon = data.getWeekCoupon();
                }
                // Slot 1 follows the week coupon the same way slot 0 follows the upgrade coupon,
                // dropping the listener on any previous object.
                updateRegistration(1, dataWeekCoupon);

                // 0x46 leaves out the is_get bit 0x20, so toggling is_get does not rewrite the
                // texts.
                if ((dirtyFlags & 0x46L) != 0) {
                    if (dataWeekCoupon != null) {
                        dataWeekCouponPay_money = dataWeekCoupon.getPay_money();
                        dataWeekCouponName = dataWeekCoupon.getName();
                        dataWeekCouponCoupon_money = dataWeekCoupon.getCoupon_money();
                        dataWeekCouponCtype = dataWeekCoupon.getCtype();
                        dataWeekCouponTime = dataWeekCoupon.getTime();
                    }

                    // For example, pay_money 50 and coupon_money 5 give "满50元可用" and "5".
                    dataWeekCouponPayMoneyString = "满" + dataWeekCouponPay_money;
                    dataWeekCouponCouponValue = "" + dataWeekCouponCoupon_money;
                    dataWeekCouponUsableString = dataWeekCouponPayMoneyString + "元可用";
                }

                if (dataWeekCoupon != null) {
                    // read data.weekCoupon.is_get
                    dataWeekCouponIsGet = dataWeekCoupon.isIs_get();
                }
                // Inverted like the upgrade flag, so a null weekCoupon, or one whose is_get is
                // false, leaves weekReceive selected.
                dataWeekCouponIsGet = !dataWeekCouponIsGet;
            }
        }

        // Each write below uses the same mask that guarded the value's computation, so no view is
        // set from a local that was skipped and still holds its default.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelCouponValue, dataUpgradeCouponCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataUpgradeCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataUpgradeCouponTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataUpgradeCouponCtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataUpgradeCouponUsableString);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // With null data or a null upgradeCoupon, the inverted flag is true and levelReceive
            // ends up selected.
            com.selroza.commonui.util.DataBindingHelper.setSelected(this.levelReceive, dataUpgradeCouponIsGet);
        }
        // Only the title bit 0x8 or a full refresh rewrites mboundView1.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWeekCouponUsableString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataWeekCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWeekCouponTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataWeekCouponCtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekCouponValue, dataWeekCouponCouponValue);
        }
        // Matches the 0x66 block above, so weekReceive is refreshed for data, week coupon object,
        // is_get or full-refresh changes.
        if ((dirtyFlags & 0x66L) != 0) {
            com.selroza.commonui.util.DataBindingHelper.setSelected(this.weekReceive, dataWeekCouponIsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
