/*
 * Base binding type for activity_trade_record, holding buy, list, sell, top and tvTip as public
 * fields plus a bindable click listener. The listener is read through getListener and written only
 * through the abstract setListener, which the implementing class overrides so that setting it also
 * schedules a rebind. The static factories inflate or bind this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;

/**
 * Holds the views of activity_trade_record (my listings / my purchases). The listener variable receives the clicks of back, explain, buy and sell.
 */
public abstract class ActivityTradeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView buy;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView sell;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView tvTip;

    /**
     * Marked bindable so observers can be told of changes; the subclass writes it in setListener
     * and then calls notifyPropertyChanged with BR.listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    protected ActivityTradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buy, RecyclerView list, TextView sell, RelativeLayout top, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.list = list;
        this.sell = sell;
        this.top = top;
        this.tvTip = tvTip;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    /**
     * Returns the stored listener; null until setListener is called.
     */
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which may be null.
        return ViewDataBinding.<ActivityTradeRecordBinding>inflateInternal(inflater, R.layout.activity_trade_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view.
        return ViewDataBinding.<ActivityTradeRecordBinding>inflateInternal(inflater, R.layout.activity_trade_record, null, false, component);
    }

    public static ActivityTradeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the result is cast to this type.
        return (ActivityTradeRecordBinding)bind(component, view, R.layout.activity_trade_record);
    }
}
