/*
 * Holds typed references to the six required child views of the deduction-record row, whose root
 * is a RelativeLayout. Callers obtain an instance through inflate, which inflates the layout and
 * hands the root to bind, or through bind on an existing view. bind looks each child up by id in a
 * fixed order and throws on the first one absent, so a constructed binding never holds a null
 * view.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemDeductionRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deductionConditions;

    @NonNull
    public final LinearLayout deductionContent;

    @NonNull
    public final TextView deductionGamename;

    @NonNull
    public final TextView deductionMoney;

    @NonNull
    public final TextView deductionServer2;

    @NonNull
    public final TextView deductionTime;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ItemDeductionRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView deductionConditions, @NonNull LinearLayout deductionContent,
            @NonNull TextView deductionGamename, @NonNull TextView deductionMoney,
            @NonNull TextView deductionServer2, @NonNull TextView deductionTime) {
        this.rootView = rootView;
        this.deductionConditions = deductionConditions;
        this.deductionContent = deductionContent;
        this.deductionGamename = deductionGamename;
        this.deductionMoney = deductionMoney;
        this.deductionServer2 = deductionServer2;
        this.deductionTime = deductionTime;
    }

    /**
     * Returns the RelativeLayout given to bind, the row's outermost view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static ItemDeductionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent supplies layout params even when not attached; attachToParent true requires a
     * non-null parent, since addView is then called on it. The inflater is told not to attach so
     * that it returns the row itself, which bind needs, rather than the parent.
     */
    @NonNull
    public static ItemDeductionRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_deduction_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss; for example, if deduction_money is
     * absent, id still holds that id when the block exits and the exception names it. The root
     * must be a RelativeLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ItemDeductionRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.deduction_conditions;
            TextView deductionConditions = ViewBindings.findChildViewById(rootView, id);
            if (deductionConditions == null) {
                break missingId;
            }

            id = R.id.deduction_content;
            LinearLayout deductionContent = ViewBindings.findChildViewById(rootView, id);
            if (deductionContent == null) {
                break missingId;
            }

            id = R.id.deduction_gamename;
            TextView deductionGamename = ViewBindings.findChildViewById(rootView, id);
            if (deductionGamename == null) {
                break missingId;
            }

            id = R.id.deduction_money;
            TextView deductionMoney = ViewBindings.findChildViewById(rootView, id);
            if (deductionMoney == null) {
                break missingId;
            }

            id = R.id.deduction_server2;
            TextView deductionServer2 = ViewBindings.findChildViewById(rootView, id);
            if (deductionServer2 == null) {
                break missingId;
            }

            id = R.id.deduction_time;
            TextView deductionTime = ViewBindings.findChildViewById(rootView, id);
            if (deductionTime == null) {
                break missingId;
            }

            return new ItemDeductionRecordBinding((RelativeLayout) rootView, deductionConditions,
                    deductionContent, deductionGamename, deductionMoney, deductionServer2,
                    deductionTime);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
