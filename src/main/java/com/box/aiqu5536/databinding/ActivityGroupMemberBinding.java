/*
 * Abstract binding for R.layout.activity_group_member whose single view with an id is a GridView,
 * exposed as llUser. Each non-deprecated inflate and bind passes DataBindingUtil's default
 * component to the deprecated overload that takes an explicit component. Those overloads cast what
 * ViewDataBinding's inflateInternal or bind returns.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Data-binding class for activity_group_member (views by id only).
 */
public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridView llUser;

  /**
   * _localFieldCount is passed on unchanged; the generated subclass passes 0 because it watches no
   * observable fields.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.GridView llUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUser = llUser;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper builds an ActivityGroupMemberBinding for this layout
    // id; any other type throws ClassCastException.
    return (ActivityGroupMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view stays unattached and the root's layout_ attributes are dropped
    // by LayoutInflater.
    return (ActivityGroupMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_group_member layout.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
