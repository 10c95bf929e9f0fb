/*
 * Shows one trial-play task and lets the user act on it through a single button. Each onResume
 * calls getData, which fetches the task by the "tid" intent extra, fills the views, and stores the
 * game id in gid and the server status code in flag. onClick reads flag to choose between
 * accepting the task, claiming the reward or opening the game. acceptTask and getReward run their
 * request on a background thread; on success they set flag locally and call getData again so the
 * screen follows the server.
 */
package com.box.aiqu5536.activity.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityTaskDetailBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PlayTaskDetailResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.Request;

public class TaskDetailActivity extends BaseDataBindingActivity<ActivityTaskDetailBinding> implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvGet;

    private ImageView gameIcon;
    private TextView gameName;
    private TextView taskTime;
    private TextView taskContent;
    private TextView taskReward;
    private ImageView taskPic;

    /**
     * gid and flag stay empty until the first detail response arrives, so a button click before
     * that matches no case and does nothing.
     */
    private String gid = "";
    private String tid = "";
    /**
     * Holds the server's finished code; only "-1", "1" and "0" lead to an action in onClick, and
     * the other codes only change the label.
     */
    private String flag = "";

    private TextView tv_sub_name;

    /**
     * Returning false keeps this screen off the event bus, which is why onEventComming below is
     * empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        tvGet = (TextView) findViewById(R.id.tv_get);
        tvGet.setOnClickListener(this);

        gameIcon = (ImageView) findViewById(R.id.game_icon);
        gameName = (TextView) findViewById(R.id.game_name);
        taskTime = (TextView) findViewById(R.id.task_time);
        taskContent = (TextView) findViewById(R.id.task_content);
        taskReward = (TextView) findViewById(R.id.task_reward);
        taskPic = (ImageView) findViewById(R.id.task_pic);
        tv_sub_name = (TextView) findViewById(R.id.tv_sub_name);
        mBinding.rlGame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get:
                // The field tid is assigned here, before acceptTask or getReward runs, because
                // those background calls read the field rather than take a parameter.
                tid = getIntent().getStringExtra("tid");
                if(tid.equals(""))return;
                // For example, flag "1" after the trial is finished calls getReward, while codes
                // such as "2" or "-9" match no case and the click is ignored.
                switch(flag){
                    case "-1"://领取任务
                        acceptTask();
                        break;
                    case "1"://领取奖励
                        getReward();
                        break;
                    case "0"://立即玩游戏
                        if(gid.equals(""))return;
                        SkipUtil.gotoGame(context, gid,false);
                        break;
                }
                break;
            case R.id.tv_download:
                if(gid.equals(""))return;
                SkipUtil.gotoGame(context,gid,false);
                break;

            // Unlike the other two paths to the game, this one passes gid on without checking it
            // for empty.
            case R.id.rl_game:
                SkipUtil.gotoGame(context, gid,false);
                break;

        }
    }

    private void getData() {
        // This local tid shadows the field, so loading details never changes the value that
        // onClick and the task requests use.
        String tid = getIntent().getStringExtra("tid");
        NetWork.getInstance().getTryTaskDetail(tid, new OkHttpClientManager.ResultCallback<PlayTaskDetailResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }
            @Override
            public void onResponse(PlayTaskDetailResult response) {
                if(response != null&&response.getC()!=null){
                    Glide.with((Context) context)
                            .load(response.getC().getPic())
                            .into(gameIcon);
                    // Only taskPic gets the 6-pixel rounded corners and the 300 by 300 size;
                    // ivAdvertise below loads the same image with fitCenter alone.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);

                    ((RequestBuilder) Glide.with((Context) context)
                            .load(response.getC().getImage())
                            .fitCenter())
                            .apply(options)
                            .into(taskPic);
                    ((RequestBuilder) Glide.with((Context) context)
                            .load(response.getC().getImage())
                            .fitCenter())
                            .into(mBinding.ivAdvertise);

                    gameName.setText(response.getC().getGamename());
                    // The subtitle view is hidden for a null or empty name so it takes no space.
                    if (TextUtils.isEmpty(response.getC().getName_sub())) {
                        tv_sub_name.setVisibility(View.GONE);
                    } else {
                        tv_sub_name.setVisibility(View.VISIBLE);
                        tv_sub_name.setText(response.getC().getName_sub());
                    }
                    taskTime.setText("【任务时间】" + response.getC().getTimeString());
                    taskContent.setText("【任务要求】" + response.getC().getTaskString());
                    taskReward.setText("【任务奖励】" + response.getC().getScore() + "金币");
                    mBinding.tvCount.setText("【任务数量】"+response.getC().getLimited()+"人");
                    mBinding.tvProgress.setText("【任务进度】已有"+response.getC().getPeople()+"人完成");
                    // These two fields are what onClick relies on to pick an action and a game.
                    gid = response.getC().getGameid();
                    flag = response.getC().getFinished();
                    // This default label covers any flag not listed below, and in that case the
                    // button keeps its current background.
                    String tmp = "领取任务";
                    // Codes -1 and 1, the states that lead to a request, get the gray_bg3
                    // background; every other listed code gets gray_bg25.
                    switch(flag){
                        case "-1": //未领取
                            tmp = "领取任务";
                            tvGet.setBackgroundResource(R.drawable.gray_bg3);
                            break;
                        case "1": //完成了
                            tmp = "领取奖励";
                            tvGet.setBackgroundResource(R.drawable.gray_bg3);
                            break;
                        case "2": //完成了，领取奖励了
                            tmp = "已完成";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                        case "0": //正在试玩中
                            tmp = "进行中";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                        case "-2"://未完成，任务结束
                            tmp = "已结束";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                        case "-3"://此类型已被领取
                            tmp = "己领取同类任务，明日再领取任务";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                        case "-8"://有其他账号领取过奖励
                            tmp = "已有其他账号领取奖励";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                        case "-9"://人数已满
                            tmp = "人数已满";
                            tvGet.setBackgroundResource(R.drawable.gray_bg25);
                            break;
                    }
                    tvGet.setText(tmp);
                }
            }
        });
    }

    private void acceptTask() {
        // doInBackground runs off the main thread, and onPostExecute runs back on the main thread,
        // so only the latter touches views.
        new AsyncTask<Void,Void,ABCResult>(){
            @Override
            protected ABCResult doInBackground(Void... params) {
                return GetDataImpl.getInstance().AcceptTask(tid);
            }
            @Override
            protected void onPostExecute(ABCResult result) {
                super.onPostExecute(result);
                // A null result ends here with no toast and no change of state.
                if(result == null)return;
                // On code "1" the label and flag are set at once, so a repeat click goes to the
                // "0" branch and opens the game even before getData returns.
                if("1".equals(result.getA())){
                    tvGet.setText("进行中");
                    flag = "0";
                    getData();
                }
                // The server message in b is shown after success and after failure alike.
                Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    private void getReward() {
        // Same flow as acceptTask, with the reward request in place of the accept request.
        new AsyncTask<Void,Void,ABCResult>(){
            @Override
            protected ABCResult doInBackground(Void... params) {
                return GetDataImpl.getInstance().getReward(tid);
            }
            @Override
            protected void onPostExecute(ABCResult result) {
                super.onPostExecute(result);
                if(result == null)return;
                if("1".equals(result.getA())){
                    tvGet.setText("已完成");
                    // "2" is the completed state, which onClick ignores, so the reward cannot be
                    // asked for again from this screen unless getData later reports another code.
                    flag = "2";
                    getData();
                }
                Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

}
