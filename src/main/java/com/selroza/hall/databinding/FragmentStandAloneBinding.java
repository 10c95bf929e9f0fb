/*
 * Holds the rvMakeAppoint RecyclerView and the SmartRefreshLayout of the fragment_stand_alone
 * layout as final fields, and provides static factories to inflate that layout or bind to an
 * existing view. The overloads without a component argument forward DataBindingUtil's default
 * component. All paths end in ViewDataBinding helpers keyed by R.layout.fragment_stand_alone.
 */
package com.selroza.hall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.selroza.hall.R;

public abstract class FragmentStandAloneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMakeAppoint;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Receives the two views after the subclass maps the tree. The list comes first and the refresh
   * layout second.
   */
  protected FragmentStandAloneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMakeAppoint, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMakeAppoint = rvMakeAppoint;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentStandAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentStandAloneBinding>inflateInternal(inflater, R.layout.fragment_stand_alone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandAloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandAloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<FragmentStandAloneBinding>inflateInternal(inflater, R.layout.fragment_stand_alone, null, false, component);
  }

  public static FragmentStandAloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandAloneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_stand_alone layout, because the cast
    // relies on that layout id mapping to this type.
    return (FragmentStandAloneBinding)bind(component, view, R.layout.fragment_stand_alone);
  }
}
