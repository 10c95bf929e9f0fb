/*
 * Binds one VipInterestsBean to a rights row: an image view gets the bean's img and a text view
 * gets its name. setData stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flag word under the lock, then writes both
 * views when either bit is set. The row layout has three bound views and no observable fields, so
 * changes made inside the bean after binding show only after another setData or invalidateAll.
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
 * Concrete binding for vip_rights_item. It has 1 variable; a binding pass writes them into the views.
 */
public class VipRightsItemBindingImpl extends VipRightsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public VipRightsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: the root LinearLayout, the image and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VipRightsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // The tags were only used to find each view during mapping and are cleared afterwards.
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs a first full pass, so the image and text are set from a null bean before any data
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than BR.data is rejected by returning false.
    if (BR.data == variableId) {
      setData((com.selroza.my.net.bean.VipDataResult.VipInterestsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.selroza.my.net.bean.VipDataResult.VipInterestsBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the bound bean is a plain object with no observable fields, so there
    // are no field changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selroza.my.net.bean.VipDataResult.VipInterestsBean data = mData;
    // Either bit 0x1 or 0x2 triggers a write of both views; a null bean passes null to both
    // setters.
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes the image URL string together with the fixed extra arguments null, 0 and false to
      // the shared image helper.
      com.selroza.commonui.util.DataBindingHelper.setImg(this.mboundView1, data == null ? null : data.getImg(), null, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getName());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
