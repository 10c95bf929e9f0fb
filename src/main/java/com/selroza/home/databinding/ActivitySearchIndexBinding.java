/*
 * Holds typed references to the twelve views with ids in the activity_search_index layout and
 * binds no variables. Among them are one text input, a NestedScrollView and four RecyclerViews.
 * The inflate overloads and bind all hand R.layout.activity_search_index to ViewDataBinding, with
 * either the default component or an explicit one, and get back the concrete subclass.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;

/**
 * Binding for R.layout.activity_search_index: the views with ids.
 */
public abstract class ActivitySearchIndexBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rlvSearchContent;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearch2;

  /**
   * Parameters come in alphabetical field order. Four RecyclerView and four ImageView parameters
   * share types, so a positional mix-up would compile but bind the wrong view.
   */
  protected ActivitySearchIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClear, ImageView ivClearText, ImageView ivGame, NestedScrollView nsv, RecyclerView rlvSearchContent, RecyclerView rvHistory, RecyclerView rvHot, RecyclerView rvRank, TextView tvSearch, TextView tvSearch2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClearText = ivClearText;
    this.ivGame = ivGame;
    this.nsv = nsv;
    this.rlvSearchContent = rlvSearchContent;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvRank = rvRank;
    this.tvSearch = tvSearch;
    this.tvSearch2 = tvSearch2;
  }

  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned tree is not yet
    // attached.
    return ViewDataBinding.<ActivitySearchIndexBinding>inflateInternal(inflater, R.layout.activity_search_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ActivitySearchIndexBinding>inflateInternal(inflater, R.layout.activity_search_index, null, false, component);
  }

  public static ActivitySearchIndexBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (ActivitySearchIndexBinding)bind(component, view, R.layout.activity_search_index);
  }
}
