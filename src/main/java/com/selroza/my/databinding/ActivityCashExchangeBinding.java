/*
 * Abstract binding for activity_cash_exchange that exposes five views as fields and two bindable
 * values, a cash amount and a click listener, with getters here and setters left to the subclass.
 * The static inflate overloads create the layout's views and this binding in one step, and bind
 * wraps views inflated elsewhere. The forms without a component pass the default binding
 * component.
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
 * Data-binding class for activity_cash_exchange.
 */
public abstract class ActivityCashExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCharge;

  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final com.selroza.commonui.view.CustomTabBar tabBar;

  @NonNull
  public final android.widget.ImageView tvBack;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * A boxed Double, so it can be null before setCash runs; the subclass writes it with a text
   * prefix into a view that has no field here.
   */
  @Bindable
  protected java.lang.Double mCash;

  /**
   * The subclass gives this listener to btnCharge during a binding pass, and only setClickListener
   * sets the dirty bit that triggers that step.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount counts the observable fields the base class watches; the shown subclass
   * passes 0.
   */
  protected ActivityCashExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnCharge,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull com.selroza.commonui.view.CustomTabBar tabBar,
      @NonNull android.widget.ImageView tvBack,
      @NonNull androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.navigationTitle = navigationTitle;
    this.tabBar = tabBar;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  public abstract void setCash(@Nullable java.lang.Double cash);

  @Nullable
  public java.lang.Double getCash() {
    return mCash;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Returns the binding rather than the view; getRoot() gives the inflated tree, which the caller
   * must attach itself when attachToRoot is false.
   */
  @NonNull
  public static ActivityCashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCashExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCashExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_exchange, null, false, component);
  }

  /**
   * Expects a view produced from activity_cash_exchange, and the cast in the overload assumes that
   * layout.
   */
  @NonNull
  public static ActivityCashExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashExchangeBinding)bind(component, view, R.layout.activity_cash_exchange);
  }
}
