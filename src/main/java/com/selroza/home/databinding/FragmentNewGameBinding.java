/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_new_game layout as final fields,
 * with static inflate and bind entry points. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, both with
 * R.layout.fragment_new_game. Overloads without a component take
 * DataBindingUtil.getDefaultComponent. The concrete subclass the library returns supplies the two
 * views to the protected constructor.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selroza.home.R;

/**
 * Binding for R.layout.fragment_new_game: the views with ids.
 */
public abstract class FragmentNewGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The recycler comes first in this parameter order, and the subclass passes its slots to match.
   */
  protected FragmentNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvNew, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNew = rvNew;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root is detached and keeps no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, null, false, component);
  }

  public static FragmentNewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_new_game inflation for the cast to hold.
    return (FragmentNewGameBinding)bind(component, view, R.layout.fragment_new_game);
  }
}
