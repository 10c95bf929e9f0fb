/*
 * Holds typed references to the views of the fragment_game_introduce layout that the binding
 * exposes, plus two bound variables: a GameIntroduceFragment.ClickProxy and a GameDetailModel. A
 * caller gets an instance from one of the static inflate methods, which inflate that layout, or
 * from bind, which wraps a view that is already inflated. Because this class is abstract, both
 * paths return a concrete subclass. The constructor receives views that have already been located
 * and only stores them, so the fields are fixed for the binding's life. Variables come in through
 * setClick and setModel, whose bodies the subclass supplies, and the getters read them back from
 * the protected fields.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;
import com.selroza.home.ui.game_detail.GameIntroduceFragment;
import com.selroza.home.viewmodel.GameDetailModel;

public abstract class FragmentGameIntroduceBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor. Go by each field's declared
   * type rather than its name prefix, because several fields below do not match theirs.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clHyzl;

  @NonNull
  public final ConstraintLayout clS648;

  @NonNull
  public final ConstraintLayout clYjsw;

  @NonNull
  public final ImageView ivAddSpeed;

  /**
   * This is declared as a TextView despite its iv prefix, so it takes text calls such as setText,
   * not image calls.
   */
  @NonNull
  public final TextView ivDeductionCount;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivFlb;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGameHd1;

  @NonNull
  public final ImageView ivGameHd2;

  @NonNull
  public final ImageView ivGameHd3;

  /**
   * This is also a TextView despite the iv prefix, as is ivMessage below.
   */
  @NonNull
  public final TextView ivGiftCount;

  @NonNull
  public final ImageView ivHyzlGo;

  @NonNull
  public final TextView ivMessage;

  @NonNull
  public final ImageView ivMouthCard;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ImageView ivYjswGo;

  /**
   * This is a TextView, as are llHyzlHint and llYjswHint further down, even though the ll prefix
   * is shared with the LinearLayout fields.
   */
  @NonNull
  public final TextView ll648welfare;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llHyzlHint;

  /**
   * This one is a RelativeLayout, while llYuyue further down is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout llRebate;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final TextView llYjswHint;

  @NonNull
  public final ConstraintLayout llYuyue;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlDeduction;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMore2;

  @NonNull
  public final RelativeLayout rlMore3;

  @NonNull
  public final RelativeLayout rlMore4;

  @NonNull
  public final RelativeLayout rlRebateTitle;

  /**
   * This class gives rvGames, rvPic and rvVip no adapter or layout manager, so whoever holds the
   * binding must attach them.
   */
  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDeductionMoney;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvHyzl;

  @NonNull
  public final TextView tvLq648;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebate1;

  @NonNull
  public final TextView tvRebate2;

  @NonNull
  public final TextView tvRebate3;

  /**
   * This is an ImageView even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvRebateTitle;

  @NonNull
  public final TextView tvRebateType;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvS648;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final TextView tvXshd;

  @NonNull
  public final TextView tvXshdHy;

  @NonNull
  public final TextView tvXshdYjsw;

  @NonNull
  public final TextView tvYjsw;

  @NonNull
  public final TextView tvYyNumber;

  @NonNull
  public final TextView tvYyTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewDiscount;

  /**
   * Backing field for the click proxy. It stays null until setClick runs, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected GameIntroduceFragment.ClickProxy mClick;

  /**
   * Backing field for the GameDetailModel. It is null until setModel runs and is read back through
   * getModel.
   */
  @Bindable
  protected GameDetailModel mModel;

  /**
   * Receives the views already located in the inflated layout and stores each one. The parameter
   * order is the contract with the subclass that calls this constructor, so adding or moving a
   * view means changing both in step. _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields it should track.
   */
  protected FragmentGameIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ConstraintLayout clHyzl, ConstraintLayout clS648,
      ConstraintLayout clYjsw, ImageView ivAddSpeed, TextView ivDeductionCount,
      ImageView ivExchange, ImageView ivFlb, ImageView ivGame, ImageView ivGameHd1,
      ImageView ivGameHd2, ImageView ivGameHd3, TextView ivGiftCount, ImageView ivHyzlGo,
      TextView ivMessage, ImageView ivMouthCard, ImageView ivRefresh, ImageView ivServer,
      ImageView ivTest, ImageView ivYjswGo, TextView ll648welfare, LinearLayout llBtn,
      LinearLayout llContent, TextView llHyzlHint, RelativeLayout llRebate, LinearLayout llWelfare,
      TextView llYjswHint, ConstraintLayout llYuyue, NestedScrollView nsv, RelativeLayout rlDeduction,
      RelativeLayout rlGift, RelativeLayout rlMessage, RelativeLayout rlMore2,
      RelativeLayout rlMore3, RelativeLayout rlMore4, RelativeLayout rlRebateTitle,
      RecyclerView rvGames, RecyclerView rvPic, RecyclerView rvVip, TextView tv, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvDeductionMoney, TextView tvDiscount,
      TextView tvDiscountTitle, TextView tvHyzl, TextView tvLq648, TextView tvName,
      TextView tvRebate, TextView tvRebate1, TextView tvRebate2, TextView tvRebate3,
      ImageView tvRebateTitle, TextView tvRebateType, TextView tvRefresh, TextView tvReport,
      TextView tvS648, TextView tvScore, TextView tvServer, TextView tvSubName, TextView tvType,
      TextView tvWelfare, TextView tvXshd, TextView tvXshdHy, TextView tvXshdYjsw, TextView tvYjsw,
      TextView tvYyNumber, TextView tvYyTitle, View view1, View view2, View view3, View view4,
      View view5, View viewDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clHyzl = clHyzl;
    this.clS648 = clS648;
    this.clYjsw = clYjsw;
    this.ivAddSpeed = ivAddSpeed;
    this.ivDeductionCount = ivDeductionCount;
    this.ivExchange = ivExchange;
    this.ivFlb = ivFlb;
    this.ivGame = ivGame;
    this.ivGameHd1 = ivGameHd1;
    this.ivGameHd2 = ivGameHd2;
    this.ivGameHd3 = ivGameHd3;
    this.ivGiftCount = ivGiftCount;
    this.ivHyzlGo = ivHyzlGo;
    this.ivMessage = ivMessage;
    this.ivMouthCard = ivMouthCard;
    this.ivRefresh = ivRefresh;
    this.ivServer = ivServer;
    this.ivTest = ivTest;
    this.ivYjswGo = ivYjswGo;
    this.ll648welfare = ll648welfare;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llHyzlHint = llHyzlHint;
    this.llRebate = llRebate;
    this.llWelfare = llWelfare;
    this.llYjswHint = llYjswHint;
    this.llYuyue = llYuyue;
    this.nsv = nsv;
    this.rlDeduction = rlDeduction;
    this.rlGift = rlGift;
    this.rlMessage = rlMessage;
    this.rlMore2 = rlMore2;
    this.rlMore3 = rlMore3;
    this.rlMore4 = rlMore4;
    this.rlRebateTitle = rlRebateTitle;
    this.rvGames = rvGames;
    this.rvPic = rvPic;
    this.rvVip = rvVip;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDeductionMoney = tvDeductionMoney;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvHyzl = tvHyzl;
    this.tvLq648 = tvLq648;
    this.tvName = tvName;
    this.tvRebate = tvRebate;
    this.tvRebate1 = tvRebate1;
    this.tvRebate2 = tvRebate2;
    this.tvRebate3 = tvRebate3;
    this.tvRebateTitle = tvRebateTitle;
    this.tvRebateType = tvRebateType;
    this.tvRefresh = tvRefresh;
    this.tvReport = tvReport;
    this.tvS648 = tvS648;
    this.tvScore = tvScore;
    this.tvServer = tvServer;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
    this.tvWelfare = tvWelfare;
    this.tvXshd = tvXshd;
    this.tvXshdHy = tvXshdHy;
    this.tvXshdYjsw = tvXshdYjsw;
    this.tvYjsw = tvYjsw;
    this.tvYyNumber = tvYyNumber;
    this.tvYyTitle = tvYyTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewDiscount = viewDiscount;
  }

  /**
   * This is abstract because recording the value and scheduling a rebind are left to the concrete
   * subclass. The annotation allows null.
   */
  public abstract void setClick(@Nullable GameIntroduceFragment.ClickProxy click);

  @Nullable
  public GameIntroduceFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, applied to the GameDetailModel variable.
   */
  public abstract void setModel(@Nullable GameDetailModel model);

  @Nullable
  public GameDetailModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component. It names the
   * fragment_game_introduce layout and leaves inflation and view lookup to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameIntroduceBinding>inflateInternal(inflater, R.layout.fragment_game_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add binding.getRoot()
   * to a container.
   */
  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false before delegating to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameIntroduceBinding>inflateInternal(inflater, R.layout.fragment_game_introduce, null, false, component);
  }

  /**
   * Wraps a view that already exists, which should be the root of a fragment_game_introduce
   * hierarchy; nothing new is inflated.
   */
  public static FragmentGameIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that bind returns a binding for this layout id.
   */
  @Deprecated
  public static FragmentGameIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameIntroduceBinding)bind(component, view, R.layout.fragment_game_introduce);
  }
}
