/*
 * Declares the view references and static entry points for the item_change_game_welfare layout,
 * and leaves setData abstract for the implementation that fills the views. Each inflate overload
 * ends in inflateInternal with that layout id, and DataBindingUtil's default component is
 * substituted when the caller gives none. bind wraps a view that has already been inflated. The
 * fields are final and set once in the constructor, so the same view objects serve every later
 * setData call.
 */
package com.selroza.welfare.databinding;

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

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.ChangeGameGiftListResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemChangeGameWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView fuli;

  @NonNull
  public final ShapeTextView fuli1;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameText1;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final TextView tagText2;

  @NonNull
  public final TextView tagText3;

  @NonNull
  public final View viewTag;

  @Bindable
  protected ChangeGameGiftListResult.ListsBean mData;

  /**
   * The views arrive already cast from the implementation's bindings array. _localFieldCount is
   * the number of observable fields to track, and the implementation passes 0.
   */
  protected ItemChangeGameWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView fuli, ShapeTextView fuli1, ImageView gameIcon, TextView gameName,
      TextView gameText1, TextView gameType, TextView giftValue, TextView serverTime,
      TextView tagText2, TextView tagText3, View viewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuli = fuli;
    this.fuli1 = fuli1;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameText1 = gameText1;
    this.gameType = gameType;
    this.giftValue = giftValue;
    this.serverTime = serverTime;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.viewTag = viewTag;
  }

  /**
   * The implementation stores the value and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setData(@Nullable ChangeGameGiftListResult.ListsBean data);

  @Nullable
  public ChangeGameGiftListResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChangeGameWelfareBinding>inflateInternal(inflater, R.layout.item_change_game_welfare, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeGameWelfareBinding>inflateInternal(inflater, R.layout.item_change_game_welfare, null, false, component);
  }

  public static ItemChangeGameWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeGameWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ItemChangeGameWelfareBinding)bind(component, view, R.layout.item_change_game_welfare);
  }
}
