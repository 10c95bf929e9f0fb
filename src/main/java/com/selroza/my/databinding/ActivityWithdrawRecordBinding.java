/*
 * Gives typed access to the withdraw record layout: a RelativeLayout root holding a LinearLayout,
 * two plain views, a payway text view and a RecyclerView. inflate delegates to bind, which
 * searches the root for each child in a fixed order and stops at the first one missing. A returned
 * binding holds all five children, and the root is cast to RelativeLayout, so the layout's top
 * element must be that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentLl2;

  /**
   * Typed only as View, so callers must cast before using any subclass method.
   */
  @NonNull
  public final View paymentNavigation;

  @NonNull
  public final View paymentView2;

  @NonNull
  public final TextView paymentsTvPayway;

  @NonNull
  public final RecyclerView rvPayment;

  private ActivityWithdrawRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentLl2, @NonNull View paymentNavigation,
      @NonNull View paymentView2, @NonNull TextView paymentsTvPayway,
      @NonNull RecyclerView rvPayment) {
    this.rootView = rootView;
    this.paymentLl2 = paymentLl2;
    this.paymentNavigation = paymentNavigation;
    this.paymentView2 = paymentView2;
    this.paymentsTvPayway = paymentsTvPayway;
    this.rvPayment = rvPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout parameters
    // from that parent; the root is added afterwards only on request.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left by break at the first failed lookup, with id still holding that
    // view's id for the message below.
    missingId: {
      id = R.id.payment_ll2;
      LinearLayout paymentLl2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentLl2 == null) {
        break missingId;
      }

      id = R.id.payment_navigation;
      View paymentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (paymentNavigation == null) {
        break missingId;
      }

      id = R.id.payment_view2;
      View paymentView2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentView2 == null) {
        break missingId;
      }

      id = R.id.payments_tv_payway;
      TextView paymentsTvPayway = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTvPayway == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWithdrawRecordBinding((RelativeLayout) rootView, paymentLl2,
          paymentNavigation, paymentView2, paymentsTvPayway, rvPayment);
    }
    // Resolves the numeric id to its resource name, so the exception reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
