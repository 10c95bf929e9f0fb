/*
 * Holds typed references to the twenty-seven views with ids in the activity_h5game_details layout
 * and binds no variables. Instances come from the inflate overloads, which either use the default
 * binding component or take one explicitly, or from bind on an already inflated root. Each path
 * passes R.layout.activity_h5game_details to ViewDataBinding, which builds the matching concrete
 * subclass. The fields are final once set, so code that holds the binding can reach any of these
 * views without further lookups.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.view.CustomTabBar;
import com.google.android.material.card.MaterialCardView;
import com.selroza.home.R;

/**
 * Binding for R.layout.activity_h5game_details: the views with ids.
 */
public abstract class ActivityH5gameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardWelfare;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final Button gameDetailsBtnDownload;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivIngame;

  /**
   * Typed only as View, so this field exposes no API beyond the base view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final CustomTabBar tab;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRatingNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Assigns the fields in alphabetical order. Many parameters share the TextView type, so a caller
   * that passes two in the wrong position still compiles but wires the wrong view.
   */
  protected ActivityH5gameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardWelfare, ConstraintLayout clGame, Button gameDetailsBtnDownload, TextView iv1, ImageView ivGame, ImageView ivIngame, View line, LinearLayout llBottom, LinearLayout llScore, LinearLayout llWelfare, AppCompatRatingBar rating, RecyclerView rvEvent, RecyclerView rvGift, RecyclerView rvPic, CustomTabBar tab, TextView tv, TextView tvActivity, TextView tvGet, TextView tvHistory, TextView tvIntroduce, TextView tvName, TextView tvNumber, TextView tvRatingNumber, TextView tvScore, TextView tvScore1, TextView tvType, TextView tvWelfare) {
    // The count tells ViewDataBinding how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWelfare = cardWelfare;
    this.clGame = clGame;
    this.gameDetailsBtnDownload = gameDetailsBtnDownload;
    this.iv1 = iv1;
    this.ivGame = ivGame;
    this.ivIngame = ivIngame;
    this.line = line;
    this.llBottom = llBottom;
    this.llScore = llScore;
    this.llWelfare = llWelfare;
    this.rating = rating;
    this.rvEvent = rvEvent;
    this.rvGift = rvGift;
    this.rvPic = rvPic;
    this.tab = tab;
    this.tv = tv;
    this.tvActivity = tvActivity;
    this.tvGet = tvGet;
    this.tvHistory = tvHistory;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRatingNumber = tvRatingNumber;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
    this.tvType = tvType;
    this.tvWelfare = tvWelfare;
  }

  @NonNull
  public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityH5gameDetailsBinding>inflateInternal(inflater, R.layout.activity_h5game_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the layout_ attributes of the layout's root element are not applied.
    return ViewDataBinding.<ActivityH5gameDetailsBinding>inflateInternal(inflater, R.layout.activity_h5game_details, null, false, component);
  }

  public static ActivityH5gameDetailsBinding bind(@NonNull View view) {
    // Reuses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5gameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of this layout.
    return (ActivityH5gameDetailsBinding)bind(component, view, R.layout.activity_h5game_details);
  }
}
