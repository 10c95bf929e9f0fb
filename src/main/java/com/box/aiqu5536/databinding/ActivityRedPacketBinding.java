/*
 * Abstract binding for R.layout.activity_red_packet that exposes three EditTexts and tvPrice, plus
 * the bindable String variable memberCount2. The getter reads the protected field directly. Writes
 * go through the abstract setter, which the generated subclass implements to store the value and
 * mark it dirty. Inflate and bind overloads without a component forward to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Data-binding class for activity_red_packet; memberCount2 (the member count text) is shown by no view of the layout.
 */
public abstract class ActivityRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCount;

  @NonNull
  public final android.widget.EditText etHe;

  @NonNull
  public final android.widget.EditText etZhufu;

  @NonNull
  public final android.widget.TextView tvPrice;

  @Bindable
  protected String mMemberCount2;

  protected ActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.EditText etCount,
      @NonNull android.widget.EditText etHe,
      @NonNull android.widget.EditText etZhufu,
      @NonNull android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCount = etCount;
    this.etHe = etHe;
    this.etZhufu = etZhufu;
    this.tvPrice = tvPrice;
  }

  @Nullable
  public String getMemberCount2() {
    // Returns null until setMemberCount2 is first called.
    return mMemberCount2;
  }

  /**
   * An implementation has to store the value in mMemberCount2, since getMemberCount2 reads only
   * that field.
   */
  public abstract void setMemberCount2(@Nullable String memberCount2);

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the mapper builds an ActivityRedPacketBinding for this layout id.
    return (ActivityRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view stays unattached and the root's layout_ attributes are dropped.
    return (ActivityRedPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_packet, null, false, component);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_red_packet layout.
    return (ActivityRedPacketBinding)bind(component, view, R.layout.activity_red_packet);
  }
}
