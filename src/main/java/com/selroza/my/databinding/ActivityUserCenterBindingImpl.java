/*
 * Connects the activity_user_center layout to a click proxy and a title bean. Construction maps 28
 * slots: the root, 25 id'd views handed to the superclass, and two more views kept privately. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then rewires nine click listeners and/or the title
 * text according to which bits were set. All access to mDirtyFlags is synchronized on this.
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
 * Concrete binding for activity_user_center. It has 2 variables; a binding pass writes them into the views.
 */
public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_indicator1, 1);
    sViewsWithIds.put(R.id.iv_indicator8, 2);
    sViewsWithIds.put(R.id.iv_indicator_download, 3);
    sViewsWithIds.put(R.id.iv_indicator_gift, 4);
    sViewsWithIds.put(R.id.iv_indicator_nicheng, 5);
    sViewsWithIds.put(R.id.iv_indicator_qq, 6);
    sViewsWithIds.put(R.id.iv_indicator_rz, 7);
    sViewsWithIds.put(R.id.rl_account_cancel, 8);
    sViewsWithIds.put(R.id.rl_bind, 9);
    sViewsWithIds.put(R.id.rl_password, 10);
    sViewsWithIds.put(R.id.rl_user_icon, 11);
    sViewsWithIds.put(R.id.safe_rl_nicheng, 12);
    sViewsWithIds.put(R.id.safe_rl_qq, 13);
    sViewsWithIds.put(R.id.safe_rl_rz, 14);
    sViewsWithIds.put(R.id.safe_tv_rzhint, 15);
    sViewsWithIds.put(R.id.safe_tv_username, 16);
    sViewsWithIds.put(R.id.tv_account_cancel, 17);
    sViewsWithIds.put(R.id.tv_bind_state, 18);
    sViewsWithIds.put(R.id.tv_download, 19);
    sViewsWithIds.put(R.id.tv_logout, 20);
    sViewsWithIds.put(R.id.tv_mygift, 21);
    sViewsWithIds.put(R.id.tv_nike_name, 22);
    sViewsWithIds.put(R.id.tv_qq, 23);
    sViewsWithIds.put(R.id.tv_sdownload, 24);
    sViewsWithIds.put(R.id.user_iv_icon, 25);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * mboundView26 receives the back click and mboundView27 the title text. The superclass does not
   * expose either, so only this class updates them.
   */
  @NonNull
  private final android.widget.ImageView mboundView26;
  @NonNull
  private final android.widget.TextView mboundView27;

  public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the root slot 0, plus the 25 id slots, plus slots 26 and 27 for the two privately kept
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order match here, 1 through 25. Each cast must match the view type
    // in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the root and on the two private views are cleared once they have been mapped.
    this.mboundView0.setTag(null);
    this.mboundView26 = (android.widget.ImageView) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (android.widget.TextView) bindings[27];
    this.mboundView27.setTag(null);
    setRootTag(root);
    // Requests the first pass with the all-views bit, so every listener and the title are applied
    // even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 rather than ORing it. That bit lies in both masks 0x5 and 0x6, so both blocks
      // run on the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the all-views bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare. A value of the wrong class throws
    // ClassCastException at the cast.
    if (BR.click == variableId) {
      setClick((com.selroza.my.ui.user_center.UserCenterActivity.ClickProxy) variable);
    }
    else if (BR.titleBean == variableId) {
      setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.selroza.my.ui.user_center.UserCenterActivity.ClickProxy click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x1 makes the next pass redo all nine click listeners but not the title.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.click are told, then a pass is scheduled rather than run here.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean titleBean) {
    this.mTitleBean = titleBean;
    synchronized(this) {
      // Bit 0x2 makes the next pass redo only the title in mboundView27.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing is reported as
    // changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs mid-pass leaves fresh bits
      // and triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once. Every lambda below captures the proxy current at this pass.
    com.selroza.my.ui.user_center.UserCenterActivity.ClickProxy click = mClick;
    com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
    // For example, after construction the flags are 0x4. Both 0x4 & 0x5 and 0x4 & 0x6 are nonzero,
    // so both blocks run. After only setTitleBean, the flags are 0x2 and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // Each view forwards to one proxy method. A null proxy sets all nine listeners to null,
      // removing those from an earlier pass.
      this.rlBind.setOnClickListener(click == null ? null : v -> click.phoneBindClick());
      this.rlPassword.setOnClickListener(click == null ? null : v -> click.changePwdClick());
      this.rlUserIcon.setOnClickListener(click == null ? null : v -> click.changeIconClick());
      this.safeRlRz.setOnClickListener(click == null ? null : v -> click.idClick());
      this.safeRlNicheng.setOnClickListener(click == null ? null : v -> click.niceNameClick());
      this.tvLogout.setOnClickListener(click == null ? null : v -> click.loginExitClick());
      this.safeRlQq.setOnClickListener(click == null ? null : v -> click.qqClick());
      this.rlAccountCancel.setOnClickListener(click == null ? null : v -> click.accountCancelClick());
      // The back action is wired to the private image view in slot 26, not to a superclass field.
      this.mboundView26.setOnClickListener(click == null ? null : v -> click.onBackClick());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The title goes to the private TextView in slot 27. A null bean passes null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, titleBean == null ? null : titleBean.getTitle());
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
