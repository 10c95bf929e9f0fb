/*
 * Abstract binding for R.layout.activity_recovery_gift_record with final references to tvBack,
 * navigationTitle and the FrameLayout body. Callers get an instance from the static inflate and
 * bind methods. These go through ViewDataBinding with the default component and return the
 * subclass the mapper builds for this layout.
 */
package com.box.aiqu5536.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Binding for R.layout.activity_recovery_gift_record: its views with an id.
 */
public abstract class ActivityRecoveryGiftRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView navigationTitle;
    @NonNull
    public final FrameLayout body;

    /**
     * Each view is assigned once here; the subclass passes slots 1 to 3 of its bindings array.
     */
    protected ActivityRecoveryGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tvBack,
        TextView navigationTitle,
        FrameLayout body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.navigationTitle = navigationTitle;
        this.body = body;
    }

    @NonNull
    public static ActivityRecoveryGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only lends
        // layout parameters.
        return ViewDataBinding.<ActivityRecoveryGiftRecordBinding>inflateInternal(inflater, R.layout.activity_recovery_gift_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecoveryGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is unattached and the root's layout_ attributes
        // are dropped.
        return ViewDataBinding.<ActivityRecoveryGiftRecordBinding>inflateInternal(inflater, R.layout.activity_recovery_gift_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecoveryGiftRecordBinding bind(@NonNull View view) {
        // view must be the root of a layout inflated from activity_recovery_gift_record, or the
        // cast can fail.
        return (ActivityRecoveryGiftRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recovery_gift_record);
    }
}
