/*
 * Abstract binding for activity_coin_exchange that holds fifteen views as public fields and one
 * bindable click listener. The subclass implements setClickListener and gives the listener to some
 * of these views during a binding pass; the remaining views are wired by whatever code holds the
 * binding, through these fields. The static inflate overloads build the layout and the binding
 * together, and bind wraps an existing view tree. The forms without a component use
 * DataBindingUtil's default component.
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
 * Data-binding class for activity_coin_exchange.
 */
public abstract class ActivityCoinExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTip;

  @NonNull
  public final android.widget.EditText etFlb;

  @NonNull
  public final android.widget.ImageView ivCount;

  @NonNull
  public final android.widget.LinearLayout llGame;

  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final android.widget.Button ptbBtnCharge;

  @NonNull
  public final com.selroza.commonui.view.CustomTabBar tabBar;

  @NonNull
  public final android.widget.ImageView tvBack;

  @NonNull
  public final android.widget.TextView tvCostCoin;

  @NonNull
  public final android.widget.TextView tvExchange;

  @NonNull
  public final android.widget.TextView tvExchangeName;

  @NonNull
  public final android.widget.TextView tvGame;

  @NonNull
  public final android.widget.TextView tvGoldCoin;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Null until setClickListener runs; the subclass's pass hands it to tvSearch and tvGame.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass passes every view from its mapped array, and all are marked non-null, so the
   * layout must contain each of these ids.
   */
  protected ActivityCoinExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnTip,
      @NonNull android.widget.EditText etFlb,
      @NonNull android.widget.ImageView ivCount,
      @NonNull android.widget.LinearLayout llGame,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull android.widget.Button ptbBtnCharge,
      @NonNull com.selroza.commonui.view.CustomTabBar tabBar,
      @NonNull android.widget.ImageView tvBack,
      @NonNull android.widget.TextView tvCostCoin,
      @NonNull android.widget.TextView tvExchange,
      @NonNull android.widget.TextView tvExchangeName,
      @NonNull android.widget.TextView tvGame,
      @NonNull android.widget.TextView tvGoldCoin,
      @NonNull android.widget.TextView tvSearch,
      @NonNull android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTip = btnTip;
    this.etFlb = etFlb;
    this.ivCount = ivCount;
    this.llGame = llGame;
    this.navigationTitle = navigationTitle;
    this.ptbBtnCharge = ptbBtnCharge;
    this.tabBar = tabBar;
    this.tvBack = tvBack;
    this.tvCostCoin = tvCostCoin;
    this.tvExchange = tvExchange;
    this.tvExchangeName = tvExchangeName;
    this.tvGame = tvGame;
    this.tvGoldCoin = tvGoldCoin;
    this.tvSearch = tvSearch;
    this.tvUsername = tvUsername;
  }

  /**
   * In the shown subclass this sets a dirty bit and requests a rebind, so the views receive the
   * listener on the next pass rather than during the call.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * getRoot() on the result is the inflated tree; when attachToRoot is false it is not yet inside
   * root, and the caller adds it.
   */
  @NonNull
  public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCoinExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_exchange, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout parameters of the layout's top element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCoinExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_exchange, null, false, component);
  }

  /**
   * Use this on a view that came from activity_coin_exchange, because the cast assumes that
   * layout.
   */
  @NonNull
  public static ActivityCoinExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoinExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinExchangeBinding)bind(component, view, R.layout.activity_coin_exchange);
  }
}
