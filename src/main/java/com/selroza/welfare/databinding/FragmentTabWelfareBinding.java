/*
 * Declares the typed view fields and bindable state for the fragment_tab_welfare layout: a click
 * proxy, a WelfareCenterModel and a vip string. Instances come from the inflate and bind
 * factories, which work as in the other layout bindings of this package. A concrete subclass
 * passes the 24 views to the protected constructor and implements the three abstract setters. Each
 * getter returns the protected field that the setters are expected to store, so a caller reads
 * back whatever value was last set.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.selroza.welfare.ui.TabWelfareFragment;
import com.selroza.welfare.viewmodel.WelfareCenterModel;
import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class FragmentTabWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMouthCard;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView iv648Indicator;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final ImageView ivMouthCard;

  @NonNull
  public final ImageView ivSuperLeakHallIndicator;

  @NonNull
  public final ImageView ivTryIndicator;

  @NonNull
  public final LinearLayout llVipTop;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv648;

  @NonNull
  public final RecyclerView rvExchangeGame;

  @NonNull
  public final RecyclerView rvGameTry;

  @NonNull
  public final RecyclerView rvSuperLeak;

  @NonNull
  public final TextView tv648;

  @NonNull
  public final TextView tvExchangeGame;

  @NonNull
  public final TextView tvExchangeHall;

  @NonNull
  public final TextView tvGameTry;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvMouthCard;

  @NonNull
  public final TextView tvMouthCardTipLeft;

  @NonNull
  public final TextView tvSuperLeak;

  @NonNull
  public final TextView tvSuperLeakHall;

  @NonNull
  public final TextView tvTryHall;

  /**
   * Holds the click handler object. It is null until setClick stores one.
   */
  @Bindable
  protected TabWelfareFragment.ClickProxy mClick;

  /**
   * Holds the model the layout reads from. It is null before setModel.
   */
  @Bindable
  protected WelfareCenterModel mModel;

  /**
   * Holds the vip text. It is null until setVip is called.
   */
  @Bindable
  protected String mVip;

  /**
   * Views are assigned in parameter order. Many arguments share a type (14 TextView or
   * RecyclerView parameters in all), so an argument passed in the wrong position compiles but
   * binds the wrong widget.
   */
  protected FragmentTabWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMouthCard, ConvenientBanner convenientBanner, ImageView iv648Indicator,
      ImageView ivLaba, ImageView ivMouthCard, ImageView ivSuperLeakHallIndicator,
      ImageView ivTryIndicator, LinearLayout llVipTop, NestedScrollView nsv, RecyclerView rv,
      RecyclerView rv648, RecyclerView rvExchangeGame, RecyclerView rvGameTry,
      RecyclerView rvSuperLeak, TextView tv648, TextView tvExchangeGame, TextView tvExchangeHall,
      TextView tvGameTry, TextView tvGiftTitle, TextView tvMouthCard, TextView tvMouthCardTipLeft,
      TextView tvSuperLeak, TextView tvSuperLeakHall, TextView tvTryHall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMouthCard = btnMouthCard;
    this.convenientBanner = convenientBanner;
    this.iv648Indicator = iv648Indicator;
    this.ivLaba = ivLaba;
    this.ivMouthCard = ivMouthCard;
    this.ivSuperLeakHallIndicator = ivSuperLeakHallIndicator;
    this.ivTryIndicator = ivTryIndicator;
    this.llVipTop = llVipTop;
    this.nsv = nsv;
    this.rv = rv;
    this.rv648 = rv648;
    this.rvExchangeGame = rvExchangeGame;
    this.rvGameTry = rvGameTry;
    this.rvSuperLeak = rvSuperLeak;
    this.tv648 = tv648;
    this.tvExchangeGame = tvExchangeGame;
    this.tvExchangeHall = tvExchangeHall;
    this.tvGameTry = tvGameTry;
    this.tvGiftTitle = tvGiftTitle;
    this.tvMouthCard = tvMouthCard;
    this.tvMouthCardTipLeft = tvMouthCardTipLeft;
    this.tvSuperLeak = tvSuperLeak;
    this.tvSuperLeakHall = tvSuperLeakHall;
    this.tvTryHall = tvTryHall;
  }

  /**
   * Abstract, so the subclass decides how storing a new value marks views for rebinding. Null is
   * accepted.
   */
  public abstract void setClick(@Nullable TabWelfareFragment.ClickProxy click);

  @Nullable
  public TabWelfareFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick. A null model is allowed.
   */
  public abstract void setModel(@Nullable WelfareCenterModel model);

  @Nullable
  public WelfareCenterModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setClick. A null string is allowed.
   */
  public abstract void setVip(@Nullable String vip);

  @Nullable
  public String getVip() {
    return mVip;
  }

  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_welfare. The type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentTabWelfareBinding>inflateInternal(inflater, R.layout.fragment_tab_welfare, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWelfareBinding>inflateInternal(inflater, R.layout.fragment_tab_welfare, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating one. The cast in the overload
   * below assumes that layout.
   */
  public static FragmentTabWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabWelfareBinding)bind(component, view, R.layout.fragment_tab_welfare);
  }
}
