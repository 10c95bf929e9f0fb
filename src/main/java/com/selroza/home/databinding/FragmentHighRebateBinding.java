/*
 * Declares the view handles and the one bindable list for the fragment_high_rebate layout, along
 * with static factories that inflate or attach that layout and return a binding. The inflate
 * overloads that take no component pass DataBindingUtil's default component to their deprecated
 * twins. Those twins hand the layout id to ViewDataBinding.inflateInternal, and bind works the
 * same way over a view that already exists. The view fields are filled once in the constructor,
 * while the list lives in mList and changes only through the concrete setList.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;
import com.selroza.home.net.bean.RankGamesResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentHighRebateBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Backing store for getList. Only the subclass's setList writes it, so it stays null until that
   * is called.
   */
  @Bindable
  protected List<RankGamesResult.ListsBean2> mList;

  /**
   * Keeps the four views the subclass hands in after locating them in the inflated hierarchy.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentHighRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsv, RecyclerView recyclerView, RelativeLayout rlContent,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setList(@Nullable List<RankGamesResult.ListsBean2> list);

  @Nullable
  public List<RankGamesResult.ListsBean2> getList() {
    return mList;
  }

  @NonNull
  public static FragmentHighRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated hierarchy, following LayoutInflater's contract.
    return ViewDataBinding.<FragmentHighRebateBinding>inflateInternal(inflater, R.layout.fragment_high_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHighRebateBinding>inflateInternal(inflater, R.layout.fragment_high_rebate, null, false, component);
  }

  public static FragmentHighRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighRebateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the fragment_high_rebate layout id, and the cast relies
    // on the view having been inflated from that layout.
    return (FragmentHighRebateBinding)bind(component, view, R.layout.fragment_high_rebate);
  }
}
