/*
 * Declares the view fields and the bindable coupon data for the item_change_game_coupon2 layout,
 * leaving setData and the rebind logic to a subclass. Its static inflate and bind methods all end
 * in the library's inflateInternal or bind with that layout id. They use the default binding
 * component unless one is passed.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.ChangeGameCouponListResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemChangeGameCoupon2Binding extends ViewDataBinding {
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPaymoney;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ShapeTextView sumbit;

  @NonNull
  public final ImageView viewTag;

  /**
   * Written by the subclass's setData; getData only returns it, so it stays null until setData is
   * called.
   */
  @Bindable
  protected ChangeGameCouponListResult.ListsBean.CouponBean mData;

  protected ItemChangeGameCoupon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponName, TextView couponPaymoney, TextView couponTime, TextView couponValue,
      ShapeTextView sumbit, ImageView viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.couponPaymoney = couponPaymoney;
    this.couponTime = couponTime;
    this.couponValue = couponValue;
    this.sumbit = sumbit;
    this.viewTag = viewTag;
  }

  public abstract void setData(@Nullable ChangeGameCouponListResult.ListsBean.CouponBean data);

  @Nullable
  public ChangeGameCouponListResult.ListsBean.CouponBean getData() {
    return mData;
  }

  @NonNull
  public static ItemChangeGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameCoupon2Binding>inflateInternal(inflater, R.layout.item_change_game_coupon2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeGameCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemChangeGameCoupon2Binding>inflateInternal(inflater, R.layout.item_change_game_coupon2, null, false, component);
  }

  public static ItemChangeGameCoupon2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGameCoupon2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, rather than inflating a new one.
    return (ItemChangeGameCoupon2Binding)bind(component, view, R.layout.item_change_game_coupon2);
  }
}
