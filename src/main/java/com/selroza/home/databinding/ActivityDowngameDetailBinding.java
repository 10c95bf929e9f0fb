/*
 * Gives typed access to seven views of its layout: a list, a delete icon, a button, and the
 * navigation bar's container, back icon, title and right text. It also holds two bindable
 * variables. Callers get an instance from the static inflate or bind methods, each ending in
 * ViewDataBinding with this layout's id. They then set titleBean and click through the abstract
 * setters, which the subclass turns into title texts and click listeners.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.bean.TitleBean;
import com.selroza.home.R;
import com.selroza.home.ui.game_detail.GameManageActivity;

/**
 * Binding for R.layout.activity_downgame_detail: the views with ids and the variables titleBean, click.
 */
public abstract class ActivityDowngameDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed only as View: the navigation container, whose title and buttons are also held directly
   * in the fields below.
   */
  @NonNull
  public final View navigation;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button textButton;

  @NonNull
  public final TextView textManger;

  @NonNull
  public final ImageView tvBack;

  /**
   * Written by setTitleBean and read during the bind pass; assigning it directly marks nothing
   * dirty, so the views would not refresh.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected GameManageActivity.ClickProxy mClick;

  /**
   * Parameters follow field-name order, not the slot order used when the views are mapped; the
   * subclass passes each slot to its matching parameter.
   */
  protected ActivityDowngameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, View navigation, TextView navigationTitle, RecyclerView recyclerView, Button textButton, TextView textManger, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.navigation = navigation;
    this.navigationTitle = navigationTitle;
    this.recyclerView = recyclerView;
    this.textButton = textButton;
    this.textManger = textManger;
    this.tvBack = tvBack;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * The subclass stores click and, on the next bind pass, wires tvBack and textManger to it, or
   * removes their listeners if it is null.
   */
  public abstract void setClick(@Nullable GameManageActivity.ClickProxy click);

  @Nullable
  public GameManageActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDowngameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDowngameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDowngameDetailBinding>inflateInternal(inflater, R.layout.activity_downgame_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDowngameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDowngameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and its layout_* attributes are
    // not applied.
    return ViewDataBinding.<ActivityDowngameDetailBinding>inflateInternal(inflater, R.layout.activity_downgame_detail, null, false, component);
  }

  public static ActivityDowngameDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDowngameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDowngameDetailBinding)bind(component, view, R.layout.activity_downgame_detail);
  }
}
