/*
 * Holds typed references to the item_collection_game2 filter item views — the game image, discount
 * text, name text and root ConstraintLayout — along with the SearchGameListResult they display.
 * inflate creates the layout and binding in one call, while bind wraps an existing root of that
 * layout. setData is abstract, so the subclass decides how the stored result reaches these views.
 * All four view fields are final and assigned once in the constructor.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.SearchGameListResult;

public abstract class ItemFilterGame2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView filterGame;

  @NonNull
  public final TextView itemFilterDiscount;

  @NonNull
  public final TextView itemFilterGameName;

  @NonNull
  public final ConstraintLayout itemFilterRoot;

  @Bindable
  protected SearchGameListResult mData;

  /**
   * Receives views the subclass has already found; _localFieldCount is passed as is to
   * ViewDataBinding.
   */
  protected ItemFilterGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterGame, TextView itemFilterDiscount, TextView itemFilterGameName,
      ConstraintLayout itemFilterRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGame = filterGame;
    this.itemFilterDiscount = itemFilterDiscount;
    this.itemFilterGameName = itemFilterGameName;
    this.itemFilterRoot = itemFilterRoot;
  }

  public abstract void setData(@Nullable SearchGameListResult data);

  @Nullable
  public SearchGameListResult getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterGame2Binding>inflateInternal(inflater, R.layout.item_filter_game2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload with a null parent and false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterGame2Binding>inflateInternal(inflater, R.layout.item_filter_game2, null, false, component);
  }

  @NonNull
  public static ItemFilterGame2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterGame2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an item_filter_game2 layout, as the cast requires.
    return (ItemFilterGame2Binding)bind(component, view, R.layout.item_filter_game2);
  }
}
