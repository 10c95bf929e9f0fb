/*
 * Binds vip_gift_game_item to one VipDataResult.CardlistsBean, exposing the game icon and game
 * name views as final fields. mData holds the bean: the concrete subclass's setData writes it and
 * getData returns it, null until set. The static inflate and bind methods pass this layout's id to
 * the library and cast the returned binding to this type.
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
 * Data-binding class for vip_gift_game_item.
 */
public abstract class VipGiftGameItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  /**
   * Written only by the subclass's setData; it stays null until then.
   */
  @Bindable
  protected com.selroza.my.net.bean.VipDataResult.CardlistsBean mData;

  /**
   * Both views are assigned once here and never replaced afterwards.
   */
  protected VipGiftGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.ImageView gameIcon,
      @NonNull android.widget.TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  /**
   * Abstract so the subclass can mark the data dirty and request a rebind along with storing the
   * bean.
   */
  public abstract void setData(@Nullable com.selroza.my.net.bean.VipDataResult.CardlistsBean data);

  @Nullable
  public com.selroza.my.net.bean.VipDataResult.CardlistsBean getData() {
    return mData;
  }

  @NonNull
  public static VipGiftGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VipGiftGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_gift_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipGiftGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller attaches the returned root.
    return (VipGiftGameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_gift_game_item, null, false, component);
  }

  @NonNull
  public static VipGiftGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGiftGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from vip_gift_game_item.
    return (VipGiftGameItemBinding)bind(component, view, R.layout.vip_gift_game_item);
  }
}
