package com.box.aiqu5536.activity;

import android.text.TextUtils;
import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityNetWorkErrorBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameDetailResult;
import com.box.aiqu5536.util.SkipUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Error page that acts on the last EventBus code received: 360 reopens a game page, 350 posts
 * sticky 370, then it closes.
 */
public class NetWorkErrorActivity extends BaseDataBindingActivity<ActivityNetWorkErrorBinding> implements View.OnClickListener {

    private int currentEventCode;
    private GameDetailResult cBean;

    @Override
    public void onClick(View v) {
        // currentEventCode holds the code of the latest event delivered. Any other code only
        // closes the page.
        switch (currentEventCode){
            case 360:
                if(!TextUtils.isEmpty(cBean.getId()))
                SkipUtil.gotoGame(context, cBean.getId(), false);
                break;
            case 350:
                // Sticky, so a subscriber that registers after this page finishes still receives
                // 370.
                EventBus.getDefault().postSticky(new EventCenter<>(370));
                break;
        }
        // Runs for every code, so the button always closes the page.
        finish();
    }

    @Override
    protected void initView() {
        mBinding.button.setOnClickListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Sticky events are delivered on register in onCreate, so this can run before initView.
        currentEventCode = eventCenter.getEventCode();
        if(eventCenter.getEventCode() == 360){
            cBean = (GameDetailResult)eventCenter.getData();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_net_work_error;
    }
}
