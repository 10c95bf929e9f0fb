/*
 * Exposes the views of a gift row whose root is a FrameLayout: a RelativeLayout body, a type
 * image, a RecyclerView and three text views. bind finds them by id in field order, uses the root
 * itself as itemDealRoot, and throws on the first absent id; inflate inflates the layout and hands
 * it to bind.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemMyGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout body;

    @NonNull
    public final ImageView imageType;

    /**
     * Same object as rootView, set from the root in bind.
     */
    @NonNull
    public final FrameLayout itemDealRoot;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAbstract;

    @NonNull
    public final TextView tvGamename;

    @NonNull
    public final TextView tvSubName;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ItemMyGiftBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout body,
            @NonNull ImageView imageType, @NonNull FrameLayout itemDealRoot,
            @NonNull RecyclerView rv, @NonNull TextView tvAbstract, @NonNull TextView tvGamename,
            @NonNull TextView tvSubName) {
        this.rootView = rootView;
        this.body = body;
        this.imageType = imageType;
        this.itemDealRoot = itemDealRoot;
        this.rv = rv;
        this.tvAbstract = tvAbstract;
        this.tvGamename = tvGamename;
        this.tvSubName = tvSubName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so no container layout params are applied.
     */
    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it after
     * inflation.
     */
    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first miss; for example a missing tv_abstract leaves id holding that id,
     * and the later views are never searched.
     */
    @NonNull
    public static ItemMyGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.body;
            RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            // Cast placed mid-sequence: a root of another type gets past the first two lookups and
            // then throws ClassCastException.
            FrameLayout itemDealRoot = (FrameLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_abstract;
            TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
            if (tvAbstract == null) {
                break missingId;
            }

            id = R.id.tv_gamename;
            TextView tvGamename = ViewBindings.findChildViewById(rootView, id);
            if (tvGamename == null) {
                break missingId;
            }

            id = R.id.tv_sub_name;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            return new ItemMyGiftBinding((FrameLayout) rootView, body, imageType, itemDealRoot, rv,
                    tvAbstract, tvGamename, tvSubName);
        }
        // Converts the numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
