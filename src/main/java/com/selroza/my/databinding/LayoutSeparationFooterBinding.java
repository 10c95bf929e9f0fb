/*
 * Wraps the layout_separation_footer layout, whose FrameLayout root has no children bound by id,
 * so the binding holds only the root. inflate() creates it from the resource, and bind() wraps it.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.my.R;

import java.util.Objects;

public final class LayoutSeparationFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutSeparationFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_separation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparationFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is rejected up front rather than failing later. A
    // root that is not a FrameLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutSeparationFooterBinding((FrameLayout) rootView);
  }
}
