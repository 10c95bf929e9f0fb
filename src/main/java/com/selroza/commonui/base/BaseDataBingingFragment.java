package com.selroza.commonui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Non-lazy fragment whose layout is inflated through data binding.
 */
public abstract class BaseDataBingingFragment<DB extends ViewDataBinding> extends BaseFragment {
    /**
     * 布局view实体
     */
    protected DB mBinding;


    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        // BaseFragment returns fragment_view from onCreateView and uses it in findViewById.
        fragment_view = mBinding.getRoot();
    }
}
