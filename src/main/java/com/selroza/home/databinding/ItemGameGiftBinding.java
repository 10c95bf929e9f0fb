/*
 * Declares what the gift list item's binding exposes: fourteen view references fixed at
 * construction, one bindable GiftBean held in mData, and static factories for
 * R.layout.item_game_gift. The factories without a binding component forward to the deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent(). Those overloads then call
 * ViewDataBinding.inflateInternal to inflate the layout, or bind to wrap a view that is already
 * inflated. A bean enters only through the abstract setData, which the subclass implements to mark
 * the binding dirty and schedule the view update, and getData reads the last value back.
 */
package com.selroza.home.databinding;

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

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;

public abstract class ItemGameGiftBinding extends ViewDataBinding {
  /**
   * Views with a trailing 0 are separate views from their unsuffixed partners. The subclass writes
   * the same name and excerpt into tvName and tvName0 and into tvIntroduce and tvIntroduce0.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVip0;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGet0;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduce0;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip0;

  /**
   * Stays null until setData runs. A null bean makes the subclass fill every bound view with its
   * default value.
   */
  @Bindable
  protected GameGiftBean.GiftBean mData;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is how many
   * observable fields the subclass watches, and the shown subclass passes 0.
   */
  protected ItemGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivVip, ImageView ivVip0, TextView tvCount, TextView tvGet,
      TextView tvGet0, TextView tvIntroduce, TextView tvIntroduce0, TextView tvName,
      TextView tvName0, TextView tvNumber, TextView tvNumber0, TextView tvVip, TextView tvVip0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivVip = ivVip;
    this.ivVip0 = ivVip0;
    this.tvCount = tvCount;
    this.tvGet = tvGet;
    this.tvGet0 = tvGet0;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduce0 = tvIntroduce0;
    this.tvName = tvName;
    this.tvName0 = tvName0;
    this.tvNumber = tvNumber;
    this.tvNumber0 = tvNumber0;
    this.tvVip = tvVip;
    this.tvVip0 = tvVip0;
  }

  /**
   * The subclass stores the value and requests a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setData(@Nullable GameGiftBean.GiftBean data);

  @Nullable
  public GameGiftBean.GiftBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameGiftBinding>inflateInternal(inflater, R.layout.item_game_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters from the XML are not applied, and
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameGiftBinding>inflateInternal(inflater, R.layout.item_game_gift, null, false, bindingComponent);
  }

  public static ItemGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_game_gift.
    return (ItemGameGiftBinding)bind(bindingComponent, view, R.layout.item_game_gift);
  }
}
