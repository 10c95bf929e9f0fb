/*
 * Declares handles to the fragment_home0 layout's views and two bindable variables: a click
 * listener and the page's HomepageReuslt.DataBean. It also offers the same inflate and bind
 * factories as the other bindings. Callers get an instance from inflate or bind, then pass in the
 * listener and data through setListener and setData. The concrete subclass turns those into click
 * handlers, section visibility, banner images and list contents. The getters return the last
 * values the setters stored, and the view fields are fixed once construction finishes.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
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

import com.selroza.commonui.view.transformersLayout.TransformersLayout;
import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.selroza.home.ui.VideoWebView;

public abstract class FragmentHome0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView banner1;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final ImageView banner3;

  @NonNull
  public final ImageView iv648;

  @NonNull
  public final ImageView ivGameTry;

  @NonNull
  public final ImageView ivGm;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ImageView ivNewWelfare;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rvBooking;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TransformersLayout transformersLayout2;

  @NonNull
  public final LinearLayout tv648;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final LinearLayout tvGameTry;

  @NonNull
  public final LinearLayout tvGm;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout tvNewGame;

  @NonNull
  public final LinearLayout tvNewUser;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final AdapterViewFlipper vf;

  @NonNull
  public final VideoWebView videoWebView;

  /**
   * Last listener passed to setListener. The subclass wires it to the clickable views on the next
   * bind, and a null listener removes their click handlers.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Page payload whose sections each drive one part of the screen. A null section, or a null
   * payload, hides that part on the next bind.
   */
  @Bindable
  protected HomepageReuslt.DataBean mData;

  /**
   * Takes the 26 views in field order. The subclass picks each one from a numbered binding slot,
   * so any change to this parameter order must be matched in the subclass's super call.
   */
  protected FragmentHome0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner1, ImageView banner2, ImageView banner3, ImageView iv648, ImageView ivGameTry,
      ImageView ivGm, ImageView ivNewUser, ImageView ivNewWelfare, ImageView ivServer,
      LinearLayout llBottom, NestedScrollView nsv, RecyclerView rv1, RecyclerView rv2,
      RecyclerView rvBooking, SwipeRefreshLayout swipeContainer,
      TransformersLayout transformersLayout2, LinearLayout tv648, TextView tvBooking,
      LinearLayout tvGameTry, LinearLayout tvGm, TextView tvMore, LinearLayout tvNewGame,
      LinearLayout tvNewUser, TextView tvTask, AdapterViewFlipper vf, VideoWebView videoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.iv648 = iv648;
    this.ivGameTry = ivGameTry;
    this.ivGm = ivGm;
    this.ivNewUser = ivNewUser;
    this.ivNewWelfare = ivNewWelfare;
    this.ivServer = ivServer;
    this.llBottom = llBottom;
    this.nsv = nsv;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rvBooking = rvBooking;
    this.swipeContainer = swipeContainer;
    this.transformersLayout2 = transformersLayout2;
    this.tv648 = tv648;
    this.tvBooking = tvBooking;
    this.tvGameTry = tvGameTry;
    this.tvGm = tvGm;
    this.tvMore = tvMore;
    this.tvNewGame = tvNewGame;
    this.tvNewUser = tvNewUser;
    this.tvTask = tvTask;
    this.vf = vf;
    this.videoWebView = videoWebView;
  }

  /**
   * The subclass implements this to store the listener, set its dirty bit and schedule a rebind,
   * rather than touching views directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Stores the payload and schedules a rebind. The views change only when that pending binding
   * runs.
   */
  public abstract void setData(@Nullable HomepageReuslt.DataBean data);

  @Nullable
  public HomepageReuslt.DataBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point that supplies DataBindingUtil's default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome0Binding>inflateInternal(inflater, R.layout.fragment_home0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and is not attached,
    // so the caller adds getRoot() itself.
    return ViewDataBinding.<FragmentHome0Binding>inflateInternal(inflater, R.layout.fragment_home0, null, false, component);
  }

  public static FragmentHome0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome0Binding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the fragment_home0 layout id, and the cast relies on
    // the view having been inflated from that layout.
    return (FragmentHome0Binding)bind(component, view, R.layout.fragment_home0);
  }
}
