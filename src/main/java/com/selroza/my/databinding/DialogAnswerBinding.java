/*
 * Gives typed access to the answer dialog layout: a LinearLayout root with two buttons, two text
 * views and one edit field. inflate inflates the layout and passes its root to bind, which
 * resolves each child by id in order and throws on the first missing one. The root itself is also
 * exposed as llView, so getRoot and llView return the same view.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button answerDetailSend;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAccount;

  /**
   * The only editable field in this binding; tvAccount and tvPwd1 are plain TextViews.
   */
  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvPwd1;

  private DialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button answerDetailSend,
      @NonNull Button btnChange, @NonNull LinearLayout llView, @NonNull TextView tvAccount,
      @NonNull EditText tvPwd, @NonNull TextView tvPwd1) {
    this.rootView = rootView;
    this.answerDetailSend = answerDetailSend;
    this.btnChange = btnChange;
    this.llView = llView;
    this.tvAccount = tvAccount;
    this.tvPwd = tvPwd;
    this.tvPwd1 = tvPwd1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added to the parent,
    // which must then be non-null, before binding.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    missingId: {
      id = R.id.answer_detail_send;
      Button answerDetailSend = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailSend == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no null check follows it.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llView.
      return new DialogAnswerBinding((LinearLayout) rootView, answerDetailSend, btnChange, llView,
          tvAccount, tvPwd, tvPwd1);
    }
    // A missing child is reported as a NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
