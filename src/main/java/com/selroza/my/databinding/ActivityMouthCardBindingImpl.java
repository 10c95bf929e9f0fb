/*
 * Fills ActivityMouthCardBinding from the activity_mouth_card view tree. mapBindings uses the
 * static id table to put each view into a twelve-slot array, and the private constructor hands
 * slots 1 to 11 to the superclass in order. A single dirty bit, guarded by synchronized(this),
 * marks whether a binding pass is pending.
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
 * Concrete binding for activity_mouth_card. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityMouthCardBindingImpl extends ActivityMouthCardBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Here the slot numbers run in the same order as the superclass parameters: btn_back at 1
   * through tv_time at 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.btn_get_coin, 2);
    sViewsWithIds.put(R.id.btn_pay, 3);
    sViewsWithIds.put(R.id.rl_1, 4);
    sViewsWithIds.put(R.id.rl_2, 5);
    sViewsWithIds.put(R.id.rl_3, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.tv_bottom, 8);
    sViewsWithIds.put(R.id.tv_qq, 9);
    sViewsWithIds.put(R.id.tv_shengyu, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMouthCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids, so a new id in the table needs this count
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMouthCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed. Each cast must match the real view type at its
    // slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag. setRootTag next stores this binding on the root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1L and schedules the first pass.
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
    // Shares the lock with invalidateAll and executeBindings, so the value read is never a
    // half-written long.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so it always reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields were registered for observation, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero atomically means a later invalidateAll sets a new bit and
    // requests a fresh pass.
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
