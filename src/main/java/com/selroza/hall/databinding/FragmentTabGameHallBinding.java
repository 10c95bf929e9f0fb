/*
 * Binding base for the fragment_tab_game_hall layout. It exposes two LinearLayouts, two
 * RecyclerViews, a SmartRefreshLayout and two TextViews, and holds two bindable values: a
 * HallGameModel and a ClickProxy. The subclass implements setModel and setClick to store a value
 * and schedule a rebind, and the getters here return what was stored. The static inflate and bind
 * overloads forward DataBindingUtil's default component where none is given, and all of them end
 * in ViewDataBinding helpers keyed by R.layout.fragment_tab_game_hall.
 */
package com.selroza.hall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selroza.hall.R;
import com.selroza.hall.ui.TabGameHallFragment;
import com.selroza.hall.viewmodel.HallGameModel;

public abstract class FragmentTabGameHallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSort;

  /**
   * Source of the sort and size texts and their selected states. The subclass reads it during each
   * binding pass, and it is null until setModel is called.
   */
  @Bindable
  protected HallGameModel mModel;

  /**
   * Click handler for the sort and size labels. It is read when a click happens rather than during
   * binding, and it is null until setClick is called.
   */
  @Bindable
  protected TabGameHallFragment.ClickProxy mClick;

  /**
   * Receives the seven views found while mapping the tree. localFieldCount tells the parent how
   * many observable slots to keep for change listening.
   */
  protected FragmentTabGameHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRv, LinearLayout llSort, RecyclerView rvClassification, RecyclerView rvGame,
      SmartRefreshLayout smartRefreshLayout, TextView tvSize, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRv = llRv;
    this.llSort = llSort;
    this.rvClassification = rvClassification;
    this.rvGame = rvGame;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSize = tvSize;
    this.tvSort = tvSort;
  }

  /**
   * Implementations store the model, set its dirty bit, notify observers and request a binding
   * pass.
   */
  public abstract void setModel(@Nullable HallGameModel model);

  @Nullable
  public HallGameModel getModel() {
    // Returns the last model passed to setModel, or null.
    return mModel;
  }

  /**
   * Implementations store the handler and request a pass. The handler itself is used only when a
   * click happens.
   */
  public abstract void setClick(@Nullable TabGameHallFragment.ClickProxy click);

  @Nullable
  public TabGameHallFragment.ClickProxy getClick() {
    // Returns the last handler passed to setClick, or null.
    return mClick;
  }

  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTabGameHallBinding>inflateInternal(inflater, R.layout.fragment_tab_game_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabGameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentTabGameHallBinding>inflateInternal(inflater, R.layout.fragment_tab_game_hall, null, false, component);
  }

  public static FragmentTabGameHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGameHallBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_tab_game_hall layout; the cast depends
    // on that layout id resolving to this type.
    return (FragmentTabGameHallBinding)bind(component, view, R.layout.fragment_tab_game_hall);
  }
}
