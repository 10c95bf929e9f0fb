/*
 * Exposes the three named views of the fragment_game_ranking layout, a RecyclerView, a Material
 * TabLayout and a FrameLayout, as public fields, and provides static factories that inflate that
 * layout or wrap an existing one. The factories without a component argument fetch
 * DataBindingUtil's default component and pass through to ViewDataBinding with this layout id; no
 * bindable variable is declared.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGameRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout top;

  /**
   * The subclass decides which bindings slot feeds each parameter, so this order must match the
   * argument order of its super call.
   */
  protected FragmentGameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.top = top;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; attachToRoot true adds the inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.fragment_game_ranking to ViewDataBinding, which returns the concrete binding.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragmentGameRankingBinding>inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  public static FragmentGameRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base lookup; the view should be the root of an inflated
    // fragment_game_ranking hierarchy.
    return (FragmentGameRankingBinding)bind(component, view, R.layout.fragment_game_ranking);
  }
}
