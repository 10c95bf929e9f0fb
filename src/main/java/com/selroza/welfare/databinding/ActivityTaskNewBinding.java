/*
 * Declares the typed view holder for the new-task screen layout. The constructor stores four views
 * handed in by a subclass. The static inflate and bind overloads route to the library with this
 * layout's resource id. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated forms that take it explicitly.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityTaskNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeLinearLayout line1;

  @NonNull
  public final RecyclerView mainTaskList;

  @NonNull
  public final ImageView taskNewTopBg;

  protected ActivityTaskNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShapeLinearLayout line1, RecyclerView mainTaskList,
      ImageView taskNewTopBg) {
    // The local field count tells the base class how many observable fields to track, and the
    // implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.line1 = line1;
    this.mainTaskList = mainTaskList;
    this.taskNewTopBg = taskNewTopBg;
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_task_new under root and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityTaskNewBinding>inflateInternal(inflater, R.layout.activity_task_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityTaskNewBinding>inflateInternal(inflater, R.layout.activity_task_new, null, false, component);
  }

  public static ActivityTaskNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, and the cast relies on that view having come from
    // activity_task_new.
    return (ActivityTaskNewBinding)bind(component, view, R.layout.activity_task_new);
  }
}
