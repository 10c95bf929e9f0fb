/*
 * Binds the sandbox main screen: a RelativeLayout root with an inner RelativeLayout holding an
 * included black toolbar, a LinearLayout, a RecyclerView and two buttons. Back and more clicks on
 * the toolbar reach a click proxy. The toolbar binding is observed as local field 0. Setters raise
 * dirty bits, and executeBindings takes and clears them to attach the toolbar listeners and push
 * its title bean.
 */
package com.sellafen.sy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySandboxMainBindingImpl extends ActivitySandboxMainBinding implements com.sellafen.sy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include is declared under slot 1, the inner RelativeLayout, so
        // the toolbar is found inside that view rather than directly under the root. Slots 3 to 6
        // come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_black_binding"},
            new int[] {2},
            new int[] {com.sellafen.sy.R.layout.toolbar_black_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellafen.sy.R.id.ll_sk_all, 3);
        sViewsWithIds.put(com.sellafen.sy.R.id.recy_data, 4);
        sViewsWithIds.put(com.sellafen.sy.R.id.addFile, 5);
        sViewsWithIds.put(com.sellafen.sy.R.id.addLocal, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMoreClickListener;
    /**
     * Bit 0x1 means the toolbar binding changed, 0x2 a new title bean, 0x4 a new click proxy and
     * 0x8 a full rebind. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1;

    public ActivitySandboxMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySandboxMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the toolbar binding, handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.selroza.commonui.databinding.ToolbarBlackBindingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Registers the toolbar as a child binding so its pending work runs with this one.
        setContainedBinding(this.llNavigation);
        this.rlAll.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new com.sellafen.sy.generated.callback.OnClickListener(this, 1);
        mMoreClickListener = new com.sellafen.sy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        llNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the title bean and click ids are routed. Any other id, including one for a model,
        // returns false.
        boolean variableSet = true;
        if (54 == variableId) {
            setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
        }
        else if (4 == variableId) {
            setClick((com.sellafen.sy.sandbox.SandBoxMainActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x2. 0x2 & 0x8 is zero, so the listeners are
            // skipped, while 0x2 & 0xa is nonzero, so the bean is pushed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setClick(@Nullable com.sellafen.sy.sandbox.SandBoxMainActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x4, because both listeners read mClick only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNavigation((com.selroza.commonui.databinding.ToolbarBlackBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNavigation(com.selroza.commonui.databinding.ToolbarBlackBindingBinding LlNavigation, int fieldId) {
        // field id 0 means all properties changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
        com.sellafen.sy.sandbox.SandBoxMainActivity.ClickProxy click = mClick;

        // 0x8: full rebind, 0x2: titleBean changed
        if ((dirtyFlags & 0x8L) != 0) {
            this.llNavigation.setOnBackClick(mBackClickListener);
            this.llNavigation.setOnMoreClick(mMoreClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llNavigation.setTitleBean(titleBean);
        }
        executeBindingsOn(llNavigation);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.sellafen.sy.sandbox.SandBoxMainActivity.ClickProxy click = mClick;

        // Each case first checks that a proxy is set, and an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onMoreClick();
                }
                break;
            }
        }
    }
}
