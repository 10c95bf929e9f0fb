/*
 * Declares the two views of activity_vip_coupon_game that callers use, the RecyclerView list and
 * the RelativeLayout top, plus static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads only supply DataBindingUtil's default component. The
 * result is cast to this abstract type, so the object actually built is a concrete subclass such
 * as ActivityVipCouponGameBindingImpl.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for activity_vip_coupon_game.
 */
public abstract class ActivityVipCouponGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.RelativeLayout top;

  /**
   * Only subclasses call this, after they have located both views.
   */
  protected ActivityVipCouponGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView list,
      @NonNull android.widget.RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.top = top;
  }

  @NonNull
  public static ActivityVipCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the parent, and attachToRoot decides whether the new
    // view is added to it.
    return (ActivityVipCouponGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_coupon_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCouponGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCouponGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return (ActivityVipCouponGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_coupon_game, null, false, component);
  }

  @NonNull
  public static ActivityVipCouponGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCouponGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already have been inflated from activity_vip_coupon_game.
    return (ActivityVipCouponGameBinding)bind(component, view, R.layout.activity_vip_coupon_game);
  }
}
