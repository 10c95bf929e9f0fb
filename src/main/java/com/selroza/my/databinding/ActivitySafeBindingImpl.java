/*
 * Connects the activity_safe layout to two variables, a click proxy and a title bean. Construction
 * maps the layout's views into a 16-slot array, hands 15 of them to the superclass, keeps the root
 * itself, then marks everything dirty. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose bits were set. The monitor on this guards mDirtyFlags
 * between the setters, invalidateAll and the binding pass.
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
 * Concrete binding for activity_safe. It has 2 variables; a binding pass writes them into the views.
 */
public class ActivitySafeBindingImpl extends ActivitySafeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.navigation_title, 2);
    sViewsWithIds.put(R.id.iv_battery, 3);
    sViewsWithIds.put(R.id.iv_disclaimer_indicator, 4);
    sViewsWithIds.put(R.id.iv_juveniles_indicator, 5);
    sViewsWithIds.put(R.id.iv_switch_zhendong, 6);
    sViewsWithIds.put(R.id.iv_user_grant_indicator, 7);
    sViewsWithIds.put(R.id.rl_about, 8);
    sViewsWithIds.put(R.id.rl_battery, 9);
    sViewsWithIds.put(R.id.top_switch, 10);
    sViewsWithIds.put(R.id.tv_cache_size, 11);
    sViewsWithIds.put(R.id.tv_clear, 12);
    sViewsWithIds.put(R.id.tv_version, 13);
    sViewsWithIds.put(R.id.rl_user_icon, 14);
    sViewsWithIds.put(R.id.tv_logout, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 16 is one slot for the root plus the 15 ids above, so adding an id to sViewsWithIds
    // needs this count raised as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views reach the superclass by parameter position, not slot order. For example, slot 2
    // (navigation_title) is passed sixth, as a TextView. Each cast must match the view's type in
    // the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        );
    // The root LinearLayout in slot 0 is held privately rather than through the superclass.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view before the first rebind is requested.
    setRootTag(root);
    // Sets the all-views bit, so the first pass writes the listeners and the title even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x4 lies in both masks 0x5 and 0x6, so it alone makes
      // executeBindings run both blocks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x4 from invalidateAll, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the value was
    // ignored. A value of the wrong class throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy) variable);
    }
    else if (BR.titleBean == variableId) {
      setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x1 makes the next pass redo the three click listeners but not the title.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.click are told first; requestRebind then schedules executeBindings instead
    // of running it here.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean titleBean) {
    this.mTitleBean = titleBean;
    synchronized(this) {
      // Bit 0x2 makes the next pass redo only the title text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields (local field count 0), so there is no change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setter that runs during this pass sets fresh
      // bits and gets a pass of its own rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals. Each lambda captures the proxy that was current at
    // this pass.
    com.selroza.my.ui.user_center.UserSettingActivity.ClickProxy click = mClick;
    com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
    // Mask 0x5 is the click bit plus the all-views bit. For example, after setClick alone the
    // flags are 0x1: 0x1 & 0x5 is nonzero, so this block runs, while 0x1 & 0x6 is 0, so the title
    // is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null proxy installs null listeners, which removes any listener set by an earlier pass.
      this.tvBack.setOnClickListener(click == null ? null : v -> click.onBackClick());
      this.rlUserIcon.setOnClickListener(click == null ? null : v -> click.goUserCenter());
      this.tvLogout.setOnClickListener(click == null ? null : v -> click.loginExitClick());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null bean passes null text to the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationTitle, titleBean == null ? null : titleBean.getTitle());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): titleBean
      flag 2 (0x4L): null
  flag mapping end*/
}
