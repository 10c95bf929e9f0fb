/*
 * Exposes four banner views, the bindable slide result and the ways to obtain a binding. The
 * factories without a binding component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal to
 * inflate and build the concrete subclass, or bind to wrap a view already inflated. Data enters
 * only through the abstract setData, and getData returns the last value set.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;
import com.selroza.home.net.HomeSlideResult;

/**
 * Abstract binding for R.layout.layout_home_banner2, with one bindable HomeSlideResult variable.
 */
public abstract class LayoutHomeBanner2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgGame;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvGame;

  /**
   * Null until setData runs. getData returns this same reference.
   */
  @Bindable
  protected HomeSlideResult mData;

  protected LayoutHomeBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View bgGame, LinearLayout llFlag, TextView tvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgGame = bgGame;
    this.llFlag = llFlag;
    this.tvGame = tvGame;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the views change on the next pass,
   * not within this call.
   */
  public abstract void setData(@Nullable HomeSlideResult data);

  @Nullable
  public HomeSlideResult getData() {
    return mData;
  }

  @NonNull
  public static LayoutHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeBanner2Binding>inflateInternal(inflater, R.layout.layout_home_banner2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHomeBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's XML layout parameters are not applied, and the caller
    // attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeBanner2Binding>inflateInternal(inflater, R.layout.layout_home_banner2, null, false, bindingComponent);
  }

  public static LayoutHomeBanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBanner2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_home_banner2.
    return (LayoutHomeBanner2Binding)bind(bindingComponent, view, R.layout.layout_home_banner2);
  }
}
