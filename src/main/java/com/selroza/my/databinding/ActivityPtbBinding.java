/*
 * Declares the typed view fields of the activity_ptb data-binding layout and the static entry
 * points that produce them. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_ptb, then casts
 * the returned concrete subclass back to this type. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already located. No binding variables are declared, so the binding gives access to
 * views and nothing more.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.my.R;

public abstract class ActivityPtbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPtb;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final Button ptbBtnCharge;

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
  public final RelativeLayout ptbRl1;

  @NonNull
  public final RelativeLayout ptbRl2;

  @NonNull
  public final TextView ptbTvPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPayway;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvPtbContent;

  @NonNull
  public final TextView tvPtbTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the views arrive already resolved and are
   * stored unchanged in the public final fields.
   */
  protected ActivityPtbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout activityPtb, @NonNull ImageView ivCount, @NonNull Button ptbBtnCharge,
      @NonNull EditText ptbEt, @NonNull LinearLayout ptbLl1, @NonNull LinearLayout ptbLl2,
      @NonNull LinearLayout ptbLl4, @NonNull View ptbNavigation, @NonNull RelativeLayout ptbRl1,
      @NonNull RelativeLayout ptbRl2, @NonNull TextView ptbTvPay, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPayway, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCountContent, @NonNull TextView tvCountTitle,
      @NonNull TextView tvPtbContent, @NonNull TextView tvPtbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPtb = activityPtb;
    this.ivCount = ivCount;
    this.ptbBtnCharge = ptbBtnCharge;
    this.ptbEt = ptbEt;
    this.ptbLl1 = ptbLl1;
    this.ptbLl2 = ptbLl2;
    this.ptbLl4 = ptbLl4;
    this.ptbNavigation = ptbNavigation;
    this.ptbRl1 = ptbRl1;
    this.ptbRl2 = ptbRl2;
    this.ptbTvPay = ptbTvPay;
    this.rv = rv;
    this.rvPayway = rvPayway;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCountContent = tvCountContent;
    this.tvCountTitle = tvCountTitle;
    this.tvPtbContent = tvPtbContent;
    this.tvPtbTitle = tvPtbTitle;
  }

  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding class inflateInternal creates; the returned
    // ViewDataBinding is cast to this type.
    return (ActivityPtbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ptb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, with the caller's component.
    return (ActivityPtbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ptb, null, false, component);
  }

  @NonNull
  public static ActivityPtbBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, so the view is mapped as
    // activity_ptb, and casts the result to this type.
    return (ActivityPtbBinding)bind(component, view, R.layout.activity_ptb);
  }
}
