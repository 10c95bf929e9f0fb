/*
 * Abstract binding for activity_deduction_list with five view fields and no bindable variables.
 * Everything on screen, such as the list in rv and the refresh layout, is set by code that holds
 * the binding and uses these fields. The static inflate and bind methods create or wrap the
 * layout's views, using the default component unless one is given.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for activity_deduction_list.
 */
public abstract class ActivityDeductionListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnMy;

  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.ImageView tvBack;

  /**
   * The views come ready from the subclass's mapped array; the subclass passes 0 for
   * _localFieldCount because it tracks nothing observable.
   */
  protected ActivityDeductionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnMy,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull androidx.recyclerview.widget.RecyclerView rv,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @NonNull android.widget.ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMy = btnMy;
    this.navigationTitle = navigationTitle;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBack = tvBack;
  }

  /**
   * attachToRoot true adds the inflated tree to root; the return value is the binding in both
   * cases, and getRoot() gives the view.
   */
  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeductionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deduction_list, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent, for cases such as an activity's content view
   * where the caller attaches the tree.
   */
  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeductionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deduction_list, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_deduction_list and creates no new ones.
   */
  @NonNull
  public static ActivityDeductionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeductionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeductionListBinding)bind(component, view, R.layout.activity_deduction_list);
  }
}
