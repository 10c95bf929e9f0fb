/*
 * Fills one coupon row from a CouponBean: setData stores the bean and marks bit 0x1, and
 * executeBindings turns its name, time, amounts, stock and price into text for six TextViews.
 * Nothing is observed, so within this class a pass is scheduled only by setData and invalidateAll.
 * Each pass takes and clears the bits under the lock. Both bits fall in the single 0x3 mask, so a
 * pass with any bit set rewrites all six texts.
 */
package com.selroza.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.BR;
import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.ChangeGameCouponListResult;

public class ItemChangeGameCoupon2BindingImpl extends ItemChangeGameCoupon2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view_tag and sumbit have ids only and land in slots 7 and 8. They are handed to the
    // superclass but receive no text or tag reset here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_tag, 7);
    sViewsWithIds.put(R.id.sumbit, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tvRecycleTip;

  @NonNull
  private final TextView tvStock;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChangeGameCoupon2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout, 1 to 6 are the text views bound below, and 7 and 8
    // are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemChangeGameCoupon2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0, (android.widget.TextView ) bindings[1],(android.widget.TextView ) bindings[4],(android.widget.TextView ) bindings[2],(android.widget.TextView ) bindings[3],(com.hjq.shape.view.ShapeTextView) bindings[8],(android.widget.ImageView) bindings[7]);
    this.couponName.setTag(null);
    this.couponPaymoney.setTag(null);
    this.couponTime.setTag(null);
    this.couponValue.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvRecycleTip = (android.widget.TextView) bindings[5];
    this.tvRecycleTip.setTag(null);
    this.tvStock = (android.widget.TextView) bindings[6];
    this.tvStock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 mask, so the first pass binds even while data is still null.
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
    if (BR.data == variableId) {
      setData((com.selroza.welfare.net.bean.ChangeGameCouponListResult.ListsBean.CouponBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 passes the 0x3 mask, so new data rewrites all six texts on the next pass;
   * notifyPropertyChanged informs the listeners of this binding.
   */
  @Override
  public void setData(@Nullable ChangeGameCouponListResult.ListsBean.CouponBean Data) {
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

  /**
   * Copies and clears the bits under the lock, so a setData arriving during the pass sets a fresh
   * bit and gets its own pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataRemain_numberDataDhhsdString = null;
    java.lang.String dataRemain_numberData = null;
    com.selroza.welfare.net.bean.ChangeGameCouponListResult.ListsBean.CouponBean data = mData;
    int dataRemain_number = 0;
    java.lang.String dataName = null;
    java.lang.String dataTime = null;
    int dataCoupon_money = 0;
    int dataPay_money = 0;
    java.lang.String dataRemain_numberDataDhhsdStringValueOfDataRemain_numberData = null;
    java.lang.String dataDhhsd = null;
    java.lang.String dataCoupon_moneyData = null;
    java.lang.String dataPay_moneyData = null;

    // Example: remain_number 12, dhhsd "30", coupon_money 5 and pay_money 50 give "库存:12",
    // "价格:30回收点", "5" and "满50可用".
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null coupon the ints stay 0 and the strings stay null. The row then shows "库存:0",
        // "满0可用", "0" and "价格:null回收点", because Java string concatenation writes null as the text
        // null; name and time are set to null.
        if (data != null) {
            // read data.remain_number
            dataRemain_number = data.getRemain_number();
            // read data.dhhsd
            dataDhhsd = data.getDhhsd();
            // read data.coupon_money
            dataCoupon_money = data.getCoupon_money();
            // read data.pay_money
            dataPay_money = data.getPay_money();
            // read data.name
            dataName = data.getName();
            // read data.time
            dataTime = data.getTime();
        }


        // read ("库存:") + (data.remain_number)
        dataRemain_numberData = ("库存:") + (dataRemain_number);
        // read ("价格:") + (data.dhhsd)
        dataRemain_numberDataDhhsdString = ("价格:") + (dataDhhsd);
        // read ("") + (data.coupon_money)
        dataCoupon_moneyData = ("") + (dataCoupon_money);
        // read ("满") + (data.pay_money)
        dataPay_moneyData = ("满") + (dataPay_money);

        // read (("价格:") + (data.dhhsd)) + ("回收点")
        dataRemain_numberDataDhhsdStringValueOfDataRemain_numberData = (dataRemain_numberDataDhhsdString) + ("回收点");
        // read (("满") + (data.pay_money)) + ("可用")
        dataPay_moneyData = (dataPay_moneyData) + ("可用");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // couponValue gets the amount as plain digits, and name and time pass through as returned,
        // null included.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPaymoney, dataPay_moneyData);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTime, dataTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, dataCoupon_moneyData);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecycleTip, dataRemain_numberDataDhhsdStringValueOfDataRemain_numberData);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, dataRemain_numberData);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): null
