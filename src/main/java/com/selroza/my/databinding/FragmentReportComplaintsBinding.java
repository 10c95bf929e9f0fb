/*
 * Binds the fragment_report_complaints layout, exposing its commit button, five edit texts and a
 * RecyclerView as final public fields, with no bindable variables. Callers get an instance from
 * the static inflate or bind methods, which pass this layout's id to the library and cast the
 * result. The concrete subclass locates the views and hands them to the protected constructor in a
 * fixed order.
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
 * Data-binding class for fragment_report_complaints.
 */
public abstract class FragmentReportComplaintsBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor and never changes for the life of this binding.
   */
  @NonNull
  public final android.widget.Button btnCommit;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etHe;

  @NonNull
  public final android.widget.EditText etHimContact;

  @NonNull
  public final android.widget.EditText etMe;

  @NonNull
  public final android.widget.EditText etMeContact;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPhoto;

  /**
   * Parameter order must match the subclass's call, which passes bindings slots 1 to 7; swapping
   * two EditText parameters would still compile but wire the wrong views.
   */
  protected FragmentReportComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button btnCommit,
      @NonNull android.widget.EditText etContent,
      @NonNull android.widget.EditText etHe,
      @NonNull android.widget.EditText etHimContact,
      @NonNull android.widget.EditText etMe,
      @NonNull android.widget.EditText etMeContact,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etHe = etHe;
    this.etHimContact = etHimContact;
    this.etMe = etMe;
    this.etMeContact = etMeContact;
    this.recyclerPhoto = recyclerPhoto;
  }

  @NonNull
  public static FragmentReportComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point without the deprecated component argument; it supplies DataBindingUtil's default
    // component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return (FragmentReportComplaintsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_complaints, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (FragmentReportComplaintsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_complaints, null, false, component);
  }

  @NonNull
  public static FragmentReportComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout id tells the library which binding
    // class to build for it.
    return (FragmentReportComplaintsBinding)bind(component, view, R.layout.fragment_report_complaints);
  }
}
