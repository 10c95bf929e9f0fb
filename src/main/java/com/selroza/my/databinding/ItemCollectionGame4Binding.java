/*
 * Declares the typed view handles and the bindable item for the item_collection_game4 row, which
 * shows a TradeCollectionResult.DataBean.ListsBean. It also provides static factories that inflate
 * that layout or attach to an existing view, each routed through ViewDataBinding with
 * R.layout.item_collection_game4. The concrete subclass supplies setData and writes the item's
 * fields into these views.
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
import com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGame4Binding extends ViewDataBinding {
  /**
   * The subclass finds cancleCollection by id and writes no item value into it.
   */
  @NonNull
  public final ShapeTextView cancleCollection;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass fills tvPriceOld with the item's int hint turned into text, so a hint of 120
   * shows as "120".
   */
  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The item last passed to setData, or null. getData returns it as is.
   */
  @Bindable
  protected TradeCollectionResult.DataBean.ListsBean mData;

  /**
   * Only stores the already cast views. The subclass must pass them in exactly this parameter
   * order.
   */
  protected ItemCollectionGame4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancleCollection, ImageView ivGame, TextView tvGame, TextView tvPrice,
      TextView tvPriceOld, TextView tvSubName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleCollection = cancleCollection;
    this.ivGame = ivGame;
    this.tvGame = tvGame;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable TradeCollectionResult.DataBean.ListsBean data);

  @Nullable
  public TradeCollectionResult.DataBean.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collection_game4 under root. attachToRoot decides whether the row is added to
    // root right away.
    return ViewDataBinding.<ItemCollectionGame4Binding>inflateInternal(inflater, R.layout.item_collection_game4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and the caller places
    // it.
    return ViewDataBinding.<ItemCollectionGame4Binding>inflateInternal(inflater, R.layout.item_collection_game4, null, false, component);
  }

  public static ItemCollectionGame4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGame4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_collection_game4 layout.
    return (ItemCollectionGame4Binding)bind(component, view, R.layout.item_collection_game4);
  }
}
