/*
 * Binds one played-game list item: it maps the root and nine child views, then writes a
 * PlayedGameBean.ListsBean2 record into six of them. Three views located by id are exposed but
 * never written here, and one text view is held only by this class. setData sets dirty bit 0x1 and
 * invalidateAll sets 0x2; with either set, executeBindings reads the record and rewrites all six
 * views. Score and login time are turned into labelled strings, and a null otherpay becomes 0
 * before it reaches the discount view.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class ItemCollectionGameBindingImpl extends ItemCollectionGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sub_name, 7);
    sViewsWithIds.put(R.id.tv_type, 8);
    // These three views have no tag, so mapBindings finds them by id and places them in slots 7, 8
    // and 9. Because they are found by id, the constructor clears no tags on them.
    sViewsWithIds.put(R.id.gamename_1, 9);
  }

  @NonNull
  private final ShapeConstraintLayout rootLayout;

  /**
   * This view gets its text from executeBindings but is kept only here, not among the base class's
   * public fields.
   */
  @NonNull
  private final TextView tvLoginTime;

  /**
   * All bits start set; invalidateAll in the constructor resets this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCollectionGameBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: slot 0 is the root, slots 1 to 6 are the tagged views, and slots 7 to 9 are the
    // id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemCollectionGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.boxDiscount.setTag(null);
    this.ivGame.setTag(null);
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLoginTime = (android.widget.TextView) bindings[6];
    // Its tag is cleared as with the other tagged views below.
    this.tvLoginTime.setTag(null);
    this.tvHot.setTag(null);
    this.tvName.setTag(null);
    this.tvScore.setTag(null);
    setRootTag(root);
    // Queues the first bind so the views are written before any setData call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 and drops any pending 0x1. Both bits cause the same full refresh, so no update
      // is missed.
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
    // Only variable id 4 is handled, matching the id setData sends to notifyPropertyChanged. For
    // any other id the method returns false.
    if (4 == variableId) {
      setData((com.box.aiqu5536.domain.PlayedGameBean.ListsBean2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.box.aiqu5536.domain.PlayedGameBean.ListsBean2 Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets listeners know property 4 changed, then queues the refresh of the views.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags together under the lock keeps any bits set by a concurrent
      // setData for the following pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataGamename = null;
    java.lang.Double dataScore = null;
    java.lang.String dataDownloadnum = null;
    int dataOtherpay = 0;
    java.lang.String dataPic1 = null;
    com.box.aiqu5536.domain.PlayedGameBean.ListsBean2 data = mData;
    java.lang.String dataScoreJavaLangStringScore = null;
    java.lang.String tvLoginTimeJavaLangStringHashDataLogintime = null;
    java.lang.String dataLogintime = null;

    // The record's fields are read and the labelled strings built only when bit 0x1 or 0x2 is set.
    // Example: score 8.5 becomes "8.5分", and logintime "x" becomes "最后登录：x".
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.gamename
        dataGamename = data.getGamename();
        // read data.score
        dataScore = data.getScore();
        // read data.downloadnum
        dataDownloadnum = data.getDownloadnum();
        // read data.pic1
        dataPic1 = data.getPic1();
        // read data.logintime
        dataLogintime = data.getLogintime();
        // read data.otherpay
        java.lang.Integer otherpay2 = data.getOtherpay();
        // safeUnbox turns a null Integer into 0, so a missing otherpay still passes 0 to
        // setDiscount instead of failing.
        dataOtherpay = ViewDataBinding.safeUnbox(otherpay2);
      }


      // read (data.score) + ("分")
      dataScoreJavaLangStringScore = (dataScore) + ("分");
      // read ("最后登录：") + (data.logintime)
      tvLoginTimeJavaLangStringHashDataLogintime = ("最后登录：") + (dataLogintime);
    }
    // This is the same condition as the read. Each of the six bound views is rewritten together,
    // and the three id-only views are left alone.
    if ((dirtyFlags & 0x3L) != 0) {

      com.box.aiqu5536.util.DataBindingHelper.setDiscount(this.boxDiscount, dataOtherpay);
      com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTime, tvLoginTimeJavaLangStringHashDataLogintime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, dataDownloadnum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, dataScoreJavaLangStringScore);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false; the binding registers no observable fields (localFieldCount is 0).
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
