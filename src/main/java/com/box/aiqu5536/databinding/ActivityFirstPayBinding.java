/*
 * Holds typed references to the views of the activity_first_pay layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to an overload that calls ViewDataBinding.inflateInternal with
 * R.layout.activity_first_pay. bind goes through ViewDataBinding.bind with the same layout id. The
 * fields are final and set once by the protected constructor, which a concrete subclass calls with
 * the views it has found.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

// 生成的绑定类，不要手动修改
public abstract class ActivityFirstPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPtb;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final GridView payGv;

  @NonNull
  public final LinearLayout ptbLl2;

  @NonNull
  public final RelativeLayout ptbRl1;

  @NonNull
  public final TextView ptbTvPay;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ptbView4;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RecyclerView rvPayway;

  /**
   * Not a view but the binding of an included layout; the views inside that inclusion are reached
   * through its own fields.
   */
  @NonNull
  public final WancmsNavigationBinding title;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv300;

  @NonNull
  public final TextView tv400;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvState;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * callbacks; each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityFirstPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout activityPtb, Button btnCharge, EditText etCash, GridView payGv,
                                    LinearLayout ptbLl2, RelativeLayout ptbRl1, TextView ptbTvPay, View ptbView4,
                                    RelativeLayout rlMoney, RecyclerView rvPayway, WancmsNavigationBinding title,
                                    TextView tv100, TextView tv200, TextView tv300, TextView tv400,
                                    TextView tvCountTitle, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPtb = activityPtb;
    this.btnCharge = btnCharge;
    this.etCash = etCash;
    this.payGv = payGv;
    this.ptbLl2 = ptbLl2;
    this.ptbRl1 = ptbRl1;
    this.ptbTvPay = ptbTvPay;
    this.ptbView4 = ptbView4;
    this.rlMoney = rlMoney;
    this.rvPayway = rvPayway;
    this.title = title;
    this.tv100 = tv100;
    this.tv200 = tv200;
    this.tv300 = tv300;
    this.tv400 = tv400;
    this.tvCountTitle = tvCountTitle;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated layout is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFirstPayBinding>inflateInternal(inflater, R.layout.activity_first_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityFirstPayBinding>inflateInternal(inflater, R.layout.activity_first_pay, null, false, component);
  }

  public static ActivityFirstPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_first_pay instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_first_pay; bind finds the binding using
    // that layout id.
    return (ActivityFirstPayBinding)bind(component, view, R.layout.activity_first_pay);
  }
}
