/*
 * Turns the selectedIndex and click variables of FragmentGameRankingBinding into view state for
 * three clickable frames. The constructor collects the views through mapBindings, creates one
 * click listener per frame and calls invalidateAll. Setters mark bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits under the object lock. The index
 * decides which of three indicators is visible and which of tv1, tv2 and tv3 is selected. Taps
 * reach the current ClickProxy through _internalCallbackOnClick.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.home.BR;
import com.selroza.home.R;

public class FragmentGameRankingBindingImpl extends FragmentGameRankingBinding implements com.selroza.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id rather than by binding tag, keyed to their slot in the bindings
     * array: top goes to slot 10 and recyclerView to slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Field numbers do not match source ids: mCallback8 carries id 1, mCallback9 carries id 2, and
     * this field, mCallback10, carries id 3.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentGameRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, which the private constructor
        // unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGameRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings used for lookup, which
        // leaves the views' tags free.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.selroza.home.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.selroza.home.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.selroza.home.generated.callback.OnClickListener(this, 2);
        // This must run last, after every field and listener is assigned, because it schedules
        // executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. The single bit 0x4
                // is enough because executeBindings tests 0x5 for the index-driven state and 0x4
                // for the listeners, so this one bit refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than selectedIndex and click, so a generic caller can tell
        // the variable was not taken. An object of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selroza.home.ui.GameRankingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before taking the lock, then sets bit 0x1 so the next executeBindings
     * recomputes visibility and selection.
     */
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests. No view work is needed because
     * _internalCallbackOnClick reads mClick at click time, so a new proxy takes effect on the next
     * tap.
     */
    public void setClick(@Nullable com.selroza.home.ui.GameRankingFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndex = mSelectedIndex;
        com.selroza.home.ui.GameRankingFragment.ClickProxy click = mClick;

        // Note the naming: ...Int0 holds index == 1, ...Int1 holds index == 0, and ...Int2 holds
        // index == 2.
        int androidxDatabindingViewDataBindingSafeUnboxSelectedIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt1 = false;
        int iv2VISIBLEIvGONE = 0;
        int mboundView8VISIBLEMboundView8GONE = 0;
        int iv1VISIBLEIvGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt2 = false;

        // This branch is taken when selectedIndex changed (0x1) or everything was invalidated
        // (0x4). safeUnbox turns a null index into 0, so null selects the first frame: iv1 becomes
        // visible and tv1 selected.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x1)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxSelectedIndex) == (0x1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxSelectedIndex) == (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x2)
                    androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt2 = (androidxDatabindingViewDataBindingSafeUnboxSelectedIndex) == (0x2);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x1) ? View.VISIBLE : View.GONE
                iv2VISIBLEIvGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x2) ? View.VISIBLE : View.GONE
                mboundView8VISIBLEMboundView8GONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0) ? View.VISIBLE : View.GONE
                iv1VISIBLEIvGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example with index 2: only ...Int2 is true, so iv1 and iv2 get GONE, mboundView8 gets
        // VISIBLE, and only tv3 is selected. An index outside 0 to 2, such as 5, leaves all three
        // indicators GONE and no label selected.
        if ((dirtyFlags & 0x5L) != 0) {

            this.iv1.setVisibility(iv1VISIBLEIvGONE);
            this.iv2.setVisibility(iv2VISIBLEIvGONE);
            this.mboundView8.setVisibility(mboundView8VISIBLEMboundView8GONE);
            this.tv1.setSelected(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt1);
            this.tv2.setSelected(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt0);
            this.tv3.setSelected(androidxDatabindingViewDataBindingSafeUnboxSelectedIndexInt2);
        }
        // Listeners are attached only when bit 0x4 is set, that is, after invalidateAll. A new
        // proxy never requires reattaching them, because the proxy is read on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
        }
    }
    /**
     * Reads mClick once into a local so that a concurrent setClick cannot null it between the
     * check and the call. With no proxy set, or with an unknown sourceId, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.selroza.home.ui.GameRankingFragment.ClickProxy click = mClick;



        switch(sourceId) {
            case 1: {
                // when callback is not null
                clickJavaLangObjectNull = (click) != (null);
                // when callback is not null
                if (clickJavaLangObjectNull) {
                    // callback
                    click.tab1Click();
                }
                break;
            }
            case 2: {
                // when callback is not null
                clickJavaLangObjectNull = (click) != (null);
                // when callback is not null
                if (clickJavaLangObjectNull) {
                    // callback
                    click.tab2Click();
                }
                break;
            }
            case 3: {
                // when callback is not null
                clickJavaLangObjectNull = (click) != (null);
                // when callback is not null
                if (clickJavaLangObjectNull) {
                    // callback
                    click.tab3Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x1) is false
        flag 4 (0x10L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x1) is true
        flag 5 (0x20L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0) is false
        flag 6 (0x40L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0) is true
        flag 7 (0x80L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x2) is false
        flag 8 (0x100L): (androidx.databinding.ViewDataBinding.safeUnbox(SelectedIndex)) == (0x2) is true
    flag mapping end*/
}
