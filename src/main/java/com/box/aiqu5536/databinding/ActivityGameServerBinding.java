/*
 * Declares the three typed views of the game server layout, a list and two text views, with no
 * binding variables. Static factories inflate or bind R.layout.activity_game_server. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which ask ViewDataBinding to create the binding.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

public abstract class ActivityGameServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvReport;
  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the views
   * arrive already found in the inflated layout.
   */
  protected ActivityGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvReport, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvReport = tvReport;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameServerBinding>inflateInternal(inflater, R.layout.activity_game_server, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameServerBinding>inflateInternal(inflater, R.layout.activity_game_server, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityGameServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameServerBinding)bind(component, view, R.layout.activity_game_server);
  }
}
