/*
 * Exposes the eleven views with ids in activity_snatch_treasure_detail, among them a back image,
 * two buttons, a progress bar, a tab bar and a ViewPager. The binding is created by inflation or
 * from an inflated root. Calls without a component forward to the deprecated overloads with
 * DataBindingUtil's default component, and only those overloads call inflateInternal or bind. The
 * constructor only stores the views the subclass found.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Data-binding class for activity_snatch_treasure_detail (views by id only).
 */
public abstract class ActivitySnatchTreasureDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as the custom tab bar class, so the layout's view with id tabbar must be that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final com.selroza.commonui.view.CustomTabBar tabbar;

  @NonNull
  public final android.widget.Button btnBuy;

  @NonNull
  public final android.widget.Button btnHaveBuy;

  @NonNull
  public final android.widget.TextView goodDateNumber;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSurplusCount;

  /**
   * Held as a plain ViewPager; the view with this id must be a ViewPager or a subclass of it.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager customViewPager;

  /**
   * Arguments arrive in slot order 1 to 11 of the subclass's array; only _localFieldCount goes to
   * the superclass.
   */
  protected ActivitySnatchTreasureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView ivBack,
      @NonNull com.selroza.commonui.view.CustomTabBar tabbar,
      @NonNull android.widget.Button btnBuy,
      @NonNull android.widget.Button btnHaveBuy,
      @NonNull android.widget.TextView goodDateNumber,
      @NonNull android.widget.ImageView ivTop,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull android.widget.TextView tvGameName,
      @NonNull android.widget.TextView tvState,
      @NonNull android.widget.TextView tvSurplusCount,
      @NonNull androidx.viewpager.widget.ViewPager customViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabbar = tabbar;
    this.btnBuy = btnBuy;
    this.btnHaveBuy = btnHaveBuy;
    this.goodDateNumber = goodDateNumber;
    this.ivTop = ivTop;
    this.progressBar = progressBar;
    this.tvGameName = tvGameName;
    this.tvState = tvState;
    this.tvSurplusCount = tvSurplusCount;
    this.customViewPager = customViewPager;
  }

  @NonNull
  public static ActivitySnatchTreasureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the new view to root; false uses root only for layout
    // parameters. component may be null.
    return (ActivitySnatchTreasureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_snatch_treasure_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnatchTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller puts getRoot() into a view tree.
    return (ActivitySnatchTreasureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_snatch_treasure_detail, null, false, component);
  }

  @NonNull
  public static ActivitySnatchTreasureDetailBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper for this layout id checks the view's tag, so view must be a root inflated from
    // this layout.
    return (ActivitySnatchTreasureDetailBinding)bind(component, view, R.layout.activity_snatch_treasure_detail);
  }
}
