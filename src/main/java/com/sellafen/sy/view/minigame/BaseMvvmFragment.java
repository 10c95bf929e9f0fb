package com.sellafen.sy.view.minigame;

import androidx.databinding.ViewDataBinding;

import com.selroza.commonui.base.BaseDataBingingFragment;

/**
 * Data-binding fragment whose page setup runs in onSubscribeUi. A page names its layout either
 * through getLayoutView() or, as the commonui fragments do, through setContentView().
 */
public abstract class BaseMvvmFragment<DB extends ViewDataBinding> extends BaseDataBingingFragment<DB> {

    protected int getLayoutView() {
        return 0;
    }

    @Override
    protected int setContentView() {
        return getLayoutView();
    }

    @Override
    protected void initView() {
        onSubscribeUi();
    }

    protected abstract void onSubscribeUi();
}
