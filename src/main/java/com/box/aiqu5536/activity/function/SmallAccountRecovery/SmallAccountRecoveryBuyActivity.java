/*
 * Sets up a static screen: initView colors the toolbar white and sets the navigation title,
 * onResume adds nothing beyond the base class, and event-bus binding is turned off.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;

public class SmallAccountRecoveryBuyActivity extends BaseActivity {

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_recovery_buy;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "超值捡漏");

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
