/*
 * Declares the binding for head_exclusive_rebate, which has no id-bearing views but one variable,
 * a RankGamesResult.ListsBean2 named data. The value lives in the protected mData field, which
 * getData reads. setData is abstract so the concrete subclass can also flag the change and
 * schedule a rebind. Static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.head_exclusive_rebate, using the default component when none
 * is given.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;
import com.selroza.home.net.bean.RankGamesResult;

/**
 * Binding for R.layout.head_exclusive_rebate: the views with ids and the variables data.
 */
public abstract class HeadExclusiveRebateBinding extends ViewDataBinding {
  @Bindable
  protected RankGamesResult.ListsBean2 mData;

  /**
   * Takes only the standard arguments, since the layout exposes no views.
   */
  protected HeadExclusiveRebateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable RankGamesResult.ListsBean2 data);

  @Nullable
  public RankGamesResult.ListsBean2 getData() {
    // Returns the last value stored, which is null before any set.
    return mData;
  }

  @NonNull
  public static HeadExclusiveRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadExclusiveRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadExclusiveRebateBinding>inflateInternal(inflater, R.layout.head_exclusive_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static HeadExclusiveRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadExclusiveRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<HeadExclusiveRebateBinding>inflateInternal(inflater, R.layout.head_exclusive_rebate, null, false, component);
  }

  public static HeadExclusiveRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadExclusiveRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a head_exclusive_rebate inflation for the cast to hold.
    return (HeadExclusiveRebateBinding)bind(component, view, R.layout.head_exclusive_rebate);
  }
}
