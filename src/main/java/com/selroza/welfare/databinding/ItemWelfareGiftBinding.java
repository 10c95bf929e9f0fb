/*
 * Declares the view references and entry points for the item_welfare_gift layout: an image view, a
 * text view and a bound Coupon648 record. Each inflate and bind overload reaches inflateInternal
 * or bind with that layout id, using DataBindingUtil's default component when the caller gives
 * none. setData is left to a subclass, which fills the views.
 */
package com.selroza.welfare.databinding;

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

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.Coupon648;

public abstract class ItemWelfareGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvGet;

  @Bindable
  protected Coupon648 mData;

  /**
   * The two views are stored once and never reassigned.
   */
  protected ItemWelfareGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvGet = tvGet;
  }

  /**
   * The subclass stores the record and schedules the view update.
   */
  public abstract void setData(@Nullable Coupon648 data);

  @Nullable
  public Coupon648 getData() {
    return mData;
  }

  @NonNull
  public static ItemWelfareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes no parent, so the new view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemWelfareGiftBinding>inflateInternal(inflater, R.layout.item_welfare_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareGiftBinding>inflateInternal(inflater, R.layout.item_welfare_gift, null, false, component);
  }

  public static ItemWelfareGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ItemWelfareGiftBinding)bind(component, view, R.layout.item_welfare_gift);
  }
}
