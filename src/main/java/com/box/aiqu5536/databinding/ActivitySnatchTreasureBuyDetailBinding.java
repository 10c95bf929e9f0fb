/*
 * Exposes the three buttons and six text views in activity_snatch_treasure_buy_detail as final
 * fields. The binding is created by inflation or from an existing root. Every overload without a
 * component forwards to the deprecated one that takes it, passing DataBindingUtil's default
 * component, so inflateInternal and bind are each called from one place. The layout declares no
 * variables.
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
 * Data-binding class for activity_snatch_treasure_buy_detail (views by id only).
 */
public abstract class ActivitySnatchTreasureBuyDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAll;

  @NonNull
  public final android.widget.Button btnRecord;

  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvDateNumber;

  @NonNull
  public final android.widget.TextView tvGood;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTotalCoin;

  /**
   * Parameters come in the order of the subclass's slot array, slots 1 to 9; only _localFieldCount
   * goes to the superclass.
   */
  protected ActivitySnatchTreasureBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnAll,
      @NonNull android.widget.Button btnRecord,
      @NonNull android.widget.Button btnShare,
      @NonNull android.widget.TextView tvCode,
      @NonNull android.widget.TextView tvDateNumber,
      @NonNull android.widget.TextView tvGood,
      @NonNull android.widget.TextView tvNum,
      @NonNull android.widget.TextView tvTime,
      @NonNull android.widget.TextView tvTotalCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.tvCode = tvCode;
    this.tvDateNumber = tvDateNumber;
    this.tvGood = tvGood;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTotalCoin = tvTotalCoin;
  }

  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts what inflateInternal returns; component is passed on for binding adapters and may be
    // null. attachToRoot true adds the view to root, while false uses root only for layout
    // parameters.
    return (ActivitySnatchTreasureBuyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_snatch_treasure_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached anywhere, so the caller must add getRoot() to a view tree.
    return (ActivitySnatchTreasureBuyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_snatch_treasure_buy_detail, null, false, component);
  }

  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnatchTreasureBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from this layout; the mapper for this id rejects a root whose
    // tag names another layout.
    return (ActivitySnatchTreasureBuyDetailBinding)bind(component, view, R.layout.activity_snatch_treasure_buy_detail);
  }
}
