/*
 * Binds the fragment_server_list layout, exposing its CustomTabBar and ViewPager as final fields
 * and holding a bindable ClickProxy. The subclass implements setClick so that it stores the
 * handler and schedules a rebind, while getClick reads the stored value back. The inflate and bind
 * factories all end in ViewDataBinding helpers keyed by R.layout.fragment_server_list. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.selroza.hall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.view.CustomTabBar;
import com.selroza.hall.R;
import com.selroza.hall.ui.ServerListFragment;

public abstract class FragmentServerListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabBar tabBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Click handler for the layout. It is null until setClick is called, and the subclass reads it
   * each time a view is clicked.
   */
  @Bindable
  protected ServerListFragment.ClickProxy mClick;

  protected FragmentServerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabBar tabBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the handler, mark it dirty and notify observers of the click property.
   */
  public abstract void setClick(@Nullable ServerListFragment.ClickProxy click);

  @Nullable
  public ServerListFragment.ClickProxy getClick() {
    // Returns whatever was last passed to setClick, or null if setClick has never been called.
    return mClick;
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentServerListBinding>inflateInternal(inflater, R.layout.fragment_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentServerListBinding>inflateInternal(inflater, R.layout.fragment_server_list, null, false, component);
  }

  public static FragmentServerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_server_list layout, as the cast depends
    // on it.
    return (FragmentServerListBinding)bind(component, view, R.layout.fragment_server_list);
  }
}
