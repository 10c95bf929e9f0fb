/*
 * Connects the activity_first_pay view tree to ActivityFirstPayBinding. A static id table tells
 * mapBindings which view goes into which array slot, and the private constructor hands those slots
 * to the superclass fields. There are no observed fields, so the only binding state is one dirty
 * bit. invalidateAll sets that bit and executeBindings consumes it, both under the object's own
 * lock.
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
 * Concrete binding for activity_first_pay. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityFirstPayBindingImpl extends ActivityFirstPayBinding {

  /**
   * Null because this layout has no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.btn_charge lands in
   * slot 13, which the private constructor passes as the superclass's first view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ptb_rl_1, 1);
    sViewsWithIds.put(R.id.tv_count_title, 2);
    sViewsWithIds.put(R.id.tv_state, 3);
    sViewsWithIds.put(R.id.rl_money, 4);
    sViewsWithIds.put(R.id.ptb_tv_pay, 5);
    sViewsWithIds.put(R.id.et_cash, 6);
    sViewsWithIds.put(R.id.ptb_view4, 7);
    sViewsWithIds.put(R.id.ptb_ll_2, 8);
    sViewsWithIds.put(R.id.tv_100, 9);
    sViewsWithIds.put(R.id.tv_200, 10);
    sViewsWithIds.put(R.id.tv_300, 11);
    sViewsWithIds.put(R.id.tv_400, 12);
    sViewsWithIds.put(R.id.btn_charge, 13);
    sViewsWithIds.put(R.id.pay_gv, 14);
    sViewsWithIds.put(R.id.rv_payway, 15);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFirstPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: slot 0 for the root plus the fifteen ids in the table. Adding an id to the
    // table means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityFirstPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable local fields. The casts follow the superclass parameter order,
    // not slot order, so each cast must match the view actually found at that slot or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.EditText) bindings[6]
        , (android.widget.GridView) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the root's plain tag. setRootTag then records this binding on the root view so a later
    // lookup of that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it narrows the all-ones starting flags to 0x1L and
    // schedules the first pass.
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
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means an invalidateAll arriving after this
    // point sets a fresh bit and schedules another pass instead of being lost.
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
