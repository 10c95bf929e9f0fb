/*
 * Gives typed access to the four views of the trade_commodity_item layout and keeps one bindable
 * DealMainDataResult.CBean.ListsBean for them. Callers create it through inflate or bind, then
 * call setData, whose subclass implementation writes the bean into the views. Factories lacking a
 * component argument forward to the deprecated ones with DataBindingUtil's default component,
 * which reach ViewDataBinding's inflateInternal or bind.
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
import com.selroza.trade.net.bean.DealMainDataResult;

public abstract class TradeCommodityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Holds the bean from the latest setData; getData returns it unchanged, null before the first
   * call.
   */
  @Bindable
  protected DealMainDataResult.CBean.ListsBean mData;

  /**
   * Views are resolved by the subclass before this call and assigned once; _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected TradeCommodityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView gameIcon, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gameIcon = gameIcon;
    this.title = title;
    this.value = value;
  }

  public abstract void setData(@Nullable DealMainDataResult.CBean.ListsBean data);

  @Nullable
  public DealMainDataResult.CBean.ListsBean getData() {
    return mData;
  }

  /**
   * The parent supplies layout parameters even when attachToRoot is false, which suits list rows
   * that the adapter attaches itself.
   */
  @NonNull
  public static TradeCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeCommodityItemBinding>inflateInternal(inflater, R.layout.trade_commodity_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeCommodityItemBinding>inflateInternal(inflater, R.layout.trade_commodity_item, null, false, component);
  }

  public static TradeCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from trade_commodity_item; the generic bind result is cast to this class.
   */
  @Deprecated
  public static TradeCommodityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeCommodityItemBinding)bind(component, view, R.layout.trade_commodity_item);
  }
}
