/*
 * Shows a static instructions screen whose layout is chosen from the launching intent: VipActivity
 * passes "isweek" true for the weekly coupon rules and false for the level rules. The only wired
 * control is the back button, which closes the screen.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.DeviceUtil;
import com.gyf.barlibrary.ImmersionBar;

public class LevelInstructionsActivity extends BaseActivity {
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        // A missing extra defaults to true, so a launch without "isweek" shows the weekly layout.
        if (getIntent().getBooleanExtra("isweek", true)) {
            return R.layout.activity_week_instructions;
        } else {
            return R.layout.activity_level_instructions;
        }
    }

    @Override
    protected void initView() {
        DeviceUtil.setViewFitsSystemWindowsL(findViewById(R.id.top), context);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
