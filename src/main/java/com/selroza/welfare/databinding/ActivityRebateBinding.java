/*
 * Holds the rebate screen's view references: three LinearLayout rows, a refresh container, a list
 * and the back view. It also offers static factories that either inflate R.layout.activity_rebate
 * or bind a tree that is already inflated. Every factory ends in an overload that takes a binding
 * component; those without one pass DataBindingUtil's default.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.activity_rebate: the entry rows and the game list (each row has its apply button).
 */
public abstract class ActivityRebateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final RecyclerView recyclerRebate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed TextView here, so the tv_back view in this layout must be a TextView, or the subclass's
   * cast throws.
   */
  @NonNull
  public final TextView tvBack;

  /**
   * Arguments follow the field order declared above, not the layout's slot order, and each
   * reference is fixed once set.
   */
  protected ActivityRebateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llQuestion, LinearLayout llRecord, LinearLayout llTeach, RecyclerView recyclerRebate, SmartRefreshLayout smartRefreshLayout, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuestion = llQuestion;
    this.llRecord = llRecord;
    this.llTeach = llTeach;
    this.recyclerRebate = recyclerRebate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data-binding library choose the concrete binding class for this
    // layout.
    return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the layout file are not applied.
    return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, null, false, component);
  }

  public static ActivityRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_rebate tree for the cast to hold.
    return (ActivityRebateBinding)bind(component, view, R.layout.activity_rebate);
  }
}
