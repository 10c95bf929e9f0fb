/*
 * Concrete binding that pushes titleBean and the two click listeners into the toolbar views. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them, and updates only the
 * views whose bits are set. The constructor maps the four views and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.selroza.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.BR;

/**
 * Layout toolbar_black_binding: root "layout/toolbar_black_binding_0", tvBack "binding_1",
 * navigationTitle "binding_2", textManger "binding_3". Dirty bits: 0x1 titleBean, 0x2
 * onBackClick, 0x4 onMoreClick, 0x8 full rebind.
 */
public class ToolbarBlackBindingBindingImpl extends ToolbarBlackBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ToolbarBlackBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of mapped views, indexes 0 to 3. The layout has no includes or id-only
        // views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBlackBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the binding tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.navigationTitle.setTag(null);
        this.textManger.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask tested in executeBindings
                // (0x9, 0xa, 0xc), so this bit alone rebinds all views.
                mDirtyFlags = 0x8L;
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
        // An unknown variableId changes nothing and returns false.
        if (BR.titleBean == variableId) {
            setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onMoreClick == variableId) {
            setOnMoreClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // The OR keeps bits that are already pending, so several setters before one pass all
            // take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Queues a bind pass rather than binding at once, so back-to-back setters share one
        // executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setOnMoreClick(@Nullable android.view.View.OnClickListener OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onMoreClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use. A bit set after
            // this point is kept for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
        java.lang.String titleBeanTitle = null;
        java.lang.String titleBeanRightTitle = null;
        boolean titleBeanRightTitleIsEmpty = false;
        int titleBeanRightTitleIsEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener onMoreClick = mOnMoreClick;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null titleBean leaves both strings null, which clears both texts.
                // TextUtils.isEmpty(null) is true, so textManger becomes GONE.
                if (titleBean != null) {
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                    // read titleBean.rightTitle
                    titleBeanRightTitle = titleBean.getRightTitle();
                }


                // read TextUtils.isEmpty(titleBean.rightTitle)
                titleBeanRightTitleIsEmpty = android.text.TextUtils.isEmpty(titleBeanRightTitle);
                // read TextUtils.isEmpty(titleBean.rightTitle) ? View.GONE : View.VISIBLE
                titleBeanRightTitleIsEmptyViewGONEViewVISIBLE = ((titleBeanRightTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationTitle, titleBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textManger, titleBeanRightTitle);
            // For example, rightTitle "管理" makes textManger VISIBLE, while "" or null makes it
            // GONE.
            this.textManger.setVisibility(titleBeanRightTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Setting a null listener removes any listener set earlier.
            this.textManger.setOnClickListener(onMoreClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvBack.setOnClickListener(onBackClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): onBackClick
        flag 2 (0x4L): onMoreClick
        flag 3 (0x8L): null
    flag mapping end*/
}
