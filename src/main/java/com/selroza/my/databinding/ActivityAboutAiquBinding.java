/*
 * Abstract view binding for the activity_about_aiqu layout, holding seven of its views as public
 * final fields and one bindable channel-info value. Its static inflate and bind methods produce an
 * instance through ViewDataBinding, and the concrete subclass supplies setCpsInfo and the binding
 * pass. Callers inflate or bind first, then set the variable, and reach views directly through the
 * fields.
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
 * Data-binding class for activity_about_aiqu.
 */
public abstract class ActivityAboutAiquBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final android.widget.TextView tvAgreement1;

  @NonNull
  public final android.widget.TextView tvAgreement2;

  @NonNull
  public final android.widget.ImageView tvBack;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvUpdadte;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Returned by getCpsInfo and assigned by the subclass's setCpsInfo, which also marks the binding
   * dirty; it is null until that setter runs.
   */
  @Bindable
  protected com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean mCpsInfo;

  /**
   * The subclass has already found these views in the inflated tree and passes them in; the local
   * field count goes to ViewDataBinding for the observable fields it tracks.
   */
  protected ActivityAboutAiquBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull android.widget.TextView tvAgreement1,
      @NonNull android.widget.TextView tvAgreement2,
      @NonNull android.widget.ImageView tvBack,
      @NonNull android.widget.TextView tvContact,
      @NonNull android.widget.TextView tvUpdadte,
      @NonNull android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvBack = tvBack;
    this.tvContact = tvContact;
    this.tvUpdadte = tvUpdadte;
    this.tvVersion = tvVersion;
  }

  public abstract void setCpsInfo(@Nullable com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean cpsInfo);

  @Nullable
  public com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean getCpsInfo() {
    return mCpsInfo;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; either way
   * the binding wraps the new view tree and uses the default binding component.
   */
  @NonNull
  public static ActivityAboutAiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutAiquBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_aiqu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityAboutAiquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAiquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutAiquBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_aiqu, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one; the cast
   * in the deprecated overload assumes that layout.
   */
  @NonNull
  public static ActivityAboutAiquBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAiquBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAiquBinding)bind(component, view, R.layout.activity_about_aiqu);
  }
}
