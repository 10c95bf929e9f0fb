/*
 * Declares typed view fields for the activity_game_detail layout, plus two bindable variables: a
 * click listener and a GameDetailResult, each supplied through an abstract setter that a concrete
 * subclass implements. The getters only return what is held in mClickListener and mData, so
 * nothing in this class writes them and they stay null until a subclass does. Instances come from
 * the static factories. The inflate overloads load R.layout.activity_game_detail through
 * ViewDataBinding.inflateInternal, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The bind overloads attach to an already inflated view.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameDetailResult;
import com.box.aiqu5536.view.CustomViewPager;
import com.box.aiqu5536.view.DownloadProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

// 生成的绑定类，不要手动修改
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout gameDetailAppbar;

  @NonNull
  public final Toolbar gameDetailToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivFlb;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMouthCard;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDeduction;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvDeductionMoney;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  /**
   * Typed as the custom DownloadProgressButton rather than TextView, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final DownloadProgressButton tvDownload;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecondDiscount;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Typed as the custom CustomViewPager, so its own methods can be called without a cast.
   */
  @NonNull
  public final CustomViewPager vp;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Bindable data object, read back by getData; it is null until the subclass stores one through
   * setData.
   */
  @Bindable
  protected GameDetailResult mData;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass must pass
   * them in exactly this order, because many neighbouring parameters share a type, such as
   * ImageView and TextView, and a swap would still compile.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPlay,
      ConstraintLayout clBg, ConstraintLayout clGame, CollapsingToolbarLayout collapsingToolbar,
      AppBarLayout gameDetailAppbar, Toolbar gameDetailToolbar, ImageView ivBg, ImageView ivCollect,
      ImageView ivDeduction, ImageView ivFlb, ImageView ivGame, ImageView ivGift, ImageView ivMessage,
      ImageView ivMouthCard, ImageView ivServer, ImageView ivTest, LinearLayout llBtn, LinearLayout llCollect,
      LinearLayout llComment, LinearLayout llDiscount, LinearLayout llWelfare, RelativeLayout rlContent,
      RelativeLayout rlDeduction, RelativeLayout rlGift, RelativeLayout rlMessage, TabLayout tab, TextView tvBooking,
      TextView tvDeductionMoney, TextView tvDiscount, TextView tvDiscountTitle, DownloadProgressButton tvDownload,
      TextView tvIm, TextView tvName, TextView tvScore, TextView tvSecondDiscount, TextView tvServer,
      TextView tvServerName, TextView tvSubName, TextView tvType, View v1, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.clBg = clBg;
    this.clGame = clGame;
    this.collapsingToolbar = collapsingToolbar;
    this.gameDetailAppbar = gameDetailAppbar;
    this.gameDetailToolbar = gameDetailToolbar;
    this.ivBg = ivBg;
    this.ivCollect = ivCollect;
    this.ivDeduction = ivDeduction;
    this.ivFlb = ivFlb;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMessage = ivMessage;
    this.ivMouthCard = ivMouthCard;
    this.ivServer = ivServer;
    this.ivTest = ivTest;
    this.llBtn = llBtn;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llDiscount = llDiscount;
    this.llWelfare = llWelfare;
    this.rlContent = rlContent;
    this.rlDeduction = rlDeduction;
    this.rlGift = rlGift;
    this.rlMessage = rlMessage;
    this.tab = tab;
    this.tvBooking = tvBooking;
    this.tvDeductionMoney = tvDeductionMoney;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDownload = tvDownload;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSecondDiscount = tvSecondDiscount;
    this.tvServer = tvServer;
    this.tvServerName = tvServerName;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
    this.v1 = v1;
    this.vp = vp;
  }

  /**
   * Abstract: the subclass decides how a listener is kept and applied to the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener, or null if none has been stored.
    return mClickListener;
  }

  /**
   * Abstract like setClickListener; the annotation allows null to be passed.
   */
  public abstract void setData(@Nullable GameDetailResult data);

  @Nullable
  public GameDetailResult getData() {
    // Returns the stored GameDetailResult, or null if none has been stored.
    return mData;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component from DataBindingUtil and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated layout is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Substitutes the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned binding's root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  public static ActivityGameDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_game_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_game_detail; bind finds the binding using
    // that layout id.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
