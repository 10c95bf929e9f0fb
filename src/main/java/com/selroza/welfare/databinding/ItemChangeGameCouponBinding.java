/*
 * Declares the binding for R.layout.item_change_game_coupon, whose only state is a
 * ChangeGameCouponListResult.ListsBean held in mData. The concrete subclass implements setData,
 * which stores the bean and flags a rebind; getData returns whatever was last stored. The static
 * factories either inflate the layout or bind an existing tree, and those without a component use
 * DataBindingUtil's default.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.ChangeGameCouponListResult;

/**
 * Binding for R.layout.item_change_game_coupon; its item is the variable data.
 */
public abstract class ItemChangeGameCouponBinding extends ViewDataBinding {
  @Bindable
  protected ChangeGameCouponListResult.ListsBean mData;

  /**
   * Takes no view references because this binding exposes no views with ids.
   */
  protected ItemChangeGameCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each implementation must store data in mData; getData reads nothing else.
   */
  public abstract void setData(@Nullable ChangeGameCouponListResult.ListsBean data);

  @Nullable
  public ChangeGameCouponListResult.ListsBean getData() {
    // Returns null until setData has been called, or after setData(null).
    return mData;
  }

  @NonNull
  public static ItemChangeGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as a list row usually needs.
    return ViewDataBinding.<ItemChangeGameCouponBinding>inflateInternal(inflater, R.layout.item_change_game_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not applied.
    return ViewDataBinding.<ItemChangeGameCouponBinding>inflateInternal(inflater, R.layout.item_change_game_coupon, null, false, component);
  }

  public static ItemChangeGameCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGameCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_change_game_coupon tree for the cast to hold.
    return (ItemChangeGameCouponBinding)bind(component, view, R.layout.item_change_game_coupon);
  }
}
