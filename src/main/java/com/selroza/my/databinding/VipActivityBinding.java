/*
 * Declares the data-binding base for the vip_activity layout: one final reference per view with an
 * id, plus two bindable variables, a title string and a VipDataResult. The static inflate and bind
 * methods go through ViewDataBinding, which creates the concrete binding registered for this
 * layout. The setters are abstract so that subclass can record what changed and schedule a rebind,
 * while the getters only return the last stored value. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.my.R;
import com.selroza.my.net.bean.VipDataResult;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every view field is final and is assigned exactly once in the constructor, from views the
 * subclass found in the inflated hierarchy.
 */
public abstract class VipActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTag1;

  @NonNull
  public final ImageView activityTag2;

  @NonNull
  public final TextView activityTag3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView couponMore;

  @NonNull
  public final TextView couponTag1;

  @NonNull
  public final ImageView couponTag2;

  @NonNull
  public final TextView couponTag3;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView giftMore;

  @NonNull
  public final TextView giftTag1;

  @NonNull
  public final ImageView giftTag2;

  @NonNull
  public final TextView giftTag3;

  @NonNull
  public final TextView levelCouponValue;

  @NonNull
  public final TextView levelCouponYuan;

  @NonNull
  public final ShapeTextView levelDetailes;

  @NonNull
  public final ShapeTextView levelInstructions;

  @NonNull
  public final ImageView levelReceive;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rightsList;

  @NonNull
  public final ShapeConstraintLayout sclActivity;

  @NonNull
  public final TextView showRight;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final ImageView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView weekCouponValue;

  @NonNull
  public final TextView weekCouponYuan;

  @NonNull
  public final ShapeTextView weekInstructions;

  @NonNull
  public final ImageView weekReceive;

  /**
   * Last title passed to setTitle. It is read back by getTitle and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last VipDataResult passed to setData. It may be null, and the subclass then binds default
   * values.
   */
  @Bindable
  protected VipDataResult mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * listeners on. The view arguments must arrive in the same order as the fields they are assigned
   * to.
   */
  protected VipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTag1, ImageView activityTag2, TextView activityTag3, ImageView back,
      RecyclerView couponList, TextView couponMore, TextView couponTag1, ImageView couponTag2,
      TextView couponTag3, RecyclerView giftList, TextView giftMore, TextView giftTag1,
      ImageView giftTag2, TextView giftTag3, TextView levelCouponValue, TextView levelCouponYuan,
      ShapeTextView levelDetailes, ShapeTextView levelInstructions, ImageView levelReceive,
      RecyclerView list, NestedScrollView nsv, RecyclerView rightsList,
      ShapeConstraintLayout sclActivity, TextView showRight, TextView tag1, ImageView tag2,
      TextView tag3, TextView tag4, ImageView tag5, TextView tag6, RelativeLayout top,
      TextView weekCouponValue, TextView weekCouponYuan, ShapeTextView weekInstructions,
      ImageView weekReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTag1 = activityTag1;
    this.activityTag2 = activityTag2;
    this.activityTag3 = activityTag3;
    this.back = back;
    this.couponList = couponList;
    this.couponMore = couponMore;
    this.couponTag1 = couponTag1;
    this.couponTag2 = couponTag2;
    this.couponTag3 = couponTag3;
    this.giftList = giftList;
    this.giftMore = giftMore;
    this.giftTag1 = giftTag1;
    this.giftTag2 = giftTag2;
    this.giftTag3 = giftTag3;
    this.levelCouponValue = levelCouponValue;
    this.levelCouponYuan = levelCouponYuan;
    this.levelDetailes = levelDetailes;
    this.levelInstructions = levelInstructions;
    this.levelReceive = levelReceive;
    this.list = list;
    this.nsv = nsv;
    this.rightsList = rightsList;
    this.sclActivity = sclActivity;
    this.showRight = showRight;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.top = top;
    this.weekCouponValue = weekCouponValue;
    this.weekCouponYuan = weekCouponYuan;
    this.weekInstructions = weekInstructions;
    this.weekReceive = weekReceive;
  }

  /**
   * Implementations must store the value in mTitle and request a rebind; this base class never
   * writes mTitle itself.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value in mData and request a rebind; getData only reflects what
   * they stored.
   */
  public abstract void setData(@Nullable VipDataResult data);

  @Nullable
  public VipDataResult getData() {
    return mData;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when it is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_activity and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<VipActivityBinding>inflateInternal(inflater, R.layout.vip_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<VipActivityBinding>inflateInternal(inflater, R.layout.vip_activity, null, false, component);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from vip_activity, because ViewDataBinding.bind
    // picks the binding by that layout id.
    return (VipActivityBinding)bind(component, view, R.layout.vip_activity);
  }
}
