/*
 * Binds one CardlistsBean to a game-gift row. setData stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each of them asks for a rebind. When the pass runs,
 * executeBindings reads and clears the flags under the object lock, then writes the game name,
 * name_sub and card_name into three text views. The flag word is shared between the thread that
 * sets data and the binding pass, so every read and write of it is synchronized.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.BR;
import com.selroza.my.R;

/**
 * Concrete binding for vip_gift_game_item. It has 1 variable; a binding pass writes them into the views.
 */
public class VipGiftGameItemBindingImpl extends VipGiftGameItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Holds no entries, so mapBindings locates the views only through their binding tags.
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public VipGiftGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots. Slot 0 is the root layout, slots 1 and 2 become gameIcon and
    // gameName in the base class, and slots 3 and 4 are the two unnamed text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VipGiftGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // The tags were only needed to find each view during mapping, so they are cleared once the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.gameIcon.setTag(null);
    this.gameName.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the rows start with null texts even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because bit 0x2 alone already makes executeBindings rewrite
      // every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is handled; any other id returns false. A value of the wrong type fails the
    // cast with a ClassCastException.
    if (BR.data == variableId) {
      setData((com.selroza.my.net.bean.VipDataResult.CardlistsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.selroza.my.net.bean.VipDataResult.CardlistsBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selroza.my.net.bean.VipDataResult.CardlistsBean data = mData;
    // Mask 0x3 covers both bits, so flags of 0x1 after setData or 0x2 after invalidateAll both
    // take this branch. A null bean sets each text to null without calling any getter.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, data == null ? null : data.getGamename());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data == null ? null : data.getName_sub());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data == null ? null : data.getCard_name());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
