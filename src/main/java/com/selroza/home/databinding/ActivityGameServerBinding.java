/*
 * Declares the typed view holder for the game server layout, exposing a RecyclerView and two
 * TextViews and declaring no bindable variables. The inflate overloads build
 * R.layout.activity_game_server through the Data Binding library, and the bind overloads wrap an
 * already inflated root of that layout. Any content is set by callers through these fields, not by
 * a rebind pass.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;

public abstract class ActivityGameServerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive already located by the subclass; the local field count it passes is 0.
   */
  protected ActivityGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvReport, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvReport = tvReport;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters configured on DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameServerBinding>inflateInternal(inflater, R.layout.activity_game_server, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityGameServerBinding>inflateInternal(inflater, R.layout.activity_game_server, null, false, component);
  }

  public static ActivityGameServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_game_server back to this binding
    // type.
    return (ActivityGameServerBinding)bind(component, view, R.layout.activity_game_server);
  }
}
