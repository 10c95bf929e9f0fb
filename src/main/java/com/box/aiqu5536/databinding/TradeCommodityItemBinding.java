/*
 * Declares typed access to four views of R.layout.trade_commodity_item and holds the
 * DealMainDataResult.CBean.ListsBean item they display. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id and the default component unless one is
 * passed; bind wraps a view already inflated from the layout. setData is abstract, so the concrete
 * subclass stores the item and schedules the rebind that writes it into the views, and getData
 * returns whatever was last stored.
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
import com.box.aiqu5536.domain.DealMainDataResult;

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
   * Item shown by this row; setData is the path that also marks it dirty, so writing the field
   * directly would not refresh the views.
   */
  @Bindable
  protected DealMainDataResult.CBean.ListsBean mData;

  /**
   * Views arrive already located and cast; the constructor only keeps them.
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

  @NonNull
  public static TradeCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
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

  /**
   * The two-argument form casts the result, so the view must have been inflated from
   * trade_commodity_item.
   */
  public static TradeCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeCommodityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeCommodityItemBinding)bind(component, view, R.layout.trade_commodity_item);
  }
}
