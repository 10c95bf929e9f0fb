/*
 * Gives typed access to the forget password dialog layout: a LinearLayout root with cancel and
 * confirm buttons, three password edit fields, a RelativeLayout and a LinearLayout. inflate hands
 * the inflated root to bind, which looks up the seven children in declaration order. It throws
 * naming the first missing one, and the lookups after it are not tried. A returned binding has all
 * seven fields set.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class DialogForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etNewPwd;

  /**
   * etNewPwd and etNewPwd2 are separate fields; this binding does not compare their contents.
   */
  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final RelativeLayout rlUsername;

  /**
   * Typed as LinearLayout, while rlUsername is a RelativeLayout; casting this field to
   * RelativeLayout fails.
   */
  @NonNull
  public final LinearLayout rlYzm;

  private DialogForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2,
      @NonNull EditText etOldPwd, @NonNull RelativeLayout rlUsername, @NonNull LinearLayout rlYzm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.rlUsername = rlUsername;
    this.rlYzm = rlYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added to the parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
      if (rlUsername == null) {
        break missingId;
      }

      id = R.id.rl_yzm;
      // The last required child; reaching the constructor below means all seven lookups succeeded.
      LinearLayout rlYzm = ViewBindings.findChildViewById(rootView, id);
      if (rlYzm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogForgetPwdBinding((LinearLayout) rootView, btnCancel, btnSure, etNewPwd,
          etNewPwd2, etOldPwd, rlUsername, rlYzm);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
