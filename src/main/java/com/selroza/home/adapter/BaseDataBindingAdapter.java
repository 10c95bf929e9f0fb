/*
 * Binds each list item to a data-binding row layout. The item goes into the layout's data
 * variable, after an optional Fun callback has adjusted the holder and any child click ids from
 * addChildClickIds have been registered. convert reads the id set each time it binds a row, so ids
 * added later reach only rows bound after that.
 */
package com.selroza.home.adapter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.home.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;
import java.util.List;

public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder> {


    Fun<BD, T> mFun;
    LinkedHashSet<Integer> childClickViewIds;

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    /**
     * Shows the first size items of md through a subList view of md; a size above md.size() or
     * below zero makes subList throw.
     */
    public void setPre(List<T> md, int size) {
        setNewData(md.subList(0, size));
    }

    public BaseDataBindingAdapter(int layoutResId, Fun<BD, T> fun) {
        super(layoutResId);
        mFun = fun;
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data,
                                  Fun<BD, T> fun) {
        super(layoutResId, data);
        mFun = fun;
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, T item) {
        // A row whose layout yields no binding is left untouched, and so are its click ids.
        if (helper.getDataBinding() != null) {
            if (mFun != null)
                try {
                    mFun.extra(helper, item);
                } catch (Exception e) {
                    // A failing callback is only logged, so the row still gets its click ids and
                    // its data variable.
                    Log.e("Adapter", "convert: ", e);
                }
            if (childClickViewIds != null && childClickViewIds.size() > 0) {
                for (Integer childClickViewId : childClickViewIds) {
                    helper.addOnClickListener(childClickViewId);
                }
            }
            helper.getDataBinding().setVariable(BR.data, item);
            // Applies the new variable now rather than on the next frame, so a recycled row never
            // shows the previous item.
            helper.getDataBinding().executePendingBindings();
        }

    }

    /**
     * 设置需要点击item的控件
     *
     * @param childClickViewId ids
     */
    public void addChildClickIds(int... childClickViewId) {
        if (childClickViewIds == null) {
            // A LinkedHashSet drops repeated ids and keeps the order they were added in.
            childClickViewIds = new LinkedHashSet<>();
        }
        for (int i : childClickViewId) {
            childClickViewIds.add(i);
        }
    }

    public interface Fun<BD extends ViewDataBinding, T> {
        void extra(BaseDataBindingHolder<BD> helper, T item);
    }
}
