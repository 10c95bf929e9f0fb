package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Binding for the activity_h5web layout. It holds the WebView and the progress bar and declares no
 * bindable variables.
 */
public abstract class ActivityH5webBinding extends ViewDataBinding {
    @NonNull
    public final WebView h5Gameweb;
    @NonNull
    public final ProgressBar progressView;

    /**
     * The order of h5Gameweb and progressView must match the casts in the subclass. Both are
     * captured once and never reassigned.
     */
    protected ActivityH5webBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView h5Gameweb,
            ProgressBar progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h5Gameweb = h5Gameweb;
        this.progressView = progressView;
    }

    /**
     * This uses the default DataBindingComponent. When attachToRoot is false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityH5webBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param inflater        The LayoutInflater used to inflate the binding layout.
     * @param root            The root view the binding is being attached to.
     * @param attachToRoot    true if the inflated binding layout should be attached to the root.
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityH5webBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5web, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityH5webBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param inflater        The LayoutInflater used to inflate the binding layout.
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityH5webBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityH5webBinding>inflateInternal(inflater, R.layout.activity_h5web, null, false, component);
    }

    /**
     * The view must be the root of an activity_h5web layout, because the layout id passed on
     * decides which binding is produced.
     */
    public static ActivityH5webBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @Deprecated
    public static ActivityH5webBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityH5webBinding)bind(component, view, R.layout.activity_h5web);
    }
}
