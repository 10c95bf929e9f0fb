/*
 * Quick adapter that also tracks paging state: a page number starting at 1 that addCode advances
 * by one, and an end flag set through setEnd. Nothing here resets either value.
 */
package com.selroza.commonui.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {
    private boolean isEnd;

    private int pageCode = 1;

    public BaseLoadAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getPageCode(){
        return pageCode;
    }
    public void addCode(){
        this.pageCode++;
    }

}
