/*
 * Concrete binding for fragment_server_list that routes a click on an ImageView without an id to
 * ClickProxy.onBackClick. The constructor maps the root, the image view, the tab bar and the view
 * pager into a four-slot array and creates one click callback with source id 1. On the first
 * binding pass after invalidateAll, that callback is installed on the image. When the image is
 * clicked, _internalCallbackOnClick reads mClick at that moment. Because of this, changing the
 * handler later needs no re-binding of the listener.
 */
package com.selroza.hall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.hall.BR;
import com.selroza.hall.R;

public class FragmentServerListBindingImpl extends FragmentServerListBinding implements com.selroza.hall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left for the image view, which has no id but takes part in a binding. That is
        // why the id-bearing views start at slot 2.
        sViewsWithIds.put(R.id.tab_bar, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentServerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the image, the tab bar and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selroza.commonui.view.CustomTabBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tags on the root and the image removes the layout's binding markers from
        // those views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selroza.hall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It is the only bit that makes executeBindings
                // install the click listener.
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
        // Accepts only BR.click. Any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.selroza.hall.ui.ServerListFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.selroza.hall.ui.ServerListFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 records that the handler changed, but no branch of executeBindings tests it. A
            // new handler takes effect because the callback reads mClick on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a binding pass. notifyPropertyChanged has already told any observers of the
        // click property about the change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock consumes them. A concurrent setter that
            // sets a bit after this point will trigger another pass.
            mDirtyFlags = 0;
        }
        com.selroza.hall.ui.ServerListFragment.ClickProxy click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.selroza.hall.ui.ServerListFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // If no handler is set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
