/*
 * Gives typed access to the single RecyclerView rvNew in the fragment_new_game layout, along with
 * static inflate and bind entry points for that layout. The shorter overloads supply
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper that is keyed
 * by R.layout.fragment_new_game and returns this abstract type.
 */
package com.selroza.hall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.hall.R;

public abstract class FragmentNewGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNew;

  /**
   * The subclass supplies rvNew after mapping the view tree. The field is final and annotated
   * non-null.
   */
  protected FragmentNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNew = rvNew;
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
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentNewGameBinding>inflateInternal(inflater, R.layout.fragment_new_game, null, false, component);
  }

  public static FragmentNewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_new_game layout; the cast depends on
    // that layout id mapping to this binding type.
    return (FragmentNewGameBinding)bind(component, view, R.layout.fragment_new_game);
  }
}
