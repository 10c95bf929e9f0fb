/*
 * Holds the 14 views of activity_task_detail as typed, final fields. The static inflate methods
 * build the tree from that layout, and bind attaches to an existing one. Both go through
 * ViewDataBinding, which constructs the concrete subclass and sets every field once.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

/**
 * Abstract with a protected constructor, so only the subclass gathers the views and runs
 * rebinding.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and annotated non-null: it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final ImageView taskPic;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskRule;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvSubName;

  /**
   * ViewDataBinding takes the component, the root and the observed-field count. The 14 views
   * follow in field order, from gameIcon to tvSubName.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, TextView gameName, ImageView ivAdvertise, ImageView ivBack,
      LinearLayout llBottom, RelativeLayout rlGame, RelativeLayout rlTop, TextView taskContent,
      ImageView taskPic, TextView taskReward, TextView taskRule, TextView taskTime, TextView tvGet,
      TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.ivAdvertise = ivAdvertise;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.rlGame = rlGame;
    this.rlTop = rlTop;
    this.taskContent = taskContent;
    this.taskPic = taskPic;
    this.taskReward = taskReward;
    this.taskRule = taskRule;
    this.taskTime = taskTime;
    this.tvGet = tvGet;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_task_detail and returns the binding built for the
    // new tree.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_task_detail; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and narrows it to this type.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
