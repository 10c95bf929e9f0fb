/*
 * Abstract binding for the VIP level row. It keeps the current VipinfoBean in mData, which is set
 * only through the subclass's setData. Its inflate overloads inflate R.layout.vip_type_item, with
 * or without a parent, and bind(view) wraps an existing view from that layout; the overloads
 * without a component use DataBindingUtil's default one.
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
 * Data-binding class for vip_type_item.
 */
public abstract class VipTypeItemBinding extends ViewDataBinding {
  /**
   * Written by the implementation class; getData returns the last bean set, or null before any
   * set.
   */
  @Bindable
  protected com.selroza.my.net.bean.VipDataResult.VipinfoBean mData;

  protected VipTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.selroza.my.net.bean.VipDataResult.VipinfoBean data);

  @Nullable
  public com.selroza.my.net.bean.VipDataResult.VipinfoBean getData() {
    return mData;
  }

  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this abstract type; the object at run time is the
    // implementation subclass.
    return (VipTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (VipTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_type_item, null, false, component);
  }

  @NonNull
  public static VipTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view was not inflated from vip_type_item.
    return (VipTypeItemBinding)bind(component, view, R.layout.vip_type_item);
  }
}
