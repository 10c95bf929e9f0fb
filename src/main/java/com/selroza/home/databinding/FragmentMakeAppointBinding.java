/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_make_appoint layout as final
 * fields, plus static inflate and bind entry points for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_make_appoint, and each bind overload
 * reaches ViewDataBinding.bind with that id. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent. The library returns the concrete subclass, which passes the
 * found views to the protected constructor.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selroza.home.R;

/**
 * Binding for R.layout.fragment_make_appoint: the views with ids.
 */
public abstract class FragmentMakeAppointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMakeAppoint;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Both views are stored once. The subclass passes them in this parameter order, recycler first,
   * even though the refresh layout has the lower slot.
   */
  protected FragmentMakeAppointBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMakeAppoint, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMakeAppoint = rvMakeAppoint;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMakeAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; a non-null root also supplies
    // layout params for the inflated root.
    return ViewDataBinding.<FragmentMakeAppointBinding>inflateInternal(inflater, R.layout.fragment_make_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeAppointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentMakeAppointBinding>inflateInternal(inflater, R.layout.fragment_make_appoint, null, false, component);
  }

  public static FragmentMakeAppointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_make_appoint inflation; the cast relies on the
    // library producing this type for that layout id.
    return (FragmentMakeAppointBinding)bind(component, view, R.layout.fragment_make_appoint);
  }
}
