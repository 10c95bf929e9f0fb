/*
 * Holds typed references to the views of the activity_service layout, and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_service. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The data binding runtime picks the concrete binding for
 * that layout id, and its constructor hands each view to the protected constructor here, after
 * which no field changes.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Abstract because the concrete subclass chosen for the layout does the view mapping and the
 * rebinding work, while callers only use this type.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityService;

  @NonNull
  public final Button btnAtention;

  @NonNull
  public final CardView cvWx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout ivKefu;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final LinearLayout rv2;

  @NonNull
  public final RelativeLayout rvComplaint;

  @NonNull
  public final TextView serviceBtnComplaint;

  @NonNull
  public final CardView serviceBtnGroup;

  @NonNull
  public final CardView serviceBtnQq;

  @NonNull
  public final ImageView serviceIvComplaint;

  @NonNull
  public final ImageView serviceWechat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvComplaintQq;

  @NonNull
  public final ImageView tvCustomerQq;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final ImageView tvPlayerGroup;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Several
   * views share a type (tv1, tv2 and tv3 are all TextView), so a swapped argument would compile
   * and quietly assign the wrong view.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityService, Button btnAtention, CardView cvWx, ImageView ivBack,
      ImageView ivFlag, RelativeLayout ivKefu, LinearLayout llCard, LinearLayout llTime,
      RelativeLayout rlVip, LinearLayout rv2, RelativeLayout rvComplaint,
      TextView serviceBtnComplaint, CardView serviceBtnGroup, CardView serviceBtnQq,
      ImageView serviceIvComplaint, ImageView serviceWechat, TextView tv1, TextView tv2,
      TextView tv3, TextView tvComplaintQq, ImageView tvCustomerQq, TextView tvPhone2,
      ImageView tvPlayerGroup, TextView tvTip, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityService = activityService;
    this.btnAtention = btnAtention;
    this.cvWx = cvWx;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivKefu = ivKefu;
    this.llCard = llCard;
    this.llTime = llTime;
    this.rlVip = rlVip;
    this.rv2 = rv2;
    this.rvComplaint = rvComplaint;
    this.serviceBtnComplaint = serviceBtnComplaint;
    this.serviceBtnGroup = serviceBtnGroup;
    this.serviceBtnQq = serviceBtnQq;
    this.serviceIvComplaint = serviceIvComplaint;
    this.serviceWechat = serviceWechat;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvComplaintQq = tvComplaintQq;
    this.tvCustomerQq = tvCustomerQq;
    this.tvPhone2 = tvPhone2;
    this.tvPlayerGroup = tvPlayerGroup;
    this.tvTip = tvTip;
    this.webView = webView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise it is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_service through the data binding runtime and
    // returns the binding created for that layout id.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, layout params from the XML root are not resolved against any
    // parent, and the view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_service layout, because the layout id
    // decides which binding the runtime builds, and the cast depends on it.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
