/*
 * Base binding type for activity_trumpet_buy_back_record, holding its list and its top bar as
 * public fields. The implementing class finds these views and passes them to the constructor.
 * Every factory ends in inflateInternal or the library's bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;

/**
 * Holds the views of activity_trumpet_buy_back_record (recycled sub-accounts). No variables.
 */
public abstract class ActivityTrumpetBuyBackRecordBinding extends ViewDataBinding {
    /**
     * The list found by the id list.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * The view with the id top.
     */
    @NonNull
    public final RelativeLayout top;

    /**
     * Stores views already found and cast by the subclass; nothing else is set up here.
     */
    protected ActivityTrumpetBuyBackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, RelativeLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.top = top;
    }

    @NonNull
    public static ActivityTrumpetBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrumpetBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which may be null.
        return ViewDataBinding.<ActivityTrumpetBuyBackRecordBinding>inflateInternal(inflater, R.layout.activity_trumpet_buy_back_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrumpetBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrumpetBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the inflated layout is not attached to any view group.
        return ViewDataBinding.<ActivityTrumpetBuyBackRecordBinding>inflateInternal(inflater, R.layout.activity_trumpet_buy_back_record, null, false, component);
    }

    public static ActivityTrumpetBuyBackRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrumpetBuyBackRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create; the result is cast to this
        // type.
        return (ActivityTrumpetBuyBackRecordBinding)bind(component, view, R.layout.activity_trumpet_buy_back_record);
    }
}
