/*
 * Holds the 18 view references of R.layout.activity_rebate_detail: three buttons, a back image and
 * fourteen text views. It also provides static factories to inflate that layout or bind an
 * existing tree. The constructor only stores what a concrete subclass passes in, so which view
 * lands in which field depends entirely on the argument order the subclass uses.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.activity_rebate_detail: the fields of one rebate application.
 */
public abstract class ActivityRebateDetailBinding extends ViewDataBinding {
  /**
   * The three buttons are plain view references; this binding attaches no click handling to them.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCopyUser;

  /**
   * Typed ImageView, so the iv_back view in the layout must be an ImageView for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvDealResult;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSmallAccount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDetail;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 18 positional view arguments. Swapping two of the same type still compiles but puts the
   * wrong view in a field, so callers must keep this exact order.
   */
  protected ActivityRebateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnCopy, Button btnCopyUser, ImageView ivBack, TextView tvApplyTime, TextView tvDealResult, TextView tvGameName, TextView tvMoney, TextView tvNote, TextView tvRoleId, TextView tvRoleName, TextView tvServer, TextView tvSmallAccount, TextView tvState, TextView tvStateDetail, TextView tvSubName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnCopyUser = btnCopyUser;
    this.ivBack = ivBack;
    this.tvApplyTime = tvApplyTime;
    this.tvDealResult = tvDealResult;
    this.tvGameName = tvGameName;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvRoleId = tvRoleId;
    this.tvRoleName = tvRoleName;
    this.tvServer = tvServer;
    this.tvSmallAccount = tvSmallAccount;
    this.tvState = tvState;
    this.tvStateDetail = tvStateDetail;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets attachToRoot decide whether the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityRebateDetailBinding>inflateInternal(inflater, R.layout.activity_rebate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout file are dropped.
    return ViewDataBinding.<ActivityRebateDetailBinding>inflateInternal(inflater, R.layout.activity_rebate_detail, null, false, component);
  }

  public static ActivityRebateDetailBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_rebate_detail tree for the cast to hold.
    return (ActivityRebateDetailBinding)bind(component, view, R.layout.activity_rebate_detail);
  }
}
