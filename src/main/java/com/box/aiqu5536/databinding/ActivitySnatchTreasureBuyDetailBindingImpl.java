/*
 * Builds the buy-detail binding from an inflated tree. mapBindings fills ten slots, with the
 * LinearLayout root in slot 0 and the nine views from sViewsWithIds in slots 1 to 9. The private
 * constructor casts these slots into the superclass fields. No variables are bound, so the one
 * dirty bit set by invalidateAll is only read and cleared by executeBindings.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Binding of activity_snatch_treasure_buy_detail: the root is slot 0, the views with ids follow; nothing is bound.
 */
public class ActivitySnatchTreasureBuyDetailBindingImpl extends ActivitySnatchTreasureBuyDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings creates no nested bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor; a shift would put views
    // in the wrong fields or fail a cast.
    sViewsWithIds.put(R.id.btn_all, 1);
    sViewsWithIds.put(R.id.btn_record, 2);
    sViewsWithIds.put(R.id.btn_share, 3);
    sViewsWithIds.put(R.id.tv_code, 4);
    sViewsWithIds.put(R.id.tv_date_number, 5);
    sViewsWithIds.put(R.id.tv_good, 6);
    sViewsWithIds.put(R.id.tv_num, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_total_coin, 9);
  }

  /**
   * The root is kept under its own type, so the layout's root must be a LinearLayout or the cast
   * in the constructor throws.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySnatchTreasureBuyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySnatchTreasureBuyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the inflation tag from the root before setRootTag stores this binding in its place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; it keeps hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so an invalidateAll that runs after the clear stays
      // pending; no view depends on the value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set so the binding is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
