/*
 * View holder that binds its item view once, in the constructor, so every getDataBinding call
 * returns that same binding object for the holder's lifetime.
 */
package com.box.aiqu5536.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public final BD getDataBinding() {
        return dataBinding;
    }

    public BaseDataBindingHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }
}
