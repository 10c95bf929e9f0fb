/*
 * Declares the binding for the first change-game code row, holding one MyGift.ListsBean item.
 * Instances come from an inflate overload, each ending in inflateInternal with
 * R.layout.item_change_game_my_code1, or from bind on a view already inflated. After that, setData
 * supplies the item and getData hands back the stored reference.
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
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.item_change_game_my_code1; its item is the variable data.
 */
public abstract class ItemChangeGameMyCode1Binding extends ViewDataBinding {
  /**
   * Holds the last item passed to setData, and stays null until the first call.
   */
  @Bindable
  protected MyGift.ListsBean mData;

  /**
   * The subclass passes 0 as _localFieldCount, so the base class observes no field of the item.
   */
  protected ItemChangeGameMyCode1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, sets its dirty bit, notifies BR.data listeners and schedules a
   * rebind. Null is allowed.
   */
  public abstract void setData(@Nullable MyGift.ListsBean data);

  @Nullable
  public MyGift.ListsBean getData() {
    return mData;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root immediately, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static ItemChangeGameMyCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads. The explicit generic argument types the returned
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemChangeGameMyCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameMyCode1Binding>inflateInternal(inflater, R.layout.item_change_game_my_code1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters have nothing to be
   * resolved against.
   */
  @NonNull
  public static ItemChangeGameMyCode1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameMyCode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameMyCode1Binding>inflateInternal(inflater, R.layout.item_change_game_my_code1, null, false, component);
  }

  /**
   * Uses the default component and creates no new views.
   */
  public static ItemChangeGameMyCode1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_change_game_my_code1.
   */
  @Deprecated
  public static ItemChangeGameMyCode1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeGameMyCode1Binding)bind(component, view, R.layout.item_change_game_my_code1);
  }
}
