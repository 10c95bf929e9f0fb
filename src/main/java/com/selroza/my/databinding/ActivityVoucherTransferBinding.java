/*
 * Declares the views of activity_voucher_transfer that callers reach directly, plus five bindable
 * values: two game names, two counts held as strings and a click listener. Each value has a
 * protected field and a getter here. The setters are abstract, so storing a value and scheduling a
 * rebind are left to the concrete binding. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, with the shorter
 * ones supplying DataBindingUtil's default component, and cast the result to this type.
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
 * Data-binding class for activity_voucher_transfer: the two games, their voucher counts and the click listener.
 */
public abstract class ActivityVoucherTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSure;

  @NonNull
  public final android.widget.EditText etVoucherCount;

  @NonNull
  public final android.widget.ImageView ivIndicator2;

  @NonNull
  public final android.widget.ImageView ivIndicatorNicheng;

  @NonNull
  public final android.widget.RelativeLayout rlExportGame;

  @NonNull
  public final android.widget.RelativeLayout rlInGame;

  @NonNull
  public final android.widget.RelativeLayout safeRlNicheng;

  @NonNull
  public final android.widget.TextView tvExportGameName;

  @NonNull
  public final android.widget.TextView tvSdownload;

  /**
   * The counts are typed as String, so a caller must format a number before setting it.
   */
  @Bindable
  protected String mExportDjqCount;

  @Bindable
  protected String mInGameName;

  @Bindable
  protected String mInDjqCount;

  @Bindable
  protected String mExportGameName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The nine views arrive in a fixed order. Three are RelativeLayouts and two are TextViews, so
   * passing same-typed views in the wrong order would still run but would fill the wrong fields.
   */
  protected ActivityVoucherTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnSure,
      @NonNull android.widget.EditText etVoucherCount,
      @NonNull android.widget.ImageView ivIndicator2,
      @NonNull android.widget.ImageView ivIndicatorNicheng,
      @NonNull android.widget.RelativeLayout rlExportGame,
      @NonNull android.widget.RelativeLayout rlInGame,
      @NonNull android.widget.RelativeLayout safeRlNicheng,
      @NonNull android.widget.TextView tvExportGameName,
      @NonNull android.widget.TextView tvSdownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etVoucherCount = etVoucherCount;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicatorNicheng = ivIndicatorNicheng;
    this.rlExportGame = rlExportGame;
    this.rlInGame = rlInGame;
    this.safeRlNicheng = safeRlNicheng;
    this.tvExportGameName = tvExportGameName;
    this.tvSdownload = tvSdownload;
  }

  /**
   * Each getter returns whatever the field last held, which is null until a setter has stored a
   * value.
   */
  public abstract void setExportDjqCount(@Nullable String exportDjqCount);

  @Nullable
  public String getExportDjqCount() {
    return mExportDjqCount;
  }

  public abstract void setInGameName(@Nullable String inGameName);

  @Nullable
  public String getInGameName() {
    return mInGameName;
  }

  public abstract void setInDjqCount(@Nullable String inDjqCount);

  @Nullable
  public String getInDjqCount() {
    return mInDjqCount;
  }

  public abstract void setExportGameName(@Nullable String exportGameName);

  @Nullable
  public String getExportGameName() {
    return mExportGameName;
  }

  /**
   * The same listener may be attached to several views by the concrete binding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVoucherTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root is the parent, and attachToRoot decides whether the view is
    // added to it.
    return (ActivityVoucherTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view itself.
    return (ActivityVoucherTransferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_transfer, null, false, component);
  }

  @NonNull
  public static ActivityVoucherTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_voucher_transfer.
    return (ActivityVoucherTransferBinding)bind(component, view, R.layout.activity_voucher_transfer);
  }
}
