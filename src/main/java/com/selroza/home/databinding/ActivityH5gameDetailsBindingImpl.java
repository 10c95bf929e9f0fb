/*
 * Builds the game-details binding by resolving all twenty-eight view slots in one mapBindings call
 * and passing them to the parent constructor in field order. The layout binds no variables, so the
 * dirty mask only ever holds 0x1, set by invalidateAll. executeBindings just clears that bit and
 * leaves every view unchanged. hasPendingBindings therefore reports true from construction or from
 * invalidateAll until the next pass runs.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

/**
 * Only locates views by id; with no variables executeBindings just clears the dirty flag.
 */
public class ActivityH5gameDetailsBindingImpl extends ActivityH5gameDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots. Slot 0 is the root, and slots 1 and 2 do not appear here: tvIntroduce
        // and gameDetailsBtnDownload are reached without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.cl_game, 4);
        sViewsWithIds.put(R.id.iv_game, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.ll_welfare, 10);
        sViewsWithIds.put(R.id.ll_score, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.tv_score_1, 13);
        sViewsWithIds.put(R.id.rating, 14);
        sViewsWithIds.put(R.id.tv_rating_number, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.card_welfare, 17);
        sViewsWithIds.put(R.id.iv1, 18);
        sViewsWithIds.put(R.id.tv_welfare, 19);
        sViewsWithIds.put(R.id.tv_activity, 20);
        sViewsWithIds.put(R.id.tv_history, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.iv_ingame, 23);
        sViewsWithIds.put(R.id.tv_get, 24);
        sViewsWithIds.put(R.id.rv_pic, 25);
        sViewsWithIds.put(R.id.rv_event, 26);
        sViewsWithIds.put(R.id.rv_gift, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityH5gameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 through 27, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityH5gameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the field at that position. For example, cardWelfare is
        // card_welfare at 17, and gameDetailsBtnDownload comes from slot 2, one of the two slots
        // missing from the table.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.selroza.commonui.view.CustomTabBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two slots missing from sViewsWithIds have their tags reset to
        // null.
        this.tvIntroduce.setTag(null);
        this.gameDetailsBtnDownload.setTag(null);
        setRootTag(root);
        // Leaves 0x1 in the mask and schedules the first pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock ends the pending state that hasPendingBindings checks.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
