/*
 * Gives typed access to the views of the item_trade_record2 layout, a trade record row, and keeps
 * one bindable ListsDTO for it. Instances come from the inflate and bind factories; setData,
 * written in a subclass, then stores the record and drives the text and visibility of the views.
 * Overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component.
 */
package com.selroza.trade.databinding;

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

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealRecordListResult;
import com.hjq.shape.view.ShapeTextView;

/**
 * The ten view fields are fixed at construction; cancle, detailes and payOrChange are
 * ShapeTextView and linTag is a LinearLayout.
 */
public abstract class ItemTradeRecord2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancle;

  @NonNull
  public final ShapeTextView detailes;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameServer;

  @NonNull
  public final LinearLayout linTag;

  @NonNull
  public final ShapeTextView payOrChange;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  /**
   * Record passed to the last setData call, returned as is by getData; null before any call.
   */
  @Bindable
  protected DealRecordListResult.ListsDTO mData;

  /**
   * Views arrive already resolved from the inflated tree, in this exact parameter order.
   */
  protected ItemTradeRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cancle, ShapeTextView detailes, ImageView gameIcon, TextView gameName,
      TextView gameServer, LinearLayout linTag, ShapeTextView payOrChange, TextView status,
      TextView time, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.detailes = detailes;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameServer = gameServer;
    this.linTag = linTag;
    this.payOrChange = payOrChange;
    this.status = status;
    this.time = time;
    this.value = value;
  }

  public abstract void setData(@Nullable DealRecordListResult.ListsDTO data);

  @Nullable
  public DealRecordListResult.ListsDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemTradeRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecord2Binding>inflateInternal(inflater, R.layout.item_trade_record2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so layout parameters from a parent are not applied
   * here.
   */
  @NonNull
  public static ItemTradeRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeRecord2Binding>inflateInternal(inflater, R.layout.item_trade_record2, null, false, component);
  }

  public static ItemTradeRecord2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from item_trade_record2; the result of the generic bind is cast to
   * this type.
   */
  @Deprecated
  public static ItemTradeRecord2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTradeRecord2Binding)bind(component, view, R.layout.item_trade_record2);
  }
}
