/*
 * Binds the team card screen: a LinearLayout root with an included black toolbar (held as title),
 * an avatar, two switches, several text views and a quit text view. Back and quit clicks are
 * routed to a click proxy. Unlike a plain include, the toolbar binding is observed as local field
 * 0, so a whole-object change on it marks this binding dirty. Setters raise dirty bits, and
 * executeBindings consumes them to attach listeners and push the title bean into the toolbar.
 */
package com.sellafen.sy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatTeamCardBindingImpl extends ActivityChatTeamCardBinding implements com.sellafen.sy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Slots 0 to 2 are filled by mapBindings from the root, the include
        // and the tagged views, and slots 3 to 12 come from this id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_black_binding"},
            new int[] {2},
            new int[] {com.sellafen.sy.R.layout.toolbar_black_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellafen.sy.R.id.bg1, 3);
        sViewsWithIds.put(com.sellafen.sy.R.id.ivIcon, 4);
        sViewsWithIds.put(com.sellafen.sy.R.id.tvYname, 5);
        sViewsWithIds.put(com.sellafen.sy.R.id.bg2, 6);
        sViewsWithIds.put(com.sellafen.sy.R.id.tvName, 7);
        sViewsWithIds.put(com.sellafen.sy.R.id.tvChatName, 8);
        sViewsWithIds.put(com.sellafen.sy.R.id.tvAdmin, 9);
        sViewsWithIds.put(com.sellafen.sy.R.id.swAdmin, 10);
        sViewsWithIds.put(com.sellafen.sy.R.id.tvTeamMute, 11);
        sViewsWithIds.put(com.sellafen.sy.R.id.swTeamMute, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mQuitClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    /**
     * Bit 0x1 means the toolbar binding changed, 0x4 a new title bean, 0x8 a new click proxy and
     * 0x10 a full rebind. The initial -1 sets all of them.
     */
    private long mDirtyFlags = -1;

    public ActivityChatTeamCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatTeamCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the toolbar binding, handled
        // in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.selroza.commonui.databinding.ToolbarBlackBindingBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a child binding so that its pending work runs with this one.
        setContainedBinding(this.title);
        this.tvQuit.setTag(null);
        setRootTag(root);
        // listeners
        mQuitClickListener = new com.sellafen.sy.generated.callback.OnClickListener(this, 2);
        mBackClickListener = new com.sellafen.sy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so its views refresh in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids it does not route return false, which signals that the variable is not part of this
        // layout.
        if (37 == variableId) {
            setModel((com.sellafen.sy.viewmodel.ChatGroupModel) variable);
        }
        else if (54 == variableId) {
            setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
        }
        else if (4 == variableId) {
            setClick((com.sellafen.sy.view.chat.ChatTeamCardActivity.ClickProxy) variable);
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
            // Example: with flags at 0 this gives 0x4. executeBindings finds 0x4 & 0x10 zero, so
            // it skips the listeners, and 0x4 & 0x14 nonzero, so it pushes the bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setClick(@Nullable com.sellafen.sy.view.chat.ChatTeamCardActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x8, because both listeners read mClick only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.selroza.commonui.databinding.ToolbarBlackBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.selroza.commonui.databinding.ToolbarBlackBindingBinding Title, int fieldId) {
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
        com.sellafen.sy.view.chat.ChatTeamCardActivity.ClickProxy click = mClick;

        // 0x10: full rebind, 0x4: titleBean changed
        if ((dirtyFlags & 0x10L) != 0) {
            this.title.setOnBackClick(mBackClickListener);
            this.tvQuit.setOnClickListener(mQuitClickListener);
        }
        // 0x14 is 0x10 together with 0x4: a full rebind or a new title bean.
        if ((dirtyFlags & 0x14L) != 0) {
            this.title.setTitleBean(titleBean);
        }
        executeBindingsOn(title);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.sellafen.sy.view.chat.ChatTeamCardActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId 2 comes from the quit listener and 1 from the back listener; any other id does
        // nothing. Each branch skips the call when no proxy is set.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onQuitClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
        }
    }
}
