/*
 * Declares the view fields and static factories for R.layout.activity_money_withdraw_record, and
 * leaves the view lookup to a concrete subclass. inflate builds a new view tree from the layout,
 * while bind wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.activity_money_withdraw_record: the refresh layout and its list.
 */
public abstract class ActivityMoneyWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final ImageView tvBack;

  /**
   * A concrete subclass sets each view reference once here; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ActivityMoneyWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView navigationTitle, RecyclerView recyclerview, SmartRefreshLayout swipeContainer, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityMoneyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_money_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<ActivityMoneyWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_money_withdraw_record, null, false, component);
  }

  public static ActivityMoneyWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityMoneyWithdrawRecordBinding)bind(component, view, R.layout.activity_money_withdraw_record);
  }
}
