/*
 * Shows a static instructions page whose layout is picked from the isweek intent extra, with a
 * back view that finishes the activity.
 */
package com.selroza.my.ui.Vip;

import android.view.View;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.UIUtil;
import com.selroza.my.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 等级说明
 */
public class LevelInstructionsActivity extends BaseActivity {
    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        // A missing extra defaults to true, so only an explicit false shows the level layout
        // instead of the week layout.
        if (getIntent().getBooleanExtra("isweek", true))
            return R.layout.activity_week_instructions;
        else
            return R.layout.activity_level_instructions;
    }

    @Override
    protected void initView() {
        // Both layouts must contain views with the ids top and back, because these lookups run
        // whichever layout was chosen.
        UIUtil.setViewFitsSystemWindowsL(findViewById(R.id.top), context);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
