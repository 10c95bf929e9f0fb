/*
 * Holds typed references to the three views with ids in the activity_share_qr_title layout, a
 * WebView plus the toolbar's image and title, and binds no variables. Instances come from the
 * inflate overloads or from bind. Each passes this layout id to ViewDataBinding with either the
 * default component or an explicit one.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

/**
 * Binding for R.layout.activity_share_qr_title: the views with ids.
 */
public abstract class ActivityShareQrTitleBinding extends ViewDataBinding {
  @NonNull
  public final WebView gmWebview;

  @NonNull
  public final ImageView toolbarImageLeft;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments arrive in alphabetical field order, gmWebview first, which matches the slots the
   * subclass picks.
   */
  protected ActivityShareQrTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView gmWebview, ImageView toolbarImageLeft, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmWebview = gmWebview;
    this.toolbarImageLeft = toolbarImageLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityShareQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityShareQrTitleBinding>inflateInternal(inflater, R.layout.activity_share_qr_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareQrTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareQrTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ActivityShareQrTitleBinding>inflateInternal(inflater, R.layout.activity_share_qr_title, null, false, component);
  }

  public static ActivityShareQrTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareQrTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ActivityShareQrTitleBinding)bind(component, view, R.layout.activity_share_qr_title);
  }
}
