/*
 * Exposes the activity_register views, including the username, password and code EditTexts and a
 * CheckBox, as public final fields. Static inflate and bind factories create or attach an instance
 * for R.layout.activity_register. The protected constructor receives the views from a concrete
 * subclass in a fixed parameter order. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads, which do the
 * inflating or binding.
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
 * Data-binding class for activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null. Code that reads these fields may rely on them from
   * the moment inflate or bind returns.
   */
  @NonNull
  public final android.widget.Button btnLogin;

  /**
   * Typed as CheckBox, so the subclass must find a CheckBox at the matching slot or its cast
   * fails.
   */
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.EditText etYzm;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivPwdishow;

  @NonNull
  public final android.widget.ImageView registerBack;

  @NonNull
  public final android.widget.TextView registerSend;

  @NonNull
  public final android.widget.TextView registerTvBacklogin;

  @NonNull
  public final android.widget.EditText rgEtUsername;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvChange;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserAggrement;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The fourteen view arguments are
   * matched by position, so the order declared here is part of the contract with the subclass.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnLogin,
      @NonNull android.widget.CheckBox checkbox,
      @NonNull android.widget.EditText etPwd,
      @NonNull android.widget.EditText etYzm,
      @NonNull android.widget.ImageView ivAgree,
      @NonNull android.widget.ImageView ivPwdishow,
      @NonNull android.widget.ImageView registerBack,
      @NonNull android.widget.TextView registerSend,
      @NonNull android.widget.TextView registerTvBacklogin,
      @NonNull android.widget.EditText rgEtUsername,
      @NonNull android.widget.TextView tvAgreement,
      @NonNull android.widget.TextView tvChange,
      @NonNull android.widget.TextView tvTitle,
      @NonNull android.widget.TextView tvUserAggrement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.ivAgree = ivAgree;
    this.ivPwdishow = ivPwdishow;
    this.registerBack = registerBack;
    this.registerSend = registerSend;
    this.registerTvBacklogin = registerTvBacklogin;
    this.rgEtUsername = rgEtUsername;
    this.tvAgreement = tvAgreement;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
    this.tvUserAggrement = tvUserAggrement;
  }

  /**
   * Inflates activity_register using root for layout params. With attachToRoot true, the view is
   * added to root as well.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_register maps to a subclass of this type.
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved and the caller must
   * attach the result.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_register instead of building a new tree. The
   * view must be that layout's root.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and narrows the result to
    // this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
