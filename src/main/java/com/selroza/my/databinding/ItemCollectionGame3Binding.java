/*
 * Declares the typed view handles and the bindable item for the item_collection_game3 row, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_collection_game3. The object it returns is a subclass that supplies setData and
 * the binding logic.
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
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGame3Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView boxDiscount;

  @NonNull
  public final TextView detailes;

  @NonNull
  public final TextView gamename1;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the CollectionYuYueResult.ListsBean last passed to setData. getData returns it as is,
   * and it is null until an item is set.
   */
  @Bindable
  protected CollectionYuYueResult.ListsBean mData;

  /**
   * The views arrive already cast from the subclass's slot array, and this constructor only stores
   * them. The parameter order must match the order in which the subclass passes them.
   */
  protected ItemCollectionGame3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView boxDiscount, TextView detailes, TextView gamename1, ImageView ivGame,
      TextView tvName, TextView tvServer, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDiscount = boxDiscount;
    this.detailes = detailes;
    this.gamename1 = gamename1;
    this.ivGame = ivGame;
    this.tvName = tvName;
    this.tvServer = tvServer;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable CollectionYuYueResult.ListsBean data);

  @Nullable
  public CollectionYuYueResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collection_game3 under root. With attachToRoot false the caller adds the row,
    // which is the usual case for list adapters.
    return ViewDataBinding.<ItemCollectionGame3Binding>inflateInternal(inflater, R.layout.item_collection_game3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ItemCollectionGame3Binding>inflateInternal(inflater, R.layout.item_collection_game3, null, false, component);
  }

  public static ItemCollectionGame3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGame3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_collection_game3 layout.
    return (ItemCollectionGame3Binding)bind(component, view, R.layout.item_collection_game3);
  }
}
