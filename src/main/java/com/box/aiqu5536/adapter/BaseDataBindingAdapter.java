/*
 * Generic BaseQuickAdapter whose holders carry a data binding. For each row it first runs the
 * optional Fun hook for extra per-item work. It then registers every child view id collected by
 * addChildClickIds as a click target, sets the item as binding variable 4, and flushes the
 * bindings at once. Rows whose holder has no binding are left untouched.
 */
package com.box.aiqu5536.adapter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashSet;
import java.util.List;

public class BaseDataBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder> {

    /**
     * Optional per-row hook; it stays null when a constructor without a Fun is used, and convert
     * then skips it.
     */
    Fun<BD, T> mFun;
    /**
     * Created lazily on the first addChildClickIds call; it keeps insertion order and drops
     * duplicate ids.
     */
    LinkedHashSet<Integer> childClickViewIds;

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void setPre(List<T> data, int number){
        // subList throws IndexOutOfBoundsException when number exceeds data.size(); for example,
        // 10 items with number 3 shows items 0 to 2.
        List<T> pre = data.subList(0, number);
        setNewData(pre);
    }

    public BaseDataBindingAdapter(int layoutResId, Fun<BD, T> fun) {
        super(layoutResId);
        this.mFun = fun;
    }


    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data, Fun<BD, T> fun) {
        super(layoutResId, data);
        this.mFun = fun;
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, T item) {
        if (helper.getDataBinding() != null) {

            if (mFun != null) {
                // An exception from the hook is logged and swallowed, so the row still gets its
                // click ids and binding below.
                try {
                    mFun.extra(helper, item);
                } catch (Exception e) {
                    Log.e("Adapter", "convert: ", e);
                }
            }

            // 设置需要点击的子view的id
            if (childClickViewIds != null && childClickViewIds.size() > 0) {
                for (Integer id : childClickViewIds) {
                    helper.addOnClickListener(id);
                }
            }

            // 4 is the generated binding variable id for the item data
            helper.getDataBinding().setVariable(4, item);
            // executePendingBindings applies the item now rather than on the next frame, so a
            // recycled row does not briefly show its previous item.
            helper.getDataBinding().executePendingBindings();
        }
    }


    public interface Fun<BD extends ViewDataBinding, T> {
        void extra(BaseDataBindingHolder<BD> helper, T item);
    }

    /**
     * 添加子元素点击事件
     */
    public void addChildClickIds(int...viewIds){
        if(childClickViewIds == null){
            childClickViewIds = new LinkedHashSet<>();
        }
        for(int id : viewIds){
            childClickViewIds.add(id);
        }
    }
}
