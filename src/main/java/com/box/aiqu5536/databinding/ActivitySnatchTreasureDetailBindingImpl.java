/*
 * Builds the snatch-treasure detail binding. mapBindings walks the inflated tree once into twelve
 * slots, with the LinearLayout root in slot 0 and the eleven views from sViewsWithIds in slots 1
 * to 11. The private constructor casts each slot to the type of its superclass field. The layout
 * binds nothing, so invalidateAll sets one dirty bit and executeBindings only takes and clears it.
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
 * Binding of activity_snatch_treasure_detail: the root is slot 0, the views with ids follow; nothing is bound.
 */
public class ActivitySnatchTreasureDetailBindingImpl extends ActivitySnatchTreasureDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot index the private constructor reads for that id; both sides must
    // change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tabbar, 2);
    sViewsWithIds.put(R.id.btn_buy, 3);
    sViewsWithIds.put(R.id.btn_have_buy, 4);
    sViewsWithIds.put(R.id.good_date_number, 5);
    sViewsWithIds.put(R.id.iv_top, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.tv_game_name, 8);
    sViewsWithIds.put(R.id.tv_state, 9);
    sViewsWithIds.put(R.id.tv_surplus_count, 10);
    sViewsWithIds.put(R.id.custom_view_pager, 11);
  }

  /**
   * The root's cast requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySnatchTreasureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySnatchTreasureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.selroza.commonui.view.CustomTabBar) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the inflation tag so setRootTag can store this binding on the root instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock the writers hold.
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
      // Copied and cleared in one locked step, so a concurrent invalidateAll either is cleared
      // here or stays pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set make the binding pending from construction until invalidateAll narrows the value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
