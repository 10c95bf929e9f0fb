/*
 * Declares the binding contract for the item_collection_game2 layout: seven public view fields
 * assigned once in the constructor, a bindable CollectGameListResult ListsBean, and static inflate
 * and bind factories. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and all of them reach inflateInternal or bind with this
 * layout id. setData is abstract and must be supplied by a subclass.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.CollectGameListResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGame2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView boxDiscount;

  @NonNull
  public final TextView gamename1;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last bean given to setData; getData returns this same reference, which is null until
   * data is set.
   */
  @Bindable
  protected CollectGameListResult.DataBean.ListsBean mData;

  /**
   * Each view argument is stored in the field of the same position, so subclasses must pass them
   * in this order.
   */
  protected ItemCollectionGame2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView boxDiscount, TextView gamename1, ImageView ivGame,
      LinearLayout llBenefit, TextView tvName, TextView tvServer, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDiscount = boxDiscount;
    this.gamename1 = gamename1;
    this.ivGame = ivGame;
    this.llBenefit = llBenefit;
    this.tvName = tvName;
    this.tvServer = tvServer;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable CollectGameListResult.DataBean.ListsBean Data);

  @Nullable
  public CollectGameListResult.DataBean.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemCollectionGame2Binding>inflateInternal(inflater, R.layout.item_collection_game2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached to anything.
    return ViewDataBinding.<ItemCollectionGame2Binding>inflateInternal(inflater, R.layout.item_collection_game2, null, false, component);
  }

  public static ItemCollectionGame2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGame2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemCollectionGame2Binding)bind(component, view, R.layout.item_collection_game2);
  }
}
