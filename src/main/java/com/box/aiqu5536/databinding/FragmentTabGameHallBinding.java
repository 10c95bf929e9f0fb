/*
 * Gives typed access to the four identified views of the fragment_tab_game_hall layout, and to the
 * ways of getting that access. The inflate overloads build a new view tree from the layout, while
 * bind attaches to a tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Calls that pass
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

public abstract class FragmentTabGameHallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final View views;

  /**
   * Only subclasses construct it. They pass views already looked up in the inflated tree, and each
   * view stays in a final field, so callers need no id lookups.
   */
  protected FragmentTabGameHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRv, RecyclerView rvClassification, RecyclerView rvGame, View views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRv = llRv;
    this.rvClassification = rvClassification;
    this.rvGame = rvGame;
    this.views = views;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and a null root supplies neither.
   */
  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGameHallBinding>inflateInternal(inflater, R.layout.fragment_tab_game_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGameHallBinding>inflateInternal(inflater, R.layout.fragment_tab_game_hall, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_tab_game_hall; the returned binding wraps that existing
   * tree instead of inflating a new one.
   */
  public static FragmentTabGameHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGameHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabGameHallBinding)bind(component, view, R.layout.fragment_tab_game_hall);
  }
}
