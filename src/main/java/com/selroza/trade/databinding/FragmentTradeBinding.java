/*
 * Typed holder for the fragment_trade layout, carrying one bound variable, the click proxy, and no
 * view fields. setClick is left to the subclass, which stores the value in mClick and schedules a
 * rebind; getClick reads it back. The static inflate and bind overloads all resolve to this
 * layout's id and use the default binding component when none is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

/**
 * Holds fragment_trade (the trade tab). Its five entries call the click proxy.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {

    @Bindable
    protected com.selroza.trade.ui.TradeFragment.ClickProxy mClick;

    /**
     * No view fields are passed up, since the layout's views are only reached through the Impl's
     * own fields.
     */
    protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable com.selroza.trade.ui.TradeFragment.ClickProxy click);

    @Nullable
    public com.selroza.trade.ui.TradeFragment.ClickProxy getClick() {
        // Null until setClick is called, and null again if it is set to null.
        return mClick;
    }

    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
    }

    public static FragmentTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
    }
}
