/*
 * Holds typed references to the seven views of the item_collection_game3 layout, plus the
 * CollectionYuYueResult.ListsBean item they display. An instance comes from inflate, which builds
 * the layout and its binding together, or from bind, which wraps a view already inflated from that
 * layout. The concrete subclass supplies setData, which stores the item and schedules a rebind
 * that copies the item's fields into these views. The view fields are set once in the constructor
 * and never reassigned.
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
import com.box.aiqu5536.domain.CollectionYuYueResult;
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

  @Bindable
  protected CollectionYuYueResult.ListsBean mData;

  /**
   * The subclass locates the views in the inflated tree and passes them in; _localFieldCount goes
   * straight to ViewDataBinding.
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
    // Uses the default binding component. When attachToRoot is true, the inflated root is added to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGame3Binding>inflateInternal(inflater, R.layout.item_collection_game3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGame3Binding>inflateInternal(inflater, R.layout.item_collection_game3, null, false, component);
  }

  @NonNull
  public static ItemCollectionGame3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame3Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_collection_game3 layout for the cast to hold.
    return (ItemCollectionGame3Binding)bind(component, view, R.layout.item_collection_game3);
  }
}
