/*
 * Locates the seven id'd views of fragment_report_complaints in one pass and hands them to the
 * abstract parent; with no binding variables, no view is written here. Its dirty-flag cycle uses a
 * single bit: invalidateAll sets 0x1 and requests a rebind, and executeBindings only takes and
 * clears the flags under the lock. That clearing is what makes hasPendingBindings turn false after
 * the first pass.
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
 * Concrete binding for fragment_report_complaints. It has no variables, so a binding pass only clears the dirty flag.
 */
public class FragmentReportComplaintsBindingImpl extends FragmentReportComplaintsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 follow the order of these puts, and the size 8 passed to mapBindings leaves
    // slot 0 for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_commit, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.et_he, 3);
    sViewsWithIds.put(R.id.et_him_contact, 4);
    sViewsWithIds.put(R.id.et_me, 5);
    sViewsWithIds.put(R.id.et_me_contact, 6);
    sViewsWithIds.put(R.id.recycler_photo, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentReportComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentReportComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must agree with the view types in the layout; a mismatch fails with
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag and then calling setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the one bit, so the binding counts as pending until its first pass clears it.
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
    // Reads under the same lock executeBindings uses, so it never sees the flags mid-swap.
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
    synchronized(this) {
      // Nothing reads the copied flags afterwards; zeroing them is what ends the pending state.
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
