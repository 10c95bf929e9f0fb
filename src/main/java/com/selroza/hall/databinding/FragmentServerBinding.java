/*
 * Exposes the RecyclerView, SmartRefreshLayout and TabLayout of the fragment_server layout as
 * final fields. Static factories either inflate that layout or bind to an existing view. The
 * overloads without a component argument forward DataBindingUtil's default component, and every
 * path ends in a ViewDataBinding helper keyed by R.layout.fragment_server.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.selroza.hall.R;

public abstract class FragmentServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final SmartRefreshLayout serviceRefreshLayout;

  @NonNull
  public final TabLayout tab;

  /**
   * Receives the three views once the subclass has mapped the tree. The order of the arguments is
   * list, refresh layout, tab.
   */
  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerService, SmartRefreshLayout serviceRefreshLayout, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerService = recyclerService;
    this.serviceRefreshLayout = serviceRefreshLayout;
    this.tab = tab;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to place the root view.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  public static FragmentServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_server layout, because the cast relies
    // on that layout id resolving to this binding type.
    return (FragmentServerBinding)bind(component, view, R.layout.fragment_server);
  }
}
