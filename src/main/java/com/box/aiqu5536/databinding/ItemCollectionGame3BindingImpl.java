/*
 * Binds one collection list item: it finds the root and seven child views in a single pass, then
 * writes the CollectionYuYueResult.ListsBean fields into them. Two dirty bits track pending work.
 * setData sets 0x1 and invalidateAll sets 0x2, and either bit makes the next executeBindings
 * reread the item and refresh every view. No observable fields are watched, so views change only
 * after setData or invalidateAll. A null item leaves every string null and sends 0.0 to the
 * discount view.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

public class ItemCollectionGame3BindingImpl extends ItemCollectionGame3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so every view is located through the tags in the layout and none by id alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final ShapeConstraintLayout rootLayout;

  /**
   * All bits start set; the constructor's call to invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCollectionGame3BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 8 slots. Slot 0 is the root layout, and slots 1 to 7 are the child views
    // handed to the parent constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCollectionGame3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.boxDiscount.setTag(null);
    this.detailes.setTag(null);
    this.gamename1.setTag(null);
    this.ivGame.setTag(null);
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Once each bound view has been found through its tag, the tag is cleared.
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvServer.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views reflect the current item (null at this point) even
    // before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of ORing, so a pending 0x1 is dropped. That loses nothing, because
      // executeBindings treats both bits alike.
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
    // Only variable id 4 is accepted, the same id setData reports through notifyPropertyChanged.
    // Any other id returns false and changes nothing.
    if (4 == variableId) {
      setData((com.box.aiqu5536.domain.CollectionYuYueResult.ListsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.box.aiqu5536.domain.CollectionYuYueResult.ListsBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock. A setData that arrives during this pass
      // therefore sets new bits and schedules another rebind, rather than being wiped.
      mDirtyFlags = 0;
    }
    java.lang.String dataWelfare = null;
    java.lang.String dataBiaoq = null;
    java.lang.String dataServer = null;
    java.lang.String dataName_sub = null;
    java.lang.String dataGamename = null;
    com.box.aiqu5536.domain.CollectionYuYueResult.ListsBean data = mData;
    double dataOtherpay = 0.0;
    java.lang.String dataPic1 = null;

    // Worked example: after construction the flags are 0x2, and setData adds 0x1, giving 0x3. 0x3
    // & 0x3 is non-zero, so the item is read. With flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.welfare
        dataWelfare = data.getWelfare();
        // read data.biaoq
        dataBiaoq = data.getBiaoq();
        // read data.server
        dataServer = data.getServer();
        // read data.name_sub
        dataName_sub = data.getName_sub();
        // read data.gamename
        dataGamename = data.getGamename();
        // read data.pic1
        dataPic1 = data.getPic1();
        // read data.otherpay
        dataOtherpay = data.getOtherpay();
      }
    }
    // This uses the same mask as the read, so views are written only on passes that read the item,
    // and they are given exactly the values read above.
    if ((dirtyFlags & 0x3L) != 0) {

      com.box.aiqu5536.util.DataBindingHelper.setDiscount(this.boxDiscount, dataOtherpay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailes, dataWelfare);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamename1, dataName_sub);
      com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivGame, dataPic1, null, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGamename);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataBiaoq);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false: localFieldCount is 0, so there are no observed fields to report
    // changes for.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
