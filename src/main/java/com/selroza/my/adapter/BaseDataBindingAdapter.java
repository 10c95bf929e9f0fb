/*
 * Binds each list item to a data-binding row inside BaseQuickAdapter's convert callback. For each
 * row, the optional Fun hook runs first for per-row work such as image loading, then the
 * registered child click ids are attached, and finally the item is set as the layout's BR.data
 * variable.
 */
package com.selroza.my.adapter;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.my.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;
import java.util.List;

public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder> {

    Fun<BD, T> mFun;
    LinkedHashSet<Integer> childClickViewIds;

    /**
     * Shows only the first length items; subList throws IndexOutOfBoundsException when length
     * exceeds the list size, and the shown list is a view backed by data.
     */
    public void setPre(List<T> data, int length) {
        setNewData(data.subList(0, length));
    }

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(int layoutResId, Fun<BD, T> fun) {
        super(layoutResId);
        mFun = fun;
    }

    public BaseDataBindingAdapter(int layoutResId, List<T> data, Fun<BD, T> fun) {
        super(layoutResId, data);
        mFun = fun;
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, T item) {
        // A row with no binding is skipped entirely, so neither the hook nor the click ids are
        // applied to it.
        if (helper.getDataBinding() == null) {
            return;
        }

        //特殊操作（如单独加载每个控件image等）写在这里
        if (mFun != null) {
            // Exceptions from the hook are only logged, so the item is still bound to the layout.
            try {
                mFun.extra(helper, item);
            } catch (Exception e) {
                Log.e("Adapter", "convert: ", e);
            }
        }
        if (childClickViewIds != null && childClickViewIds.size() > 0) {
            for (Integer id : childClickViewIds) {
                helper.addOnClickListener(id);
            }
        }
        helper.getDataBinding().setVariable(BR.data, item);
        helper.getDataBinding().executePendingBindings();//立即执行
    }

    public interface Fun<BD extends ViewDataBinding, T> {
        void extra(BaseDataBindingHolder<BD> helper, T data);
    }

    /**
     * Ids are kept in insertion order with duplicates dropped; they are applied during later
     * convert calls, so rows already bound pick them up only when rebound.
     */
    public void addChildClickIds(int... ids) {
        if (childClickViewIds == null) {
            childClickViewIds = new LinkedHashSet<>();
        }
        for (int resId : ids) {
            childClickViewIds.add(resId);
        }
    }
}
