/*
 * Typed handles for the views of layout activity_money_saving_card, which has an app bar with a
 * collapsing toolbar, a tab row and a pager, along with seven bindable variables. Static factories
 * inflate or bind that layout through the androidx data binding library and return this type. A
 * caller gets an instance from a factory, then supplies values through the abstract setters. Each
 * getter returns the protected field as last written by a subclass setter.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.view.NotSlideViewpager;
import com.selroza.welfare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract: the setters and the work of copying values into views are left to a subclass.
 */
public abstract class ActivityMoneySavingCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final NotSlideViewpager vp;

  /**
   * A single listener for whatever views the layout routes clicks to, so it has to identify the
   * source by the View passed in.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Plain strings: the caller formats them before passing them in.
   */
  @Bindable
  protected String mUserName;

  @Bindable
  protected String mTotalMoney;

  @Bindable
  protected String mSavingCardExpiryTime;

  /**
   * Boxed Integer, so null (never set) is distinct from 0, and any code that unboxes it has to
   * handle null.
   */
  @Bindable
  protected Integer mTabIndex;

  /**
   * Boxed and nullable like mTabIndex, so null and 0.0 are different states.
   */
  @Bindable
  protected Double mPrice;

  /**
   * A null Boolean is distinct from false, so any unboxing must allow for null.
   */
  @Bindable
  protected Boolean mIsShowGj;

  protected ActivityMoneySavingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout clBg,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout flBottom, ImageView ivHead,
      ImageView ivVip, LinearLayout llTab, RelativeLayout rlOpen, Toolbar toolbar,
      TextView toolbarTitle, TextView tv1, TextView tv2, TextView tv3, TextView tvExpireTime,
      TextView tvUsername, NotSlideViewpager vp) {
    // The superclass must be set up before any view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clBg = clBg;
    this.collapsingToolbar = collapsingToolbar;
    this.flBottom = flBottom;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llTab = llTab;
    this.rlOpen = rlOpen;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvExpireTime = tvExpireTime;
    this.tvUsername = tvUsername;
    this.vp = vp;
  }

  /**
   * Abstract setter: the effect on the views depends on the subclass, and getClick returns what it
   * stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setTotalMoney(@Nullable String totalMoney);

  @Nullable
  public String getTotalMoney() {
    return mTotalMoney;
  }

  public abstract void setSavingCardExpiryTime(@Nullable String savingCardExpiryTime);

  @Nullable
  public String getSavingCardExpiryTime() {
    return mSavingCardExpiryTime;
  }

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setPrice(@Nullable Double price);

  @Nullable
  public Double getPrice() {
    return mPrice;
  }

  public abstract void setIsShowGj(@Nullable Boolean isShowGj);

  @Nullable
  public Boolean getIsShowGj() {
    return mIsShowGj;
  }

  /**
   * Uses the default component registered on DataBindingUtil. Passing a parent with attachToRoot
   * false sizes the view from that parent without adding it.
   */
  @NonNull
  public static ActivityMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match activity_money_saving_card, or the returned binding would not
    // fit this type.
    return ViewDataBinding.<ActivityMoneySavingCardBinding>inflateInternal(inflater, R.layout.activity_money_saving_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that depend on a parent are not applied.
   */
  @NonNull
  public static ActivityMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached (null parent, attachToRoot false), so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityMoneySavingCardBinding>inflateInternal(inflater, R.layout.activity_money_saving_card, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_money_saving_card.
   */
  public static ActivityMoneySavingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneySavingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the layout id passed here fixes the binding
    // type that comes back.
    return (ActivityMoneySavingCardBinding)bind(component, view, R.layout.activity_money_saving_card);
  }
}
