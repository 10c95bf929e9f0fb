/*
 * Exposes the five text views of a payment row whose root is a LinearLayout. inflate builds the
 * layout and passes the root to bind, which finds each view by id and throws NullPointerException
 * naming the first one it cannot find, so an instance always holds all five views.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPaypay;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSubName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind, after its checks, creates instances.
     */
    private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
            @NonNull TextView tvPaypay, @NonNull TextView tvState, @NonNull TextView tvSubName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvPaypay = tvPaypay;
        this.tvState = tvState;
        this.tvSubName = tvSubName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater is told not to attach, so bind
     * receives the row itself.
     */
    @NonNull
    public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go tv_money, tv_paypay, tv_state, tv_sub_name, tv_time and stop at the first miss;
     * the LinearLayout cast comes last, after all five are found.
     */
    @NonNull
    public static ItemPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_paypay;
            TextView tvPaypay = ViewBindings.findChildViewById(rootView, id);
            if (tvPaypay == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_sub_name;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemPaymentBinding((LinearLayout) rootView, tvMoney, tvPaypay, tvState,
                    tvSubName, tvTime);
        }
        // Names the resource of the id that was being sought when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
