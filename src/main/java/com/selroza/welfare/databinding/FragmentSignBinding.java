/*
 * Holds the sixteen view references of the sign screen's layout and the static methods that
 * produce its binding. The protected constructor sets the fields once, and the concrete subclass
 * calls it with views cast from its binding array. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms. Those forms
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_sign.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

public abstract class FragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgRv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final Guideline guideRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldHint;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, not layout order. The subclass must pass
   * its slots in exactly this order: several parameters share a type, so a swap still compiles but
   * binds the wrong views.
   */
  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView bgRv, ConstraintLayout cl, Guideline guideRv, ImageView ivBack,
      ImageView ivRefresh, ImageView ivSign, View line, LinearLayout ll, TextView tvContent,
      TextView tvExchange, TextView tvGold, TextView tvGoldHint, TextView tvText, TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgRv = bgRv;
    this.cl = cl;
    this.guideRv = guideRv;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivSign = ivSign;
    this.line = line;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
    this.tvGoldHint = tvGoldHint;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds getRoot() to its own view tree.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sign layout.
   */
  public static FragmentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns to this type.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
