/*
 * Holds typed references to the eight views of the item_collection_game layout, plus the
 * PlayedGameBean.ListsBean2 record shown in them. Instances come from inflate, which inflates the
 * layout and creates the binding, or from bind, which wraps an already inflated root of that
 * layout. The abstract setData is completed by the subclass, which keeps the record and queues a
 * rebind. Through that rebind, the record's values reach the views. The view references are final
 * and set only in the constructor.
 */
package com.box.aiqu5536.databinding;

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

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.PlayedGameBean;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemCollectionGameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView boxDiscount;

  @NonNull
  public final TextView gamename1;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected PlayedGameBean.ListsBean2 mData;

  /**
   * Takes views already looked up by the subclass; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemCollectionGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView boxDiscount, TextView gamename1, ImageView ivGame, TextView tvHot,
      TextView tvName, TextView tvScore, TextView tvSubName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxDiscount = boxDiscount;
    this.gamename1 = gamename1;
    this.ivGame = ivGame;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSubName = tvSubName;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable PlayedGameBean.ListsBean2 data);

  @Nullable
  public PlayedGameBean.ListsBean2 getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. attachToRoot decides whether the new root joins root
    // or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGameBinding>inflateInternal(inflater, R.layout.item_collection_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionGameBinding>inflateInternal(inflater, R.layout.item_collection_game, null, false, component);
  }

  @NonNull
  public static ItemCollectionGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionGameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_collection_game layout for this cast to succeed.
    return (ItemCollectionGameBinding)bind(component, view, R.layout.item_collection_game);
  }
}
