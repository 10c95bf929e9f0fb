/*
 * Concrete binding for the web screen: it turns titleBean and the ClickProxy into the included
 * title bar's texts, visibility and listeners. Setters OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits cover. The nested bar binding is kept in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to it, and each bind pass ends by
 * running its pending bindings.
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
 * Dirty bits: 0x1 titleBean, 0x2 click, 0x4 full rebind. The included bar (slot 2) gets its own
 * binding; titleBean's title and right title go to the bar, whose back and right title call the ClickProxy.
 */
public class ActivityAppWebBindingImpl extends ActivityAppWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so mapBindings returns the bar's root as a plain view in
        // slot 2, and the constructor wraps it in its own binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.out_toobar_all, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call assigns outToobarAll, so it is set before invalidateAll below touches it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , new IncludeToobarAllBindingImpl(bindingComponent, (View) bindings[2])
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The bar binding keeps its own dirty state; without this call its views would not be
        // refreshed on a full rebind.
        outToobarAll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts too, since executeBindings flushes it.
        if (outToobarAll.hasPendingBindings()) {
            return true;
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
            setClick((com.selroza.home.ui.h5.AppWebActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.selroza.commonui.bean.TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, then schedules the bind pass;
        // repeated setter calls before it runs share that one pass.
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public void setClick(@Nullable com.selroza.home.ui.h5.AppWebActivity.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outToobarAll.setLifecycleOwner(lifecycleOwner);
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
        com.selroza.home.ui.h5.AppWebActivity.ClickProxy click = mClick;

        // Mask 0x5 means titleBean or a full rebind. After setTitleBean alone the flags are 0x1,
        // and 0x1&0x5 is 1, so the texts update. 0x1&0x6 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String titleBeanTitle = null;
            java.lang.String titleBeanRightTitle = null;
            if (titleBean != null) {
                titleBeanTitle = titleBean.getTitle();
                titleBeanRightTitle = titleBean.getRightTitle();
            }
            this.outToobarAll.toolbarTitle.setText(titleBeanTitle);
            this.outToobarAll.textManger.setText(titleBeanRightTitle);
            // A right title that is null or empty hides the right text; any other string, such as
            // "Edit", shows it.
            this.outToobarAll.textManger.setVisibility(android.text.TextUtils.isEmpty(titleBeanRightTitle) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each lambda captures the local click read above, so a later setClick takes effect
            // only after the next bind pass replaces the listeners.
            this.outToobarAll.tvBack.setOnClickListener(click == null ? null : v -> click.onBackClick());
            this.outToobarAll.textManger.setOnClickListener(click == null ? null : v -> click.rightClick());
        }
        // Runs the bar's own pending bindings now, in this same pass, after its views were set
        // above.
        executeBindingsOn(outToobarAll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
