/*
 * Declares the home fragment's binding: thirty-six typed view fields plus two bindable variables,
 * a click listener and a HomepageReuslt.DataBean, which the generated subclass turns into view
 * updates. The subclass locates the views and passes them to the protected constructor. Callers
 * then feed the variables through setListener and setData, which the subclass implements by
 * storing into mListener and mData and scheduling a rebind. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.fragment_home, and those without a component use
 * DataBindingUtil's default.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selroza.commonui.view.transformersLayout.TransformersLayout;
import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;

/**
 * Binding for R.layout.fragment_home: the views with ids and the variables listener, data.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * On every data rebind, the subclass loads an image string from mData into each of banner1 to
   * banner3.
   */
  @NonNull
  public final ImageView banner1;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ImageView banner3;

  @NonNull
  public final Button btnFindmore;

  @NonNull
  public final ConvenientBanner cbBanner;

  /**
   * A field named getData sits beside the getData() method. Java keeps fields and methods in
   * separate namespaces, so binding.getData is this View and binding.getData() is the bound
   * DataBean.
   */
  @NonNull
  public final View getData;

  @NonNull
  public final View indicatorBanner;

  @NonNull
  public final ImageView iv648;

  @NonNull
  public final ImageView ivFirstPay;

  @NonNull
  public final ImageView ivGameTry;

  @NonNull
  public final ImageView ivIndexmenuFindmore1;

  @NonNull
  public final ImageView ivIndexmenuFindmore2;

  @NonNull
  public final ImageView ivIndexmenuFindmore3;

  @NonNull
  public final ImageView ivIndexmenuFindmore4;

  @NonNull
  public final ImageView ivNewWelfare;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivYueka;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llYueka;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final RecyclerView rvSftj1;

  @NonNull
  public final RecyclerView rvZxsx;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TransformersLayout transformersLayout;

  @NonNull
  public final TransformersLayout transformersLayout2;

  @NonNull
  public final TextView tv648;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvGameTry;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewGame;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvZxsxMore;

  @NonNull
  public final RecyclerView vf;

  /**
   * Set only through the subclass's setListener and null until the first call. Binding a null
   * listener removes the click listeners from the views it covers.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Follows the same pattern as mListener and may stay null; the subclass then hands null lists
   * and null image strings to its helpers.
   */
  @Bindable
  protected HomepageReuslt.DataBean mData;

  /**
   * Only stores the views. The bindable fields stay null here, and the subclass's invalidateAll
   * queues the first bind.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner1, ImageView banner2, ImageView banner3, Button btnFindmore, ConvenientBanner cbBanner, View getData, View indicatorBanner, ImageView iv648, ImageView ivFirstPay, ImageView ivGameTry, ImageView ivIndexmenuFindmore1, ImageView ivIndexmenuFindmore2, ImageView ivIndexmenuFindmore3, ImageView ivIndexmenuFindmore4, ImageView ivNewWelfare, ImageView ivServer, ImageView ivYueka, LinearLayout llBottom, LinearLayout llYueka, NestedScrollView nsv, RecyclerView rv1, RecyclerView rv2, RecyclerView rvBooking, RecyclerView rvSftj1, RecyclerView rvZxsx, SwipeRefreshLayout swipeContainer, TransformersLayout transformersLayout, TransformersLayout transformersLayout2, TextView tv648, TextView tvBooking, TextView tvGameTry, TextView tvMore, TextView tvNewGame, TextView tvNewUser, TextView tvZxsxMore, RecyclerView vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.btnFindmore = btnFindmore;
    this.cbBanner = cbBanner;
    this.getData = getData;
    this.indicatorBanner = indicatorBanner;
    this.iv648 = iv648;
    this.ivFirstPay = ivFirstPay;
    this.ivGameTry = ivGameTry;
    this.ivIndexmenuFindmore1 = ivIndexmenuFindmore1;
    this.ivIndexmenuFindmore2 = ivIndexmenuFindmore2;
    this.ivIndexmenuFindmore3 = ivIndexmenuFindmore3;
    this.ivIndexmenuFindmore4 = ivIndexmenuFindmore4;
    this.ivNewWelfare = ivNewWelfare;
    this.ivServer = ivServer;
    this.ivYueka = ivYueka;
    this.llBottom = llBottom;
    this.llYueka = llYueka;
    this.nsv = nsv;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rvBooking = rvBooking;
    this.rvSftj1 = rvSftj1;
    this.rvZxsx = rvZxsx;
    this.swipeContainer = swipeContainer;
    this.transformersLayout = transformersLayout;
    this.transformersLayout2 = transformersLayout2;
    this.tv648 = tv648;
    this.tvBooking = tvBooking;
    this.tvGameTry = tvGameTry;
    this.tvMore = tvMore;
    this.tvNewGame = tvNewGame;
    this.tvNewUser = tvNewUser;
    this.tvZxsxMore = tvZxsxMore;
    this.vf = vf;
  }

  /**
   * Implemented by the subclass, which stores the listener, marks it dirty and schedules a rebind;
   * the views change only when executeBindings runs.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns what was last stored, even before a rebind has applied it to the views.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Has the same contract as setListener, for the data bean.
   */
  public abstract void setData(@Nullable HomepageReuslt.DataBean data);

  /**
   * Returns the bound bean, not the View field of the same name.
   */
  @Nullable
  public HomepageReuslt.DataBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding already typed as
    // FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root is not attached and its layout_ attributes are not
    // turned into layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
