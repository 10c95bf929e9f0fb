/*
 * Shows a static screen that inflates activity_small_account_recovery_buy, tints the status bar
 * white and sets its title through initTitle; it loads no data and handles no events.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.box.util.StatusBarUtil;

public class SmallAccountRecoveryBuyActivity extends BaseActivity {

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_recovery_buy;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "超值捡漏");

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
