/*
 * Binds the layout_fen_shen layout, a FrameLayout root, to six children: an inner
 * ConstraintLayout, two image views, two text views and a plain View. inflate() creates the tree
 * from the resource and passes it to bind(). bind() finds each child by id in declaration order
 * and builds the holder only when all six are present. A missing child stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class LayoutFenShenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested container found by id beneath the root, distinct from the FrameLayout returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView layoutFenShenIcon;

  @NonNull
  public final TextView layoutFenShenName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so a widget of any class with id view_point satisfies the lookup.
   */
  @NonNull
  public final View viewPoint;

  private LayoutFenShenBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivSetting, @NonNull ImageView layoutFenShenIcon,
      @NonNull TextView layoutFenShenName, @NonNull TextView tvStatus, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivSetting = ivSetting;
    this.layoutFenShenIcon = layoutFenShenIcon;
    this.layoutFenShenName = layoutFenShenName;
    this.tvStatus = tvStatus;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout passed to bind(), typed narrowly for callers.
    return rootView;
  }

  @NonNull
  public static LayoutFenShenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFenShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fen_shen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFenShenBinding bind(@NonNull View rootView) {
    // Checks run cl_item, iv_setting, layout_fen_shen_icon, layout_fen_shen_name, tv_status, then
    // view_point. The first null ends the block with id left at that view.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_fen_shen_icon;
      ImageView layoutFenShenIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFenShenIcon == null) {
        break missingId;
      }

      id = R.id.layout_fen_shen_name;
      TextView layoutFenShenName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFenShenName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Every child has been found at this point, so the FrameLayout cast is the only way left for
      // this construction to fail.
      return new LayoutFenShenBinding((FrameLayout) rootView, clItem, ivSetting, layoutFenShenIcon,
          layoutFenShenName, tvStatus, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
