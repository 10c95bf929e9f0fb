/*
 * Typed handles for the views of layout activity_money_exchange_ptb plus three bindable variables,
 * with static factories that inflate or bind that layout through the androidx data binding
 * library. A caller gets an instance from inflate or bind, then supplies values with setFlb,
 * setClickListener and setTxmoney. ActivityMoneyExchangePtbBindingImpl stores those values and
 * writes them into the views on the next binding pass. The getters return only the stored field
 * and read nothing back from the views.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;

/**
 * Abstract: the setters and the binding pass are supplied by a subclass such as
 * ActivityMoneyExchangePtbBindingImpl.
 */
public abstract class ActivityMoneyExchangePtbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPtb;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText ptbEt;

  @NonNull
  public final LinearLayout ptbLl1;

  @NonNull
  public final LinearLayout ptbLl2;

  @NonNull
  public final LinearLayout ptbLl4;

  @NonNull
  public final View ptbNavigation;

  @NonNull
  public final RelativeLayout ptbRl2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFlbSearch;

  /**
   * Boxed and nullable. The Impl shows it as text via safeUnbox, so null displays as "0.0" and
   * 12.5 as "12.5".
   */
  @Bindable
  protected Double mFlb;

  /**
   * One listener serves both btnExchange and tvFlbSearch, so it has to tell the two apart by the
   * View it is passed.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Shown unchanged in one of the Impl's private TextViews (mboundView1).
   */
  @Bindable
  protected String mTxmoney;

  protected ActivityMoneyExchangePtbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityPtb, Button btnExchange, EditText etPwd,
      EditText ptbEt, LinearLayout ptbLl1, LinearLayout ptbLl2, LinearLayout ptbLl4, View ptbNavigation,
      RelativeLayout ptbRl2, RecyclerView rv, TextView textView8, TextView textView9, TextView tvFlbSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPtb = activityPtb;
    this.btnExchange = btnExchange;
    this.etPwd = etPwd;
    this.ptbEt = ptbEt;
    this.ptbLl1 = ptbLl1;
    this.ptbLl2 = ptbLl2;
    this.ptbLl4 = ptbLl4;
    this.ptbNavigation = ptbNavigation;
    this.ptbRl2 = ptbRl2;
    this.rv = rv;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvFlbSearch = tvFlbSearch;
  }

  public abstract void setFlb(@Nullable Double flb);

  @Nullable
  public Double getFlb() {
    return mFlb;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTxmoney(@Nullable String txmoney);

  @Nullable
  public String getTxmoney() {
    return mTxmoney;
  }

  /**
   * Uses the default component registered on DataBindingUtil. A null root with attachToRoot false
   * yields a detached view.
   */
  @NonNull
  public static ActivityMoneyExchangePtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyExchangePtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyExchangePtbBinding>inflateInternal(inflater, R.layout.activity_money_exchange_ptb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyExchangePtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyExchangePtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because the parent is null and attachToRoot is false. The caller must place
    // getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityMoneyExchangePtbBinding>inflateInternal(inflater, R.layout.activity_money_exchange_ptb, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from activity_money_exchange_ptb.
   */
  public static ActivityMoneyExchangePtbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyExchangePtbBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the layout id passed here fixes which binding
    // type comes back.
    return (ActivityMoneyExchangePtbBinding)bind(component, view, R.layout.activity_money_exchange_ptb);
  }
}
