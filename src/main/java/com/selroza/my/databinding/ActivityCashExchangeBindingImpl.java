/*
 * Concrete binding for activity_cash_exchange whose pass sets the charge button's listener and a
 * balance text from the two variables. Each setter stores its value, sets its own dirty bit and
 * requests a rebind, and invalidateAll sets a third bit that counts toward both outputs.
 * executeBindings reads and clears the bits under the lock, then checks each output's mask, so it
 * touches only the outputs whose inputs changed.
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
 * Concrete binding for activity_cash_exchange. It has 2 variables; a binding pass writes them into the views.
 */
public class ActivityCashExchangeBindingImpl extends ActivityCashExchangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids fill slots 1 to 5; slot 6, the balance text, has no id and mapBindings finds it through
    // its binding tag, while slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.navigation_title, 2);
    sViewsWithIds.put(R.id.tab_bar, 3);
    sViewsWithIds.put(R.id.btn_charge, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ActivityCashExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCashExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.selroza.commonui.view.CustomTabBar) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-pass bit, and both masks in executeBindings include it, so the first pass
      // after construction sets both the listener and the text.
      mDirtyFlags = 0x4L;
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
    if (BR.cash == variableId) {
      setCash((java.lang.Double) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCash(@Nullable java.lang.Double cash) {
    this.mCash = cash;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cash);
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      mDirtyFlags = 0;
    }
    java.lang.Double cash = mCash;
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x6 is the listener bit 0x2 plus the full-pass bit 0x4; after setCash alone the bits are
    // 0x1, so the button keeps its current listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnCharge.setOnClickListener(clickListener);
    }
    // 0x5 is the cash bit 0x1 plus 0x4. For example, setCash(100.0) shows the prefix followed by
    // 100.0, which is the Double's string form, and a null cash shows the prefix followed by null.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "余额：" + cash);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cash
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
