/*
 * Gives the web screen's activity typed access to its layout: the content container, progress bar
 * and web view as final fields, and the title bar as its own binding. It also holds two bindable
 * variables whose setters the concrete subclass supplies. A caller inflates or binds through the
 * static methods, then calls setTitleBean and setClick. Each setter stores the value and schedules
 * a rebind that writes it into the bar.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.bean.TitleBean;
import com.selroza.home.R;
import com.selroza.home.ui.h5.AppWebActivity;

/**
 * Binding for R.layout.activity_app_web: the views with ids, the included title bar
 * (outToobarAll) and the variables titleBean, click.
 */
public abstract class ActivityAppWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * A nested binding, not a view: reach the bar's views through it, such as its title text.
   */
  @NonNull
  public final IncludeToobarAllBinding outToobarAll;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final WebView webView;

  /**
   * Read by the subclass's bind pass; assign it only through setTitleBean, since a direct write
   * sets no dirty bit and triggers no rebind.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected AppWebActivity.ClickProxy mClick;

  protected ActivityAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, IncludeToobarAllBinding outToobarAll, ProgressBar progressView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.outToobarAll = outToobarAll;
    this.progressView = progressView;
    this.webView = webView;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; a null bean clears
   * the title and hides the right title.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Null removes the bar's back and right-title click listeners at the next bind pass.
   */
  public abstract void setClick(@Nullable AppWebActivity.ClickProxy click);

  @Nullable
  public AppWebActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached and its layout_*
    // attributes are not applied.
    return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, null, false, component);
  }

  public static ActivityAppWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppWebBinding)bind(component, view, R.layout.activity_app_web);
  }
}
