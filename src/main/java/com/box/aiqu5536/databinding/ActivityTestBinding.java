/*
 * Data-binding base for the activity_test layout, exposing its root RelativeLayout and the banner
 * view as final fields. Every inflate and bind overload ends in ViewDataBinding's internal inflate
 * or bind with R.layout.activity_test. Overloads without a component argument pass
 * DataBindingUtil's default component. The generated subclass finds the views and fills the fields
 * through the protected constructor.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.box.aiqu5536.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityPlay;
    @NonNull
    public final ConvenientBanner cbBanner;

    /**
     * The fields are set once here from views already located by the subclass; _localFieldCount is
     * the number of observable locals the base class tracks.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityPlay, ConvenientBanner cbBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPlay = activityPlay;
        this.cbBanner = cbBanner;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout parameters are applied
        // to the inflated root.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_test, which the layout id
        // passed to bind checks.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
