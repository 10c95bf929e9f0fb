/*
 * Gives typed access to the activity gift dialog layout: a LinearLayout root with a confirm
 * button, an exchange code input, a cancel image and a content text. inflate hands the inflated
 * root to bind, which looks up the four children in a fixed order and throws naming the first one
 * it cannot find. A binding is returned only when all four were found.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class DialogAvtivityGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  private DialogAvtivityGiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etExchangeCode, @NonNull ImageView ivCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etExchangeCode = etExchangeCode;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvtivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root is not attached anywhere and the caller
    // places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvtivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_avtivity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvtivityGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of the block with id set to that lookup's id, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top element to be a LinearLayout.
      return new DialogAvtivityGiftBinding((LinearLayout) rootView, btnSure, etExchangeCode,
          ivCancel, tvContent);
    }
    // Only the first missing view is named, even if later ones would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
