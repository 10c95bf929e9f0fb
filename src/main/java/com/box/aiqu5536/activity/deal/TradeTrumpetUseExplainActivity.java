/*
 * Shows a static explanation page under a transparent status bar with dark icons, and pads its top
 * bar for the system windows. The click handler finishes the screen for the back view.
 */
package com.box.aiqu5536.activity.deal;

import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityTrumpetUserExplainBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.DeviceUtil;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 小号使用说明
 */

public class TradeTrumpetUseExplainActivity extends BaseDataBindingActivity<ActivityTrumpetUserExplainBinding> implements View.OnClickListener{


    @Override
    protected int getLayoutView() {
        // Status bar styling is applied as a side effect of returning the layout id.
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_trumpet_user_explain;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        // Pads the bound top view so it sits below the transparent status bar.
        DeviceUtil.setViewFitsSystemWindowsL(mBinding.top,context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
