/*
 * Binds fragment_service, exposing four LinearLayouts and six TextViews as final public fields and
 * holding no bindable variables. The static inflate and bind methods pass this layout's id to the
 * library and cast the result, so callers never name the concrete subclass that finds the views.
 * The protected constructor fills the fields once, in the order the subclass passes them.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for fragment_service.
 */
public abstract class FragmentServiceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass takes each value from the view found under the
   * matching id.
   */
  @NonNull
  public final android.widget.LinearLayout ll1;

  @NonNull
  public final android.widget.LinearLayout ll2;

  @NonNull
  public final android.widget.LinearLayout ll3;

  @NonNull
  public final android.widget.LinearLayout ll4;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvService;

  /**
   * Ten views arrive by position; the subclass passes slots 1 to 10 in this order, and swapping
   * two parameters of the same type would compile yet bind the wrong view.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.LinearLayout ll1,
      @NonNull android.widget.LinearLayout ll2,
      @NonNull android.widget.LinearLayout ll3,
      @NonNull android.widget.LinearLayout ll4,
      @NonNull android.widget.TextView tv1,
      @NonNull android.widget.TextView tv2,
      @NonNull android.widget.TextView tv3,
      @NonNull android.widget.TextView tv4,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvName = tvName;
    this.tvService = tvService;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component instead of requiring the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library's result; the layout id makes the library return a binding built for
    // fragment_service.
    return (FragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return (FragmentServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service, null, false, component);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view already inflated from fragment_service; the cast relies on that.
    return (FragmentServiceBinding)bind(component, view, R.layout.fragment_service);
  }
}
