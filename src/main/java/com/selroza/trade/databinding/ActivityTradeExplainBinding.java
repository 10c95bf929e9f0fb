/*
 * Base binding type for activity_trade_explain, with static factories that inflate the layout or
 * bind an existing view to it. Every inflate overload ends in inflateInternal with that layout id,
 * and the overloads without a component argument pass DataBindingUtil's default component. bind
 * does the same through the library's bind, keyed by the layout id.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

/**
 * Holds activity_trade_explain. It has no views with ids and no variables.
 */
public abstract class ActivityTradeExplainBinding extends ViewDataBinding {

    /**
     * The local field count comes from the implementing class, which passes 0.
     */
    protected ActivityTradeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTradeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ActivityTradeExplainBinding>inflateInternal(inflater, R.layout.activity_trade_explain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated layout is not attached to any view
        // group.
        return ViewDataBinding.<ActivityTradeExplainBinding>inflateInternal(inflater, R.layout.activity_trade_explain, null, false, component);
    }

    public static ActivityTradeExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (ActivityTradeExplainBinding)bind(component, view, R.layout.activity_trade_explain);
    }
}
