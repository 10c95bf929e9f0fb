/*
 * Abstract binding for the toolbar layout: it holds the three views and three bindable variables,
 * and ToolbarBlackBindingBindingImpl implements the setters. The static inflate and bind entry
 * points pass R.layout.toolbar_black_binding to ViewDataBinding, and the non-deprecated overloads
 * supply DataBindingUtil's default component. Each getter returns the value last given to its
 * setter, or null before any call.
 */
package com.selroza.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.R;
import com.selroza.commonui.bean.TitleBean;

/**
 * Holds the views of R.layout.toolbar_black_binding (back button, title, right-hand text) plus
 * three layout variables: titleBean, onBackClick and onMoreClick.
 */
public abstract class ToolbarBlackBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final TextView textManger;

  @NonNull
  public final ImageView tvBack;

  /**
   * Written only by the subclass setter. Nothing here observes changes inside the bean, so a
   * TitleBean must be set again to refresh the views.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mOnMoreClick;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ToolbarBlackBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigationTitle, TextView textManger, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
    this.textManger = textManger;
    this.tvBack = tvBack;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnMoreClick(@Nullable View.OnClickListener onMoreClick);

  @Nullable
  public View.OnClickListener getOnMoreClick() {
    return mOnMoreClick;
  }

  @NonNull
  public static ToolbarBlackBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBlackBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ToolbarBlackBindingBinding>inflateInternal(inflater, R.layout.toolbar_black_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBlackBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBlackBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view tree.
    return ViewDataBinding.<ToolbarBlackBindingBinding>inflateInternal(inflater, R.layout.toolbar_black_binding, null, false, component);
  }

  public static ToolbarBlackBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBlackBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the result of ViewDataBinding's bind is cast to
    // this type.
    return (ToolbarBlackBindingBinding)bind(component, view, R.layout.toolbar_black_binding);
  }
}
