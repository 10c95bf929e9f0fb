/*
 * Inflates the lazy fragment's layout through DataBindingUtil so subclasses get a typed binding in
 * mBinding.
 */
package com.selroza.commonui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBindingLazyFragment<DB extends ViewDataBinding> extends LazyLoadFragment {
    /**
     * 布局view实体
     */
    protected DB mBinding;


    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        // The binding root becomes view, which onCreateView returns and findViewById searches.
        view = mBinding.getRoot();
    }
}
