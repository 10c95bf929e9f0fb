/*
 * Binds vip_gift_game_item2 around one VipMoreGiftResult.ListsBean, exposing the game icon and
 * game name views as final fields. The bean lives in mData, which only the concrete subclass's
 * setData writes and getData returns. The static inflate and bind methods pass this layout's id to
 * the library and cast the result to this type.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for vip_gift_game_item2.
 */
public abstract class VipGiftGameItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  /**
   * Null until setData runs; a binding pass then writes null texts instead of failing.
   */
  @Bindable
  protected com.selroza.my.net.bean.VipMoreGiftResult.ListsBean mData;

  /**
   * gameIcon and gameName come from slots 1 and 2 of the subclass's bindings array.
   */
  protected VipGiftGameItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView gameIcon,
      @NonNull android.widget.TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  /**
   * Abstract so the subclass can mark the data dirty and schedule a rebind together with the
   * assignment.
   */
  public abstract void setData(@Nullable com.selroza.my.net.bean.VipMoreGiftResult.ListsBean data);

  @Nullable
  public com.selroza.my.net.bean.VipMoreGiftResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static VipGiftGameItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is also added to root.
    return (VipGiftGameItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_gift_game_item2, root, attachToRoot, component);
  }

  @NonNull
  public static VipGiftGameItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return (VipGiftGameItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_gift_game_item2, null, false, component);
  }

  @NonNull
  public static VipGiftGameItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from vip_gift_game_item2.
    return (VipGiftGameItem2Binding)bind(component, view, R.layout.vip_gift_game_item2);
  }
}
