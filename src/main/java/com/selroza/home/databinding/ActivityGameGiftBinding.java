/*
 * Declares the typed view holder for the game gift layout. Four views are fixed at construction,
 * and one bindable variable, a plain View.OnClickListener, is stored by the concrete subclass's
 * setter. The inflate overloads create R.layout.activity_game_gift through the Data Binding
 * library, and the bind overloads wrap an existing root view of that layout.
 */
package com.selroza.home.databinding;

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

import com.selroza.commonui.view.CustomTabBar;
import com.selroza.home.R;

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
   * Last listener passed to setClickListener; the subclass attaches it only to tvExchange, and
   * null leaves tvExchange with no listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes 0 as the local field count because it tracks no observable object.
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

  /**
   * Uses the default binding component, so adapters configured on DataBindingUtil apply.
   */
  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGiftBinding>inflateInternal(inflater, R.layout.activity_game_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false: the caller adds the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGiftBinding>inflateInternal(inflater, R.layout.activity_game_gift, null, false, component);
  }

  public static ActivityGameGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_game_gift back to this binding
    // type.
    return (ActivityGameGiftBinding)bind(component, view, R.layout.activity_game_gift);
  }
}
