/*
 * Abstract data binding for the fragment_tab_user layout: it keeps typed references to the
 * layout's views and declares four bindable variables whose setters a subclass implements. Callers
 * obtain an instance through a static inflate or bind method, which hands the layout id to
 * ViewDataBinding and gets the concrete subclass back. They then set the variables, and the
 * subclass turns those values into view updates. The views are fixed at construction, while the
 * variables stay null until set.
 */
package com.selroza.my.databinding;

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

import com.selroza.my.R;
import com.box.persistence.bean.UserInfo;

/**
 * Every view field is final and annotated non-null, so a subclass must supply a view for each
 * constructor parameter; tvGrade is typed as an ImageView although the other tv fields are
 * TextViews.
 */
public abstract class FragmentTabUserBinding
     extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardSingle;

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
  public final LinearLayout llCardSingleall;

  @NonNull
  public final LinearLayout llCardTwoall;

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
   * Holds whatever setUnreadNum stored, returned unchanged by getUnreadNum; null until a setter
   * call.
   */
  @Bindable
  protected Integer mUnreadNum;

  /**
   * User record the subclass reads when it refreshes the balance texts; null until setUserInfo is
   * called.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Listener the subclass forwards clicks to; null means the clickable views get no listener on
   * the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Boxed flag stored through setHidTrade, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mHidTrade;

  /**
   * Passes the binding component, root view and observed local field count to ViewDataBinding,
   * then stores each view argument in the field of the same name; the caller decides which
   * inflated view fills which parameter.
   */
  protected FragmentTabUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivCardSingle, ImageView ivMessage, ImageView ivSavingCard,
      ImageView ivSetting, ImageView ivSign, ImageView ivTop, ImageView ivUser,
      LinearLayout llBalance, LinearLayout llCardSingleall, LinearLayout llCardTwoall,
      LinearLayout llPtb, LinearLayout rlFlb, SwipeRefreshLayout swipeRefreshLayout, TextView tvAbout,
      TextView tvBalance, TextView tvBill, TextView tvComplaint, TextView tvCoupon, TextView tvGame,
      TextView tvGold, ImageView tvGrade, TextView tvIdentify, TextView tvMessage, TextView tvName,
      TextView tvPhone, TextView tvPtb, TextView tvRebate, TextView tvRule, TextView tvService,
      TextView tvSign, TextView tvUsername, TextView tvVoucherTransfer, TextView tvWechat,
      TextView tvYunPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivCardSingle = ivCardSingle;
    this.ivMessage = ivMessage;
    this.ivSavingCard = ivSavingCard;
    this.ivSetting = ivSetting;
    this.ivSign = ivSign;
    this.ivTop = ivTop;
    this.ivUser = ivUser;
    this.llBalance = llBalance;
    this.llCardSingleall = llCardSingleall;
    this.llCardTwoall = llCardTwoall;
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

  public Integer getUnreadNum() {
    return mUnreadNum;
  }

  /**
   * The subclass decides whether a new value marks anything dirty and schedules a rebind.
   */
  public abstract void setUnreadNum(Integer unreadNum);

  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public Boolean getHidTrade() {
    return mHidTrade;
  }

  public abstract void setHidTrade(Boolean hidTrade);

  /**
   * Takes the default binding component from DataBindingUtil and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_tab_user and returns the concrete binding for it; root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  @Deprecated
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabUserBinding>inflateInternal(inflater, R.layout.fragment_tab_user, null, false, component);
  }

  public static FragmentTabUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding to create the binding for fragment_tab_user around the given view and
   * casts the result to this type.
   */
  @Deprecated
  public static FragmentTabUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabUserBinding)bind(component, view, R.layout.fragment_tab_user);
  }
}
