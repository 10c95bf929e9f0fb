/*
 * Binds the item_report_type layout: its root LinearLayout, also exposed as itemDealRoot, plus a
 * selection icon and a name text view. inflate() creates the view tree from the resource and hands
 * it to bind(). bind() looks up each child by id and builds the holder, or throws naming the first
 * child it cannot find.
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

public final class ItemReportTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDealRoot;

  @NonNull
  public final ImageView ivPaySelected;

  @NonNull
  public final TextView tvPayName;

  private ItemReportTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDealRoot, @NonNull ImageView ivPaySelected,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.itemDealRoot = itemDealRoot;
    this.ivPaySelected = ivPaySelected;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout itemDealRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_pay_selected;
      ImageView ivPaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelected == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new ItemReportTypeBinding((LinearLayout) rootView, itemDealRoot, ivPaySelected,
          tvPayName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
