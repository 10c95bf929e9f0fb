/*
 * Binds the fragment_cash_exchange_flb layout: the abstract type exposes its button, two edit
 * texts and a text view as final fields and holds one bindable click listener. Callers get an
 * instance only through the static inflate and bind methods, which pass this layout's id to the
 * library's inflateInternal or bind and cast the result. The concrete subclass supplies
 * setClickListener and decides when the listener reaches the views; getClickListener just reads
 * the stored field back.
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
 * Data-binding class for fragment_cash_exchange_flb.
 */
public abstract class FragmentCashExchangeFlbBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass located and is
   * never reassigned afterwards.
   */
  @NonNull
  public final android.widget.Button btnExchange;

  @NonNull
  public final android.widget.EditText etFlb;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Written only through the subclass's setClickListener, so it is null until a listener has been
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes straight to the library; the subclass passes 0 because it tracks no
   * observable fields.
   */
  protected FragmentCashExchangeFlbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnExchange,
      @NonNull android.widget.EditText etFlb,
      @NonNull android.widget.EditText etPwd,
      @NonNull android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.etFlb = etFlb;
    this.etPwd = etPwd;
    this.tvSearch = tvSearch;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCashExchangeFlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null, and delegates to
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeFlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCashExchangeFlbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_exchange_flb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashExchangeFlbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeFlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must attach it.
    return (FragmentCashExchangeFlbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_exchange_flb, null, false, component);
  }

  @NonNull
  public static FragmentCashExchangeFlbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeFlbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cash_exchange_flb; the layout id lets
    // the library pick the matching binding class.
    return (FragmentCashExchangeFlbBinding)bind(component, view, R.layout.fragment_cash_exchange_flb);
  }
}
