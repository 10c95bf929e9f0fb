/*
 * A static help screen for accounts. It only applies the status-bar style and window fitting, and
 * closes when a view with the back id is clicked.
 */
package com.selroza.trade.ui;

import android.view.View;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.UIUtil;
import com.selroza.trade.R;
import com.selroza.trade.databinding.ActivityTrumpetUserExplainBinding;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 交易：小号使用说明
 */
public class TradeTrumpetUseExplainActivity extends BaseDataBindingActivity<ActivityTrumpetUserExplainBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_trumpet_user_explain;
    }

    @Override
    protected void initView() {
        // The top bar is fitted for the transparent status bar that was set in getLayoutView.
        UIUtil.setViewFitsSystemWindowsL(mBinding.top, context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {//返回
            finish();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
