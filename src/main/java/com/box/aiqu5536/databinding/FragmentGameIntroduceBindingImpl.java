/*
 * Implements the fragment_game_introduce binding: the constructor gathers 32 views into a slot
 * array, hands them to the abstract parent, clears the tags used to find them and wires the view
 * stub to this binding. Setting the click listener records bit 0x1, invalidateAll records bit 0x2,
 * and executeBindings checks both bits together. When either is set it installs one cached wrapper
 * around the listener on eight clickable views, or clears their listeners when the value is null.
 * Each pass also forwards to the stub's inner binding once the stub has been inflated.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;

public class FragmentGameIntroduceBindingImpl extends FragmentGameIntroduceBinding {

    /**
     * Null because the layout includes no sub-layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 9 to 31 come from ids; slots 1 to 8, like the root in slot 0, are not in this
        // map and are located by the tags set in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pic, 9);
        sViewsWithIds.put(R.id.view_introduce, 10);
        sViewsWithIds.put(R.id.tv_introduce_title, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.ll_rebate, 14);
        sViewsWithIds.put(R.id.rl_rebate_title, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tv_2, 17);
        sViewsWithIds.put(R.id.tv_rebate_type, 18);
        sViewsWithIds.put(R.id.tv_rebate1, 19);
        sViewsWithIds.put(R.id.tv_rebate2, 20);
        sViewsWithIds.put(R.id.tv_rebate3, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.rv_vip, 24);
        sViewsWithIds.put(R.id.vs_game_permission, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.tv4, 27);
        sViewsWithIds.put(R.id.iv_refresh, 28);
        sViewsWithIds.put(R.id.tv_refresh, 29);
        sViewsWithIds.put(R.id.rv_games, 30);
        sViewsWithIds.put(R.id.tv_report, 31);
    }
    /**
     * One wrapper instance reused across binding passes; only its target listener changes, so
     * views keep pointing at the same object.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentGameIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 covers slots 0 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentGameIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not the parameter order: nsv is the root in bindings[0],
        // tvIntroduce is bindings[1] and tvWelfare is bindings[3], while rvGames comes from the id
        // map at bindings[30].
        super(bindingComponent, root, 0
            , (ImageView) bindings[28]
            , (RelativeLayout) bindings[14]
            , (NestedScrollView) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[3]
            , (View) bindings[12]
            , (View) bindings[16]
            , (View) bindings[22]
            , (View) bindings[26]
            , (View) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[25])
            );
        // Slots 0 to 8 were found through their tags, so exactly those nine views have the tags
        // cleared once located.
        this.nsv.setTag(null);
        this.rlMore1.setTag(null);
        this.rlMore2.setTag(null);
        this.rlMore3.setTag(null);
        this.rlMore4.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvRebate.setTag(null);
        this.tvRebateTitle.setTag(null);
        this.tvWelfare.setTag(null);
        // Links the stub proxy to this binding so the stub's inner binding can be driven from this
        // one once inflated.
        this.vsGamePermission.setContainingBinding(this);
        setRootTag(root);
        // Runs after all fields are set, since mDirtyFlags's initializer only executes once super
        // has returned; this replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which is harmless because executeBindings
                // tests the mask 0x3 and does the same work for either bit.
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
        // 3 is the id of the clickListener variable
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any id other than the click-listener's is reported as not belonging to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag is raised because executeBindings reads
        // mClickListener when it sees the bit.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 means the click listener changed; OR keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that variable 3 changed, separately from scheduling the
        // view update below.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerOnClick = null;
        View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener the flags are 0x1 and 0x1 & 0x3 = 0x1, which is
        // nonzero; after invalidateAll they are 0x2, giving 0x2.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (this.mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                // Created lazily on the first pass that has a non-null listener.
                this.mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself here, because this branch only runs when
            // clickListener is non-null.
            clickListenerOnClick = this.mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
        }
        // Also runs when the listener is null; clickListenerOnClick then stays null and each
        // view's previous listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlMore1.setOnClickListener(clickListenerOnClick);
            this.rlMore2.setOnClickListener(clickListenerOnClick);
            this.rlMore3.setOnClickListener(clickListenerOnClick);
            this.rlMore4.setOnClickListener(clickListenerOnClick);
            this.tvIntroduce.setOnClickListener(clickListenerOnClick);
            this.tvRebate.setOnClickListener(clickListenerOnClick);
            this.tvRebateTitle.setOnClickListener(clickListenerOnClick);
            this.tvWelfare.setOnClickListener(clickListenerOnClick);
        }
        // getBinding is null until the stub inflates, so the inner binding is only executed after
        // that.
        if (vsGamePermission.getBinding() != null) {
            executeBindingsOn(vsGamePermission.getBinding());
        }
    }
    /**
     * Forwards clicks to the current target, letting the cached instance be retargeted without
     * touching the views again.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means callers install no listener instead of a
            // wrapper that would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // In this class setValue is only ever called with a non-null listener, so a wrapper
            // that has been handed to a view always has a target.
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
