/*
 * Declares the typed view fields and the click-listener variable of the gift screen layout, with
 * static factories that inflate or bind that layout. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart asks
 * ViewDataBinding to build the concrete binding for R.layout.activity_game_gift.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.view.CustomTabBar;

public abstract class ActivityGameGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;
  @NonNull
  public final CustomTabBar tab;
  @NonNull
  public final TextView tvExchange;
  @NonNull
  public final TextView tvTip;
  /**
   * Set by the subclass's setClickListener and read back by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Subclasses pass views already found in the layout; _localFieldCount is the number of
   * observable fields they track.
   */
  protected ActivityGameGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGift, CustomTabBar tab, TextView tvExchange, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGift = rvGift;
    this.tab = tab;
    this.tvExchange = tvExchange;
    this.tvTip = tvTip;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true; root may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGiftBinding>inflateInternal(inflater, R.layout.activity_game_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGiftBinding>inflateInternal(inflater, R.layout.activity_game_gift, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameGiftBinding)bind(component, view, R.layout.activity_game_gift);
  }
}
