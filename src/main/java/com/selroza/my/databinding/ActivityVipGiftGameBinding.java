/*
 * Declares the RecyclerView list and the RelativeLayout top of activity_vip_gift_game, plus the
 * static factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default component. Each result is cast to this
 * abstract type, so the object actually built is a concrete subclass such as
 * ActivityVipGiftGameBindingImpl.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for activity_vip_gift_game.
 */
public abstract class ActivityVipGiftGameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.RelativeLayout top;

  /**
   * Called only by subclasses, once they have located both views.
   */
  protected ActivityVipGiftGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView list,
      @NonNull android.widget.RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.top = top;
  }

  @NonNull
  public static ActivityVipGiftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGiftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the parent, and attachToRoot decides whether the
    // inflated view is added to it.
    return (ActivityVipGiftGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_gift_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipGiftGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGiftGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere itself.
    return (ActivityVipGiftGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_gift_game, null, false, component);
  }

  @NonNull
  public static ActivityVipGiftGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGiftGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_vip_gift_game.
    return (ActivityVipGiftGameBinding)bind(component, view, R.layout.activity_vip_gift_game);
  }
}
