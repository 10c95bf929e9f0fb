/*
 * Typed handle on the fragment_tab_user layout. It exposes the layout's views as final fields and
 * holds three layout variables: a click listener, a UserInfo and an unread count. Subclasses
 * supply the views through the constructor and implement the three setters, while the getters only
 * read back the protected fields. All inflate and bind overloads resolve through ViewDataBinding
 * with the fragment_tab_user layout id. They substitute DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.UserInfo;

public abstract class FragmentTabUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSavingCard;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llPtb;

  @NonNull
  public final LinearLayout rlFlb;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGold;

  /**
   * Despite its prefix this field is typed ImageView, so TextView setters do not apply to it.
   */
  @NonNull
  public final ImageView tvGrade;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPtb;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVoucherTransfer;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvYunPhone;

  /**
   * A layout variable. FragmentTabUserBindingImpl wraps it and attaches the wrapper to twenty
   * clickable views in a single bind pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * FragmentTabUserBindingImpl observes this object. Property changes on it, and not only a new
   * instance, therefore trigger a rebind of tvBalance, tvGold and tvPtb.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * FragmentTabUserBindingImpl stores this value without marking anything dirty, so it is only
   * read back through getUnreadNum.
   */
  @Bindable
  protected Integer mUnreadNum;

  /**
   * The subclass pulls these views out of its bindings array and passes them in this parameter
   * order. The base call records how many observable fields the binding tracks.
   */
  protected FragmentTabUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivMessage, ImageView ivSavingCard, ImageView ivSetting,
      ImageView ivSign, ImageView ivTop, ImageView ivUser, LinearLayout llBalance,
      LinearLayout llPtb, LinearLayout rlFlb, SwipeRefreshLayout swipeRefreshLayout, TextView tvAbout,
      TextView tvBalance, TextView tvBill, TextView tvComplaint, TextView tvCoupon, TextView tvGame,
      TextView tvGold, ImageView tvGrade, TextView tvIdentify, TextView tvMessage, TextView tvName,
      TextView tvPhone, TextView tvPtb, TextView tvRebate, TextView tvRule, TextView tvService,
      TextView tvSign, TextView tvUsername, TextView tvVoucherTransfer, TextView tvWechat,
      TextView tvYunPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivMessage = ivMessage;
    this.ivSavingCard = ivSavingCard;
    this.ivSetting = ivSetting;
    this.ivSign = ivSign;
    this.ivTop = ivTop;
    this.ivUser = ivUser;
    this.llBalance = llBalance;
    this.llPtb = llPtb;
    this.rlFlb = rlFlb;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAbout = tvAbout;
    this.tvBalance = tvBalance;
    this.tvBill = tvBill;
    this.tvComplaint = tvComplaint;
    this.tvCoupon = tvCoupon;
    this.tvGame = tvGame;
    this.tvGold = tvGold;
    this.tvGrade = tvGrade;
    this.tvIdentify = tvIdentify;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPtb = tvPtb;
    this.tvRebate = tvRebate;
    this.tvRule = tvRule;
    this.tvService = tvService;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
    this.tvVoucherTransfer = tvVoucherTransfer;
    this.tvWechat = tvWechat;
    this.tvYunPhone = tvYunPhone;
  }

  /**
   * FragmentTabUserBindingImpl's version also sets a dirty flag and requests a rebind; assigning
   * mClickListener directly would skip both.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUnreadNum(@Nullable Integer unreadNum);

  @Nullable
  public Integer getUnreadNum() {
    return mUnreadNum;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads route through here. A non-default component can supply the binding
   * adapters used for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches, because root is null and attachToRoot is false, so the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, null, false, component);
  }

  /**
   * For a view inflated from fragment_tab_user; it wraps the existing tree rather than creating
   * new views.
   */
  public static FragmentTabUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabUserBinding)bind(component, view, R.layout.fragment_tab_user);
  }
}
