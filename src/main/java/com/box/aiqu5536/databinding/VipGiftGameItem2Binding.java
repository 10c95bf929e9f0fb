/*
 * Holds the views of the vip_gift_game_item2 layout and the VipMoreGiftResult.ListsBean they
 * display. Static factories inflate that layout or bind an existing root of it, and the library
 * returns the concrete binding for the layout ID. That subclass implements setData to fill the
 * views; getData returns the bean last stored.
 */
package com.box.aiqu5536.databinding;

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

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.VipMoreGiftResult;

public abstract class VipGiftGameItem2Binding extends ViewDataBinding {

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView needLevel;

  @Bindable
  protected VipMoreGiftResult.ListsBean mData;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register;
   * the four views arrive already cast.
   */
  protected VipGiftGameItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponValue, ImageView gameIcon, TextView gameName, TextView needLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponValue = couponValue;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.needLevel = needLevel;
  }

  public abstract void setData(@Nullable VipMoreGiftResult.ListsBean Data);

  @Nullable
  public VipMoreGiftResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static VipGiftGameItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipGiftGameItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipGiftGameItem2Binding>inflateInternal(inflater, R.layout.vip_gift_game_item2, root, attachToRoot, component);
  }

  @NonNull
  public static VipGiftGameItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipGiftGameItem2Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<VipGiftGameItem2Binding>inflateInternal(inflater, R.layout.vip_gift_game_item2, null, false, component);
  }

  @NonNull
  public static VipGiftGameItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipGiftGameItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vip_gift_game_item2 layout; the cast relies on the
    // library returning the binding registered for that layout ID.
    return (VipGiftGameItem2Binding)bind(component, view, R.layout.vip_gift_game_item2);
  }
}
