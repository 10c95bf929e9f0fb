/*
 * Declares typed access to five views of R.layout.trade_official_item and holds the
 * DealOfficalSelectionResult.CBean.ListsBean item they show. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using DataBindingUtil's default component
 * unless one is passed. bind attaches to a view already inflated from the layout. setData is
 * abstract here, while getData returns the value last stored in mData.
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
import com.box.aiqu5536.domain.DealOfficalSelectionResult;

public abstract class TradeOfficialItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Current item, returned by getData; it is meant to change through setData so that the views are
   * refreshed.
   */
  @Bindable
  protected DealOfficalSelectionResult.CBean.ListsBean mData;

  /**
   * Keeps the five view references passed in; _localFieldCount goes straight to ViewDataBinding.
   */
  protected TradeOfficialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView gameIcon, TextView tag, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gameIcon = gameIcon;
    this.tag = tag;
    this.title = title;
    this.value = value;
  }

  public abstract void setData(@Nullable DealOfficalSelectionResult.CBean.ListsBean data);

  @Nullable
  public DealOfficalSelectionResult.CBean.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeOfficialItemBinding>inflateInternal(inflater, R.layout.trade_official_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached view whose layout parameters come from the
    // eventual parent.
    return ViewDataBinding.<TradeOfficialItemBinding>inflateInternal(inflater, R.layout.trade_official_item, null, false, component);
  }

  public static TradeOfficialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeOfficialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trade_official_item.
    return (TradeOfficialItemBinding)bind(component, view, R.layout.trade_official_item);
  }
}
