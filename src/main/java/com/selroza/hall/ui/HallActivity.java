/*
 * Hosts the game hall: it sets the layout, status bar colour and title, then places a
 * TabGameHallFragment in R.id.body, passing along the className extra from the launching intent.
 * It does not subscribe to the event bus.
 */
package com.selroza.hall.ui;

import android.app.Activity;
import android.os.Bundle;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.hall.R;
import com.box.util.StatusBarUtil;

/**
 * @Description:游戏大厅
 */
public class HallActivity extends BaseActivity {

    @Override
    protected int getLayoutView() {
        return R.layout.activity_hall;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "游戏大厅");
        TabGameHallFragment fragment = new TabGameHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className", getIntent().getStringExtra("className"));
        fragment.setArguments(bundle);
        // Adding only when R.id.body is empty keeps a recreated activity, whose fragment manager
        // already holds a fragment there, from stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.body) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.body, fragment).commit();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
