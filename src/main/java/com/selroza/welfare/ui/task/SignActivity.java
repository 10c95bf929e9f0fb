/*
 * Hosts the daily sign-in screen by setting a transparent dark status bar and placing one
 * SignFragment into the body container; it does not subscribe to the event bus.
 */
package com.selroza.welfare.ui.task;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.box.util.StatusBarUtil;

public class SignActivity extends BaseActivity {


    @Override
    protected int getLayoutView() {
        return R.layout.activity_daliy;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarTransparentDark(context);

        // After recreation the fragment manager restores the old fragment, so adding only when
        // body is empty prevents stacking a second SignFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.body) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.body, new SignFragment()).commit();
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
