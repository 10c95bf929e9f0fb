/*
 * Binds one traded-collection list item: it maps the root and seven child views once, then fills
 * six of them from a TradeCollectionResult.DataBean.ListsBean. The cancel view is only found and
 * exposed; no values are written to it here. Dirty bit 0x1 comes from setData and 0x2 from
 * invalidateAll, and executeBindings refreshes everything when either is set. The int day and hint
 * values, and the prices and name, are turned into display strings before being written. Fields
 * are not observed, so later changes inside the entry appear only after another setData or
 * invalidateAll.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public class ItemCollectionGame4BindingImpl extends ItemCollectionGame4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cancle_collection is located by its id into slot 7, not through a tag. That is why the
    // constructor clears no tag on it.
    sViewsWithIds.put(R.id.cancle_collection, 7);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemCollectionGame4BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: slot 0 is the root FrameLayout, slots 1 to 6 are the views with bound values, and
    // slot 7 is the cancel view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemCollectionGame4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.ivGame.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Only the tagged views are listed here; their tags are cleared after lookup.
    this.rootLayout.setTag(null);
    this.tvGame.setTag(null);
    this.tvPrice.setTag(null);
    this.tvPriceOld.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues an initial bind, so the views are written once even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1. This is harmless, because both bits lead to the same full
      // refresh.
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
    // Accepts only variable id 4, which is also the id passed to notifyPropertyChanged in setData.
    // Other ids leave the binding untouched and return false.
    if (4 == variableId) {
      setData((com.box.aiqu5536.domain.TradeCollectionResult.DataBean.ListsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.box.aiqu5536.domain.TradeCollectionResult.DataBean.ListsBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports property 4 as changed to any registered listeners, then queues the view refresh.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags inside one lock means bits set by a concurrent setData
      // survive for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataPrices = null;
    int dataDay = 0;
    java.lang.String dataGamename = null;
    java.lang.String dataGamepic = null;
    int dataHint = 0;
    java.lang.String tvPriceJavaLangStringdataPrices = null;
    java.lang.String tvGameJavaLangStringHashDataGamename = null;
    java.lang.String tvTimeJavaLangStringDataDay = null;
    java.lang.String tvPriceOldJavaLangStringDataHint = null;
    com.box.aiqu5536.domain.TradeCollectionResult.DataBean.ListsBean data = mData;

    // Inside this block the display strings are built on every pass, even when data is null.
    // Example: gamename "Abc" becomes "#Abc", day 3 becomes "3", and prices "12" stays "12". With
    // a null entry, day and hint stay 0 and show as "0".
    if ((dirtyFlags & 0x3L) != 0) {



      if (data != null) {
        // read data.title
        dataTitle = data.getTitle();
        // read data.prices
        dataPrices = data.getPrices();
        // read data.gamename
        dataGamename = data.getGamename();
        // read data.day
        dataDay = data.getDay();
        // read data.hint
        dataHint = data.getHint();
        // read data.gamepic
        dataGamepic = data.getGamepic();
      }


      // read ("" + data.prices)
      tvPriceJavaLangStringdataPrices = ("" + dataPrices);
      // read ("#" + data.gamename)
      tvGameJavaLangStringHashDataGamename = ("#" + dataGamename);
      // read ("" + data.day)
      tvTimeJavaLangStringDataDay = ("" + dataDay);
      // read ("" + data.hint)
      tvPriceOldJavaLangStringDataHint = ("" + dataHint);
    }
    // The views are written on the same condition as the read, so a pass with no dirty bits leaves
    // them untouched.
    if ((dirtyFlags & 0x3L) != 0) {

      // The image URL and the other arguments go to the project helper as shown; the title is set
      // directly, and the other text views get the strings built above.
      com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivGame, dataGamepic, null, 0, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, tvGameJavaLangStringHashDataGamename);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringdataPrices);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOld, tvPriceOldJavaLangStringDataHint);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringDataDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no observable fields are registered (localFieldCount is 0).
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
