/*
 * Declares the data-binding base for the vip_coupon_game_item layout: final references to its five
 * views and one bindable CouponlistsBean. The inflate and bind methods go through ViewDataBinding
 * with that layout id, filling in DataBindingUtil's default component when none is given. setData
 * is abstract so the concrete binding can record the change and rebind, while getData just returns
 * the stored bean.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;
import com.selroza.my.net.bean.VipDataResult;

public abstract class VipCouponGameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView needLevel;

  /**
   * Last bean passed to setData; getData returns it unchanged, including null.
   */
  @Bindable
  protected VipDataResult.CouponlistsBean mData;

  /**
   * The five views arrive in field order and are assigned once; _localFieldCount sizes the slots
   * for observable objects the subclass may watch.
   */
  protected VipCouponGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponType, TextView couponValue, ImageView gameIcon, TextView gameName,
      TextView needLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponType = couponType;
    this.couponValue = couponValue;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.needLevel = needLevel;
  }

  /**
   * Implementations must store the value in mData and request a rebind; this class only reads the
   * field.
   */
  public abstract void setData(@Nullable VipDataResult.CouponlistsBean data);

  @Nullable
  public VipDataResult.CouponlistsBean getData() {
    return mData;
  }

  @NonNull
  public static VipCouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root. The returned object is the
    // binding registered for vip_coupon_game_item.
    return ViewDataBinding.<VipCouponGameItemBinding>inflateInternal(inflater, R.layout.vip_coupon_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipCouponGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the item root gets layout params only once it is added to a
    // parent.
    return ViewDataBinding.<VipCouponGameItemBinding>inflateInternal(inflater, R.layout.vip_coupon_game_item, null, false, component);
  }

  @NonNull
  public static VipCouponGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipCouponGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view hierarchy was inflated from vip_coupon_game_item, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (VipCouponGameItemBinding)bind(component, view, R.layout.vip_coupon_game_item);
  }
}
