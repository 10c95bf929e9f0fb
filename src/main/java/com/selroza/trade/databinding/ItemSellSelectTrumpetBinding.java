/*
 * Gives typed access to the views of the item_sell_select_trumpet layout and holds one bindable
 * ListsBean for them. A caller gets an instance from an inflate or bind factory, then passes the
 * row's bean to setData, which a subclass implements to push values into the views. Factories
 * without a component argument forward to the deprecated overloads with DataBindingUtil's default
 * component, so both routes end in ViewDataBinding's inflateInternal or bind.
 */
package com.selroza.trade.databinding;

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

import com.selroza.trade.R;
import com.selroza.trade.net.bean.SellSelectTrumpetResule;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract because setData and the rebind logic live in a subclass; the view fields are set once
 * in the constructor and never reassigned.
 */
public abstract class ItemSellSelectTrumpetBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView sumCharge1;

  @NonNull
  public final TextView sumCharge2;

  @NonNull
  public final TextView sumCharge3;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvSell;

  /**
   * Last bean handed to setData; null until then or after setData(null).
   */
  @Bindable
  protected SellSelectTrumpetResule.ListsBean mData;

  /**
   * The subclass looks up each view first and passes them in this fixed order; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ItemSellSelectTrumpetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView gameIcon, TextView sumCharge1, TextView sumCharge2,
      TextView sumCharge3, TextView textTag, TextView title, ShapeTextView tvSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gameIcon = gameIcon;
    this.sumCharge1 = sumCharge1;
    this.sumCharge2 = sumCharge2;
    this.sumCharge3 = sumCharge3;
    this.textTag = textTag;
    this.title = title;
    this.tvSell = tvSell;
  }

  public abstract void setData(@Nullable SellSelectTrumpetResule.ListsBean data);

  @Nullable
  public SellSelectTrumpetResule.ListsBean getData() {
    return mData;
  }

  /**
   * With attachToRoot false the row is not added to root, but root can still supply its layout
   * parameters, as adapter rows usually need.
   */
  @NonNull
  public static ItemSellSelectTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellSelectTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellSelectTrumpetBinding>inflateInternal(inflater, R.layout.item_sell_select_trumpet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellSelectTrumpetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellSelectTrumpetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSellSelectTrumpetBinding>inflateInternal(inflater, R.layout.item_sell_select_trumpet, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sell_select_trumpet instead of inflating a new one.
   */
  public static ItemSellSelectTrumpetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellSelectTrumpetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSellSelectTrumpetBinding)bind(component, view, R.layout.item_sell_select_trumpet);
  }
}
