/*
 * Declares the view fields and factory methods for the recovery gift screen's binding: eight
 * public final view references and static inflate and bind methods. The constructor fills the
 * fields once, and the concrete subclass passes in views taken from its binding array. Each short
 * overload supplies DataBindingUtil's default component and delegates to the deprecated long form.
 * That form hands R.layout.fragment_recovery_gift to ViewDataBinding's inflateInternal or bind.
 */
package com.selroza.welfare.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;

public abstract class FragmentRecoveryGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final View navigation;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass must pass views in this parameter order to match its casts. Because the fields
   * are final, the view references never change after construction.
   */
  protected FragmentRecoveryGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerGame, ImageView ivGame, View navigation, RecyclerView rvGift,
      TextView tvName, TextView tvScore, TextView tvSubName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGame = containerGame;
    this.ivGame = ivGame;
    this.navigation = navigation;
    this.rvGift = rvGift;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentRecoveryGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoveryGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_recovery_gift into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<FragmentRecoveryGiftBinding>inflateInternal(inflater, R.layout.fragment_recovery_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoveryGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentRecoveryGiftBinding>inflateInternal(inflater, R.layout.fragment_recovery_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_recovery_gift layout.
   */
  public static FragmentRecoveryGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns to this type.
    return (FragmentRecoveryGiftBinding)bind(component, view, R.layout.fragment_recovery_gift);
  }
}
