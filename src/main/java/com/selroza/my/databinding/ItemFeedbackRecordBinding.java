/*
 * Exposes the views of a feedback-record card whose root is a MaterialCardView: a top LinearLayout
 * and five text views. bind reuses the root as gameRvItem, finds the other six by id and throws on
 * the first missing one; inflate inflates the layout and delegates to bind.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemFeedbackRecordBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final MaterialCardView gameRvItem;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDealResult;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances only come from bind once every lookup has succeeded.
     */
    private ItemFeedbackRecordBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView gameRvItem, @NonNull LinearLayout llTop,
            @NonNull TextView tvContent, @NonNull TextView tvDealResult, @NonNull TextView tvResult,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gameRvItem = gameRvItem;
        this.llTop = llTop;
        this.tvContent = tvContent;
        this.tvDealResult = tvDealResult;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params unless attachToParent is true, in which case
     * it must not be null because addView is called on it.
     */
    @NonNull
    public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs before any lookup, so a root of another type throws ClassCastException
     * before any missing-id check; lookups then go ll_top, tv_content, tv_deal_result, tv_result,
     * tv_time, tv_title.
     */
    @NonNull
    public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            MaterialCardView gameRvItem = (MaterialCardView) rootView;

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_deal_result;
            TextView tvDealResult = ViewBindings.findChildViewById(rootView, id);
            if (tvDealResult == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFeedbackRecordBinding((MaterialCardView) rootView, gameRvItem, llTop,
                    tvContent, tvDealResult, tvResult, tvTime, tvTitle);
        }
        // Builds the message from the resource name of the id that was being sought when the block
        // exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
