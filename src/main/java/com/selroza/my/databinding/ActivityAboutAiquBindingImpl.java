/*
 * Concrete binding for activity_about_aiqu that finds its views, records pending work in a
 * dirty-bit word and runs binding passes. The constructor maps the view tree into an array, hands
 * seven entries to the base class, tags the root and calls invalidateAll. setCpsInfo sets bit 0x1
 * and requests a rebind, and executeBindings reads and clears the bits under the object's lock. No
 * view setter runs during the pass, so the channel info is only stored.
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
 * Concrete binding for activity_about_aiqu. It has 1 variable; a binding pass writes them into the views.
 */
public class ActivityAboutAiquBindingImpl extends ActivityAboutAiquBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 holds the root LinearLayout and has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.navigation_title, 2);
    sViewsWithIds.put(R.id.tv_agreement1, 3);
    sViewsWithIds.put(R.id.tv_agreement2, 4);
    sViewsWithIds.put(R.id.tv_contact, 5);
    sViewsWithIds.put(R.id.tv_updadte, 6);
    sViewsWithIds.put(R.id.tv_version, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAboutAiquBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the base constructor's field order rather than slot order, so slot 2 becomes
   * navigationTitle and slot 1 becomes tvBack.
   */
  private ActivityAboutAiquBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with 0x2, the full-pass flag, so the initial all-ones value is gone
      // once construction finishes; requestRebind then schedules executeBindings.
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

  /**
   * Returns false for any id other than BR.cpsInfo, so a caller that sets variables generically
   * can tell the id was not taken; a cpsInfo value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cpsInfo == variableId) {
      setCpsInfo((com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCpsInfo(@Nullable com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean cpsInfo) {
    this.mCpsInfo = cpsInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cpsInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a setter that runs during the pass has
    // its bit picked up by the next pass and not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.box.httpserver.rxjava.mvp.domain.BoxSettingResult.CBean.ChannelInfoBean cpsInfo = mCpsInfo;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cpsInfo
      flag 1 (0x2L): null
  flag mapping end*/
}
