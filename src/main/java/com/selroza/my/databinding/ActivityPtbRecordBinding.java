/*
 * Declares typed view fields for the activity_ptb_record data-binding layout and the static ways
 * to obtain them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ptb_record and casts the result back to this type.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is given. The protected
 * constructor stores views that a subclass has already resolved; the layout root is not exposed as
 * a field here.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.my.R;

public abstract class ActivityPtbRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout paymentLl2;

  @NonNull
  public final View paymentNavigation;

  @NonNull
  public final View paymentView2;

  @NonNull
  public final TextView paymentsTvPayway;

  @NonNull
  public final RecyclerView rvPayment;

  /**
   * Views are stored as given; the subclass decides which resolved slot feeds each parameter.
   */
  protected ActivityPtbRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout paymentLl2, @NonNull View paymentNavigation,
      @NonNull View paymentView2, @NonNull TextView paymentsTvPayway,
      @NonNull RecyclerView rvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLl2 = paymentLl2;
    this.paymentNavigation = paymentNavigation;
    this.paymentView2 = paymentView2;
    this.paymentsTvPayway = paymentsTvPayway;
    this.rvPayment = rvPayment;
  }

  @NonNull
  public static ActivityPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal creates; that instance is cast to
    // this type.
    return (ActivityPtbRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ptb_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ActivityPtbRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ptb_record, null, false, component);
  }

  @NonNull
  public static ActivityPtbRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtbRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree as activity_ptb_record without inflating it again.
    return (ActivityPtbRecordBinding)bind(component, view, R.layout.activity_ptb_record);
  }
}
