/*
 * Exposes six views of the item_first_server layout as final fields: one ImageView and five
 * TextViews. Static inflate overloads reach ViewDataBinding.inflateInternal and bind overloads
 * reach ViewDataBinding.bind, both with R.layout.item_first_server. Overloads without a component
 * fill it from DataBindingUtil.getDefaultComponent. The concrete subclass built by the library
 * passes the found views into the protected constructor, whose parameter order it must follow.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

/**
 * Binding for R.layout.item_first_server: the views with ids.
 */
public abstract class ItemFirstServerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamesub;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Every view is assigned once and never reassigned. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ItemFirstServerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGame, TextView tvHot, TextView tvName, TextView tvNamesub, TextView tvType, TextView tvWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvNamesub = tvNamesub;
    this.tvType = tvType;
    this.tvWelfare = tvWelfare;
  }

  @NonNull
  public static ItemFirstServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated item is attached to root only when attachToRoot is true. When the inflated view
    // is handed back to a container that adds it itself, passing the parent with attachToRoot
    // false lets the parent's layout params apply without adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirstServerBinding>inflateInternal(inflater, R.layout.item_first_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ItemFirstServerBinding>inflateInternal(inflater, R.layout.item_first_server, null, false, component);
  }

  public static ItemFirstServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_first_server inflation; the cast relies on the library
    // producing this type for that layout id.
    return (ItemFirstServerBinding)bind(component, view, R.layout.item_first_server);
  }
}
