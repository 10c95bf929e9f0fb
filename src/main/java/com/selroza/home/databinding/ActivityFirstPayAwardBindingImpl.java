/*
 * Implements the first-pay-award binding by finding its views once and tracking changed inputs in
 * a bit mask, so the next executeBindings pass applies only those inputs. Each setter stores its
 * value, sets its bit under the instance lock, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the mask and clears it under the same lock. It then pushes
 * the listener to three views and the visibility to tvExchange. Bit 0x4 stands for a full refresh
 * and is part of both masks tested there, so invalidateAll reapplies everything.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

/**
 * Dirty bits: 0x1 clickListener, 0x2 isShowExchange, 0x4 full rebind. The exchange button shows only while
 * isShowExchange is true.
 */
public class ActivityFirstPayAwardBindingImpl extends ActivityFirstPayAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout,
        // so ids are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.navigation_title, 2);
        sViewsWithIds.put(R.id.text_manger, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.fl_price, 5);
        sViewsWithIds.put(R.id.iv_mouth_card, 6);
        sViewsWithIds.put(R.id.iv_saving_card, 7);
        sViewsWithIds.put(R.id.tv_exchange, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFirstPayAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFirstPayAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound. Each cast picks the slot
        // from sViewsWithIds; for example, tv_exchange is 8, so bindings[8] becomes tvExchange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit. The first pass therefore applies a null listener and
        // hides tvExchange, because a null Boolean unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the per-variable bits; the full-rebind bit
                // covers them anyway.
                mDirtyFlags = 0x4L;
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isShowExchange == variableId) {
            setIsShowExchange((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Taking the lock keeps this bit from being lost while executeBindings reads and
            // zeroes the mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that clickListener changed; the views themselves change
        // later, in executeBindings.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setIsShowExchange(@Nullable java.lang.Boolean isShowExchange) {
        this.mIsShowExchange = isShowExchange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowExchange);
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
            // The snapshot and the clear happen together, so a setter that runs after this point
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isShowExchange = mIsShowExchange;

        // 0x5 means clickListener or full rebind. For example, after only setIsShowExchange the
        // mask is 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvExchange.setOnClickListener(clickListener);
            this.ivMouthCard.setOnClickListener(clickListener);
            this.ivSavingCard.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so both null and false give GONE, which also
            // removes the button from layout.
            this.tvExchange.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isShowExchange) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
