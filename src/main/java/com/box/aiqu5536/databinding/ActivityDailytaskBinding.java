/*
 * Abstract binding for R.layout.activity_dailytask that holds final references to its six views
 * with ids. The generated subclass constructor assigns them once. The static inflate and bind
 * methods go through ViewDataBinding with DataBindingUtil's default component, so callers get back
 * whichever subclass the binder mapper builds for this layout id.
 */
package com.box.aiqu5536.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Binding for R.layout.activity_dailytask: its views with an id.
 */
public abstract class ActivityDailytaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView navigationTitle;
    @NonNull
    public final ImageView taskImgTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final RecyclerView taskRecyclerView;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected ActivityDailytaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tvBack,
        TextView navigationTitle,
        ImageView taskImgTitle,
        TextView tvContent,
        TextView tvTitle2,
        RecyclerView taskRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.navigationTitle = navigationTitle;
        this.taskImgTitle = taskImgTitle;
        this.tvContent = tvContent;
        this.tvTitle2 = tvTitle2;
        this.taskRecyclerView = taskRecyclerView;
    }

    @NonNull
    public static ActivityDailytaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDailytaskBinding>inflateInternal(inflater, R.layout.activity_dailytask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is left unattached, and LayoutInflater drops the root's layout_
        // attributes because it has no parent to resolve them against.
        return ViewDataBinding.<ActivityDailytaskBinding>inflateInternal(inflater, R.layout.activity_dailytask, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailytaskBinding bind(@NonNull View view) {
        // view must be the root of a view inflated from activity_dailytask; the cast assumes the
        // mapper returns this binding type for that layout id.
        return (ActivityDailytaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dailytask);
    }
}
