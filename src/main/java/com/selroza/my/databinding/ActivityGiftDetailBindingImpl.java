/*
 * Fills ActivityGiftDetailBinding with the views of activity_gift_detail. The sViewsWithIds table
 * assigns each id a slot, mapBindings fills a seventeen-slot array from the view tree, and the
 * private constructor casts those slots into the superclass parameters. After construction, one
 * dirty bit tracks whether a binding pass is due: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, all inside synchronized(this) blocks.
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
 * Concrete binding for activity_gift_detail. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityGiftDetailBindingImpl extends ActivityGiftDetailBinding {

  /**
   * Null: no included layouts need to be resolved for this view tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are bindings-array slots. Slot 0 is left for the root
   * LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.navigation_title, 2);
    sViewsWithIds.put(R.id.dialog_gift_content, 3);
    sViewsWithIds.put(R.id.dialog_gift_limit, 4);
    sViewsWithIds.put(R.id.dialog_gift_time, 5);
    sViewsWithIds.put(R.id.game_item_sdv, 6);
    sViewsWithIds.put(R.id.game_rv_item, 7);
    sViewsWithIds.put(R.id.game_welfare1, 8);
    sViewsWithIds.put(R.id.game_welfare2, 9);
    sViewsWithIds.put(R.id.game_welfare3, 10);
    sViewsWithIds.put(R.id.gift_item_content, 11);
    sViewsWithIds.put(R.id.gift_item_receive, 12);
    sViewsWithIds.put(R.id.tv_game_name, 13);
    sViewsWithIds.put(R.id.tv_sub_name, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_user_way, 16);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen is the root slot plus the sixteen table entries, so this count must follow the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ here. For example, slot 3 (dialog_gift_content) is the
    // first view argument, while slot 1 (tv_back) is the twelfth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag links this binding to the root, so looking the
    // root up later yields this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves exactly the 0x1L bit set, replacing the all-ones field default, and requests the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on the same monitor as the writers, so it returns true from construction until a pass
    // has cleared the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing, since no code here reads a stored value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no property change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting together under the lock keeps an invalidation that arrives during a
    // pass from being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
