/*
 * Concrete binding for activity_im_setting that maps the root and thirteen views with ids, then
 * tracks its variables with one dirty bit each: team 0x1, memberCount 0x2 and nickName 0x4, while
 * invalidateAll uses 0x8. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then writes tv_nike_name only when
 * the nickName bit or the invalidate bit is set.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.box.aiqu5536.BR;
import com.box.aiqu5536.R;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Binding of activity_im_setting: the root is slot 0, the views with ids follow. The nickName
 * variable is shown in tv_nike_name; team and memberCount are kept for the screen to read and are
 * shown by no view of the layout.
 */
public class ActivityImSettingBindingImpl extends ActivityImSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_exit, 1);
    sViewsWithIds.put(R.id.deliver, 2);
    sViewsWithIds.put(R.id.iv_disturb, 3);
    sViewsWithIds.put(R.id.iv_indicator_nicheng, 4);
    sViewsWithIds.put(R.id.iv_top, 5);
    sViewsWithIds.put(R.id.ll_user, 6);
    sViewsWithIds.put(R.id.navigation_title, 7);
    sViewsWithIds.put(R.id.rl_about, 8);
    sViewsWithIds.put(R.id.safe_rl_nicheng, 9);
    sViewsWithIds.put(R.id.tv_back, 10);
    sViewsWithIds.put(R.id.tv_more, 11);
    sViewsWithIds.put(R.id.tv_nike_name, 12);
    sViewsWithIds.put(R.id.tv_version, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityImSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityImSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, which executeBindings treats like a nickName change, so
      // the current nick name is written again on the next pass. Assigning rather than OR-ing
      // drops any team or memberCount bit, which have no view to update.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only nickName has an id in the module's BR; team and memberCount are set through their
    // setters.
    if (BR.nickName == variableId) {
      // A value that is not a String makes this cast throw ClassCastException; null passes the
      // cast.
      setNickName((String) variable);
      // Returning true reports the id as handled; every other id falls through to false.
      return true;
    }
    return false;
  }

  @Override
  public void setTeam(@Nullable Team team) {
    this.mTeam = team;
    synchronized(this) {
      // Bit 0x1 lies outside the 0xc mask in executeBindings, so a team change alone leads to a
      // pass that updates no view.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setMemberCount(@Nullable String memberCount) {
    this.mMemberCount = memberCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setNickName(@Nullable String nickName) {
    this.mNickName = nickName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Only this setter notifies observers registered on the binding; setTeam and setMemberCount
    // only request a rebind.
    notifyPropertyChanged(BR.nickName);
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
    // 0xc is nickName (0x4) or invalidateAll (0x8). Example: after setMemberCount alone the copied
    // flags are 0x2, 0x2 & 0xc is 0 and the text is left alone; after setNickName they are 0x4,
    // which passes the test.
    if ((dirtyFlags & 0xcL) != 0) {
      // mNickName is read when the pass runs, so several setNickName calls before one pass end in
      // a single text update with the last value.
      TextViewBindingAdapter.setText(this.tvNikeName, mNickName);
    }
  }

  /**
   * Replaced by 0x8 when the constructor body calls invalidateAll, since field initializers run
   * before it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
