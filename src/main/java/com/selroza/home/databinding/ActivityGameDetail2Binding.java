/*
 * Declares the binding contract for the game detail screen: final, non-null references to views of
 * layout activity_game_detail2, plus two bindable variables, a click listener and a
 * GameDetailResult. The constructor only stores the view references a subclass hands in after
 * mapping the inflated hierarchy, and the setters are abstract so the subclass can mark itself
 * dirty and schedule a rebind. Callers get an instance from the static inflate overloads, or from
 * bind for a view already inflated from this layout, and then call setData and setClickListener to
 * fill the views.
 */
package com.selroza.home.databinding;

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

import com.selroza.commonui.view.CustomViewPager;
import com.selroza.home.R;
import com.selroza.home.net.bean.GameDetailResult;
import com.selroza.home.ui.view.DownloadProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Subclasses must implement both setters and call this constructor with views cast from the mapped
 * bindings array, in exactly the parameter order below.
 */
public abstract class ActivityGameDetail2Binding extends ViewDataBinding {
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
  public final ImageView ivAddSpeed;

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
  public final LinearLayout linearLayout;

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
   * Typed as the custom DownloadProgressButton rather than TextView, so callers can use its own
   * API directly.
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
   * Held as a plain View, so only generic View operations are available through this field.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Written only by the subclass's setClickListener; read by getClickListener and by the subclass
   * when it attaches listeners during a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Written only by the subclass's setData; a null value is allowed and the subclass then binds
   * default values.
   */
  @Bindable
  protected GameDetailResult mData;

  /**
   * _localFieldCount is how many observable variables the base class tracks for change callbacks;
   * the subclass passes 1, for the data variable.
   */
  protected ActivityGameDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ConstraintLayout clBg, ConstraintLayout clGame,
      CollapsingToolbarLayout collapsingToolbar, AppBarLayout gameDetailAppbar,
      Toolbar gameDetailToolbar, ImageView ivAddSpeed, ImageView ivBg, ImageView ivCollect,
      ImageView ivDeduction, ImageView ivFlb, ImageView ivGame, ImageView ivGift,
      ImageView ivMessage, ImageView ivMouthCard, ImageView ivServer, ImageView ivTest,
      LinearLayout linearLayout, LinearLayout llBtn, LinearLayout llCollect, LinearLayout llComment,
      LinearLayout llDiscount, LinearLayout llWelfare, RelativeLayout rlContent,
      RelativeLayout rlDeduction, RelativeLayout rlGift, RelativeLayout rlMessage, TabLayout tab,
      TextView tvBooking, TextView tvDeductionMoney, TextView tvDiscount, TextView tvDiscountTitle,
      DownloadProgressButton tvDownload, TextView tvIm, TextView tvName, TextView tvScore,
      TextView tvSecondDiscount, TextView tvServer, TextView tvServerName, TextView tvSubName,
      TextView tvType, View v1, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.clBg = clBg;
    this.clGame = clGame;
    this.collapsingToolbar = collapsingToolbar;
    this.gameDetailAppbar = gameDetailAppbar;
    this.gameDetailToolbar = gameDetailToolbar;
    this.ivAddSpeed = ivAddSpeed;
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
    this.linearLayout = linearLayout;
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
   * Implementations store the listener, flag it dirty and request a rebind, so views pick it up on
   * the next binding pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever was last passed to setClickListener, or null before the first call.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations also register the object for property-change callbacks, so later changes to it
   * can trigger a rebind.
   */
  public abstract void setData(@Nullable GameDetailResult data);

  @Nullable
  public GameDetailResult getData() {
    return mData;
  }

  /**
   * Uses the app-wide default binding component, so this is the overload to call when no custom
   * component is in play.
   */
  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only when attachToRoot is true) and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityGameDetail2Binding>inflateInternal(inflater, R.layout.activity_game_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is returned unattached.
   */
  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes are not resolved
    // against any parent; the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityGameDetail2Binding>inflateInternal(inflater, R.layout.activity_game_detail2, null, false, component);
  }

  /**
   * For a view already inflated from activity_game_detail2, such as one set as content by other
   * code; uses the default component.
   */
  public static ActivityGameDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout ID so the matching binding class is created, then casts the
    // result to this type.
    return (ActivityGameDetail2Binding)bind(component, view, R.layout.activity_game_detail2);
  }
}
