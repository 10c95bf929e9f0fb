/*
 * Holds the views of the vip_coupon_game_item layout and the VipDataResult.CouponlistsBean shown
 * in them. Static factories inflate that layout or attach to an existing instance of it, returning
 * the concrete binding the data binding library creates for the layout ID. That subclass
 * implements setData to fill the views, and getData hands back the bean last stored.
 */
package com.box.aiqu5536.databinding;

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

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.VipDataResult;

public abstract class VipCouponGameItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView needLevel;

  @Bindable
  protected VipDataResult.CouponlistsBean mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register;
   * the views arrive already located and cast.
   */
  protected VipCouponGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponType, TextView couponValue, ImageView gameIcon, TextView gameName,
      TextView needLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponType = couponType;
    this.couponValue = couponValue;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.needLevel = needLevel;
  }

  public abstract void setData(@Nullable VipDataResult.CouponlistsBean Data);

  @Nullable
  public VipDataResult.CouponlistsBean getData() {
    return mData;
  }

  @NonNull
  public static VipCouponGameItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library so a custom DataBindingComponent can supply binding
    // adapters; the non-deprecated overloads pass the default one.
    return ViewDataBinding.<VipCouponGameItemBinding>inflateInternal(inflater, R.layout.vip_coupon_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipCouponGameItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<VipCouponGameItemBinding>inflateInternal(inflater, R.layout.vip_coupon_game_item, null, false, component);
  }

  @NonNull
  public static VipCouponGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated vip_coupon_game_item layout; the cast relies on the
    // library returning the binding class registered for that layout ID.
    return (VipCouponGameItemBinding)bind(component, view, R.layout.vip_coupon_game_item);
  }
}
