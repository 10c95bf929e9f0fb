/*
 * Binds the chat notice screen: a LinearLayout root holding an included black toolbar, a
 * SmartRefreshLayout and a RecyclerView, and feeds the toolbar its back button and title bean.
 * Each setter stores its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the changed values into
 * the toolbar binding. A back click arrives through _internalCallbackOnClick, which reads the
 * click proxy current at that moment.
 */
package com.sellafen.sy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatGonggaoBindingImpl extends ActivityChatGonggaoBinding implements com.sellafen.sy.generated.callback.OnClickListener.Listener {

    /**
     * Four binding slots in all: mapBindings puts the root in slot 0, the included toolbar in slot
     * 1, and the refresh layout and list from the id table in slots 2 and 3.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_black_binding"},
            new int[] {1},
            new int[] {com.sellafen.sy.R.layout.toolbar_black_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellafen.sy.R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(com.sellafen.sy.R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.selroza.commonui.databinding.ToolbarBlackBindingBinding toolbar;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    /**
     * Starts at -1, with every bit set, so the first pass counts every input as changed.
     * invalidateAll then replaces it with 0x8, the full-rebind bit. Bit 0x2 marks a new title bean
     * and 0x4 a new click proxy.
     */
    private long mDirtyFlags = -1;

    public ActivityChatGonggaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatGonggaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.toolbar = (com.selroza.commonui.databinding.ToolbarBlackBindingBinding) bindings[1];
        // Registers the toolbar as a child binding so that its pending work runs together with
        // this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.sellafen.sy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so its views refresh in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id it does not route, which tells the caller that the variable
        // does not belong to this layout. A null value is passed on to the setter unchanged.
        if (37 == variableId) {
            setModel((com.sellafen.sy.viewmodel.ChatGroupModel) variable);
        }
        else if (54 == variableId) {
            setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
        }
        else if (4 == variableId) {
            setClick((com.sellafen.sy.view.chat.ChatGonggaoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.sellafen.sy.viewmodel.ChatGroupModel Model) {
        this.mModel = Model;
    }

    public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x2. executeBindings then finds 0x2 & 0xa
            // nonzero and hands the bean to the toolbar, but leaves the back listener alone
            // because 0x8 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setClick(@Nullable com.sellafen.sy.view.chat.ChatGonggaoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. The back listener reads mClick only when a
            // click arrives, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own observers follow the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a count of 0 observed fields, so there is never a field change
        // to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass raises its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
        com.sellafen.sy.view.chat.ChatGonggaoActivity.ClickProxy click = mClick;

        // 0x8: full rebind, 0x2: titleBean changed
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setOnBackClick(mBackClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitleBean(titleBean);
        }
        // Runs the toolbar's own pending bindings after its inputs have been set above.
        executeBindingsOn(toolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.sellafen.sy.view.chat.ChatGonggaoActivity.ClickProxy click = mClick;

        // The proxy is read once into a local, so a racing setClick cannot null it between the
        // check and the call. With no proxy the click is dropped. Only sourceId 1 is ever created
        // here, so the id is not checked.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onBackClick();
        }
    }
}
