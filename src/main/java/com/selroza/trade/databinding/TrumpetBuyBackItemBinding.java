/*
 * Declares the binding type for the trumpet_buy_back_item row, with eight view references and a
 * bindable TrumpetBuyBackListResult entry. A concrete subclass implements setData to store the
 * entry and schedule the view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.trumpet_buy_back_item, and the
 * two-argument forms pass DataBindingUtil's default component.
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
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class TrumpetBuyBackItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView content1;
    @NonNull
    public final ImageView gameIcon;
    /**
     * The row's ShapeTextView control, exposed by its layout id sumbit.
     */
    @NonNull
    public final ShapeTextView sumbit;
    @NonNull
    public final TextView tag1;
    @NonNull
    public final TextView tag2;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView trumpetName;
    /**
     * The entry last passed to setData, which getData returns; it is null until the first call.
     */
    @Bindable
    protected TrumpetBuyBackListResult.ListsBean mData;

    /**
     * Stores the eight views in the order the subclass passes them, after handing the local field
     * count to ViewDataBinding.
     */
    protected TrumpetBuyBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView content1, ImageView gameIcon, ShapeTextView sumbit, TextView tag1,
        TextView tag2, TextView title, TextView trumpetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.content1 = content1;
        this.gameIcon = gameIcon;
        this.sumbit = sumbit;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.title = title;
        this.trumpetName = trumpetName;
    }

    /**
     * Implementations record the entry and request a rebind, so the text appears when bindings
     * next execute.
     */
    public abstract void setData(@Nullable TrumpetBuyBackListResult.ListsBean Data);

    @Nullable
    public TrumpetBuyBackListResult.ListsBean getData() {
        return mData;
    }

    @NonNull
    public static TrumpetBuyBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the root's XML layout params are not applied.
        return (TrumpetBuyBackItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trumpet_buy_back_item, null, false, bindingComponent);
    }

    @NonNull
    public static TrumpetBuyBackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The form for adapter rows: pass the RecyclerView as parent with attachToRoot false.
        return (TrumpetBuyBackItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trumpet_buy_back_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrumpetBuyBackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrumpetBuyBackItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of trumpet_buy_back_item, or the cast fails.
        return (TrumpetBuyBackItemBinding)bind(bindingComponent, view, R.layout.trumpet_buy_back_item);
    }
}
