/*
 * Wraps the service_1_root layout, a LinearLayout with no children bound by id. The root is
 * exposed both through getRoot() and as the service1Root field. inflate() creates it from the
 * resource, and bind() wraps it.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.my.R;

import java.util.Objects;

public final class Service1RootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, set from one cast in bind().
   */
  @NonNull
  public final LinearLayout service1Root;

  private Service1RootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout service1Root) {
    this.rootView = rootView;
    this.service1Root = service1Root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service1RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service1RootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_1_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service1RootBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null root fails with the message rootView rather than at
    // the cast.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout service1Root = (LinearLayout) rootView;

    return new Service1RootBinding((LinearLayout) rootView, service1Root);
  }
}
