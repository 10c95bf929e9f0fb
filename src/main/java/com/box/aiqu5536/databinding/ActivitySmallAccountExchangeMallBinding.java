/*
 * Gives typed access to the back image, title text and RecyclerView in the
 * activity_small_account_exchange_mall layout. The binding is created either by inflating that
 * layout or by attaching to a root already inflated from it. Each factory hands the layout id and
 * the default DataBindingComponent to ViewDataBinding, which picks the concrete subclass. The
 * constructor only stores the views that subclass found.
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
 * Binding for R.layout.activity_small_account_exchange_mall: its views with an id.
 */
public abstract class ActivitySmallAccountExchangeMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView navigationTitle;
    @NonNull
    public final RecyclerView recyclerView2;

    /**
     * _localFieldCount is the number of observed fields the binding watches; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivitySmallAccountExchangeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tvBack,
        TextView navigationTitle,
        RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.navigationTitle = navigationTitle;
        this.recyclerView2 = recyclerView2;
    }

    @NonNull
    public static ActivitySmallAccountExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new view
        // is also added to root.
        return ViewDataBinding.<ActivitySmallAccountExchangeMallBinding>inflateInternal(inflater, R.layout.activity_small_account_exchange_mall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmallAccountExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot() in a view tree itself.
        return ViewDataBinding.<ActivitySmallAccountExchangeMallBinding>inflateInternal(inflater, R.layout.activity_small_account_exchange_mall, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the mapper registered for this layout id returning a subclass of this
     * type.
     */
    public static ActivitySmallAccountExchangeMallBinding bind(@NonNull View view) {
        return (ActivitySmallAccountExchangeMallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_small_account_exchange_mall);
    }
}
