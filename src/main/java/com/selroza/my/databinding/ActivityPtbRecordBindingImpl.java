/*
 * Concrete binding for activity_ptb_record that resolves the five named views plus the root and
 * manages rebind state. mapBindings fills a six-slot array using the id-to-slot table. The private
 * constructor casts each slot into the superclass fields and keeps the root in its own private
 * field. With no variables declared, the one dirty bit only marks a pending full rebind, which
 * executeBindings clears.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

public class ActivityPtbRecordBindingImpl extends ActivityPtbRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 must agree with the casts in the private constructor; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.payment_navigation, 1);
    sViewsWithIds.put(R.id.payment_ll2, 2);
    sViewsWithIds.put(R.id.payments_tv_payway, 3);
    sViewsWithIds.put(R.id.payment_view2, 4);
    sViewsWithIds.put(R.id.rv_payment, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPtbRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPtbRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order follows the superclass constructor, not slot order: slot 2 feeds paymentLl2
    // and slot 1 feeds paymentNavigation.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // The root must be a LinearLayout or this cast fails.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding is tagged onto the root before invalidateAll, so the first scheduled rebind sees
    // a fully built object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single mapped flag and marks a full rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; clearing the flags ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
