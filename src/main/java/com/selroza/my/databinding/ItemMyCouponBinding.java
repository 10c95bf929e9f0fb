/*
 * Exposes the views of a coupon row whose root is a FrameLayout: a RelativeLayout body, a type
 * image, a ShapeRecyclerView and three text views. bind resolves them by id in field order, reuses
 * the root itself as itemDealRoot, and throws naming the first missing id; inflate builds the
 * layout and passes it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class ItemMyCouponBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout body;

    @NonNull
    public final ImageView imageType;

    /**
     * Same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final FrameLayout itemDealRoot;

    @NonNull
    public final ShapeRecyclerView rv;

    @NonNull
    public final TextView tvAbstract;

    @NonNull
    public final TextView tvGamename;

    @NonNull
    public final TextView tvSubName;

    /**
     * Private, so only bind creates instances, after all six lookups succeed.
     */
    private ItemMyCouponBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout body,
            @NonNull ImageView imageType, @NonNull FrameLayout itemDealRoot,
            @NonNull ShapeRecyclerView rv, @NonNull TextView tvAbstract,
            @NonNull TextView tvGamename, @NonNull TextView tvSubName) {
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
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater never attaches itself, so bind
     * always receives the row.
     */
    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is body, image_type, rv, tv_abstract, tv_gamename, tv_sub_name; if body and image_type
     * exist but rv does not, the exception names rv.
     */
    @NonNull
    public static ItemMyCouponBinding bind(@NonNull View rootView) {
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

            // This cast sits between lookups, so a root that is not a FrameLayout passes the body
            // and image_type checks and then throws ClassCastException.
            FrameLayout itemDealRoot = (FrameLayout) rootView;

            id = R.id.rv;
            ShapeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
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

            return new ItemMyCouponBinding((FrameLayout) rootView, body, imageType, itemDealRoot, rv,
                    tvAbstract, tvGamename, tvSubName);
        }
        // getResourceName throws if the resources do not know the id, replacing the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
