/*
 * Holds typed references to 17 views of activity_task_hall, several of them shape-styled views
 * from the com.hjq.shape library. Static inflate methods build the tree from that layout, and bind
 * attaches to an existing one. All of them go through ViewDataBinding, which constructs the
 * concrete subclass and assigns each final field once.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

/**
 * Abstract with a protected constructor, so only a subclass supplies the views.
 */
public abstract class ActivityTaskHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * ShapeTextView and the other shape types come from com.hjq.shape; the field type tells callers
   * which API they can use without casting.
   */
  @NonNull
  public final ShapeTextView coinEx;

  @NonNull
  public final ShapeTextView exCode;

  @NonNull
  public final TextView goldNumber;

  @NonNull
  public final ImageView imTasktry;

  /**
   * A RecyclerView; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeConstraintLayout listTop;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final ImageView tag3;

  @NonNull
  public final TextView taskCode;

  @NonNull
  public final ImageView taskNew;

  @NonNull
  public final ImageView taskOther;

  @NonNull
  public final ImageView userHead;

  /**
   * Declared as a plain View, unlike viewTag2, which is a ShapeView.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final ShapeView viewTag2;

  /**
   * The views follow the three ViewDataBinding arguments in field order, from back to viewTag2.
   */
  protected ActivityTaskHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShapeTextView coinEx, ShapeTextView exCode, TextView goldNumber,
      ImageView imTasktry, RecyclerView list, ShapeConstraintLayout listTop, ImageView tag,
      ImageView tag1, ImageView tag2, ImageView tag3, TextView taskCode, ImageView taskNew,
      ImageView taskOther, ImageView userHead, View viewTag, ShapeView viewTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.coinEx = coinEx;
    this.exCode = exCode;
    this.goldNumber = goldNumber;
    this.imTasktry = imTasktry;
    this.list = list;
    this.listTop = listTop;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.taskCode = taskCode;
    this.taskNew = taskNew;
    this.taskOther = taskOther;
    this.userHead = userHead;
    this.viewTag = viewTag;
    this.viewTag2 = viewTag2;
  }

  @NonNull
  public static ActivityTaskHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, the root parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_task_hall and returns the binding for the new tree.
    return ViewDataBinding.<ActivityTaskHallBinding>inflateInternal(inflater, R.layout.activity_task_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskHallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, as for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskHallBinding>inflateInternal(inflater, R.layout.activity_task_hall, null, false, component);
  }

  public static ActivityTaskHallBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_task_hall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskHallBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and casts it to this type.
    return (ActivityTaskHallBinding)bind(component, view, R.layout.activity_task_hall);
  }
}
