package com.sellafen.sy.base;

/**
 * Activity whose page setup runs in onSubscribeUi, on the commonui base activity.
 */
public abstract class BaseActivity extends com.selroza.commonui.base.BaseActivity {

    @Override
    protected void initView() {
        onSubscribeUi();
    }

    protected abstract void onSubscribeUi();
}
