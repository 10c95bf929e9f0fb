/*
 * Gives callers typed access to the eleven activity_mouth_card views: three buttons, three
 * RelativeLayouts and five TextViews, held as public final fields. Static inflate and bind
 * factories build or attach an instance for R.layout.activity_mouth_card, and the non-deprecated
 * ones fill in DataBindingUtil.getDefaultComponent(). The protected constructor is the only place
 * the fields are set, which a concrete subclass does from its mapped view tree.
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
 * Data-binding class for activity_mouth_card.
 */
public abstract class ActivityMouthCardBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is non-null and fixed at construction, so it stays tied to one
   * inflated tree for the binding's life.
   */
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final android.widget.Button btnGetCoin;

  @NonNull
  public final android.widget.Button btnPay;

  @NonNull
  public final android.widget.RelativeLayout rl1;

  @NonNull
  public final android.widget.RelativeLayout rl2;

  @NonNull
  public final android.widget.RelativeLayout rl3;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvBottom;

  @NonNull
  public final android.widget.TextView tvQq;

  @NonNull
  public final android.widget.TextView tvShengyu;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The eleven view arguments are stored in parameter order, and a subclass must pass them in that
   * same order. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityMouthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnBack,
      @NonNull android.widget.Button btnGetCoin,
      @NonNull android.widget.Button btnPay,
      @NonNull android.widget.RelativeLayout rl1,
      @NonNull android.widget.RelativeLayout rl2,
      @NonNull android.widget.RelativeLayout rl3,
      @NonNull android.widget.TextView tv1,
      @NonNull android.widget.TextView tvBottom,
      @NonNull android.widget.TextView tvQq,
      @NonNull android.widget.TextView tvShengyu,
      @NonNull android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetCoin = btnGetCoin;
    this.btnPay = btnPay;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tv1 = tv1;
    this.tvBottom = tvBottom;
    this.tvQq = tvQq;
    this.tvShengyu = tvShengyu;
    this.tvTime = tvTime;
  }

  /**
   * Inflates activity_mouth_card under root. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityMouthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMouthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound only while this layout id resolves to a subclass of this type.
    return (ActivityMouthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mouth_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivityMouthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMouthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMouthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mouth_card, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_mouth_card rather than inflating again. The view
   * passed must be that layout's root.
   */
  @NonNull
  public static ActivityMouthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMouthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's static bind with this layout id, then narrows the result.
    return (ActivityMouthCardBinding)bind(component, view, R.layout.activity_mouth_card);
  }
}
