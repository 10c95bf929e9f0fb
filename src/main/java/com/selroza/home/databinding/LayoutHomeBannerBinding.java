/*
 * Declares the main banner's binding: twelve view references fixed at construction, one bindable
 * SlideResult in mData, and static factories for R.layout.layout_home_banner. The views include an
 * EmptyControlVideo and several text views. The factories without a binding component forward to
 * the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal to inflate the layout and build the concrete binding, or bind to
 * wrap a view already inflated from it. Data enters only through the abstract setData, and getData
 * returns the last value set.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.view.EmptyControlVideo;
import com.selroza.home.R;
import com.selroza.home.net.bean.SlideResult;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bgGame;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Typed as EmptyControlVideo rather than View, so callers can use it without a cast.
   */
  @NonNull
  public final EmptyControlVideo video;

  /**
   * Null until setData runs. getData returns this same reference.
   */
  @Bindable
  protected SlideResult mData;

  /**
   * Each view argument is assigned once here, and the fields are final, so the same view objects
   * serve the binding for its whole life.
   */
  protected LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View bgGame, FrameLayout flTop, LinearLayout llBenefit, LinearLayout llFlag,
      TextView tvGame, TextView tvScore, TextView tvServer, TextView tvSubName, TextView tvType,
      TextView tvWelfare, EmptyControlVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgGame = bgGame;
    this.flTop = flTop;
    this.llBenefit = llBenefit;
    this.llFlag = llFlag;
    this.tvGame = tvGame;
    this.tvScore = tvScore;
    this.tvServer = tvServer;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
    this.tvWelfare = tvWelfare;
    this.video = video;
  }

  /**
   * Abstract here, so the concrete binding decides how the stored value reaches the views.
   */
  public abstract void setData(@Nullable SlideResult data);

  @Nullable
  public SlideResult getData() {
    return mData;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied, and the caller must
    // attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, null, false, bindingComponent);
  }

  public static LayoutHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_home_banner.
    return (LayoutHomeBannerBinding)bind(bindingComponent, view, R.layout.layout_home_banner);
  }
}
