/*
 * Declares the binding type for the trade_official_item row layout. It holds five view references
 * and the bindable mData entry, and a concrete subclass supplies setData. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.trade_official_item,
 * and the two-argument forms pass DataBindingUtil's default component.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealOfficalSelectionResult;

public abstract class TradeOfficialItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    /**
     * Holds the last entry passed to setData and is null before the first call; getData returns it
     * as is.
     */
    @Bindable
    protected DealOfficalSelectionResult.CBean.ListsBean mData;

    protected TradeOfficialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, ImageView gameIcon, TextView tag, TextView title, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.gameIcon = gameIcon;
        this.tag = tag;
        this.title = title;
        this.value = value;
    }

    /**
     * Implementations store the entry and schedule a rebind, and the view text changes only once
     * bindings execute.
     */
    public abstract void setData(@Nullable DealOfficalSelectionResult.CBean.ListsBean Data);

    @Nullable
    public DealOfficalSelectionResult.CBean.ListsBean getData() {
        return mData;
    }

    @NonNull
    public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is inflated detached, so the root's
        // layout params from the XML are not applied against any parent.
        return (TradeOfficialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_official_item, null, false, bindingComponent);
    }

    @NonNull
    public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false applies the parent's layout params without
        // adding the row to it, which is the usual form for adapter items.
        return (TradeOfficialItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_official_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TradeOfficialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeOfficialItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a trade_official_item layout, or the cast fails.
        return (TradeOfficialItemBinding)bind(bindingComponent, view, R.layout.trade_official_item);
    }
}
