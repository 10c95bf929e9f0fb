/*
 * Holds typed references to the views of the activity_rebate_info layout, so screen code can reach
 * them without looking each one up by id. A caller gets an instance from one of the static inflate
 * methods, which build the view tree from that layout, or from bind, which attaches to a tree
 * already built from it. Every path goes through ViewDataBinding, which constructs the concrete
 * subclass and fills each final field once in the constructor. Only views are kept here, no data
 * values.
 */
package com.selroza.welfare.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

/**
 * Abstract with a protected constructor, so only a subclass supplies the views and the rebinding
 * logic.
 */
public abstract class ActivityRebateInfoBinding extends ViewDataBinding {
  /**
   * Each field below is final and annotated non-null: it is set once in the constructor and points
   * at the same view for the binding's whole life.
   */
  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final Button buttonRebateCommit;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView ptbTitle;

  @NonNull
  public final ImageView rebateApplyHead;

  @NonNull
  public final ConstraintLayout rebateApplyRoot;

  @NonNull
  public final EditText rebateInfoBeizhu;

  @NonNull
  public final Button rebateInfoRecharge;

  @NonNull
  public final EditText rebateInfoRoleId;

  @NonNull
  public final EditText rebateInfoRoleName;

  @NonNull
  public final EditText rebateInfoZone;

  @NonNull
  public final LinearLayout rebateLlBeizhu;

  @NonNull
  public final LinearLayout rebateLlUserid;

  @NonNull
  public final RelativeLayout rv2;

  @NonNull
  public final Button serviceBtnQq;

  @NonNull
  public final ImageView serviceIvKefuqq;

  @NonNull
  public final TextView serviceTvQq;

  @NonNull
  public final TextView textRebateApplyAccount;

  @NonNull
  public final TextView textRebateApplyPtb;

  @NonNull
  public final TextView tvCanApply;

  @NonNull
  public final TextView tvCustomerQq;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSmallAccount;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  /**
   * The first three arguments go to ViewDataBinding: the component that supplies binding adapters,
   * the root view, and the count of observed fields. The remaining arguments arrive in the same
   * order as the fields are declared, one view each.
   */
  protected ActivityRebateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTitle, Button buttonRebateCommit, LinearLayout ll5, TextView ptbTitle,
      ImageView rebateApplyHead, ConstraintLayout rebateApplyRoot, EditText rebateInfoBeizhu,
      Button rebateInfoRecharge, EditText rebateInfoRoleId, EditText rebateInfoRoleName,
      EditText rebateInfoZone, LinearLayout rebateLlBeizhu, LinearLayout rebateLlUserid,
      RelativeLayout rv2, Button serviceBtnQq, ImageView serviceIvKefuqq, TextView serviceTvQq,
      TextView textRebateApplyAccount, TextView textRebateApplyPtb, TextView tvCanApply,
      TextView tvCustomerQq, TextView tvGameName, TextView tvMoney, TextView tvSmallAccount,
      TextView tvSubName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.buttonRebateCommit = buttonRebateCommit;
    this.ll5 = ll5;
    this.ptbTitle = ptbTitle;
    this.rebateApplyHead = rebateApplyHead;
    this.rebateApplyRoot = rebateApplyRoot;
    this.rebateInfoBeizhu = rebateInfoBeizhu;
    this.rebateInfoRecharge = rebateInfoRecharge;
    this.rebateInfoRoleId = rebateInfoRoleId;
    this.rebateInfoRoleName = rebateInfoRoleName;
    this.rebateInfoZone = rebateInfoZone;
    this.rebateLlBeizhu = rebateLlBeizhu;
    this.rebateLlUserid = rebateLlUserid;
    this.rv2 = rv2;
    this.serviceBtnQq = serviceBtnQq;
    this.serviceIvKefuqq = serviceIvKefuqq;
    this.serviceTvQq = serviceTvQq;
    this.textRebateApplyAccount = textRebateApplyAccount;
    this.textRebateApplyPtb = textRebateApplyPtb;
    this.tvCanApply = tvCanApply;
    this.tvCustomerQq = tvCustomerQq;
    this.tvGameName = tvGameName;
    this.tvMoney = tvMoney;
    this.tvSmallAccount = tvSmallAccount;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new tree is
   * added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_rebate_info and returns the binding created for
    // it, so the returned object's root is the freshly built tree.
    return ViewDataBinding.<ActivityRebateInfoBinding>inflateInternal(inflater, R.layout.activity_rebate_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; this suits
   * setting binding.getRoot() as an activity's content view.
   */
  @NonNull
  public static ActivityRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what separates this overload from the one that takes a
    // parent.
    return ViewDataBinding.<ActivityRebateInfoBinding>inflateInternal(inflater, R.layout.activity_rebate_info, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_rebate_info, such as one set as the
   * activity's content view; the view must be the root of that layout.
   */
  public static ActivityRebateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding lookup is keyed by the layout id, and the cast narrows the result
    // to this type.
    return (ActivityRebateInfoBinding)bind(component, view, R.layout.activity_rebate_info);
  }
}
