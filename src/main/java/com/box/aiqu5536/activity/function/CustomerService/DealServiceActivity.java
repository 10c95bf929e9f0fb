/*
 * Opens a static customer-service page with a titled toolbar and a white status bar color set
 * through StatusBarUtil; it does not subscribe to events. startSelf is the entry point, and
 * onDestroy releases the ImmersionBar state after the base teardown.
 */
package com.box.aiqu5536.activity.function.CustomerService;

import android.content.Context;
import android.content.Intent;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.gyf.barlibrary.ImmersionBar;
import com.box.util.StatusBarUtil;

public class DealServiceActivity extends BaseActivity {

    /**
     * Takes no extras; the page content comes entirely from the activity_deal_service layout.
     */
    public static void startSelf(Context context) {
        Intent intent = new Intent(context, DealServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deal_service;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "客服");
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state tied to this activity as it is destroyed.
        ImmersionBar.with(this).destroy();
    }

}
