/*
 * Declares typed access to the five views of R.layout.message_red_item and holds no data variable.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil's default component when none is given. bind attaches to a view already inflated
 * from the same layout. The fields are set once in the constructor from references the subclass
 * has already resolved.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public abstract class MessageRedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ConstraintLayout sclContent;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * With no bindable property, this class serves only for view lookup; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected MessageRedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRedPacket, ConstraintLayout sclContent, TextView tvBlessing, TextView tvStatus,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPacket = ivRedPacket;
    this.sclContent = sclContent;
    this.tvBlessing = tvBlessing;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @NonNull
  public static MessageRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<MessageRedItemBinding>inflateInternal(inflater, R.layout.message_red_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRedItemBinding>inflateInternal(inflater, R.layout.message_red_item, null, false, component);
  }

  /**
   * The two-argument form casts the result, so the view must have been inflated from
   * message_red_item.
   */
  public static MessageRedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageRedItemBinding)bind(component, view, R.layout.message_red_item);
  }
}
