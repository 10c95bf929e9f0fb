/*
 * Declares the typed view holder for the game detail layout. Eleven view references are fixed at
 * construction. Two bindable variables, a game detail result and a click handler, sit in protected
 * fields that the concrete subclass fills through its abstract setters. The static inflate
 * overloads create R.layout.activity_game_detail through the Data Binding library, and the bind
 * overloads wrap a root view of that layout that already exists. Either way, the object returned
 * is whatever binding the library has registered for that layout. Callers inflate or bind first,
 * then hand over data and a click handler so the views can be styled and the clicks routed.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.view.CustomViewPager;
import com.selroza.home.R;
import com.selroza.home.net.bean.GameDetailResult;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.selroza.home.ui.view.DownloadProgressButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final DownloadProgressButton tvDownload;

  @NonNull
  public final View v1;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Last value passed to setData, null until then; the subclass reads it on each rebind to choose
   * the play and download button styles and visibility.
   */
  @Bindable
  protected GameDetailResult mData;

  /**
   * Last handler passed to setClick; the subclass's click listeners read this field when a click
   * arrives, so it may be swapped at any time.
   */
  @Bindable
  protected GameDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register
   * listeners on; the views arrive already located in the inflated hierarchy.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay, ImageView ivCollect, LinearLayout llBottom, LinearLayout llCollect,
      LinearLayout llComment, ConstraintLayout rlContent, RelativeLayout rlNav, TabLayout tab,
      DownloadProgressButton tvDownload, View v1, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.ivCollect = ivCollect;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.rlContent = rlContent;
    this.rlNav = rlNav;
    this.tab = tab;
    this.tvDownload = tvDownload;
    this.v1 = v1;
    this.vp = vp;
  }

  public abstract void setData(@Nullable GameDetailResult data);

  @Nullable
  public GameDetailResult getData() {
    return mData;
  }

  public abstract void setClick(@Nullable GameDetailActivity.ClickProxy click);

  @Nullable
  public GameDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component, so binding adapters configured on
   * DataBindingUtil apply to this layout too.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Layout resource id is fixed here; inflateInternal returns the binding registered for that
   * layout, which is why the cast-free generic call is enough.
   */
  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_game_detail layout; a view from another
   * layout does not yield a binding of this type.
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_game_detail back to this binding
    // type.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
