/*
 * Concrete binding for fragment_tab_game_hall. It keeps the text and selected state of the sort
 * and size labels in step with four observables read from HallGameModel, and forwards clicks on
 * those labels to ClickProxy. A 7-bit dirty word ties everything together: setters and observable
 * changes set bits, and executeBindings masks them so it re-reads only the affected model parts
 * and updates only the affected views. The four observables occupy listener slots 0 to 3.
 * updateRegistration moves each slot to the current observable, and onFieldChange maps a change
 * reported on a slot to that slot's bit.
 */
package com.selroza.hall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.hall.BR;
import com.selroza.hall.R;

public class FragmentTabGameHallBindingImpl extends FragmentTabGameHallBinding implements com.selroza.hall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_sort, 3);
        sViewsWithIds.put(R.id.ll_rv, 4);
        sViewsWithIds.put(R.id.rv_classification, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        // Slots 1 and 2 are taken by tvSort and tvSize, which have no ids but are bound. The
        // id-bearing views therefore start at 3, in the order they appear in the layout.
        sViewsWithIds.put(R.id.rv_game, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 serves tvSize and mCallback1 serves tvSort. Both are routed back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTabGameHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root plus seven views: two without ids in slots 1 and 2, and five
        // with ids in slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTabGameHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves listener slots 0 to 3 for sortSelect, sizeStr, sizeSelect and sortStr. The
        // array is reordered so that slot 4 becomes llRv, slot 3 llSort, slot 7 rvGame, slot 2
        // tvSize and slot 1 tvSort.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSize.setTag(null);
        // Clearing the tags on the root and on both bound labels removes the layout's markers from
        // them.
        this.tvSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selroza.hall.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 select the sort branch and the size branch in
        // _internalCallbackOnClick.
        mCallback1 = new com.selroza.hall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so a
                // pass after this call refreshes text, selected state and listeners.
                mDirtyFlags = 0x40L;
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
        // Accepts BR.model and BR.click. Any other id returns false without storing anything.
        if (BR.model == variableId) {
            setModel((com.selroza.hall.viewmodel.HallGameModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selroza.hall.ui.TabGameHallFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.selroza.hall.viewmodel.HallGameModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 appears in all four observable masks (0x51, 0x52, 0x54, 0x58). A new model
            // therefore makes the next pass re-read and re-register all four of its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        // notifyPropertyChanged has already told observers of this binding about the new model;
        // this call only schedules the pass.
        super.requestRebind();
    }
    public void setClick(@Nullable com.selroza.hall.ui.TabGameHallFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in none of the masks, so a pass caused only by setClick changes no view. The
            // new handler is used because each click reads mClick at that moment.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index given to updateRegistration, which is why the cases line up
        // with the slots used in executeBindings. A slot outside 0 to 3 returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSortSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelSizeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSizeSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelSortStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSortSelect(androidx.databinding.ObservableBoolean ModelSortSelect, int fieldId) {
        // Only a whole-value change reported as BR._all marks the slot dirty and returns true. Any
        // other field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass take only the 0x51 branch, which re-reads
                    // sortSelect and calls tvSort.setSelected.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSizeStr(androidx.databinding.ObservableField<java.lang.String> ModelSizeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the 0x52 branch, which refreshes the text of
                    // tvSize.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSizeSelect(androidx.databinding.ObservableBoolean ModelSizeSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the 0x54 branch, which refreshes the
                    // selected state of tvSize.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortStr(androidx.databinding.ObservableField<java.lang.String> ModelSortStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 limits the next pass to the 0x58 branch, which refreshes the text of
                    // tvSort.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consuming the flags under the lock means a change that lands after this point sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The defaults apply when the model or an observable is missing: the text becomes null and
        // selected becomes false. With a null model, both labels end up cleared and unselected.
        androidx.databinding.ObservableBoolean modelSortSelect = null;
        java.lang.String modelSizeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSizeStr = null;
        boolean modelSizeSelectGet = false;
        androidx.databinding.ObservableBoolean modelSizeSelect = null;
        boolean modelSortSelectGet = false;
        java.lang.String modelSortStrGet = null;
        // Copying mModel to a local keeps the whole pass on one model, even if setModel runs at
        // the same time.
        com.selroza.hall.viewmodel.HallGameModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelSortStr = null;

        // 0x5f is every bit except the click bit 0x20. A pass caused only by setClick skips all
        // model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40, 0x10 or 0x1: a full refresh, a new model or a sortSelect change.
            // Example: after setModel the flags are 0x10, and 0x10 & 0x51 is non-zero, so this
            // branch runs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.sortSelect
                        modelSortSelect = model.getSortSelect();
                    }
                    // Moves listener slot 0 onto the current observable, or onto nothing when it
                    // is null. This keeps change events coming from the model now in use and no
                    // longer from a replaced one.
                    updateRegistration(0, modelSortSelect);


                    if (modelSortSelect != null) {
                        // read model.sortSelect.get()
                        modelSortSelectGet = modelSortSelect.get();
                    }
            }
            // 0x52 covers a full refresh, a new model or a sizeStr change.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.sizeStr
                        modelSizeStr = model.getSizeStr();
                    }
                    // Re-points listener slot 1. onFieldChange case 1 then turns sizeStr changes
                    // into bit 0x2.
                    updateRegistration(1, modelSizeStr);


                    if (modelSizeStr != null) {
                        // read model.sizeStr.get()
                        modelSizeStrGet = modelSizeStr.get();
                    }
            }
            // 0x54 covers a full refresh, a new model or a sizeSelect change.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.sizeSelect
                        modelSizeSelect = model.getSizeSelect();
                    }
                    // Re-points listener slot 2, which onFieldChange maps to bit 0x4.
                    updateRegistration(2, modelSizeSelect);


                    if (modelSizeSelect != null) {
                        // read model.sizeSelect.get()
                        modelSizeSelectGet = modelSizeSelect.get();
                    }
            }
            // 0x58 covers a full refresh, a new model or a sortStr change.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.sortStr
                        modelSortStr = model.getSortStr();
                    }
                    // Re-points listener slot 3, which onFieldChange maps to bit 0x8.
                    updateRegistration(3, modelSortStr);


                    if (modelSortStr != null) {
                        // read model.sortStr.get()
                        modelSortStrGet = modelSortStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            this.tvSize.setSelected(modelSizeSelectGet);
        }
        // Listeners are installed only on a full refresh. They never change afterwards, because
        // the callbacks look up mClick each time a click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.tvSize.setOnClickListener(mCallback2);
            this.tvSort.setOnClickListener(mCallback1);
        }
        // Each view update below uses the same mask as the read above it, so a view is written
        // only when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelSizeStrGet);
        }
        // The sort label shows sortSelect as its selected state.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.tvSort.setSelected(modelSortSelectGet);
        }
        // The sort label shows the string held in sortStr.
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, modelSortStrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is mCallback1, attached to tvSort, and calls llSortClick. 2 is mCallback2, attached to
        // tvSize, and calls llSizeClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.selroza.hall.ui.TabGameHallFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // If no handler is set, the click on the sort label is ignored.
                if (clickJavaLangObjectNull) {


                    click.llSortClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.selroza.hall.ui.TabGameHallFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // If no handler is set, the click on the size label is ignored.
                if (clickJavaLangObjectNull) {


                    click.llSizeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sortSelect
        flag 1 (0x2L): model.sizeStr
        flag 2 (0x4L): model.sizeSelect
        flag 3 (0x8L): model.sortStr
        flag 4 (0x10L): model
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
