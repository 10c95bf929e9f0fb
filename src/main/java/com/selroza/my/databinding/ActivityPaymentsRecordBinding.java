/*
 * Binds the views of the activity_payments_record layout to typed fields so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * then calls bind on the new root, or from bind directly on an existing view tree. bind looks up
 * each required child by id and passes them all to the private constructor. If any child is absent
 * it throws rather than returning a partly filled binding.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentLl2;

  @NonNull
  public final View paymentNavigation;

  @NonNull
  public final View paymentView2;

  @NonNull
  public final TextView paymentsTvPayway;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityPaymentsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentLl2, @NonNull View paymentNavigation, @NonNull View paymentView2,
      @NonNull TextView paymentsTvPayway, @NonNull RecyclerView rvPayment,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.paymentLl2 = paymentLl2;
    this.paymentNavigation = paymentNavigation;
    this.paymentView2 = paymentView2;
    this.paymentsTvPayway = paymentsTvPayway;
    this.rvPayment = rvPayment;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so root is always the
    // layout's own root view, which bind expects. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_payments_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result, so a break leaves id naming the
    // first view that was not found. For example, if payment_view2 is absent, the two earlier
    // lookups succeed and the thrown message names payment_view2's resource.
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityPaymentsRecordBinding((LinearLayout) rootView, paymentLl2,
          paymentNavigation, paymentView2, paymentsTvPayway, rvPayment, smartRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
