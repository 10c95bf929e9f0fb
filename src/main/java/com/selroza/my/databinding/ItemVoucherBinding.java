/*
 * Binds the item_voucher layout, a ConstraintLayout root, to nine child views: a Guideline, a
 * LinearLayout for the price area, a ProgressBar and six text views. inflate() creates the tree
 * from the resource and hands it to bind(). bind() looks up every child by id in a fixed order and
 * builds the holder only when all nine exist. The first id found missing is turned into its
 * resource name and thrown as a NullPointerException, so later ids are never checked.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper of ConstraintLayout. It is bound like any other child and must
   * be present for bind() to succeed.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimeLimit;

  private ItemVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline line,
      @NonNull LinearLayout llPrice, @NonNull ProgressBar pb, @NonNull TextView tvCondition,
      @NonNull TextView tvGet, @NonNull TextView tvLimit, @NonNull TextView tvPrice,
      @NonNull TextView tvProgress, @NonNull TextView tvTimeLimit) {
    this.rootView = rootView;
    this.line = line;
    this.llPrice = llPrice;
    this.pb = pb;
    this.tvCondition = tvCondition;
    this.tvGet = tvGet;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the ConstraintLayout root even when the root is not
    // attached. Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line, ll_price and pb, then the six text views. If both tv_get and tv_price were
    // missing, the error would name tv_get, because it is checked first.
    missingId: {
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups succeed.
      return new ItemVoucherBinding((ConstraintLayout) rootView, line, llPrice, pb, tvCondition,
          tvGet, tvLimit, tvPrice, tvProgress, tvTimeLimit);
    }
    // Control arrives here only through break missingId, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
