/*
 * Gives typed access to the big customer dialog layout, a RelativeLayout root with one close text
 * view. inflate passes the inflated root to bind, which throws if the close view is missing and
 * otherwise wraps both views.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class DialogBigCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  private DialogBigCustomerBinding(@NonNull RelativeLayout rootView, @NonNull TextView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; it receives the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_big_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      // The only required child; if it is missing, the block is left and the exception below names
      // R.id.close.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DialogBigCustomerBinding((RelativeLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
