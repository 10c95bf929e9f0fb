/*
 * Exposes the views of the fragment_game_introduce layout as typed public fields, plus one
 * bindable click-listener variable and a proxy for a view stub whose contents exist only after it
 * is inflated. Callers create an instance through the inflate or bind factories, which route to
 * ViewDataBinding with this layout id, then call setClickListener; the concrete subclass applies
 * that listener to its clickable views on its next binding pass. getClickListener returns the last
 * value stored in mClickListener, which is null until a listener is set.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

public abstract class FragmentGameIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout llRebate;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlMore1;

  @NonNull
  public final RelativeLayout rlMore2;

  @NonNull
  public final RelativeLayout rlMore3;

  @NonNull
  public final RelativeLayout rlMore4;

  @NonNull
  public final RelativeLayout rlRebateTitle;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebate1;

  @NonNull
  public final TextView tvRebate2;

  @NonNull
  public final TextView tvRebate3;

  /**
   * Typed as an ImageView despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvRebateTitle;

  @NonNull
  public final TextView tvRebateType;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewIntroduce;

  /**
   * The stub's inner views are reachable only once it has been inflated; before that the proxy's
   * getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy vsGamePermission;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view is stored once; the subclass decides which bindings slot feeds each parameter, so
   * this order must match the argument order of its super call.
   */
  protected FragmentGameIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRefresh, RelativeLayout llRebate, NestedScrollView nsv,
      RelativeLayout rlMore1, RelativeLayout rlMore2, RelativeLayout rlMore3,
      RelativeLayout rlMore4, RelativeLayout rlRebateTitle, RecyclerView rvGames,
      RecyclerView rvPic, RecyclerView rvVip, TextView tv, TextView tv2, TextView tv3, TextView tv4,
      TextView tvIntroduce, TextView tvIntroduceTitle, TextView tvRebate, TextView tvRebate1,
      TextView tvRebate2, TextView tvRebate3, ImageView tvRebateTitle, TextView tvRebateType,
      TextView tvRefresh, TextView tvReport, TextView tvWelfare, View view1, View view2, View view3,
      View view4, View viewIntroduce, ViewStubProxy vsGamePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.llRebate = llRebate;
    this.nsv = nsv;
    this.rlMore1 = rlMore1;
    this.rlMore2 = rlMore2;
    this.rlMore3 = rlMore3;
    this.rlMore4 = rlMore4;
    this.rlRebateTitle = rlRebateTitle;
    this.rvGames = rvGames;
    this.rvPic = rvPic;
    this.rvVip = rvVip;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvRebate = tvRebate;
    this.tvRebate1 = tvRebate1;
    this.tvRebate2 = tvRebate2;
    this.tvRebate3 = tvRebate3;
    this.tvRebateTitle = tvRebateTitle;
    this.tvRebateType = tvRebateType;
    this.tvRefresh = tvRefresh;
    this.tvReport = tvReport;
    this.tvWelfare = tvWelfare;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewIntroduce = viewIntroduce;
    this.vsGamePermission = vsGamePermission;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so views
   * receive the new listener only after the next binding pass, not during this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was last passed to setClickListener, which may be null.
    return mClickListener;
  }

  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards; attachToRoot true adds the
    // inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.fragment_game_introduce to ViewDataBinding, which inflates it and returns the
    // concrete binding.
    return ViewDataBinding.<FragmentGameIntroduceBinding>inflateInternal(inflater, R.layout.fragment_game_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy detached, without resolving its
    // root layout parameters against a parent.
    return ViewDataBinding.<FragmentGameIntroduceBinding>inflateInternal(inflater, R.layout.fragment_game_introduce, null, false, component);
  }

  public static FragmentGameIntroduceBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view should be the root of an inflated
    // fragment_game_introduce hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base lookup to this layout's type.
    return (FragmentGameIntroduceBinding)bind(component, view, R.layout.fragment_game_introduce);
  }
}
