/*
 * Generic adapter for data-binding row layouts: each row's binding receives the item as the
 * BR.data variable. Before that, an optional Fun hook runs for extra per-row work, and any ids
 * given to addChildClickIds are wired as child clicks. Callers set the layout, initial data and
 * hook through the constructors, and register click ids before the rows bind.
 */
package com.selroza.welfare.adapter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.base.BaseDataBindingHolder;
import com.selroza.welfare.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;
import java.util.List;

public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<BD>> {

    /**
     * Optional per-row hook; when null, convert skips straight to click ids and binding.
     */
    Fun<BD, T> mFun;

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Shows only the first max items of list. The list must hold at least max entries, since
     * subList throws IndexOutOfBoundsException otherwise. For example, 10 items with max 3 shows
     * items 0 to 2.
     */
    public void setPre(List<T> list,int max) {
        setNewData(list.subList(0,max));

    }



    public BaseDataBindingAdapter(int layoutResId,Fun<BD, T> fun) {
        super(layoutResId);
        mFun = fun;
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data, Fun<BD, T> fun) {
        super(layoutResId, data);
        mFun = fun;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BD> helper, T item) {
        // Rows whose holder has no binding are skipped entirely.
        if (helper.getDataBinding() != null) {

            if(mFun != null){
                // Exceptions thrown by the hook are logged and not rethrown, so the item is still
                // set as BR.data below.
                try {
                    mFun.extra(helper, item);
                }catch (Exception e){
                    Log.e("Adapter", "convert: ",e);
                }
            }


            if (childClickViewIds != null && childClickViewIds.size() >0 ){
                for (Integer childClickViewId : childClickViewIds) {
                    helper.addOnClickListener(childClickViewId);
                }
            }

            // executePendingBindings applies the new item immediately instead of on the next
            // frame, so a recycled row does not briefly show its previous item.
            helper.getDataBinding().setVariable(BR.data, item);
            helper.getDataBinding().executePendingBindings();
        }
    }

    /**
     * Keeps insertion order and ignores duplicate ids; stays null until addChildClickIds is first
     * called.
     */
    LinkedHashSet<Integer> childClickViewIds;

    /**
     * Ids added after rows are bound only take effect when those rows are next bound by convert.
     */
    public void addChildClickIds(int... id){
        if (childClickViewIds == null){
            childClickViewIds = new LinkedHashSet<>();
        }
        for (int i : id) {
            childClickViewIds.add(i);
        }

    }

    /**
     * Extra binding work run for each item before the data variable is set.
     */
    public interface Fun<BD extends ViewDataBinding, T>{
        void extra(BaseDataBindingHolder<BD> baseDataBindingHolder, T item);
    }
}
