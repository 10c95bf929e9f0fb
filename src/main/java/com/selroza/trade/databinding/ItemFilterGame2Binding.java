/*
 * Declares the binding for one item_filter_game2 row. It has an image, a discount text, a name
 * text and its ConstraintLayout root as public fields, and a bindable SearchGameListResult held in
 * mData. The implementation provides setData, which stores the result and schedules the rebind
 * that copies it into the views. The static factories inflate or bind the layout with the default
 * DataBindingComponent when no component is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;
import com.box.httpserver.rxjava.mvp.domain.SearchGameListResult;

public abstract class ItemFilterGame2Binding extends ViewDataBinding {


    public final ImageView filterGame;
    public final TextView itemFilterDiscount;
    public final TextView itemFilterGameName;
    /**
     * The row's root view, exposed so callers can reach the whole row, for example to set a click
     * listener on it.
     */
    public final ConstraintLayout itemFilterRoot;
    @Bindable
    protected SearchGameListResult mData;

    protected ItemFilterGame2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView filterGame
        , TextView itemFilterDiscount
        , TextView itemFilterGameName
        , ConstraintLayout itemFilterRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterGame = filterGame;
        this.itemFilterDiscount = itemFilterDiscount;
        this.itemFilterGameName = itemFilterGameName;
        this.itemFilterRoot = itemFilterRoot;
    }
    /**
     * Implementations store the result in mData and request a rebind; a null result leaves the
     * image url and the name null when the row is bound.
     */
    public abstract void setData(@Nullable SearchGameListResult data);

    @Nullable
    public SearchGameListResult getData() {
        return mData;
    }
    @NonNull
    public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses container only for layout params unless attachToParent is true.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterGame2Binding>inflateInternal(inflater, R.layout.item_filter_game2, container, attachToParent, component);
    }

    @NonNull
    public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ItemFilterGame2Binding>inflateInternal(inflater, R.layout.item_filter_game2, null, false, component);
    }

    @NonNull
    public static ItemFilterGame2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static ItemFilterGame2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_filter_game2.
        return (ItemFilterGame2Binding) bind(component, view, R.layout.item_filter_game2);
    }

}
