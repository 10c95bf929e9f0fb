/*
 * Wraps the event row layout, a LinearLayout holding an image, a time view and a title view.
 * inflate builds the layout and delegates to bind, which finds the three children by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final TextView eventTime;

    @NonNull
    public final TextView eventTitle;

    /**
     * Private, so only bind, after its checks, creates instances.
     */
    private ItemEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView eventImage,
            @NonNull TextView eventTime, @NonNull TextView eventTitle) {
        this.rootView = rootView;
        this.eventImage = eventImage;
        this.eventTime = eventTime;
        this.eventTitle = eventTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the inflater itself never attaches, so bind
     * always receives the inflated row rather than the parent.
     */
    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order image, time, title; the root is cast to LinearLayout only after all
     * three are found.
     */
    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.event_image;
            ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.event_time;
            TextView eventTime = ViewBindings.findChildViewById(rootView, id);
            if (eventTime == null) {
                break missingId;
            }

            id = R.id.event_title;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            return new ItemEventBinding((LinearLayout) rootView, eventImage, eventTime, eventTitle);
        }
        // Names the resource of whichever id was being sought when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
