/*
 * Holds typed references to the activity_user_center views plus two bindable variables, a click
 * proxy and a title bean, and offers static factories that inflate that layout or wrap a view
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_user_center. The setters for the two variables are abstract, so the concrete
 * binding for the layout decides how a new value is stored and rebound. The getters here only
 * return the protected fields.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.bean.TitleBean;
import com.selroza.my.R;
import com.selroza.my.ui.user_center.UserCenterActivity;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator8;

  @NonNull
  public final ImageView ivIndicatorDownload;

  @NonNull
  public final ImageView ivIndicatorGift;

  @NonNull
  public final ImageView ivIndicatorNicheng;

  @NonNull
  public final ImageView ivIndicatorQq;

  @NonNull
  public final ImageView ivIndicatorRz;

  @NonNull
  public final RelativeLayout rlAccountCancel;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUserIcon;

  @NonNull
  public final RelativeLayout safeRlNicheng;

  @NonNull
  public final RelativeLayout safeRlQq;

  @NonNull
  public final RelativeLayout safeRlRz;

  @NonNull
  public final TextView safeTvRzhint;

  @NonNull
  public final TextView safeTvUsername;

  @NonNull
  public final TextView tvAccountCancel;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMygift;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSdownload;

  @NonNull
  public final ImageView userIvIcon;

  @Bindable
  protected UserCenterActivity.ClickProxy mClick;

  /**
   * Same rule as mClick: it is null until stored, and getTitleBean returns it as is.
   */
  @Bindable
  protected TitleBean mTitleBean;

  /**
   * Each view is assigned once and never changes. Many parameters share a type (seven ImageView,
   * seven RelativeLayout), so the argument order must follow this parameter list exactly.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator1, ImageView ivIndicator8, ImageView ivIndicatorDownload,
      ImageView ivIndicatorGift, ImageView ivIndicatorNicheng, ImageView ivIndicatorQq,
      ImageView ivIndicatorRz, RelativeLayout rlAccountCancel, RelativeLayout rlBind,
      RelativeLayout rlPassword, RelativeLayout rlUserIcon, RelativeLayout safeRlNicheng,
      RelativeLayout safeRlQq, RelativeLayout safeRlRz, TextView safeTvRzhint,
      TextView safeTvUsername, TextView tvAccountCancel, TextView tvBindState, TextView tvDownload,
      TextView tvLogout, TextView tvMygift, TextView tvNikeName, TextView tvQq, TextView tvSdownload,
      ImageView userIvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator8 = ivIndicator8;
    this.ivIndicatorDownload = ivIndicatorDownload;
    this.ivIndicatorGift = ivIndicatorGift;
    this.ivIndicatorNicheng = ivIndicatorNicheng;
    this.ivIndicatorQq = ivIndicatorQq;
    this.ivIndicatorRz = ivIndicatorRz;
    this.rlAccountCancel = rlAccountCancel;
    this.rlBind = rlBind;
    this.rlPassword = rlPassword;
    this.rlUserIcon = rlUserIcon;
    this.safeRlNicheng = safeRlNicheng;
    this.safeRlQq = safeRlQq;
    this.safeRlRz = safeRlRz;
    this.safeTvRzhint = safeTvRzhint;
    this.safeTvUsername = safeTvUsername;
    this.tvAccountCancel = tvAccountCancel;
    this.tvBindState = tvBindState;
    this.tvDownload = tvDownload;
    this.tvLogout = tvLogout;
    this.tvMygift = tvMygift;
    this.tvNikeName = tvNikeName;
    this.tvQq = tvQq;
    this.tvSdownload = tvSdownload;
    this.userIvIcon = userIvIcon;
  }

  /**
   * Abstract, so the subclass bound to this layout id does the storing and any rebinding. Null is
   * an allowed value.
   */
  public abstract void setClick(@Nullable UserCenterActivity.ClickProxy click);

  @Nullable
  public UserCenterActivity.ClickProxy getClick() {
    // Returns null if no click proxy has been set.
    return mClick;
  }

  /**
   * Abstract for the same reason as setClick. A null title bean is accepted.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The tree joins root only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_center and returns the binding the runtime
    // creates for that id.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's XML layout params are not resolved, and the view is
    // returned detached.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // The default component is supplied so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_center layout, because the layout id
    // selects the binding and the cast relies on it.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
