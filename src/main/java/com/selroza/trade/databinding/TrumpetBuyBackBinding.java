/*
 * Declares the binding type for the trumpet_buy_back screen layout, which exposes seven views and
 * has no data variables. The screen pairs a SmartRefreshLayout and a RecyclerView with an
 * AppBarLayout inside a CoordinatorLayout, and has three ShapeTextView controls. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.trumpet_buy_back, and the two-argument forms pass DataBindingUtil's default component.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TrumpetBuyBackBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView buyBackRecord;
    @NonNull
    public final ShapeTextView explain;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ShapeTextView mall;
    @NonNull
    public final CoordinatorLayout scrollview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final AppBarLayout topLin;

    /**
     * The local field count goes to ViewDataBinding unchanged, and the views are stored in the
     * order the subclass passes them.
     */
    protected TrumpetBuyBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView buyBackRecord, ShapeTextView explain, RecyclerView list, ShapeTextView mall,
        CoordinatorLayout scrollview, SmartRefreshLayout smartRefreshLayout, AppBarLayout topLin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBackRecord = buyBackRecord;
        this.explain = explain;
        this.list = list;
        this.mall = mall;
        this.scrollview = scrollview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLin = topLin;
    }

    @NonNull
    public static TrumpetBuyBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // applied to any parent.
        return (TrumpetBuyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trumpet_buy_back, null, false, bindingComponent);
    }

    @NonNull
    public static TrumpetBuyBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the inflated view is
        // also added to it.
        return (TrumpetBuyBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trumpet_buy_back, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrumpetBuyBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must be the root of trumpet_buy_back, or the cast fails.
        return (TrumpetBuyBackBinding)bind(bindingComponent, view, R.layout.trumpet_buy_back);
    }
}
