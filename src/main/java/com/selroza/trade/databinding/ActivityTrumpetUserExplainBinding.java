/*
 * Typed holder for an inflated layout that exposes one view, the RelativeLayout with id top. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a
 * view tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityTrumpetUserExplainBindingImpl supplies the
 * dirty-flag logic.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;

/**
 * Holds the views of activity_trumpet_user_explain. No variables.
 */
public abstract class ActivityTrumpetUserExplainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout top;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
     */
    protected ActivityTrumpetUserExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.top = top;
    }

    @NonNull
    public static ActivityTrumpetUserExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrumpetUserExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityTrumpetUserExplainBinding>inflateInternal(inflater, R.layout.activity_trumpet_user_explain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrumpetUserExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrumpetUserExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the views come back detached and without a parent's layout
        // params.
        return ViewDataBinding.<ActivityTrumpetUserExplainBinding>inflateInternal(inflater, R.layout.activity_trumpet_user_explain, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTrumpetUserExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrumpetUserExplainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrumpetUserExplainBinding)bind(component, view, R.layout.activity_trumpet_user_explain);
    }
}
