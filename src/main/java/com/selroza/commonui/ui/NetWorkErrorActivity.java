/*
 * Error screen whose single button acts on the last EventCenter passed to onEventComming, then
 * closes the activity. onEventComming stores the event code, plus the game id for code 360.
 * onClick opens the game detail route with that id for 360, posts a sticky 370 event for 350, and
 * otherwise just finishes.
 */
package com.selroza.commonui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkErrorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Zero until an event arrives; zero or any code other than 360 or 350 makes the button only
     * finish.
     */
    private int currentEventCode;
    /**
     * Game id carried by event 360 (GameDetailActivity posts its gid).
     */
    private String gid;

    @Override
    public void onClick(View v) {
        switch (currentEventCode){
            case 360:
                if(!TextUtils.isEmpty(gid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", gid);
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
                break;
            case 350:
                // A sticky post means a subscriber that registers later still receives this event.
                EventBus.getDefault().postSticky(new EventCenter<>(370));
                break;
        }
        finish();
    }

    @Override
    protected void initView() {
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        currentEventCode = eventCenter.getEventCode();
        if(eventCenter.getEventCode() == 360){
            gid = (String) eventCenter.getData();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_net_work_error;
    }
}
