/*
 * Declares the binding for the fragment_trade_history layout, with its list and sell text views as
 * public final fields. Static factories either inflate that layout or attach to a view that
 * already exists. Each overload ends in ViewDataBinding.inflateInternal or bind with the layout
 * id, and uses the default DataBindingComponent when no component is given.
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

public abstract class FragmentTradeHistoryBinding extends ViewDataBinding {


    /**
     * Set once in the constructor from the mapped views, so callers can reach the list directly
     * without findViewById.
     */
    public final RecyclerView rv;
    public final TextView tvSell;

    protected FragmentTradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , TextView tvSell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvSell = tvSell;
    }
    @NonNull
    public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // When attachToParent is false, container only supplies layout params and the new view is
        // not added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_trade_history, container, attachToParent, component);
    }

    @NonNull
    public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentTradeHistoryBinding>inflateInternal(inflater, R.layout.fragment_trade_history, null, false, component);
    }

    @NonNull
    public static FragmentTradeHistoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static FragmentTradeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_trade_history, because the layout
        // id picks the binding class.
        return (FragmentTradeHistoryBinding) bind(component, view, R.layout.fragment_trade_history);
    }

}
