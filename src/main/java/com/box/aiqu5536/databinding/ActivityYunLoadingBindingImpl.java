/*
 * Implements the cloud-game loading binding on a two-slot tree: the LinearLayout root and
 * btn_cancel. Each setter stores its variable and sets its own dirty bit, but only
 * setClickListener also notifies listeners and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then applies the listener to the button when bit 2 or bit 5 is set. Bit
 * 5 is set only by invalidateAll, so the first pass always applies the listener, even when it is
 * null.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.BR;
import com.box.aiqu5536.R;

/**
 * The layout as linked has one bound view, btn_cancel (slot 1), which gets clickListener. The
 * other variables are kept for views the layout does not have.
 */
public class ActivityYunLoadingBindingImpl extends ActivityYunLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only view with an id; the root takes slot 0.
        sViewsWithIds.put(R.id.btn_cancel, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityYunLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityYunLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 belongs to no variable; it marks a full rebind and is part of the mask
                // executeBindings tests.
                mDirtyFlags = 0x20L;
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
        // Only clickListener is accepted by BR id; other ids, including those of the other four
        // variables, return false and change nothing.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0 but requests no rebind; the next executeBindings clears the
     * bit, and no view reads it.
     */
    public void setGameName(@Nullable String GameName) {
        this.mGameName = GameName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with BR.clickListener, then schedules executeBindings so the
        // button receives the new listener.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setIsLineUp(@Nullable Boolean IsLineUp) {
        this.mIsLineUp = IsLineUp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
    }
    public void setLoadingText(@Nullable String LoadingText) {
        this.mLoadingText = LoadingText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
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
        // Read outside the lock; a listener set concurrently gets its own rebind from
        // setClickListener.
        View.OnClickListener clickListener = mClickListener;

        // Mask 0x24 is bit 2 (clickListener) plus bit 5 (invalidateAll). After only setGameName
        // the flags are 0x1, and 0x1 & 0x24 is 0, so the button is left alone. After
        // setClickListener the flags are 0x4 and the button is updated. After invalidateAll they
        // are 0x20 and the button is updated as well.
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnCancel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameName
        flag 1 (0x2L): imgUrl
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): isLineUp
        flag 4 (0x10L): loadingText
        flag 5 (0x20L): null
        flag mapping end
    */
}
