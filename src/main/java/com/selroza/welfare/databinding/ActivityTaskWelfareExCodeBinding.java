/*
 * Declares the typed view holder for the welfare exchange-code screen. The constructor stores
 * eight views supplied by a subclass. The static inflate and bind overloads forward to the library
 * with R.layout.activity_task_welfare_ex_code. The short overloads look up DataBindingUtil's
 * default component and pass it to the deprecated forms, so every inflate ends in inflateInternal
 * and every bind ends in the base class bind.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityTaskWelfareExCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ShapeTextView sumbit;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final CardView tag3;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvRecord;

  /**
   * The views arrive already cast and this constructor only stores them, so if the caller uses the
   * wrong order, a view ends up under the wrong field or fails its cast at the call site.
   */
  protected ActivityTaskWelfareExCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText edit, ShapeTextView sumbit, ImageView tag1,
      ImageView tag2, CardView tag3, RelativeLayout top, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.sumbit = sumbit;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.top = top;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityTaskWelfareExCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and with root null it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskWelfareExCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic call casts the result to this
    // type.
    return ViewDataBinding.<ActivityTaskWelfareExCodeBinding>inflateInternal(inflater, R.layout.activity_task_welfare_ex_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskWelfareExCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskWelfareExCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller receives a detached root.
    return ViewDataBinding.<ActivityTaskWelfareExCodeBinding>inflateInternal(inflater, R.layout.activity_task_welfare_ex_code, null, false, component);
  }

  public static ActivityTaskWelfareExCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskWelfareExCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated, and the layout id tells the library which binding
    // this view must belong to.
    return (ActivityTaskWelfareExCodeBinding)bind(component, view, R.layout.activity_task_welfare_ex_code);
  }
}
