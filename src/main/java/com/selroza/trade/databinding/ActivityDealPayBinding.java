/*
 * Declares the typed view handle for the activity_deal_pay layout. It holds eight final view
 * fields and four bindable variables: a click listener, two display strings and a nullable Double
 * cash amount. A subclass implements the setters, and each getter returns the value its field
 * holds, which is null until the matching setter runs. Callers get an instance from inflate, which
 * inflates R.layout.activity_deal_pay, or from bind, which wraps a view that is already inflated,
 * and then set the variables before the next binding pass.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;

public abstract class ActivityDealPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivSwitchCash;

  @NonNull
  public final RelativeLayout rlFlb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCashDeduction;

  @NonNull
  public final TextView tvDeductionFlag;

  /**
   * Holds the click listener; which views receive it is decided by the subclass's binding logic.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the text supplied through setHaveCashText; getHaveCashText returns it unchanged, or null
   * before any call.
   */
  @Bindable
  protected String mHaveCashText;

  /**
   * Holds the text supplied through setPayText; getPayText returns it unchanged, or null before
   * any call.
   */
  @Bindable
  protected String mPayText;

  /**
   * Boxed as Double so "no amount" (null) is distinct from 0.0. getCash returns the field
   * unchanged, so callers must check for null before unboxing.
   */
  @Bindable
  protected Double mCash;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this parameter order;
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected ActivityDealPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, NestedScrollView contentLayout, EditText etPwd, ImageView ivSwitchCash,
      RelativeLayout rlFlb, RecyclerView rv, TextView tvCashDeduction, TextView tvDeductionFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.contentLayout = contentLayout;
    this.etPwd = etPwd;
    this.ivSwitchCash = ivSwitchCash;
    this.rlFlb = rlFlb;
    this.rv = rv;
    this.tvCashDeduction = tvCashDeduction;
    this.tvDeductionFlag = tvDeductionFlag;
  }

  /**
   * Implemented by the subclass, which stores the listener; the views pick it up on a later
   * binding pass, not inside this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHaveCashText(@Nullable String haveCashText);

  @Nullable
  public String getHaveCashText() {
    return mHaveCashText;
  }

  public abstract void setPayText(@Nullable String payText);

  @Nullable
  public String getPayText() {
    return mPayText;
  }

  public abstract void setCash(@Nullable Double cash);

  @Nullable
  public Double getCash() {
    return mCash;
  }

  /**
   * Uses the app-wide default binding component; root and attachToRoot follow the LayoutInflater
   * rules.
   */
  @NonNull
  public static ActivityDealPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealPayBinding>inflateInternal(inflater, R.layout.activity_deal_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the root XML element are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static ActivityDealPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealPayBinding>inflateInternal(inflater, R.layout.activity_deal_pay, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_deal_pay, using the default binding
   * component.
   */
  public static ActivityDealPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDealPayBinding)bind(component, view, R.layout.activity_deal_pay);
  }
}
