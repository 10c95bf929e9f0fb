/*
 * Sets up a task detail screen. initView tints the status bar white and looks up the views for the
 * back button, the claim text, the game icon and name, and the task time, content, reward, picture
 * and subtitle. Clicks on the back button, the claim text and the game row all go to onClick,
 * which has an empty body, so none of these taps does anything. The activity does not subscribe to
 * the event bus.
 */
package com.selroza.welfare.ui.task;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityTaskDetailBinding;
import com.box.util.StatusBarUtil;

public class TaskDetailActivity extends BaseDataBindingActivity<ActivityTaskDetailBinding> implements
        View.OnClickListener{


    private ImageView ivBack;
    private TextView tvGet;


    private ImageView gameIcon;

    private TextView gameName;

    private TextView taskTime;

    private TextView taskContent;

    private TextView taskReward;

    private String gid="";
    private String tid="";
    private String flag="";

    private ImageView taskPic;
    private TextView tv_sub_name;


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initView() {
        // The cast assumes that context is this Activity, which the status bar helper needs.
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvGet = findViewById(R.id.tv_get);
        tvGet.setOnClickListener(this);

        gameIcon = findViewById(R.id.game_icon);

        gameName = findViewById(R.id.game_name);

        taskTime = findViewById(R.id.task_time);

        taskContent = findViewById(R.id.task_content);

        taskReward = findViewById(R.id.task_reward);

        taskPic = findViewById(R.id.task_pic);

        tv_sub_name = findViewById(R.id.tv_sub_name);
        // The game row is reached through data binding, while the other views are found with
        // findViewById, yet all of them share the same click listener.
        mBinding.rlGame.setOnClickListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
