/*
 * Binds fragment_cash_exchange_djq to a single click listener. Construction maps five slots,
 * passes four views to the superclass, keeps the root LinearLayout and requests a first pass.
 * setClickListener stores the listener, sets bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and attaches the listener to btnExchange and tvGame
 * whenever either bit is set. mDirtyFlags is always accessed while holding the monitor on this.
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
 * Concrete binding for fragment_cash_exchange_djq. It has 1 variable; a binding pass writes them into the views.
 */
public class FragmentCashExchangeDjqBindingImpl extends FragmentCashExchangeDjqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_djq, 1);
    sViewsWithIds.put(R.id.et_pwd, 2);
    sViewsWithIds.put(R.id.tv_game, 3);
    sViewsWithIds.put(R.id.btn_exchange, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCashExchangeDjqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCashExchangeDjqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnExchange is passed first from slot 4, followed by slots 1 to 3 in order. Each cast must
    // match the view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass runs even if no listener is ever set, so both views start with a null
    // listener applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all-views bit. It lies inside mask 0x3, so it alone makes the next pass reapply
      // the listener.
      mDirtyFlags = 0x2L;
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
    // Any other id returns false. A value that is not an OnClickListener throws ClassCastException
    // at the cast.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.clickListener are told, then a pass is scheduled instead of being run here.
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass leaves fresh
      // bits for a later pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and 0x2
    // & 0x3 = 0x2, so the listener, still null, is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      // One listener serves both the button and tvGame, so it must tell them apart by the View it
      // receives if they are to act differently.
      this.btnExchange.setOnClickListener(clickListener);
      this.tvGame.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
