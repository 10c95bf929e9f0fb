/*
 * Binds the views of the item_ptb_price layout. bind() takes an inflated root, checks that it
 * holds the amount and price text views, and returns an object exposing them as fields. inflate()
 * creates the root from the layout resource and then delegates to bind(). The root LinearLayout is
 * exposed twice, through getRoot() and as bg.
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

public final class ItemPtbPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  private ItemPtbPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull TextView tvAmount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtbPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtbPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the inflater build layout params from the parent.
    // Attaching is done by hand below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_ptb_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtbPriceBinding bind(@NonNull View rootView) {
    LinearLayout bg = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // The lookups run amount first, then price.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPtbPriceBinding((LinearLayout) rootView, bg, tvAmount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
