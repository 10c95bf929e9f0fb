/*
 * Concrete binding for activity_red_packet. Construction fills five slots, the LinearLayout root
 * plus four views with ids, passes the views up and stores this binding on the root. memberCount2
 * owns dirty bit 0x1 and invalidateAll uses 0x2, and executeBindings only clears the flags.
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
 * Binding of activity_red_packet: the root is slot 0, the views with ids follow; the variable
 * memberCount2 is kept but shown by no view of the layout.
 */
public class ActivityRedPacketBindingImpl extends ActivityRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_count, 1);
    sViewsWithIds.put(R.id.et_he, 2);
    sViewsWithIds.put(R.id.et_zhufu, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus et_count, et_he, et_zhufu and tv_price.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit, separate from memberCount2's 0x1; the assignment drops any
      // pending 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while either bit is set, that is after a setter or invalidateAll and before the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // memberCount2 has no id in the module's BR, so it is set only through its setter.
    return false;
  }

  @Override
  public void setMemberCount2(@Nullable String memberCount2) {
    // There is no equality check, so setting the same string again still sets the bit and requests
    // a rebind; no property-change event is sent.
    this.mMemberCount2 = memberCount2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Clears both bits, so hasPendingBindings returns false until the next setter or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor body, which runs after field
   * initializers.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
