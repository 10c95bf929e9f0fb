/*
 * Holds a view binding for the service_3_root layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate the layout and pass the root to bind, which checks and casts it.
 * getRoot and the public service3Root field then refer to the same LinearLayout.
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

public final class Service3RootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout service3Root;

  private Service3RootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout service3Root) {
    this.rootView = rootView;
    this.service3Root = service3Root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service3RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service3RootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_3_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service3RootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // service3Root is the root view itself, so both fields of the binding reference one
    // LinearLayout. A root of any other type fails this cast with ClassCastException.
    LinearLayout service3Root = (LinearLayout) rootView;

    return new Service3RootBinding((LinearLayout) rootView, service3Root);
  }
}
