/*
 * Hosts the daily sign-in screen: it sets a transparent toolbar color and adds a SignFragment to
 * the R.id.body container, where the sign-in state is loaded and shown.
 */
package com.box.aiqu5536.activity.task;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;

public class SignActivity extends BaseActivity {
    @Override
    protected int getLayoutView() {
        return R.layout.activity_daliy;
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
        setToolBarColor(R.color.full_transparent);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.body,new SignFragment())
                .commit();
    }
}
