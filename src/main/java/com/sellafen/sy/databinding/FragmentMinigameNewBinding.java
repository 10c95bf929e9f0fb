package com.sellafen.sy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of R.layout.fragment_minigame_new: the shop's pull-to-refresh container and the
 * empty view. The layout has no variables.
 */
public abstract class FragmentMinigameNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  protected FragmentMinigameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SwipeRefreshLayout srlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.srlContainer = srlContainer;
  }
}
