/*
 * Concrete binding for activity_h5game_details. It finds the layout's views once, wires one click
 * listener into two of them and keeps the included navigation binding in step. mapBindings fills a
 * 27-slot array from the tables built in the static block, and the private constructor casts those
 * slots into the base fields. Setting the listener, a change in the navigation binding or
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the instance lock, applies only what changed, then runs the included
 * binding.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.box.aiqu5536.R;

public class ActivityH5gameDetailsBindingImpl extends ActivityH5gameDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count, one for each index from 0 to 26 used below. Slot 0 is the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The wancms_navigation layout included under slot 0 gets its binding in slot 3, which the
        // constructor casts to WancmsNavigationBinding.
        sIncludes.setIncludes(0, 
            new String[] {"wancms_navigation"},
            new int[] {3},
            new int[] {com.box.aiqu5536.R.layout.wancms_navigation});
        // Maps view ids to slots. Slots 0, 1 and 2 are missing here because those views are found
        // by their binding tags, which is why the constructor later clears the tags of exactly
        // those three views.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.rv_pic, 17);
        sViewsWithIds.put(R.id.card_welfare, 18);
        sViewsWithIds.put(R.id.iv1, 19);
        sViewsWithIds.put(R.id.tv_welfare, 20);
        sViewsWithIds.put(R.id.tv_activity, 21);
        sViewsWithIds.put(R.id.tv_history, 22);
        sViewsWithIds.put(R.id.rv_event, 23);
        sViewsWithIds.put(R.id.tab, 24);
        sViewsWithIds.put(R.id.rv_gift, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityH5gameDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once. The two-step constructor lets that array exist
        // before super is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityH5gameDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, id 0, which holds the navigation
        // binding handled in onFieldChange. Each index must match the table above; for example,
        // slot 14 is R.id.rating and is cast to AppCompatRatingBar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.box.aiqu5536.databinding.WancmsNavigationBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.box.aiqu5536.view.CustomTabBar) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Removes the lookup tags from slots 0, 1 and 2 now that those views have been found.
        this.activityGameDetails.setTag(null);
        this.gameDetailsBtnDownload.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.navigationRoot);
        this.tvIntroduce.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind, so the listener state is applied even if setClickListener is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the mapping at the end of the class lists as null, a full
                // refresh. It passes the 0x6 mask in executeBindings (0x4 & 0x6 = 0x4), so the
                // listeners are reapplied.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        navigationRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, so one check covers both
        // bindings.
        if (navigationRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is known here. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as dirty. notifyPropertyChanged(3) tells property
            // observers, and requestRebind schedules executeBindings instead of updating the views
            // at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same owner as this one.
        navigationRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is navigationRoot, the only observed slot given the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationRoot((com.box.aiqu5536.databinding.WancmsNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationRoot(com.box.aiqu5536.databinding.WancmsNavigationBinding NavigationRoot, int fieldId) {
        // Only a change with field id 0 on the include sets bit 0x1 and returns true. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter running at the same moment
        // therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the listener bit 0x2 and the refresh bit 0x4, so a navigation-only
        // change (0x1) skips the listener work. For example, after a lone setClickListener call,
        // dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves the local value null, which removes the click listeners
                // from both views below. Otherwise the one cached OnClickListenerImpl is reused,
                // and setValue returns it pointing at the new target.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same wrapper instance, so their click target changes together.
            this.gameDetailsBtnDownload.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvIntroduce.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs any pending bindings of the include after this layout's own.
        executeBindingsOn(navigationRoot);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target. It is replaced on each rebind instead of a new wrapper being
         * created.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationRoot
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
