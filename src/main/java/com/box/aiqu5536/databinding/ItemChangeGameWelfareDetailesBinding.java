/*
 * Declares the binding contract for the item_change_game_welfare_detailes layout: seven public
 * view fields set once by the constructor, the bindable GiftBean, and static factories. Each
 * inflate or bind overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(), and every overload ends in inflateInternal or bind with
 * this layout id. setData is abstract, so a subclass decides how a bean reaches the views.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameGiftBean;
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

  /**
   * Holds the last bean passed to setData; getData returns this same reference.
   */
  @Bindable
  protected GameGiftBean.GiftBean mData;

  /**
   * Subclasses must pass the views in this parameter order, because each argument is assigned to
   * the field of the same position.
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

  public abstract void setData(@Nullable GameGiftBean.GiftBean Data);

  @Nullable
  public GameGiftBean.GiftBean getData() {
    return mData;
  }

  @NonNull
  public static ItemChangeGameWelfareDetailesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangeGameWelfareDetailesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.item_change_game_welfare_detailes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.item_change_game_welfare_detailes, null, false, component);
  }

  public static ItemChangeGameWelfareDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGameWelfareDetailesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemChangeGameWelfareDetailesBinding)bind(component, view, R.layout.item_change_game_welfare_detailes);
  }
}
