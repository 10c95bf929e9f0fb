/*
 * Holds typed references to the twenty-three views of the game community fragment layout and
 * offers the inflate and bind factories that create them. Creation runs through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_game_community, which build the
 * generated subclass. That subclass looks the views up and passes them to the protected
 * constructor, which only stores them. The default-component overloads delegate to the deprecated
 * overloads that take the component explicitly.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;

/**
 * Binding for R.layout.fragment_game_community: the views with ids.
 */
public abstract class FragmentGameCommunityBinding extends ViewDataBinding {
  /**
   * Receives slot 0 of the bindings array, the layout root, so this is the same view that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final ImageView commentIv1;

  @NonNull
  public final ImageView commentIv2;

  @NonNull
  public final ImageView commentIv3;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final ProgressBar pb5;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvRatingNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore1;

  /**
   * Only stores references and configures no view. _localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  protected FragmentGameCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView body, ImageView commentIv1, ImageView commentIv2, ImageView commentIv3, ImageView ivLine, ImageView ivVip, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, ProgressBar pb1, ProgressBar pb2, ProgressBar pb3, ProgressBar pb4, ProgressBar pb5, AppCompatRatingBar rating, RecyclerView rv, TextView tvGood, TextView tvRatingNumber, TextView tvReward, TextView tvScore, TextView tvScore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.commentIv1 = commentIv1;
    this.commentIv2 = commentIv2;
    this.commentIv3 = commentIv3;
    this.ivLine = ivLine;
    this.ivVip = ivVip;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.pb5 = pb5;
    this.rating = rating;
    this.rv = rv;
    this.tvGood = tvGood;
    this.tvRatingNumber = tvRatingNumber;
    this.tvReward = tvReward;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
  }

  @NonNull
  public static FragmentGameCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed as
    // FragmentGameCommunityBinding.
    return ViewDataBinding.<FragmentGameCommunityBinding>inflateInternal(inflater, R.layout.fragment_game_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload that takes the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the new view is not attached anywhere and the caller has to
    // add it.
    return ViewDataBinding.<FragmentGameCommunityBinding>inflateInternal(inflater, R.layout.fragment_game_community, null, false, component);
  }

  public static FragmentGameCommunityBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is used, as in the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against R.layout.fragment_game_community, and
    // the cast narrows its result.
    return (FragmentGameCommunityBinding)bind(component, view, R.layout.fragment_game_community);
  }
}
