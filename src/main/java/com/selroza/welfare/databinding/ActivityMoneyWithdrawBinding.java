/*
 * Abstract binding for the withdraw screen. It exposes seven final view references, among them the
 * exchange button, the password field, the WeChat row and a list. It also declares three @Bindable
 * variables: a click listener and two strings. Subclasses must implement the setters, and the
 * getters here only return the protected fields those setters write. Static inflate and bind
 * factories tie it to activity_money_withdraw.
 */
package com.selroza.welfare.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.activity_money_withdraw. txmoney (the withdrawable amount) and wxnicename (the bound WeChat name) are kept for the screen to read.
 */
public abstract class ActivityMoneyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textManger;

  @NonNull
  public final ImageView tvBack;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mTxmoney;

  @Bindable
  protected String mWxnicename;

  /**
   * The subclass resolves the views from the layout and passes them in. The bindable variables are
   * not touched here and start null.
   */
  protected ActivityMoneyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnExchange, EditText etPwd, TextView navigationTitle, RelativeLayout rlWx, RecyclerView rv, TextView textManger, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.etPwd = etPwd;
    this.navigationTitle = navigationTitle;
    this.rlWx = rlWx;
    this.rv = rv;
    this.textManger = textManger;
    this.tvBack = tvBack;
  }

  /**
   * getClickListener only reads mClickListener, so it reflects a new listener only after the
   * subclass's setter has written that field.
   */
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

  public abstract void setWxnicename(@Nullable String wxnicename);

  @Nullable
  public String getWxnicename() {
    return mWxnicename;
  }

  @NonNull
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form, which inflates
    // activity_money_withdraw through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyWithdrawBinding>inflateInternal(inflater, R.layout.activity_money_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which uses no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyWithdrawBinding>inflateInternal(inflater, R.layout.activity_money_withdraw, null, false, component);
  }

  public static ActivityMoneyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of an already inflated view by this layout id and casts it to this type.
    return (ActivityMoneyWithdrawBinding)bind(component, view, R.layout.activity_money_withdraw);
  }
}
