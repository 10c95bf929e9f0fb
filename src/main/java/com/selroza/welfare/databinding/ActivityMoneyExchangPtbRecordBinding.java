/*
 * Declares the binding type for the activity_money_exchang_ptb_record layout. It exposes the
 * layout's RecyclerView and SmartRefreshLayout as final fields and declares no bindable variables.
 * The static inflate methods create the layout and its binding, while bind wraps a view already
 * inflated from that layout. Each passes the layout id to ViewDataBinding and returns this
 * abstract type.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoneyExchangPtbRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  /**
   * Stores the two views the subclass located; the field count goes to ViewDataBinding unchanged.
   */
  protected ActivityMoneyExchangPtbRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Uses the default component; with attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ActivityMoneyExchangPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyExchangPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyExchangPtbRecordBinding>inflateInternal(inflater, R.layout.activity_money_exchang_ptb_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyExchangPtbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityMoneyExchangPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyExchangPtbRecordBinding>inflateInternal(inflater, R.layout.activity_money_exchang_ptb_record, null, false, component);
  }

  @NonNull
  public static ActivityMoneyExchangPtbRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id; the view is expected to be the
   * root of that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityMoneyExchangPtbRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMoneyExchangPtbRecordBinding)bind(component, view, R.layout.activity_money_exchang_ptb_record);
  }
}
