/*
 * Declares the typed view references and two bound variables for the fragment_game_ranking layout:
 * an Integer selected index and a GameRankingFragment.ClickProxy. Instances come from the static
 * inflate or bind methods, which defer to ViewDataBinding and return a concrete subclass. The
 * setters are abstract, and the getters read the protected fields those setters fill.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;
import com.selroza.home.ui.GameRankingFragment;

public abstract class FragmentGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Boxed so that it can be null. It stays null until setSelectedIndex runs.
   */
  @Bindable
  protected Integer mSelectedIndex;

  @Bindable
  protected GameRankingFragment.ClickProxy mClick;

  /**
   * Stores the seven views located in the layout. The parameter order must match the subclass's
   * super call.
   */
  protected FragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, RecyclerView recyclerView, FrameLayout top, TextView tv1,
      TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * This is abstract so that the subclass can record the change and schedule a rebind.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setClick(@Nullable GameRankingFragment.ClickProxy click);

  @Nullable
  public GameRankingFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Inflates fragment_game_ranking with the default DataBindingComponent and attaches it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which leaves the caller to attach binding.getRoot().
   */
  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameRankingBinding)bind(component, view, R.layout.fragment_game_ranking);
  }
}
