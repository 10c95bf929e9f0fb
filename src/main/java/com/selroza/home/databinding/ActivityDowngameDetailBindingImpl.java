/*
 * Concrete binding for the same layout: setTitleBean and setClick each OR a bit into mDirtyFlags
 * and schedule a rebind. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose bits are set. Title texts and the right text's visibility come from
 * titleBean; tvBack and textManger get listeners that forward to the ClickProxy. The views are
 * plain, with no nested binding, so nothing else has to be kept in step.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

/**
 * Dirty bits: 0x1 titleBean, 0x2 click, 0x4 full rebind. The title bar of the included wancms_navigation
 * shows titleBean's title and right title; back and the right title call the ClickProxy.
 */
public class ActivityDowngameDetailBindingImpl extends ActivityDowngameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Includes are not registered, so the navigation bar's children are mapped as ordinary
        // views in slots 5 to 7, next to the bar itself in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.text_button, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.navigation_title, 6);
        sViewsWithIds.put(R.id.text_manger, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDowngameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDowngameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so later mapping skips it; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both masks in executeBindings: 0x4&0x5 and 0x4&0x6 are each 4,
                // so the texts and listeners are all set on the first pass.
                mDirtyFlags = 0x4L;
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
        if (BR.titleBean == variableId) {
            setTitleBean((com.selroza.commonui.bean.TitleBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.selroza.home.ui.game_detail.GameManageActivity.ClickProxy) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        // Schedules the bind pass; several setter calls before it runs share that one pass, their
        // bits ORed together.
        super.requestRebind();
    }
    public void setClick(@Nullable com.selroza.home.ui.game_detail.GameManageActivity.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.commonui.bean.TitleBean titleBean = mTitleBean;
        com.selroza.home.ui.game_detail.GameManageActivity.ClickProxy click = mClick;

        // After setClick alone the flags are 0x2, so 0x2&0x5 is 0 and the title texts are left as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String titleBeanTitle = null;
            java.lang.String titleBeanRightTitle = null;
            if (titleBean != null) {
                titleBeanTitle = titleBean.getTitle();
                titleBeanRightTitle = titleBean.getRightTitle();
            }
            this.navigationTitle.setText(titleBeanTitle);
            this.textManger.setText(titleBeanRightTitle);
            // Hidden when the right title is null or empty, shown for any other string.
            this.textManger.setVisibility(android.text.TextUtils.isEmpty(titleBeanRightTitle) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null click clears both listeners; otherwise each lambda calls the ClickProxy
            // captured when this pass ran.
            this.tvBack.setOnClickListener(click == null ? null : v -> click.onBackClick());
            this.textManger.setOnClickListener(click == null ? null : v -> click.rightClick());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
