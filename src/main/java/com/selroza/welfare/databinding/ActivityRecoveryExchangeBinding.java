/*
 * Gives typed access to two views of activity_recovery_exchange: a navigation view and a
 * RecyclerView. The static inflate and bind methods reach the concrete subclass through
 * ViewDataBinding, which sets both final fields once in the constructor.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;

public abstract class ActivityRecoveryExchangeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it if they need a more specific type.
   */
  @NonNull
  public final View navigation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * After the three ViewDataBinding arguments, the views come in field order: navigation, then
   * recyclerView.
   */
  protected ActivityRecoveryExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View navigation, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecoveryExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root supplies layout parameters and, if attachToRoot is true,
    // also receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryExchangeBinding>inflateInternal(inflater, R.layout.activity_recovery_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters are applied; this suits an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecoveryExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecoveryExchangeBinding>inflateInternal(inflater, R.layout.activity_recovery_exchange, null, false, component);
  }

  public static ActivityRecoveryExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoveryExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_recovery_exchange; the result is
    // cast to this type.
    return (ActivityRecoveryExchangeBinding)bind(component, view, R.layout.activity_recovery_exchange);
  }
}
