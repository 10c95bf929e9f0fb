/*
 * Abstract data binding for the item_collection_game2 layout: it keeps final references to eight
 * views and one bindable list item, and a subclass implements setData to push that item into the
 * views. The static inflate and bind methods pass the layout id to ViewDataBinding and receive the
 * concrete subclass. The constructor is protected and the class abstract, so callers go through
 * those methods.
 */
package com.selroza.my.databinding;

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

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGame2Binding
     extends ViewDataBinding {
  @NonNull
  public final ShapeTextView boxDiscount;

  @NonNull
  public final TextView gamename1;

  @NonNull
  public final ImageView ivAddSpeed;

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
   * Current list item; null until setData is called, and getData returns it as stored.
   */
  @Bindable
  protected CollectGameListResult.DataBean.ListsBean mData;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores each view in
   * the field of the same name.
   */
  protected ItemCollectionGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView boxDiscount, TextView gamename1, ImageView ivAddSpeed, ImageView ivGame,
      LinearLayout llBenefit, TextView tvName, TextView tvServer, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDiscount = boxDiscount;
    this.gamename1 = gamename1;
    this.ivAddSpeed = ivAddSpeed;
    this.ivGame = ivGame;
    this.llBenefit = llBenefit;
    this.tvName = tvName;
    this.tvServer = tvServer;
    this.tvType = tvType;
  }

  public CollectGameListResult.DataBean.ListsBean getData() {
    return mData;
  }

  /**
   * The subclass decides how a new item marks the binding dirty and which views change.
   */
  public abstract void setData(CollectGameListResult.DataBean.ListsBean data);

  @NonNull
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_collection_game2 and returns the binding for it; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemCollectionGame2Binding>inflateInternal(inflater, R.layout.item_collection_game2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, with the caller's binding component.
    return ViewDataBinding.<ItemCollectionGame2Binding>inflateInternal(inflater, R.layout.item_collection_game2, null, false, component);
  }

  public static ItemCollectionGame2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionGame2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_collection_game2 view and casts the result to this type.
    return (ItemCollectionGame2Binding)bind(component, view, R.layout.item_collection_game2);
  }
}
