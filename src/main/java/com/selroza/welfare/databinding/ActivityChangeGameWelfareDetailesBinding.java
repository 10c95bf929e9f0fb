/*
 * Declares the binding type for the activity_change_game_welfare_detailes layout. It holds final
 * references to ten views of that layout and two bindable variables, a RecoveryGiftBean and a
 * UserInfo, whose setters are left abstract for the implementing class. Callers get an instance
 * from the static inflate methods, which inflate the layout and bind it, or from bind, which
 * attaches to a view already inflated from that layout. Both routes end in ViewDataBinding with
 * the layout id. After that, setData and setUserInfo supply the values the views display.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.RecoveryGiftBean;
import com.box.persistence.bean.UserInfo;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityChangeGameWelfareDetailesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeTextView fuli;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameText1;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ShapeTextView gotoGame;

  @NonNull
  public final TextView hsd;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShapeTextView myGift;

  /**
   * Last value passed to setData; getData returns it, and the implementing class reads it when it
   * refreshes the views.
   */
  @Bindable
  protected RecoveryGiftBean mData;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityChangeGameWelfareDetailesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ShapeTextView fuli, ImageView gameIcon,
      TextView gameName, TextView gameText1, TextView gameType, ShapeTextView gotoGame, TextView hsd,
      RecyclerView list, ShapeTextView myGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fuli = fuli;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameText1 = gameText1;
    this.gameType = gameType;
    this.gotoGame = gotoGame;
    this.hsd = hsd;
    this.list = list;
    this.myGift = myGift;
  }

  public abstract void setData(@Nullable RecoveryGiftBean data);

  @Nullable
  public RecoveryGiftBean getData() {
    return mData;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.activity_change_game_welfare_detailes, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeGameWelfareDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeGameWelfareDetailesBinding>inflateInternal(inflater, R.layout.activity_change_game_welfare_detailes, null, false, component);
  }

  @NonNull
  public static ActivityChangeGameWelfareDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id; the view is expected to be the
   * root of a view inflated from activity_change_game_welfare_detailes.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeGameWelfareDetailesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeGameWelfareDetailesBinding)bind(component, view, R.layout.activity_change_game_welfare_detailes);
  }
}
