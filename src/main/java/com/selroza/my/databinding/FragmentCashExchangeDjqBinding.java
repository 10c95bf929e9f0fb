/*
 * Declares the four views of fragment_cash_exchange_djq that callers use (btnExchange, etDjq,
 * etPwd and tvGame) and one bindable click listener. The listener is stored in a protected field
 * and read back through getClickListener, while setting it is abstract and left to the concrete
 * binding. In FragmentCashExchangeDjqBindingImpl, that setter stores the value and triggers a pass
 * that attaches the listener to btnExchange and tvGame. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type.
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
 * Data-binding class for fragment_cash_exchange_djq.
 */
public abstract class FragmentCashExchangeDjqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnExchange;

  @NonNull
  public final android.widget.EditText etDjq;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.TextView tvGame;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The order here is btnExchange, etDjq, etPwd, tvGame. The two EditTexts share a type, so
   * swapping them would not fail and would mix up the amount and password fields.
   */
  protected FragmentCashExchangeDjqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnExchange,
      @NonNull android.widget.EditText etDjq,
      @NonNull android.widget.EditText etPwd,
      @NonNull android.widget.TextView tvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.etDjq = etDjq;
    this.etPwd = etPwd;
    this.tvGame = tvGame;
  }

  /**
   * The implementation shown also schedules a binding pass after storing the value.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentCashExchangeDjqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeDjqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root is the parent, and attachToRoot decides whether the view is
    // added to it.
    return (FragmentCashExchangeDjqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_exchange_djq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashExchangeDjqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeDjqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return (FragmentCashExchangeDjqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cash_exchange_djq, null, false, component);
  }

  @NonNull
  public static FragmentCashExchangeDjqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashExchangeDjqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from fragment_cash_exchange_djq.
    return (FragmentCashExchangeDjqBinding)bind(component, view, R.layout.fragment_cash_exchange_djq);
  }
}
