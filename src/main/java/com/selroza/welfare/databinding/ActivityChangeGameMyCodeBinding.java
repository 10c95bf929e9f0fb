/*
 * Binding for the activity_change_game_my_code layout, exposing its back image and its
 * RecyclerView as final fields that the implementation class fills from the inflated view tree.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The shorter overloads supply DataBindingUtil's default
 * component. No bindable variable is declared, so the binding serves only as typed view lookup.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;

public abstract class ActivityChangeGameMyCodeBinding extends ViewDataBinding {

    // localFieldCount  本地用于分配离散的变量和标记个数

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView list;


    /**
     * localFieldCount is handed straight to ViewDataBinding. The implementation passes 0 because
     * nothing observable is bound. The view arguments are stored as given, so their order must
     * match the parameters.
     */
    protected ActivityChangeGameMyCodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView back, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.list = list;
    }


    /**
     * Convenience form that fills in the default binding component.
     */
    @NonNull
    public static ActivityChangeGameMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors in projects that do not set
     * dataBinding.enabled to true. Project that use Data Binding should cast this
     * argument to the appropriate type.
     *
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ActivityChangeGameMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return (ActivityChangeGameMyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_game_my_code, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout params apply; the caller
     * must add the returned root itself.
     */
    public static ActivityChangeGameMyCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeGameMyCodeBinding inflate(LayoutInflater layoutInflater, Object o) {
        return (ActivityChangeGameMyCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_change_game_my_code, null, false, o);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityChangeGameMyCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityChangeGameMyCodeBinding bind(View view, Object o) {
        return (ActivityChangeGameMyCodeBinding) ViewDataBinding.bind(o, view, R.layout.activity_change_game_my_code);
    }

}
