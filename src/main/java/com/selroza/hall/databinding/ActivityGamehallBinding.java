/*
 * Abstract binding for the activity_gamehall layout. It holds final references to the layout's 15
 * views that have ids, set once by the constructor, and static inflate and bind methods that
 * create a binding for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take an Object
 * component. ActivityGamehallBindingImpl supplies the constructor arguments; bind goes through the
 * registered mappers, so the view must be the root of this layout and carry its expected tag.
 */
package com.selroza.hall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selroza.hall.R;

public abstract class ActivityGamehallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gamehallImgBt;

  @NonNull
  public final ImageView gamehallImgDiscount;

  @NonNull
  public final ImageView gamehallImgWeb;

  @NonNull
  public final TextView gamehallNew;

  @NonNull
  public final RelativeLayout gamehallRlBt;

  @NonNull
  public final RelativeLayout gamehallRlDiscount;

  @NonNull
  public final RelativeLayout gamehallRlNew;

  @NonNull
  public final RelativeLayout gamehallRlWeb;

  @NonNull
  public final TextView gamehallTvBt;

  @NonNull
  public final TextView gamehallTvDiscount;

  @NonNull
  public final TextView gamehallTvWeb;

  @NonNull
  public final ImageView ivNewGame;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order; the subclass casts each one from its slot in the mapped
   * bindings array, so reordering here needs the same change there. _localFieldCount is the number
   * of observed fields.
   */
  protected ActivityGamehallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gamehallImgBt, ImageView gamehallImgDiscount, ImageView gamehallImgWeb, TextView gamehallNew, RelativeLayout gamehallRlBt, RelativeLayout gamehallRlDiscount, RelativeLayout gamehallRlNew, RelativeLayout gamehallRlWeb, TextView gamehallTvBt, TextView gamehallTvDiscount, TextView gamehallTvWeb, ImageView ivNewGame, ImageView ivSearch, RelativeLayout rlTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamehallImgBt = gamehallImgBt;
    this.gamehallImgDiscount = gamehallImgDiscount;
    this.gamehallImgWeb = gamehallImgWeb;
    this.gamehallNew = gamehallNew;
    this.gamehallRlBt = gamehallRlBt;
    this.gamehallRlDiscount = gamehallRlDiscount;
    this.gamehallRlNew = gamehallRlNew;
    this.gamehallRlWeb = gamehallRlWeb;
    this.gamehallTvBt = gamehallTvBt;
    this.gamehallTvDiscount = gamehallTvDiscount;
    this.gamehallTvWeb = gamehallTvWeb;
    this.ivNewGame = ivNewGame;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGamehallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when false, root still supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamehallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gamehall and returns the binding created for its
    // root.
    return ViewDataBinding.<ActivityGamehallBinding>inflateInternal(inflater, R.layout.activity_gamehall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamehallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamehallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityGamehallBinding>inflateInternal(inflater, R.layout.activity_gamehall, null, false, component);
  }

  public static ActivityGamehallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamehallBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper when view has no tag or the wrong tag for this layout.
    return (ActivityGamehallBinding)bind(component, view, R.layout.activity_gamehall);
  }
}
