/*
 * Declares the typed view holder for R.layout.layout_home_banner. It keeps final references to
 * eight views resolved when the layout is inflated or bound, plus the SlideResult held in mData.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or the inherited
 * bind with that layout id, and uses DataBindingUtil's default component when none is passed.
 * setData is abstract: the concrete subclass stores the value and schedules the rebind that copies
 * it into the views.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.SlideResult;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bgGame;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  /**
   * Current banner item, returned by getData; setData is the path that also marks it dirty, so
   * assigning the field directly would not refresh the views.
   */
  @Bindable
  protected SlideResult mData;

  /**
   * Receives view references that are already located and cast; _localFieldCount goes straight to
   * ViewDataBinding for observed fields.
   */
  protected LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View bgGame, LinearLayout llBenefit, LinearLayout llFlag, TextView tvGame,
      TextView tvServer, TextView tvSubName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgGame = bgGame;
    this.llBenefit = llBenefit;
    this.llFlag = llFlag;
    this.tvGame = tvGame;
    this.tvServer = tvServer;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable SlideResult data);

  @Nullable
  public SlideResult getData() {
    return mData;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, null, false, component);
  }

  /**
   * The two-argument form casts the result, so the view must have been inflated from
   * layout_home_banner.
   */
  public static LayoutHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBannerBinding)bind(component, view, R.layout.layout_home_banner);
  }
}
