/*
 * Exposes the twelve id-bearing views of the fragment_main layout as final fields. Static entry
 * points either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_main, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The library then builds the concrete
 * subclass, which hands each found view to the protected constructor. The overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent, so callers need no
 * component of their own.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selroza.home.R;

/**
 * Binding for R.layout.fragment_main: the views with ids.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gamehallNew;

  @NonNull
  public final TextView gamehallTvBt;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored once and never reassigned. The subclass supplies them from its lookup
   * array in this parameter order, so reordering the parameters here breaks the mapping.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gamehallNew, TextView gamehallTvBt, ImageView ivDownload, ImageView ivMessage, ImageView ivSearch, RelativeLayout rlSearch, RelativeLayout rlSign, TabLayout tab, LinearLayout topLl, TextView tvBooking, TextView tvHall, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamehallNew = gamehallNew;
    this.gamehallTvBt = gamehallTvBt;
    this.ivDownload = ivDownload;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.rlSign = rlSign;
    this.tab = tab;
    this.topLl = topLl;
    this.tvBooking = tvBooking;
    this.tvHall = tvHall;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true; a non-null root also
    // supplies layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The three arguments select the static ViewDataBinding.bind. The view must be the root of a
    // fragment_main inflation, and the cast relies on the library producing this type for that
    // layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
