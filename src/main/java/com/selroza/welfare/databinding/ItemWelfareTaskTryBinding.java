/*
 * Declares the binding for the trial-task row, holding one Shiwan item and exposing the Button
 * taskBtn as a public field. Instances come from an inflate overload, each ending in
 * inflateInternal with R.layout.item_welfare_task_try, or from bind on a view already inflated.
 * setData then gives the subclass the item, and getData returns the stored reference.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.Shiwan;

/**
 * Binding for R.layout.item_welfare_task_try; its item is the variable data.
 */
public abstract class ItemWelfareTaskTryBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the button directly, for example to set a click listener.
   */
  @NonNull
  public final Button taskBtn;

  /**
   * The last item from setData, null until then. The subclass reads it on each rebind.
   */
  @Bindable
  protected Shiwan mData;

  /**
   * Receives the button from the caller. _localFieldCount is the number of observable fields the
   * base class will watch.
   */
  protected ItemWelfareTaskTryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button taskBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskBtn = taskBtn;
  }

  /**
   * The subclass stores the item, sets its dirty bit and schedules a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable Shiwan data);

  @Nullable
  public Shiwan getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true, LayoutInflater adds the new view to root
   * at once.
   */
  @NonNull
  public static ItemWelfareTaskTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate overloads. The explicit generic argument types the result.
   */
  @NonNull
  @Deprecated
  public static ItemWelfareTaskTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareTaskTryBinding>inflateInternal(inflater, R.layout.item_welfare_task_try, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout root's own layout parameters are not resolved against one.
   */
  @NonNull
  public static ItemWelfareTaskTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTaskTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareTaskTryBinding>inflateInternal(inflater, R.layout.item_welfare_task_try, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static ItemWelfareTaskTryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_welfare_task_try.
   */
  @Deprecated
  public static ItemWelfareTaskTryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelfareTaskTryBinding)bind(component, view, R.layout.item_welfare_task_try);
  }
}
