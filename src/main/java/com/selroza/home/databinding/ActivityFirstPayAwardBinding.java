/*
 * Holds typed references to the nine views with ids in the activity_first_pay_award layout, plus
 * two bindable variables: a click listener and a nullable Boolean that controls the exchange
 * button. Callers get an instance from one of the inflate overloads, or from bind on an existing
 * view. Each of those paths hands this layout id to ViewDataBinding, which builds the concrete
 * subclass that implements both setters. The getters return whatever the last setter stored, which
 * the views may not show yet because the subclass applies values only on its next rebind pass.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;
import java.lang.Boolean;

/**
 * Binding for R.layout.activity_first_pay_award: the views with ids and the variables clickListener, isShowExchange.
 */
public abstract class ActivityFirstPayAwardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivMouthCard;

  @NonNull
  public final ImageView ivSavingCard;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView textManger;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass applies this to tvExchange, ivMouthCard and ivSavingCard, and a null value is
   * stored as it is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which leaves tvExchange hidden.
   */
  @Bindable
  protected Boolean mIsShowExchange;

  /**
   * Only stores the views it is handed. Parameters come in alphabetical field order rather than
   * layout order, and several share a type, so a caller that swaps two of them still compiles but
   * binds the wrong view.
   */
  protected ActivityFirstPayAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPrice, ImageView ivMouthCard, ImageView ivSavingCard, TextView navigationTitle, RecyclerView rvContent, TextView textManger, ImageView tvBack, TextView tvExchange, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPrice = flPrice;
    this.ivMouthCard = ivMouthCard;
    this.ivSavingCard = ivSavingCard;
    this.navigationTitle = navigationTitle;
    this.rvContent = rvContent;
    this.textManger = textManger;
    this.tvBack = tvBack;
    this.tvExchange = tvExchange;
    this.tvTip = tvTip;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsShowExchange(@Nullable Boolean isShowExchange);

  @Nullable
  public Boolean getIsShowExchange() {
    return mIsShowExchange;
  }

  @NonNull
  public static ActivityFirstPayAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstPayAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree is not added
    // to it.
    return ViewDataBinding.<ActivityFirstPayAwardBinding>inflateInternal(inflater, R.layout.activity_first_pay_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstPayAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstPayAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's root element are not applied.
    return ViewDataBinding.<ActivityFirstPayAwardBinding>inflateInternal(inflater, R.layout.activity_first_pay_award, null, false, component);
  }

  public static ActivityFirstPayAwardBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstPayAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_first_pay_award layout.
    return (ActivityFirstPayAwardBinding)bind(component, view, R.layout.activity_first_pay_award);
  }
}
