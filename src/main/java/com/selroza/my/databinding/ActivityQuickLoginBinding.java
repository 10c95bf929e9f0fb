/*
 * Declares the view fields and bindable state of the activity_quick_login data-binding layout: a
 * button, two text views and an image. The nickname, user name and click listener are held in
 * @Bindable protected fields. The getters read these fields, while the setters are abstract so the
 * generated subclass can store the value and schedule a rebind. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_quick_login and cast the result, using DataBindingUtil.getDefaultComponent()
 * when none is passed.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Written only by the subclass setters; reading it through the getter triggers no binding work.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mUserName;

  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button button, @NonNull TextView nickName, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.nickName = nickName;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last value given to setClickListener, or null before any call.
    return mClickListener;
  }

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * Implementations must update the field and mark it dirty so the button listener is refreshed on
   * the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is created; the result is cast to this type.
    return (ActivityQuickLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuickLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree as activity_quick_login rather than inflating it.
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
