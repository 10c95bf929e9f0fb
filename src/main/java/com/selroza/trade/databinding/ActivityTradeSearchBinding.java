/*
 * Base binding type for activity_trade_search, holding its search field, button text, the two
 * LinearLayout containers and four lists as public fields. The implementing class finds the views
 * and passes them to the constructor in a fixed order. The static factories inflate or bind this
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.trade.R;

/**
 * Holds the views of activity_trade_search (keywords, game suggestions, results). No variables.
 */
public abstract class ActivityTradeSearchBinding extends ViewDataBinding {
    /**
     * The text field found by the id edit_search.
     */
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView hotList;
    /**
     * Container with the id lin_key; the lists sit in the separate lin_list container.
     */
    @NonNull
    public final LinearLayout linKey;
    @NonNull
    public final LinearLayout linList;
    /**
     * Found by the plain id list, apart from the history, hot and game lists.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView searchGameList;
    @NonNull
    public final TextView selectSell;
    @NonNull
    public final TextView tvSearch;

    /**
     * The parameter order here must match the order of the casts in the implementing class's
     * constructor.
     */
    protected ActivityTradeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, RecyclerView historyList, RecyclerView hotList, LinearLayout linKey, LinearLayout linList, RecyclerView list, RecyclerView searchGameList, TextView selectSell, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.historyList = historyList;
        this.hotList = hotList;
        this.linKey = linKey;
        this.linList = linList;
        this.list = list;
        this.searchGameList = searchGameList;
        this.selectSell = selectSell;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the layout is added to root, which may be null.
        return ViewDataBinding.<ActivityTradeSearchBinding>inflateInternal(inflater, R.layout.activity_trade_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view.
        return ViewDataBinding.<ActivityTradeSearchBinding>inflateInternal(inflater, R.layout.activity_trade_search, null, false, component);
    }

    public static ActivityTradeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the result is cast to this type.
        return (ActivityTradeSearchBinding)bind(component, view, R.layout.activity_trade_search);
    }
}
