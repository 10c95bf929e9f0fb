/*
 * Concrete binding for activity_ptb that locates the layout's views and tracks rebind state. The
 * static table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor then casts each slot into its superclass field. The layout has no variables, so the
 * single dirty bit only records that a full rebind is pending, and executeBindings just clears it.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.R;

public class ActivityPtbBindingImpl extends ActivityPtbBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor. Slot 0 is left for the
    // root, which is why numbering starts at 1 and the array size is 19: the root plus 18 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ptb_navigation, 1);
    sViewsWithIds.put(R.id.ptb_rl_1, 2);
    sViewsWithIds.put(R.id.iv_count, 3);
    sViewsWithIds.put(R.id.tv_count_title, 4);
    sViewsWithIds.put(R.id.tv_count_content, 5);
    sViewsWithIds.put(R.id.tv_ptb_content, 6);
    sViewsWithIds.put(R.id.tv_ptb_title, 7);
    sViewsWithIds.put(R.id.ptb_rl_2, 8);
    sViewsWithIds.put(R.id.textView8, 9);
    sViewsWithIds.put(R.id.ptb_ll_2, 10);
    sViewsWithIds.put(R.id.rv, 11);
    sViewsWithIds.put(R.id.ptb_ll_4, 12);
    sViewsWithIds.put(R.id.ptb_et, 13);
    sViewsWithIds.put(R.id.ptb_tv_pay, 14);
    sViewsWithIds.put(R.id.rv_payway, 15);
    sViewsWithIds.put(R.id.ptb_ll_1, 16);
    sViewsWithIds.put(R.id.textView9, 17);
    sViewsWithIds.put(R.id.ptb_btn_charge, 18);
  }

  public ActivityPtbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call so the resolved views can be handed to the
    // superclass constructor in one step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityPtbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes activityPtb, so the layout root must be a RelativeLayout. The remaining casts
    // follow the slot numbers above; for example, slot 18 is ptb_btn_charge and slot 13 is ptb_et.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[18]
        , (android.widget.EditText) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The root tag is cleared, the root is tagged with this binding, and then a first full bind is
    // scheduled. invalidateAll comes last so every field is assigned before any rebind can run.
    this.activityPtb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in the mapping; setting it replaces the initial all-ones value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts, so this reports true from construction until executeBindings
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored; the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flags under the lock is what lets
      // hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
