/*
 * Concrete binding for activity_quick_login that pushes the nickname and user name into their text
 * views and the click listener onto the button. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits, then updates
 * only the views whose bit, or the invalidate-all bit 0x8, was set. The click listener is wrapped
 * in a reusable OnClickListenerImpl before it reaches the button.
 */
package com.selroza.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selroza.my.BR;
import com.selroza.my.R;

public class ActivityQuickLoginBindingImpl extends ActivityQuickLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only user_icon is located by id, at slot 4; the other slots, including slot 0 for the root,
    // are filled by mapBindings without this table.
    sViewsWithIds.put(R.id.user_icon, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mClickListenerHolder;

  public ActivityQuickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityQuickLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Tags on the mapped views are reset to null before setRootTag marks the root with this
    // binding.
    this.button.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nickName.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so the first
        // rebind sets all three bound views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the generated BR id. An id that matches none returns false, and a value of the
    // wrong type fails its cast.
    if (BR.nickName == variableId) {
      setNickName((String) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.userName == variableId) {
      setUserName((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setNickName(@Nullable String NickName) {
    this.mNickName = NickName;
    synchronized(this) {
      // The lock guards only the flags; notifyPropertyChanged and requestRebind run outside it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nickName);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setUserName(@Nullable String UserName) {
    this.mUserName = UserName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.userName);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed together under the lock, so a setter that runs during the rest
      // of this method leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nickNameValue = this.mNickName;
    android.view.View.OnClickListener clickListenerValue = this.mClickListener;
    java.lang.String userNameValue = this.mUserName;
    android.view.View.OnClickListener clickListenerOnClick = null;
    OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

    // 0xa is clickListener (0x2) plus invalidate-all (0x8). For example, after only setNickName
    // the flags are 0x1, and 0x1 & 0xa is 0, so the button listener is left as it is.
    if ((dirtyFlags & 0xaL) != 0) {


            // read clickListener::onClick
        clickListenerOnClick = clickListenerValue;


        // A null listener skips the wrapper, so the button is given null. A non-null one reuses
        // the single holder, which is created on first use.
        if (clickListenerOnClick != null) {
            // read (clickListener != null) ? clickListener::onClick : null
            clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerHolder == null) ? (mClickListenerHolder = new OnClickListenerImpl()) : mClickListenerHolder).setValue(clickListenerOnClick));
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.button.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
    }
    // 0x9 is nickName plus invalidate-all; the 0xc check below is userName plus invalidate-all.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.nickName, nickNameValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.userName, userNameValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * remove the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current value; the holder is only installed after a non-null value
            // is set.
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nickName
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): userName
      flag 3 (0x8L): null
    flag mapping end*/
}
