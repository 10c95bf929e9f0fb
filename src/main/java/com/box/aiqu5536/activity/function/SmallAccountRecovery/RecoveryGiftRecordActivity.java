/*
 * Hosts the transfer gift record page. initView tints the status bar, sets the title and adds a
 * MyGiftFragment created with argument "1" into the body container.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.my.ui.gift.MyGiftFragment;
import com.box.aiqu5536.databinding.ActivityRecoveryGiftRecordBinding;
import com.selroza.commonui.common.EventCenter;
import com.box.util.StatusBarUtil;

/**
 * 回收转游  礼包记录
 *
 */

public class RecoveryGiftRecordActivity extends BaseDataBindingActivity<ActivityRecoveryGiftRecordBinding> {

    @Override
    protected int getLayoutView() {
        return R.layout.activity_recovery_gift_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "转游礼包");
        // commit only schedules the transaction, so the fragment appears after initView returns
        // rather than during it.
        getSupportFragmentManager().beginTransaction().add(R.id.body, MyGiftFragment.getInstance("1")).commit();

    }
}
