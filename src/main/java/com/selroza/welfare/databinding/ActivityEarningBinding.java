/*
 * Declares the binding type for the activity_earning layout. It holds final references to ten of
 * its views and one bindable EarningBean, whose setter the implementing class supplies. Instances
 * come from the static inflate methods or from bind on a view inflated from that layout, each
 * passing the layout id to ViewDataBinding. setData then provides the values shown.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.EarningBean;

public abstract class ActivityEarningBinding extends ViewDataBinding {
  /**
   * Annotated nullable, as are tvSharePic and tvShareUrl, so callers should check these three for
   * null before using them.
   */
  @Nullable
  public final LinearLayout llQrcode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvPtb;

  @NonNull
  public final TextView tvService;

  @Nullable
  public final TextView tvSharePic;

  @Nullable
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Returned by getData and read by the implementing class when it refreshes the bound views.
   */
  @Bindable
  protected EarningBean mData;

  /**
   * Stores the views the subclass located; the field count goes straight to ViewDataBinding.
   */
  protected ActivityEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQrcode, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvPtb,
      TextView tvService, TextView tvSharePic, TextView tvShareUrl, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQrcode = llQrcode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvPtb = tvPtb;
    this.tvService = tvService;
    this.tvSharePic = tvSharePic;
    this.tvShareUrl = tvShareUrl;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setData(@Nullable EarningBean data);

  @Nullable
  public EarningBean getData() {
    return mData;
  }

  /**
   * Uses the default component; attachToRoot controls whether the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningBinding>inflateInternal(inflater, R.layout.activity_earning, null, false, component);
  }

  @NonNull
  public static ActivityEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for activity_earning; the view is expected to be the
   * root of that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityEarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarningBinding)bind(component, view, R.layout.activity_earning);
  }
}
