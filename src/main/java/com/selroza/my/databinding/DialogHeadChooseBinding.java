/*
 * Gives typed access to the head choose dialog layout, a LinearLayout root with album, cancel and
 * shooting buttons. inflate hands the inflated root to bind, which resolves the three buttons by
 * id in that order and throws naming the first missing one.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class DialogHeadChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button album;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button shooting;

  private DialogHeadChooseBinding(@NonNull LinearLayout rootView, @NonNull Button album,
      @NonNull Button btnCancel, @NonNull Button shooting) {
    this.rootView = rootView;
    this.album = album;
    this.btnCancel = btnCancel;
    this.shooting = shooting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_head_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to that button's id, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.album;
      Button album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.shooting;
      Button shooting = ViewBindings.findChildViewById(rootView, id);
      if (shooting == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogHeadChooseBinding((LinearLayout) rootView, album, btnCancel, shooting);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
