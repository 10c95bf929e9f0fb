/*
 * Holds the activity_safe views as public final fields, plus two bindable values: a
 * UserSettingActivity.ClickProxy and a TitleBean. Static inflate and bind factories are keyed to
 * R.layout.activity_safe. A concrete subclass supplies the views through the protected constructor
 * and implements the two abstract setters. The getters here only read mClick and mTitleBean back.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for activity_safe.
 */
public abstract class ActivitySafeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null. Its declared type, not its
   * name, is what the subclass cast for that slot must match.
   */
  @NonNull
  public final android.widget.TextView ivBattery;

  @NonNull
  public final android.widget.ImageView ivDisclaimerIndicator;

  @NonNull
  public final android.widget.ImageView ivJuvenilesIndicator;

  @NonNull
  public final android.widget.ImageView ivSwitchZhendong;

  @NonNull
  public final android.widget.ImageView ivUserGrantIndicator;

  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final android.widget.RelativeLayout rlAbout;

  @NonNull
  public final android.widget.RelativeLayout rlBattery;

  @NonNull
  public final android.widget.RelativeLayout rlUserIcon;

  @NonNull
  public final android.widget.ImageView topSwitch;

  @NonNull
  public final android.widget.ImageView tvBack;

  @NonNull
  public final android.widget.TextView tvCacheSize;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy mClick;

  /**
   * Null until setTitleBean stores a value. getTitleBean returns this field unchanged.
   */
  @Bindable
  protected com.selroza.commonui.bean.TitleBean mTitleBean;

  /**
   * The fifteen view arguments are assigned in this declared order. _localFieldCount passes
   * through to ViewDataBinding as the count of observed fields the subclass tracks.
   */
  protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView ivBattery,
      @NonNull android.widget.ImageView ivDisclaimerIndicator,
      @NonNull android.widget.ImageView ivJuvenilesIndicator,
      @NonNull android.widget.ImageView ivSwitchZhendong,
      @NonNull android.widget.ImageView ivUserGrantIndicator,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull android.widget.RelativeLayout rlAbout,
      @NonNull android.widget.RelativeLayout rlBattery,
      @NonNull android.widget.RelativeLayout rlUserIcon,
      @NonNull android.widget.ImageView topSwitch,
      @NonNull android.widget.ImageView tvBack,
      @NonNull android.widget.TextView tvCacheSize,
      @NonNull android.widget.TextView tvClear,
      @NonNull android.widget.TextView tvLogout,
      @NonNull android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivDisclaimerIndicator = ivDisclaimerIndicator;
    this.ivJuvenilesIndicator = ivJuvenilesIndicator;
    this.ivSwitchZhendong = ivSwitchZhendong;
    this.ivUserGrantIndicator = ivUserGrantIndicator;
    this.navigationTitle = navigationTitle;
    this.rlAbout = rlAbout;
    this.rlBattery = rlBattery;
    this.rlUserIcon = rlUserIcon;
    this.topSwitch = topSwitch;
    this.tvBack = tvBack;
    this.tvCacheSize = tvCacheSize;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract, so the concrete subclass controls how storing the handler feeds its binding pass.
   * Reading it back goes through getClick.
   */
  public abstract void setClick(@Nullable com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy click);

  @Nullable
  public com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy getClick() {
    // Returns null if setClick has not been called yet.
    return mClick;
  }

  /**
   * Implemented by the subclass in the same way as setClick, for the TitleBean value.
   */
  public abstract void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean titleBean);

  @Nullable
  public com.selroza.commonui.bean.TitleBean getTitleBean() {
    // Returns null until a TitleBean has been set.
    return mTitleBean;
  }

  /**
   * Inflates activity_safe under root. When attachToRoot is true, the view is added to root too.
   */
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.activity_safe resolving to a subclass of this type. The
    // Object-typed component is passed through unchanged.
    return (ActivitySafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_safe rather than inflating another. The view must
   * be that layout's root.
   */
  @NonNull
  public static ActivitySafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result to
    // this type.
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
