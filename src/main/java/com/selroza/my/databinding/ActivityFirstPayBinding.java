/*
 * Abstract binding for activity_first_pay that exposes fifteen views as public final fields and
 * declares no bindable variables. All content, listeners and adapters for these views, including
 * the GridView payGv, the RecyclerView rvPayway and the EditText etCash, are set by code that
 * holds the binding. The static inflate overloads build the layout and return its binding, and
 * bind wraps a view tree already inflated from this layout. Overloads without a component pass
 * DataBindingUtil's default one.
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
 * Data-binding class for activity_first_pay.
 */
public abstract class ActivityFirstPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCharge;

  @NonNull
  public final android.widget.EditText etCash;

  @NonNull
  public final android.widget.GridView payGv;

  @NonNull
  public final android.widget.LinearLayout ptbLl2;

  @NonNull
  public final android.widget.RelativeLayout ptbRl1;

  @NonNull
  public final android.widget.TextView ptbTvPay;

  /**
   * Typed as a plain View rather than a widget subclass, so only generic View methods apply to it
   * without a cast.
   */
  @NonNull
  public final android.view.View ptbView4;

  @NonNull
  public final android.widget.RelativeLayout rlMoney;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayway;

  @NonNull
  public final android.widget.TextView tv100;

  @NonNull
  public final android.widget.TextView tv200;

  @NonNull
  public final android.widget.TextView tv300;

  @NonNull
  public final android.widget.TextView tv400;

  @NonNull
  public final android.widget.TextView tvCountTitle;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * Each parameter is stored in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its list of observed fields.
   */
  protected ActivityFirstPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnCharge,
      @NonNull android.widget.EditText etCash,
      @NonNull android.widget.GridView payGv,
      @NonNull android.widget.LinearLayout ptbLl2,
      @NonNull android.widget.RelativeLayout ptbRl1,
      @NonNull android.widget.TextView ptbTvPay,
      @NonNull android.view.View ptbView4,
      @NonNull android.widget.RelativeLayout rlMoney,
      @NonNull androidx.recyclerview.widget.RecyclerView rvPayway,
      @NonNull android.widget.TextView tv100,
      @NonNull android.widget.TextView tv200,
      @NonNull android.widget.TextView tv300,
      @NonNull android.widget.TextView tv400,
      @NonNull android.widget.TextView tvCountTitle,
      @NonNull android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.etCash = etCash;
    this.payGv = payGv;
    this.ptbLl2 = ptbLl2;
    this.ptbRl1 = ptbRl1;
    this.ptbTvPay = ptbTvPay;
    this.ptbView4 = ptbView4;
    this.rlMoney = rlMoney;
    this.rvPayway = rvPayway;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv300 = tv300;
    this.tv400 = tv400;
    this.tvCountTitle = tvCountTitle;
    this.tvState = tvState;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters for the layout's top element.
   */
  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component; the cast holds because
   * inflateInternal receives this class's layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFirstPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_pay, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container or set it as
   * content.
   */
  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFirstPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_pay, null, false, component);
  }

  /**
   * Use this when the views already exist, for example after setContentView with this layout,
   * because it does not inflate again.
   */
  @NonNull
  public static ActivityFirstPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstPayBinding)bind(component, view, R.layout.activity_first_pay);
  }
}
