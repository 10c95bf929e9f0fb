/*
 * Shows one HomeSlideResult on the banner card. setData stores it and sets dirty bit 0x1,
 * requestRebind schedules executeBindings, and that pass reads the picture, welfare text, game
 * name and first-pay value once and writes them to four views. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setters, invalidateAll, hasPendingBindings and
 * the pass. The constructor untags the views and calls invalidateAll, so the first pass runs even
 * before any data is set.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

public class LayoutHomeBanner2BindingImpl extends LayoutHomeBanner2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bg_game and ll_flag have ids but no expressions, so they take slots 5 and 6, after the
        // bound slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_game, 5);
        sViewsWithIds.put(R.id.ll_flag, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutHomeBanner2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root card is slot 0, the bound views are slots 1 to 4, and the
        // id-only views are slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHomeBanner2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the bound views during mapBindings. setRootTag then ties
        // the root view to this binding.
        this.bg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x2 alone passes the 0x3 test in
                // executeBindings and rebuilds every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled. A value that is not a HomeSlideResult throws ClassCastException at
        // the cast.
        if (BR.data == variableId) {
            setData((com.selroza.home.net.HomeSlideResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selroza.home.net.HomeSlideResult Data) {
        this.mData = Data;
        synchronized(this) {
            // Several setData calls before the scheduled pass set the same bit, so one pass shows
            // only the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a HomeSlideResult after setData
        // reach the views only when setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData during this pass re-marks the flag
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.home.net.HomeSlideResult Data = mData;
        java.lang.String dataGetWelfare = null;
        double dataGetFirstpay = 0;
        java.lang.String dataGetSlidePic = null;
        java.lang.String dataGetGamename = null;
        java.lang.String StringValueOfDouble10 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result the strings stay null and firstpay stays 0, so the amount
                // view gets "0.0". For example, firstpay 0.5 gives 0.5 * 10 = 5.0 and the text
                // "5.0".
                if (Data != null) {
                    // read data.getWelfare()
                    dataGetWelfare = Data.getWelfare();
                    // read data.getSlide_pic()
                    dataGetSlidePic = Data.getSlide_pic();
                    // read data.getGamename()
                    dataGetGamename = Data.getGamename();
                    // read data.getFirstpay()
                    dataGetFirstpay = Data.getFirstpay();
                }


                // read String.valueOf(data.getFirstpay() * 10)
                StringValueOfDouble10 = String.valueOf(dataGetFirstpay * 10);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads slide_pic into bg through the shared helper, with the same fixed values for
            // the remaining arguments on every banner.
            com.selroza.commonui.util.DataBindingHelper.setImg(this.bg, dataGetSlidePic, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetWelfare);
            // mboundView4 shows the first-pay value multiplied by ten, as computed above, not the
            // raw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, StringValueOfDouble10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGetGamename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): variable _all
    flag mapping end*/
}
