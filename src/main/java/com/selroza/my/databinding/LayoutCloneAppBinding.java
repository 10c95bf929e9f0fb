/*
 * Binds the layout_clone_app layout, a LinearLayout with an icon image view and a text view, to a
 * holder exposing both. inflate() creates the tree and calls bind(). bind() finds the icon first
 * and the text view second, and throws with the resource name of the first one missing.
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

public final class LayoutCloneAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutCloneAppIcon;

  @NonNull
  public final TextView layoutCloneAppTv;

  private LayoutCloneAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutCloneAppIcon, @NonNull TextView layoutCloneAppTv) {
    this.rootView = rootView;
    this.layoutCloneAppIcon = layoutCloneAppIcon;
    this.layoutCloneAppTv = layoutCloneAppTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloneAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the new root rather than the parent, which is
    // what bind() needs to receive.
    View root = inflater.inflate(R.layout.layout_clone_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloneAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_clone_app_icon;
      ImageView layoutCloneAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloneAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_clone_app_tv;
      TextView layoutCloneAppTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloneAppTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found. Any other root type
      // throws ClassCastException.
      return new LayoutCloneAppBinding((LinearLayout) rootView, layoutCloneAppIcon,
          layoutCloneAppTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
