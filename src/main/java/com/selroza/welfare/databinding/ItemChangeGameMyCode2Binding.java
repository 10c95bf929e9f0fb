/*
 * Declares the binding for a single gift-code row, holding one MyGift.ListsBean.GiftsBean item and
 * exposing the ShapeTextView copy as a public field. Instances come from an inflate overload that
 * ends in inflateInternal with R.layout.item_change_game_my_code2, or from bind on an existing
 * view. setData then hands the item to the subclass, and getData returns the stored reference.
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
import com.hjq.shape.view.ShapeTextView;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.item_change_game_my_code2: one gift code of a game; its item is the variable data.
 */
public abstract class ItemChangeGameMyCode2Binding extends ViewDataBinding {
  /**
   * The ShapeTextView is public and final, so callers reach it directly, for example to set a
   * click listener, without a findViewById lookup.
   */
  @NonNull
  public final ShapeTextView copy;

  /**
   * The last item from setData, null until then. Subclass bindings read it on each rebind.
   */
  @Bindable
  protected MyGift.ListsBean.GiftsBean mData;

  /**
   * Receives the copy view from whoever collected the layout's views. _localFieldCount is the
   * number of observable fields the base class will watch.
   */
  protected ItemChangeGameMyCode2Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView copy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
  }

  /**
   * The subclass decides how the item reaches the views. Null is accepted.
   */
  public abstract void setData(@Nullable MyGift.ListsBean.GiftsBean data);

  @Nullable
  public MyGift.ListsBean.GiftsBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot true, LayoutInflater adds the new view
   * to root at once.
   */
  @NonNull
  public static ItemChangeGameMyCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, and the explicit generic argument types the result.
   */
  @NonNull
  @Deprecated
  public static ItemChangeGameMyCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameMyCode2Binding>inflateInternal(inflater, R.layout.item_change_game_my_code2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent resolves the root's layout parameters.
   */
  @NonNull
  public static ItemChangeGameMyCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameMyCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameMyCode2Binding>inflateInternal(inflater, R.layout.item_change_game_my_code2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemChangeGameMyCode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_change_game_my_code2.
   */
  @Deprecated
  public static ItemChangeGameMyCode2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChangeGameMyCode2Binding)bind(component, view, R.layout.item_change_game_my_code2);
  }
}
