/*
 * Fills the banner layout's views from a SlideResult. setData stores the object, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes
 * and clears the flags under the lock and, when either bit is present, reads each field of the
 * data once and pushes the values into the views. mDirtyFlags is read and written only inside
 * synchronized(this), so the setter and the binding pass can run on different threads without
 * losing a change.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

import java.util.List;

public class LayoutHomeBannerBindingImpl extends LayoutHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expression; mapBindings places bg_game in slot 9
        // and ll_flag in slot 10 of the 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_game, 9);
        sViewsWithIds.put(R.id.ll_flag, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @NonNull
    private final android.widget.TextView tvWelfare;
    @NonNull
    private final android.widget.TextView tvScore;

    public LayoutHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 11 views indexed by the slots the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered; slots 1 and 4 to 10 become the public fields
        // of the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views located by their layout tag; bg_game and ll_flag keep
        // theirs because they were found by id.
        this.bg.setTag(null);
        this.llBenefit.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.tvWelfare = (android.widget.TextView) bindings[2];
        this.tvWelfare.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[3];
        this.tvScore.setTag(null);
        this.tvGame.setTag(null);
        this.tvServer.setTag(null);
        this.tvSubName.setTag(null);
        this.tvType.setTag(null);
        // setRootTag marks the root with this binding so the static bind methods can find it
        // again, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because executeBindings tests the
                // combined mask 0x3, so any pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the data variable, the same id passed to notifyPropertyChanged in setData; any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setData((com.box.aiqu5536.domain.SlideResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.box.aiqu5536.domain.SlideResult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the data property are told about the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData arriving mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass works on one object even if setData runs
        // meanwhile.
        com.box.aiqu5536.domain.SlideResult data = mData;
        boolean dataSubNameIsEmpty = false;
        List<String> dataFuli = null;
        java.lang.String dataWelfare = null;
        java.lang.String dataScoreavg = null;
        java.lang.String dataGamename = null;
        java.lang.String dataType = null;
        java.lang.String dataServer = null;
        int dataSubNameIsEmptyVISIBLEGONE = 0;
        java.lang.String dataSlide_pic = null;
        java.lang.String dataServerNewServer = null;
        java.lang.String dataSubName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every local keeps its default: the texts receive null,
                // setBenefit1 receives a null list and the subtitle is hidden; for a server value
                // "S1" the server line becomes "S1" followed by the new_server string.
                if (data != null) {
                    // read data.fuli
                    dataFuli = data.getFuli();
                    // read data.welfare
                    dataWelfare = data.getWelfare();
                    // read data.scoreavg
                    dataScoreavg = data.getScoreavg();
                    // read data.gamename
                    dataGamename = data.getGamename();
                    // read data.type
                    dataType = data.getType();
                    // read data.server
                    dataServer = data.getServer();
                    // read data.slide_pic
                    dataSlide_pic = data.getSlide_pic();
                    // read data.name_sub
                    dataSubName = data.getName_sub();
                }


                // read data.server + @string/new_server
                dataServerNewServer = dataServer + tvServer.getResources().getString(R.string.new_server);
                // read TextUtils.isEmpty(data.name_sub)
                dataSubNameIsEmpty = android.text.TextUtils.isEmpty(dataSubName);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSubNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.name_sub) ? View.GONE : View.VISIBLE
                dataSubNameIsEmptyVISIBLEGONE = ((dataSubNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every bound view is written together whenever bit 0x1 or 0x2 is set; setImg and
        // setBenefit1 get whatever picture and fuli list were read, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.box.aiqu5536.util.DataBindingHelper.setImg(this.bg, dataSlide_pic, null, 0, false);
            com.box.aiqu5536.util.DataBindingHelper.setBenefit1(this.llBenefit, dataFuli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfare, dataWelfare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, dataScoreavg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataGamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServerNewServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, dataSubName);
            // GONE for a null or empty name_sub also removes the space the subtitle would take;
            // any non-empty text makes it VISIBLE.
            this.tvSubName.setVisibility(dataSubNameIsEmptyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
