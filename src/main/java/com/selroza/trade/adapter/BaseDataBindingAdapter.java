/*
 * Binds each list item to a data-binding layout: convert sets the item as the layout's data
 * variable and flushes the binding. Before that it runs an optional Fun callback for extra
 * per-item work and registers any child views whose clicks the adapter should report. Child click
 * ids build up through addChildClickIds and are applied on every bind.
 */
package com.selroza.trade.adapter;

import android.util.Log;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.trade.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * 描述：基础的DataBinding Adapter Fun 主要回调 convert 给你添加扩展功能
 */
public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder> {

    /**
     * Optional per-item hook; when null, convert only registers child clicks and sets the data
     * variable.
     */
    Fun<BD, T> mFun;

    /**
     * Created lazily by the first addChildClickIds call; it keeps insertion order and stores a
     * repeated id once.
     */
    LinkedHashSet<Integer> childClickViewIds;

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Shows only the first limit items. subList is a view of pre, and a limit above pre.size() or
     * below zero throws IndexOutOfBoundsException.
     */
    public void setPre(List<T> pre, int limit) {
        setNewData(pre.subList(0, limit));
    }

    public BaseDataBindingAdapter(int layoutResId, Fun<BD, T> mFun) {
        super(layoutResId);
        this.mFun = mFun;
    }

    public BaseDataBindingAdapter(int layoutResId, List<T> data, Fun<BD, T> mFun) {
        super(layoutResId, data);
        this.mFun = mFun;
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, T item) {
        if (helper.getDataBinding() != null) {
            if (mFun != null) {
                try {
                    // The callback's exceptions are logged and swallowed, so a failing item still
                    // gets its data bound below.
                    mFun.extra(helper, item);
                } catch (Exception e) {
                    Log.e("Adapter", "convert: ", e);
                }
            }
            if (childClickViewIds != null && childClickViewIds.size() > 0) {
                for (Integer childClickViewId : childClickViewIds) {
                    helper.addOnClickListener(childClickViewId);
                }
            }
            helper.getDataBinding().setVariable(BR.data, item);
            // Evaluates the binding now instead of on the next frame, so the row reflects this
            // item before it is drawn.
            helper.getDataBinding().executePendingBindings();
        }
    }

    public void addChildClickIds(@IdRes int... ids) {
        if (childClickViewIds == null) {
            childClickViewIds = new LinkedHashSet<>();
        }
        for (@IdRes int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public interface Fun<BD extends ViewDataBinding, T> {
        void extra(BaseDataBindingHolder<BD> holder, T item);
    }
}
