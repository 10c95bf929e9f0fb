/*
 * Declares the binding for the change-game gift row, which holds one Zhuanyou item that the
 * subclass writes into the row's views. Callers get an instance from an inflate overload or from
 * bind on a view already inflated, then call setData. Every inflate overload ends in
 * inflateInternal with R.layout.item_change_game_gift. getData returns whatever setData last
 * stored.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.Zhuanyou;

/**
 * Binding for R.layout.item_change_game_gift; its item is the variable data.
 */
public abstract class ItemChangeGameGiftBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setData, or null before any call. The subclass reads it on each
   * rebind.
   */
  @Bindable
  protected Zhuanyou mData;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The subclass
   * passes 0, so no field of the item is observed.
   */
  protected ItemChangeGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Null is accepted and
   * binds default values.
   */
  public abstract void setData(@Nullable Zhuanyou data);

  @Nullable
  public Zhuanyou getData() {
    return mData;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater, so true adds the new
   * view to root at once.
   */
  @NonNull
  public static ItemChangeGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_change_game_gift and returns the binding, typed by the explicit
   * generic argument.
   */
  @NonNull
  @Deprecated
  public static ItemChangeGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameGiftBinding>inflateInternal(inflater, R.layout.item_change_game_gift, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the layout root's own layout parameters
   * against.
   */
  @NonNull
  public static ItemChangeGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameGiftBinding>inflateInternal(inflater, R.layout.item_change_game_gift, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout, so no new views are created.
   */
  public static ItemChangeGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_change_game_gift.
   */
  @Deprecated
  public static ItemChangeGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeGameGiftBinding)bind(component, view, R.layout.item_change_game_gift);
  }
}
