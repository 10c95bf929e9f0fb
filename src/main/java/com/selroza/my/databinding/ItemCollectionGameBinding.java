/*
 * Declares the typed view handles and the bindable PlayedGameBean.ListsBean2 item for the
 * item_collection_game row, plus static factories that inflate that layout or attach to an already
 * inflated view. Each factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_collection_game. The object returned is a subclass that implements setData and
 * fills these views from the item.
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
import com.box.httpserver.rxjava.mvp.domain.PlayedGameBean;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView boxDiscount;

  @NonNull
  public final TextView gamename1;

  @NonNull
  public final ImageView ivAddSpeed;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the ListsBean2 last passed to setData. getData returns it as is, and it is null until
   * one is set.
   */
  @Bindable
  protected PlayedGameBean.ListsBean2 mData;

  /**
   * Stores the views exactly as the subclass passes them, so the parameter order must match the
   * subclass's casts.
   */
  protected ItemCollectionGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView boxDiscount, TextView gamename1, ImageView ivAddSpeed, ImageView ivGame,
      TextView tvHot, TextView tvName, TextView tvScore, TextView tvSubName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDiscount = boxDiscount;
    this.gamename1 = gamename1;
    this.ivAddSpeed = ivAddSpeed;
    this.ivGame = ivGame;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable PlayedGameBean.ListsBean2 data);

  @Nullable
  public PlayedGameBean.ListsBean2 getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collection_game under root. attachToRoot decides whether the row is added to
    // root immediately.
    return ViewDataBinding.<ItemCollectionGameBinding>inflateInternal(inflater, R.layout.item_collection_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated row is returned detached.
    return ViewDataBinding.<ItemCollectionGameBinding>inflateInternal(inflater, R.layout.item_collection_game, null, false, component);
  }

  public static ItemCollectionGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_collection_game layout.
    return (ItemCollectionGameBinding)bind(component, view, R.layout.item_collection_game);
  }
}
