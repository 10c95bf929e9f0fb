/*
 * Binds the item_system_message layout to a holder of its root LinearLayout, also exposed as
 * itemDealRoot, and five children: a ShapeTextView from the com.hjq.shape library, an image view
 * and three text views. bind() resolves each child by id in declaration order, stops at the first
 * one absent, and reports its resource name. inflate() only creates the tree and then relies on
 * bind().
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDealRoot;

  /**
   * Declared as ShapeTextView, so the view with id iv_goods must be of that class.
   * findChildViewById's generic result is cast at the assignment, and a different class throws
   * ClassCastException there.
   */
  @NonNull
  public final ShapeTextView ivGoods;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDealRoot, @NonNull ShapeTextView ivGoods,
      @NonNull ImageView ivPoint, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.itemDealRoot = itemDealRoot;
    this.ivGoods = ivGoods;
    this.ivPoint = ivPoint;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a wrong root type fails here before any missing child
    // can be reported.
    LinearLayout itemDealRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_goods;
      ShapeTextView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((LinearLayout) rootView, itemDealRoot, ivGoods, ivPoint,
          textTime, textTitle, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the view's resource name. For example, a
    // layout that has iv_goods and iv_point but lacks text_time fails on the third lookup, with
    // text_time in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
