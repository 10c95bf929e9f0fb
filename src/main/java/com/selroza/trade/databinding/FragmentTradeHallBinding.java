/*
 * Typed holder for the fragment_trade_hall layout, exposing eleven of its views as final fields
 * and carrying no bound variables. The protected constructor receives the eleven views and stores
 * each in the field of the same name. Callers get an instance through inflate, which inflates the
 * layout by its id, or through bind, which wraps a tree already inflated from it. Both use the
 * default binding component unless one is passed.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_trade_hall (trade hall: official picks on top, listings below). No variables.
 */
public abstract class FragmentTradeHallBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView dealRecord;
    @NonNull
    public final TextView offMore;
    /**
     * officialList and rv are separate RecyclerViews, each needing its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView officialList;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final CoordinatorLayout scrollview;
    @NonNull
    public final ShapeRelativeLayout searchRe;
    @NonNull
    public final TextView selectSell;
    /**
     * A SmartRefreshLayout from the SmartRefresh library, the container that handles
     * pull-to-refresh and load-more gestures.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * AppBarLayout's scrolling behaviours work only inside a CoordinatorLayout; scrollview is the
     * one CoordinatorLayout among these fields.
     */
    @NonNull
    public final AppBarLayout topLin;
    @NonNull
    public final ShapeTextView tradeExplain;
    @NonNull
    public final ShapeTextView tvSell;

    /**
     * Parameters follow the fields in alphabetical order by name. Passing them in another order
     * would put views of the same type, such as the two RecyclerViews, the two TextViews or the
     * three ShapeTextViews, into the wrong fields without a compile error.
     */
    protected FragmentTradeHallBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView dealRecord, TextView offMore, RecyclerView officialList, RecyclerView rv, CoordinatorLayout scrollview, ShapeRelativeLayout searchRe, TextView selectSell, SmartRefreshLayout smartRefreshLayout, AppBarLayout topLin, ShapeTextView tradeExplain, ShapeTextView tvSell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealRecord = dealRecord;
        this.offMore = offMore;
        this.officialList = officialList;
        this.rv = rv;
        this.scrollview = scrollview;
        this.searchRe = searchRe;
        this.selectSell = selectSell;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLin = topLin;
        this.tradeExplain = tradeExplain;
        this.tvSell = tvSell;
    }

    @NonNull
    public static FragmentTradeHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeHallBinding>inflateInternal(inflater, R.layout.fragment_trade_hall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTradeHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeHallBinding>inflateInternal(inflater, R.layout.fragment_trade_hall, null, false, component);
    }

    public static FragmentTradeHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTradeHallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTradeHallBinding)bind(component, view, R.layout.fragment_trade_hall);
    }
}
