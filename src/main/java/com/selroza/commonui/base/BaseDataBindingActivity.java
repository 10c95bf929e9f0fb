/*
 * Replaces the base layout step with DataBindingUtil.setContentView on getLayoutView(), keeping
 * the generated binding in mBinding for subclasses.
 */
package com.selroza.commonui.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class BaseDataBindingActivity<DB extends ViewDataBinding> extends BaseActivity {

    /**
     * 布局view实体
     */
    protected DB mBinding;


    @Override
    protected void initLayout() {
        mBinding = DataBindingUtil.setContentView(this,getLayoutView());

    }


}
