/*
 * Exposes the views of the activity_gift_detail layout as public final fields, plus static inflate
 * and bind factories that return an instance of this type. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gift_detail. A concrete subclass
 * supplies the views through the protected constructor. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * so callers normally use the shorter ones.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

/**
 * Data-binding class for activity_gift_detail.
 */
public abstract class ActivityGiftDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is annotated non-null, so
   * holders can read it directly once inflate or bind has returned.
   */
  @NonNull
  public final android.widget.TextView dialogGiftContent;

  @NonNull
  public final android.widget.TextView dialogGiftLimit;

  @NonNull
  public final android.widget.TextView dialogGiftTime;

  @NonNull
  public final android.widget.ImageView gameItemSdv;

  @NonNull
  public final android.widget.TextView gameRvItem;

  @NonNull
  public final android.widget.TextView gameWelfare1;

  @NonNull
  public final android.widget.TextView gameWelfare2;

  @NonNull
  public final android.widget.TextView gameWelfare3;

  @NonNull
  public final android.widget.TextView giftItemContent;

  @NonNull
  public final android.widget.TextView giftItemReceive;

  @NonNull
  public final android.widget.TextView navigationTitle;

  @NonNull
  public final android.widget.ImageView tvBack;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvSubName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserWay;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments must arrive in exactly this declared order, because they
   * are matched by position and not by name.
   */
  protected ActivityGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.TextView dialogGiftContent,
      @NonNull android.widget.TextView dialogGiftLimit,
      @NonNull android.widget.TextView dialogGiftTime,
      @NonNull android.widget.ImageView gameItemSdv,
      @NonNull android.widget.TextView gameRvItem,
      @NonNull android.widget.TextView gameWelfare1,
      @NonNull android.widget.TextView gameWelfare2,
      @NonNull android.widget.TextView gameWelfare3,
      @NonNull android.widget.TextView giftItemContent,
      @NonNull android.widget.TextView giftItemReceive,
      @NonNull android.widget.TextView navigationTitle,
      @NonNull android.widget.ImageView tvBack,
      @NonNull android.widget.TextView tvGameName,
      @NonNull android.widget.TextView tvSubName,
      @NonNull android.widget.TextView tvTitle,
      @NonNull android.widget.TextView tvUserWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGiftContent = dialogGiftContent;
    this.dialogGiftLimit = dialogGiftLimit;
    this.dialogGiftTime = dialogGiftTime;
    this.gameItemSdv = gameItemSdv;
    this.gameRvItem = gameRvItem;
    this.gameWelfare1 = gameWelfare1;
    this.gameWelfare2 = gameWelfare2;
    this.gameWelfare3 = gameWelfare3;
    this.giftItemContent = giftItemContent;
    this.giftItemReceive = giftItemReceive;
    this.navigationTitle = navigationTitle;
    this.tvBack = tvBack;
    this.tvGameName = tvGameName;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
    this.tvUserWay = tvUserWay;
  }

  /**
   * Inflates against root's layout params. When attachToRoot is true, the new view is also added
   * to root.
   */
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_gift_detail resolving to a subclass of this type. The
    // component is typed as Object so callers need not import DataBindingComponent.
    return (ActivityGiftDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against.
    return (ActivityGiftDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_gift_detail instead of inflating a new one. The
   * view must be the root of that layout.
   */
  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result to
    // this type.
    return (ActivityGiftDetailBinding)bind(component, view, R.layout.activity_gift_detail);
  }
}
