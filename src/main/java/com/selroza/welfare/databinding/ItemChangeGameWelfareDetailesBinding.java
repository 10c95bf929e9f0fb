/*
 * Declares the view references and entry points for the item_change_game_welfare_detailes layout,
 * which is bound to one GameGiftBean.GiftBean. Each inflate and bind overload resolves to
 * inflateInternal or bind with that layout id. DataBindingUtil's default component is substituted
 * when the caller gives none. The concrete setData and all view updates belong to the
 * implementation class; this type only holds the final view references and the bound record.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemChangeGameWelfareDetailesBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final ShapeTextView exSumbit;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView value;

  @Bindable
  protected GameGiftBean.GiftBean mData;

  /**
   * Views arrive already cast in field order. The implementation passes 0 for _localFieldCount, so
   * no observable fields are tracked.
   */
  protected ItemChangeGameWelfareDetailesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView code, ShapeTextView exSumbit, TextView giftContent,
      TextView moeny, TextView surplus, TextView tagText, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.exSumbit = exSumbit;
    this.giftContent = giftContent;
    this.moeny = moeny;
    this.surplus = surplus;
    this.tagText = tagText;
    this.value = value;
  }

  /**
   * The implementation stores the record, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable GameGiftBean.GiftBean data);

  @Nullable
  public GameGiftBean.GiftBean getData() {
    return mData;
  }

  @NonNull
  public static ItemChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes no parent, so the new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.item_change_game_welfare_detailes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.item_change_game_welfare_detailes, null, false, component);
  }

  public static ItemChangeGameWelfareDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ItemChangeGameWelfareDetailesBinding)bind(component, view, R.layout.item_change_game_welfare_detailes);
  }
}
