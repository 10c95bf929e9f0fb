/*
 * Concrete binding for activity_coin_exchange whose only binding work is giving one click listener
 * to the search and game text views. setClickListener sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings reads and clears the bits under the object's lock.
 * It then applies the listener when either bit was set, and every other view is only located and
 * exposed through the base-class fields.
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
 * Concrete binding for activity_coin_exchange. It has 1 variable; a binding pass writes them into the views.
 */
public class ActivityCoinExchangeBindingImpl extends ActivityCoinExchangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Fifteen ids fill slots 1 to 15, and mapBindings is asked for 16 slots so that slot 0 can
    // hold the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.navigation_title, 2);
    sViewsWithIds.put(R.id.tab_bar, 3);
    sViewsWithIds.put(R.id.btn_tip, 4);
    sViewsWithIds.put(R.id.et_flb, 5);
    sViewsWithIds.put(R.id.iv_count, 6);
    sViewsWithIds.put(R.id.ll_game, 7);
    sViewsWithIds.put(R.id.ptb_btn_charge, 8);
    sViewsWithIds.put(R.id.tv_cost_coin, 9);
    sViewsWithIds.put(R.id.tv_exchange, 10);
    sViewsWithIds.put(R.id.tv_exchange_name, 11);
    sViewsWithIds.put(R.id.tv_game, 12);
    sViewsWithIds.put(R.id.tv_gold_coin, 13);
    sViewsWithIds.put(R.id.tv_search, 14);
    sViewsWithIds.put(R.id.tv_username, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCoinExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The cast order matches the base constructor's parameters, so slot 4 is btnTip, slot 1 is
   * tvBack and slot 15 is tvUsername; a view of another type in a slot would fail here with a
   * ClassCastException.
   */
  private ActivityCoinExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[8]
        , (com.selroza.commonui.view.CustomTabBar) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2 alone, dropping any pending 0x1; nothing is lost, because
      // the pass treats 0x2 as covering the listener too.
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

  /**
   * Returns false for any id other than BR.clickListener and leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock guards only the read-and-reset, so a setter that runs while views are being updated
    // sets a fresh bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 covers the listener bit and the full-pass bit. After construction the flags are 0x2, and
    // 0x2 & 0x3 is nonzero, so both views get the listener even while it is still null; onClick
    // receives the clicked View, which lets one listener tell the two apart.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvSearch.setOnClickListener(clickListener);
      this.tvGame.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
