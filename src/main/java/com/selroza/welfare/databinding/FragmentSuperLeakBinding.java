/*
 * Binds the views of the fragment_super_leak layout to typed, final fields, so callers use views
 * without looking them up by id. Callers get an instance from the static inflate methods, which
 * inflate the layout, or from bind, which wraps an already inflated view. A concrete subclass
 * supplies each view to the protected constructor. The layout declares no bindable variables, so
 * the binding only holds view references.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSuperLeakBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final ShapeTextView btnRecord;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final CoordinatorLayout scrollview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShapeTextView stvAbout;

  @NonNull
  public final AppBarLayout topLin;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSort;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. Each view argument is stored unchanged. Several arguments share a type (four Buttons,
   * three ImageViews), so a swapped argument still compiles and only shows up as the wrong view at
   * run time.
   */
  protected FragmentSuperLeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, Button btn3, Button btn4, ShapeTextView btnRecord, ImageView ivCancel,
      ImageView ivSearch, ImageView ivSort, RecyclerView recyclerView, RelativeLayout rlSearch,
      RelativeLayout rlSort, CoordinatorLayout scrollview, SmartRefreshLayout smartRefreshLayout,
      ShapeTextView stvAbout, AppBarLayout topLin, TextView tvGameName, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnRecord = btnRecord;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.rlSort = rlSort;
    this.scrollview = scrollview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stvAbout = stvAbout;
    this.topLin = topLin;
    this.tvGameName = tvGameName;
    this.tvSort = tvSort;
  }

  /**
   * Uses the app-wide default component. When attachToParent is true, the inflated root is added
   * to parent. A non-null parent also supplies layout params, so the root's layout_ attributes
   * take effect.
   */
  @NonNull
  public static FragmentSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_super_leak and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentSuperLeakBinding>inflateInternal(inflater, R.layout.fragment_super_leak, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout_ attributes have nothing to
   * resolve against until it is added somewhere.
   */
  @NonNull
  public static FragmentSuperLeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLeakBinding>inflateInternal(inflater, R.layout.fragment_super_leak, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentSuperLeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_super_leak. The binding found for a
    // different layout would not be of this type.
    return (FragmentSuperLeakBinding)bind(component, view, R.layout.fragment_super_leak);
  }
}
