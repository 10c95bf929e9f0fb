/*
 * Exposes the single rvEvent RecyclerView of the fragment_game_welfare layout. It has no bound
 * variables, so it has no setters or getters. The static inflate and bind methods only choose the
 * layout and a DataBindingComponent, leave inflation and view lookup to ViewDataBinding, and
 * return the concrete subclass.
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

import com.selroza.home.R;

public abstract class FragmentGameWelfareBinding extends ViewDataBinding {
  /**
   * Final and set once; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvEvent;

  protected FragmentGameWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvent = rvEvent;
  }

  /**
   * Uses the default DataBindingComponent; root receives the layout only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWelfareBinding>inflateInternal(inflater, R.layout.fragment_game_welfare, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameWelfareBinding>inflateInternal(inflater, R.layout.fragment_game_welfare, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating a new one.
   */
  public static FragmentGameWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameWelfareBinding)bind(component, view, R.layout.fragment_game_welfare);
  }
}
