/*
 * Gives typed access to the back image, title text and RecyclerView in
 * activity_small_account_recovery. The binding is built by inflating that layout or by attaching
 * to a root inflated from it. Both inflate overloads and bind pass the layout id with the default
 * DataBindingComponent, so the concrete subclass is chosen by the mapper for that id. The
 * constructor only keeps the views it is handed.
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
 * Binding for R.layout.activity_small_account_recovery: its views with an id.
 */
public abstract class ActivitySmallAccountRecoveryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView navigationTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in the subclass's slot order; _localFieldCount goes to the superclass
     * untouched.
     */
    protected ActivitySmallAccountRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tvBack,
        TextView navigationTitle,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.navigationTitle = navigationTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySmallAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivitySmallAccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_small_account_recovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmallAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and parentless; the caller must add getRoot() to a view tree.
        return ViewDataBinding.<ActivitySmallAccountRecoveryBinding>inflateInternal(inflater, R.layout.activity_small_account_recovery, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmallAccountRecoveryBinding bind(@NonNull View view) {
        // view must be the root inflated from this layout, since the mapper checks its tag against
        // this layout id.
        return (ActivitySmallAccountRecoveryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_small_account_recovery);
    }
}
