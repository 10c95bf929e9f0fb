/*
 * Base binding type for activity_trade_official, holding its list, its select_sell text and its
 * SmartRefreshLayout as public fields. The implementing class finds those views and passes them to
 * the constructor. Every static factory ends in inflateInternal or the library's bind with this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_trade_official (all official picks). No variables.
 */
public abstract class ActivityTradeOfficialBinding extends ViewDataBinding {
    /**
     * The list view found by the id rv.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView selectSell;
    /**
     * SmartRefreshLayout comes from the com.scwang.smartrefresh library imported above.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Views arrive already found and cast by the subclass; this constructor only stores them in
     * the final fields.
     */
    protected ActivityTradeOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView selectSell, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.selectSell = selectSell;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityTradeOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Adds the layout to root when attachToRoot is true.
        return ViewDataBinding.<ActivityTradeOfficialBinding>inflateInternal(inflater, R.layout.activity_trade_official, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeOfficialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeOfficialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the inflated layout is not attached to any view group.
        return ViewDataBinding.<ActivityTradeOfficialBinding>inflateInternal(inflater, R.layout.activity_trade_official, null, false, component);
    }

    public static ActivityTradeOfficialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeOfficialBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast to this type; the library uses the layout id to choose which binding to create.
        return (ActivityTradeOfficialBinding)bind(component, view, R.layout.activity_trade_official);
    }
}
