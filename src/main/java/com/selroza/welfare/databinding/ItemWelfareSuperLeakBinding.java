/*
 * Declares the binding for the super-leak row, holding one Jianlou item and exposing the tvBuy
 * text view as a public field. Instances come from an inflate overload, each ending in
 * inflateInternal with R.layout.item_welfare_super_leak, or from bind on a view already inflated.
 * Callers then pass an item to setData, and getData returns it.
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
import com.selroza.welfare.net.bean.Jianlou;

/**
 * Binding for R.layout.item_welfare_super_leak; its item is the variable data.
 */
public abstract class ItemWelfareSuperLeakBinding extends ViewDataBinding {
  /**
   * Public and final, so callers use it directly, for example to attach a click listener, without
   * a lookup.
   */
  @NonNull
  public final TextView tvBuy;

  /**
   * Set by setData, null before the first call. The subclass reads it on every rebind.
   */
  @Bindable
  protected Jianlou mData;

  /**
   * Takes the tvBuy view from the caller. _localFieldCount is how many observable fields the base
   * class tracks.
   */
  protected ItemWelfareSuperLeakBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuy = tvBuy;
  }

  /**
   * The subclass stores the item, flags it dirty and schedules a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable Jianlou data);

  @Nullable
  public Jianlou getData() {
    return mData;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater, so true adds the view to root
   * right away.
   */
  @NonNull
  public static ItemWelfareSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, and the explicit generic argument fixes the returned type.
   */
  @NonNull
  @Deprecated
  public static ItemWelfareSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareSuperLeakBinding>inflateInternal(inflater, R.layout.item_welfare_super_leak, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout parameters against.
   */
  @NonNull
  public static ItemWelfareSuperLeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareSuperLeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareSuperLeakBinding>inflateInternal(inflater, R.layout.item_welfare_super_leak, null, false, component);
  }

  /**
   * Wraps an already inflated view; nothing new is inflated.
   */
  public static ItemWelfareSuperLeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_welfare_super_leak.
   */
  @Deprecated
  public static ItemWelfareSuperLeakBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWelfareSuperLeakBinding)bind(component, view, R.layout.item_welfare_super_leak);
  }
}
