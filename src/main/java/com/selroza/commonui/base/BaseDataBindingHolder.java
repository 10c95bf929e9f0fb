/*
 * A list item view holder that binds the item view to its generated data-binding object once, in
 * the constructor, so item code can reach the item's views through getDataBinding.
 */
package com.selroza.commonui.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public final BD getDataBinding() {
        return dataBinding;
    }

    public BaseDataBindingHolder(View view) {
        super(view);

        dataBinding = DataBindingUtil.bind(view);
    }
}
