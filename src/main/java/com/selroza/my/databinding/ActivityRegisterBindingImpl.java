/*
 * Fills ActivityRegisterBinding from the activity_register view tree. A static id table tells
 * mapBindings where to place each view in a fifteen-slot array, and the private constructor then
 * casts and reorders those slots into the superclass parameters. Binding state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings under synchronized(this).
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
 * Concrete binding for activity_register. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  /**
   * Null since there are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers differ from parameter order. For example, checkbox sits in slot 1 but is the
   * second view argument, and btn_login in slot 5 is the first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.tv_agreement, 2);
    sViewsWithIds.put(R.id.tv_change, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.et_pwd, 6);
    sViewsWithIds.put(R.id.et_yzm, 7);
    sViewsWithIds.put(R.id.iv_agree, 8);
    sViewsWithIds.put(R.id.iv_pwdishow, 9);
    sViewsWithIds.put(R.id.register_back, 10);
    sViewsWithIds.put(R.id.register_send, 11);
    sViewsWithIds.put(R.id.register_tv_backlogin, 12);
    sViewsWithIds.put(R.id.rg_et_username, 13);
    sViewsWithIds.put(R.id.tv_user_aggrement, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen is the root slot plus the fourteen ids listed, and it must track the table's size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observed fields. Every cast must match the actual view at its slot, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's plain tag, and setRootTag then records this binding on the root so a
    // lookup of that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1L and requests the first pass.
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
    // Locked with the writers, so it reports true from construction until a pass has run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, property changes never lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset happen together, so an invalidation made during a pass is not lost.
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
