/*
 * Holds typed references to the seven views of the item_collection_game4 layout, plus the
 * TradeCollectionResult.DataBean.ListsBean entry they display. inflate creates the layout and its
 * binding together, and bind attaches a binding to a view already inflated from that layout.
 * setData is left to the concrete subclass, which stores the entry and queues a rebind that writes
 * its fields into the views. Each view field is assigned once in the constructor.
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
import com.box.aiqu5536.domain.TradeCollectionResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGame4Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancleCollection;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TradeCollectionResult.DataBean.ListsBean mData;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ItemCollectionGame4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancleCollection, ImageView ivGame, TextView tvGame, TextView tvPrice,
      TextView tvPriceOld, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleCollection = cancleCollection;
    this.ivGame = ivGame;
    this.tvGame = tvGame;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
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
    // Fills in the default binding component. With attachToRoot true the new root is added to
    // root; with false, root only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGame4Binding>inflateInternal(inflater, R.layout.item_collection_game4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload that passes a null parent and false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGame4Binding>inflateInternal(inflater, R.layout.item_collection_game4, null, false, component);
  }

  @NonNull
  public static ItemCollectionGame4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_collection_game4 layout.
    return (ItemCollectionGame4Binding)bind(component, view, R.layout.item_collection_game4);
  }
}
