/*
 * Declares the typed view handle for the activity_deal_detail layout. It holds one final field for
 * each view with an ID and three bindable variables: game info, transaction info and a click
 * listener. A subclass implements the setters for those variables. Callers get an instance either
 * from inflate, which inflates R.layout.activity_deal_detail, or from bind, which wraps a view
 * that is already inflated; the data-binding library supplies the concrete subclass for this
 * layout. Callers then set the variables, and the subclass copies their values into the views on
 * its next binding pass.
 */
package com.selroza.trade.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealDetail;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * The class is abstract so the layout-specific subclass can supply the variable setters and the
 * binding logic. Every view field is final and NonNull, and the constructor sets each one exactly
 * once from the subclass's view lookup.
 */
public abstract class ActivityDealDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomZoneModelA;

  @NonNull
  public final ShapeConstraintLayout bottomZoneModelB;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCounterOffer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView dealCollection;

  @NonNull
  public final View deliver;

  @NonNull
  public final ConstraintLayout gameDes;

  @NonNull
  public final RelativeLayout goodsDetailRoot;

  @NonNull
  public final ImageView imageGame;

  @NonNull
  public final ConstraintLayout infoRoot;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llHowtouse;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llOffshelf;

  @NonNull
  public final LinearLayout llOtherGood;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPicList;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final ImageView socializeImageviewQq;

  @NonNull
  public final ImageView socializeImageviewWechat;

  @NonNull
  public final ImageView socializeImageviewWechatzone;

  @NonNull
  public final TextView textDayHint;

  @NonNull
  public final TextView textGameName;

  @NonNull
  public final TextView textHowtouse;

  @NonNull
  public final TextView textInfoContent;

  @NonNull
  public final TextView textInfoTitle;

  @NonNull
  public final TextView textModify;

  @NonNull
  public final TextView textOffshelf;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPutawayTime;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateDay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Holds the game section data that the subclass reads when it refreshes the game name and image.
   * Only the setter writes it, so getGameInfo returns the last value passed to setGameInfo, or
   * null before any call.
   */
  @Bindable
  protected DealDetail.CBean.GameinfoBean mGameInfo;

  /**
   * Holds the listing data behind the nickname, server, title, total, day count and publish time
   * texts, and behind the counter-offer button's visibility. It is null until setTransactionInfo
   * is called.
   */
  @Bindable
  protected DealDetail.CBean.TransactionInfoBean mTransactionInfo;

  /**
   * Holds the single listener shared by the buttons, share rows and other clickable views. Which
   * views get it is decided in the subclass's binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks. The
   * view arguments are stored as given, so the subclass must pass them in exactly this parameter
   * order, or fields end up pointing at the wrong views.
   */
  protected ActivityDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomZoneModelA, ShapeConstraintLayout bottomZoneModelB, Button btnBuy,
      Button btnCounterOffer, Button btnDownload, TextView dealCollection, View deliver,
      ConstraintLayout gameDes, RelativeLayout goodsDetailRoot, ImageView imageGame,
      ConstraintLayout infoRoot, ImageView ivAudit, LinearLayout llCopy, LinearLayout llHowtouse,
      LinearLayout llModify, LinearLayout llOffshelf, LinearLayout llOtherGood, LinearLayout llPic,
      LinearLayout llPicList, LinearLayout llQq, LinearLayout llServer, LinearLayout llWx,
      LinearLayout llWxCircle, TextView navigationTitle, RecyclerView rvTrade,
      ImageView socializeImageviewQq, ImageView socializeImageviewWechat,
      ImageView socializeImageviewWechatzone, TextView textDayHint, TextView textGameName,
      TextView textHowtouse, TextView textInfoContent, TextView textInfoTitle, TextView textModify,
      TextView textOffshelf, TextView textPrice, TextView textPutawayTime, ImageView tvBack,
      TextView tvCount, TextView tvCreateDay, TextView tvMore, TextView tvOriginalPrice,
      TextView tvPriceFlag, TextView tvServer, TextView tvStatus, TextView tvSubName,
      TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomZoneModelA = bottomZoneModelA;
    this.bottomZoneModelB = bottomZoneModelB;
    this.btnBuy = btnBuy;
    this.btnCounterOffer = btnCounterOffer;
    this.btnDownload = btnDownload;
    this.dealCollection = dealCollection;
    this.deliver = deliver;
    this.gameDes = gameDes;
    this.goodsDetailRoot = goodsDetailRoot;
    this.imageGame = imageGame;
    this.infoRoot = infoRoot;
    this.ivAudit = ivAudit;
    this.llCopy = llCopy;
    this.llHowtouse = llHowtouse;
    this.llModify = llModify;
    this.llOffshelf = llOffshelf;
    this.llOtherGood = llOtherGood;
    this.llPic = llPic;
    this.llPicList = llPicList;
    this.llQq = llQq;
    this.llServer = llServer;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.navigationTitle = navigationTitle;
    this.rvTrade = rvTrade;
    this.socializeImageviewQq = socializeImageviewQq;
    this.socializeImageviewWechat = socializeImageviewWechat;
    this.socializeImageviewWechatzone = socializeImageviewWechatzone;
    this.textDayHint = textDayHint;
    this.textGameName = textGameName;
    this.textHowtouse = textHowtouse;
    this.textInfoContent = textInfoContent;
    this.textInfoTitle = textInfoTitle;
    this.textModify = textModify;
    this.textOffshelf = textOffshelf;
    this.textPrice = textPrice;
    this.textPutawayTime = textPutawayTime;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvCreateDay = tvCreateDay;
    this.tvMore = tvMore;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvServer = tvServer;
    this.tvStatus = tvStatus;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass implementation stores the value, marks the game section dirty and schedules a
   * rebind. The views change only on the next binding pass, not inside this call.
   */
  public abstract void setGameInfo(@Nullable DealDetail.CBean.GameinfoBean gameInfo);

  @Nullable
  public DealDetail.CBean.GameinfoBean getGameInfo() {
    return mGameInfo;
  }

  /**
   * Works like setGameInfo but marks the transaction section dirty, so the texts and counter-offer
   * visibility update on the next pass.
   */
  public abstract void setTransactionInfo(@Nullable DealDetail.CBean.TransactionInfoBean transactionInfo);

  @Nullable
  public DealDetail.CBean.TransactionInfoBean getTransactionInfo() {
    return mTransactionInfo;
  }

  /**
   * Replacing the listener affects only the click handlers on the next pass; texts and images are
   * left as they are.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * This is the usual entry point. It delegates to the four-argument form with the app-wide
   * default binding component; root and attachToRoot follow the LayoutInflater rules.
   */
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates R.layout.activity_deal_detail
   * and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the root XML element are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailBinding>inflateInternal(inflater, R.layout.activity_deal_detail, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_deal_detail, using the default binding
   * component.
   */
  public static ActivityDealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the library returns for R.layout.activity_deal_detail.
    return (ActivityDealDetailBinding)bind(component, view, R.layout.activity_deal_detail);
  }
}
