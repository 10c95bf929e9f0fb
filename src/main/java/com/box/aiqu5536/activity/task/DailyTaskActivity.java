/*
 * Shows one task list (daily, new-user or achievement, picked by the "type" extra) and lets the
 * user act on each row. initView builds the RecyclerView and adapter over the shared datas list.
 * onResume then reloads that list from the server URL chosen by type, so getDailyTaskState needs
 * initView to have run first. A row click branches on its st status. Status 3 dispatches by tid to
 * a share, a code-redemption dialog, another screen or a hint toast. Status 2 posts a claim on a
 * background thread and, on result code "1", sets the row to st 1.
 */
package com.box.aiqu5536.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.box.aiqu5536.adapter.task.TaskAdapter;
import com.box.aiqu5536.databinding.ActivityDailytaskBinding;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.aiqu5536.domain.DailyTaskResult;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.util.ShareUtils;
import com.selroza.commonui.util.SkipUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lahm.library.EasyProtectorLib;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import com.selroza.welfare.ui.task.SignActivity;
import com.box.util.StatusBarUtil;

/**
 * 每日任务界面
 */
public class DailyTaskActivity extends BaseDataBindingActivity<ActivityDailytaskBinding> {
    /**
     * Displays datas; every change made to datas in this class is followed by a notify call on
     * this adapter, so the RecyclerView stays in step with the list.
     */
    private TaskAdapter adapter;
    /**
     * Backing list shared by the adapter and every callback. getDailyTaskState clears and refills
     * it, and the click handlers index it by adapter position.
     */
    private List<DailyTaskResult.CBean> datas;
    private Integer type = 0;//0代表每日  1代表新手   2代表成就
    /**
     * User id from the launching intent; sent with every task request, redemption and claim, and
     * embedded in the shared invite link.
     */
    private String uid;
    /**
     * Set once in initView; when true, claiming a status-2 reward is refused with a toast and no
     * request is sent.
     */
    private Boolean isEmulator=false;
    /**
     * Share description built from the app name in initView and reused by all four share branches.
     */
    private String shareText;

    /**
     * Starts this screen with the list type (0, 1 or 2, as on the type field) and the user id as
     * extras, which initView reads back.
     */
    public static void startself(Context context, int type, String uid) {
        Intent intent = new Intent(context, DailyTaskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so statuses show current values when the user comes back, for
        // instance from the settings or sign-in screens that row clicks open.
        getDailyTaskState();//获取任务的状态
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_dailytask;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.full_transparent);
        // Checked once per initView call; the result only gates the reward-claim branch below.
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            isEmulator = true;
        } else {
            isEmulator = false;
        }
        Glide.with(context).load(Uri.parse("http://oss.gamebox.example/app/taskcenter_top_background.png")).into(mBinding.taskImgTitle);
        uid = getIntent().getStringExtra("uid");
        mBinding.navigationTitle.setTextColor(getResources().getColor(R.color.common_white));
        mBinding.tvBack.setImageResource(R.mipmap.white_back);
        // Created before the adapter, so the adapter and all later callbacks share this one list
        // instance.
        datas = new ArrayList<>();
        // A missing extra falls back to 0, the daily list; setTitleByType below depends on this value
        // already being set.
        type = getIntent().getIntExtra("type", 0);
        shareText = AppUtil.getAppName(context ) + "-专业变态手游平台，提供数千款福利手游！";
        mBinding.taskRecyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged after a claim redraws the row without a change
        // animation.
        mBinding.taskRecyclerView.setItemAnimator(null);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.taskRecyclerView.setLayoutManager(manager);
        adapter = new TaskAdapter(R.layout.item_task_item, datas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A reload clears datas before the server answers, so a click can arrive for a row
                // position that is no longer in the list.
                if (position >= datas.size()) {//防止越界
                    return;
                }
                // Status 3 dispatches on tid below; a tid that matches none of the listed values
                // does nothing.
                if (datas.get(position).getSt() == 3) { //未完成，去做任务
                    // Tids 24, 29, 30 and 31 each share the same invite link, which carries uid,
                    // to a different share channel. On success each reports its own channel number
                    // (2, 1, 4 or 5) through uploadShareResult.
                    if ("24".equals(datas.get(position).getTid())) {
                        ShareUtils.doSingleShare(context, "https://www.gamebox.example/yaoqing?uid="+uid, "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText, "https://cdn.gamebox.example/fenxiang/logo.png", SHARE_MEDIA.WEIXIN_CIRCLE, new ShareUtils.ShareResult() {
                            @Override
                            public void shareSuccess(SHARE_MEDIA share_media) {
                                uploadShareResult(2);
                            }
                        });
                    } else if ("29".equals(datas.get(position).getTid())) {
                        ShareUtils.doSingleShare(context, "https://www.gamebox.example/yaoqing?uid="+uid, "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText, "https://cdn.gamebox.example/fenxiang/logo.png", SHARE_MEDIA.WEIXIN, new ShareUtils.ShareResult() {
                            @Override
                            public void shareSuccess(SHARE_MEDIA share_media) {
                                uploadShareResult(1);
                            }
                        });
                    } else if ("30".equals(datas.get(position).getTid())) {
                        ShareUtils.doSingleShare(context, "https://www.gamebox.example/yaoqing?uid="+uid, "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText, "https://cdn.gamebox.example/fenxiang/logo.png", SHARE_MEDIA.QQ, new ShareUtils.ShareResult() {
                            @Override
                            public void shareSuccess(SHARE_MEDIA share_media) {
                                uploadShareResult(4);
                            }
                        });
                    } else if ("31".equals(datas.get(position).getTid())) {
                        ShareUtils.doSingleShare(context, "https://www.gamebox.example/yaoqing?uid="+uid, "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText, "https://cdn.gamebox.example/fenxiang/logo.png", SHARE_MEDIA.QZONE, new ShareUtils.ShareResult() {
                            @Override
                            public void shareSuccess(SHARE_MEDIA share_media) {
                                uploadShareResult(5);
                            }
                        });
                    } else if ("28".equals(datas.get(position).getTid())) { //关注微信，兑换码
                        WelfareDialogUtil.popAttentionWxDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... content) {
                                // An empty first entry from the dialog is rejected locally, before
                                // any request is made.
                                if (TextUtils.isEmpty(content[0])) {
                                    ToastUtil.toast(context, "兑换码为空");
                                    return;
                                }
                                WelfareOkHttpImpl.getInstance().getWxAttention(uid, content[0], new OkHttpClientManager.ResultCallback<ABCResult>() {

                                    @Override
                                    public void onResponse(ABCResult response) {
                                        if ("1".equals(response.getA())) {
                                            ToastUtil.toast(context, "兑换成功");
                                            // Reloads the list so the redeemed task's new status
                                            // shows.
                                            getDailyTaskState();
                                        } else {
                                            ToastUtil.toast(context, response.getB());
                                        }
                                    }

                                    @Override
                                    public void onError(Request request, Exception e) {
                                        ToastUtil.toast(context, "网络异常，兑换失败");
                                    }
                                });
                            }
                        });
                    } else if ("36".equals(datas.get(position).getTid())) { //关注抖音，兑换码
                        WelfareDialogUtil.attentionDouyinDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... content) {
                                if (TextUtils.isEmpty(content[0])) {
                                    ToastUtil.toast(context, "兑换码为空");
                                    return;
                                }
                                // The dialog is dismissed in onPostExecute before the null check,
                                // so it closes even when no result comes back.
                                showLoadingDialog("加载中...");
                                new AsyncTask<Void, Void, ResultCode>() {

                                    @Override
                                    protected ResultCode doInBackground(Void... params) {
                                        // Runs off the main thread and sends the entered code, an
                                        // empty second argument, uid and the stored IMEI.
                                        return WelfareHttpURLConnectionImpl.getDouyinActivity(content[0], "", uid, SharedPreferenceImpl.getImei(context));
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode result) {
                                        super.onPostExecute(result);
                                        dismissLoadingDialog();
                                        if (result == null) {
                                            return;
                                        }
                                        if ("1".equals(result.code)) {
                                            ToastUtil.toast(context, "兑换成功");
                                        } else {
                                            ToastUtil.toast(context, result.msg);
                                        }
                                    }
                                }.execute();
                            }
                        });
                    } else if ("60".equals(datas.get(position).getTid())) {
                        // Tids 60, 4, 21 and 5 all open the same user-settings route.
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if ("4".equals(datas.get(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if ("21".equals(datas.get(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if ("5".equals(datas.get(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if ("22".equals(datas.get(position).getTid())) { //签到
                        SkipUtil.skip((Activity) context, SignActivity.class);
                    } else if ("23".equals(datas.get(position).getTid())) { //点评游戏
                        // Tids 23 and 25 only show a hint, because those tasks are completed on
                        // other screens.
                        ToastUtil.toast(context, "去游戏详情里点评吧~");
                    } else if ("25".equals(datas.get(position).getTid())) { //充值游戏
                        ToastUtil.toast(context, "去玩游戏充首充吧~");
                    }
                } else if (datas.get(position).getSt() == 2) {//可领取的状态
                    if (isEmulator) {
                        ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                    } else {
                        // Tid 59 claims through a separate endpoint that also takes the app id,
                        // login name and IMEI. That branch shows a loading dialog and redraws only
                        // its own row. Every other tid goes through GetDataImpl.getTask and
                        // redraws the whole list.
                        if ("59".equals(datas.get(position).getTid())) {
                            // The tid is read on the main thread before the task starts, so the
                            // request uses the row that was clicked even if datas changes
                            // meanwhile.
                            final String tid = datas.get(position).getTid();
                            showLoadingDialog("加载中...");
                            new AsyncTask<Void, Void, ResultCode>() {

                                @Override
                                protected ResultCode doInBackground(Void... params) {
                                    // If datas has shrunk past this position since the click, no
                                    // request is sent and null is returned; onPostExecute then
                                    // only closes the dialog.
                                    if(datas.size()<=position){
                                        return null;
                                    }
                                    return WelfareHttpURLConnectionImpl.getCouponsix(tid, AppInfoUtil.getAppId(context), AppInfoUtil.getUserInfo().getUser_login(), uid, SharedPreferenceImpl.getImei(context));
                                }

                                @Override
                                protected void onPostExecute(ResultCode result) {
                                    super.onPostExecute(result);
                                    dismissLoadingDialog();
                                    if (result == null) {
                                        return;
                                    }
                                    if ("1".equals(result.code)) {
                                        ToastUtil.toast(context, "领取成功");
                                        // Checked again because a reload may have emptied datas
                                        // during the request. For example, with position 3 and a
                                        // cleared list of size 0, the local update is skipped.
                                        // Otherwise the status becomes 1 without a refetch.
                                        if (position < datas.size()) {
                                            datas.get(position).setSt(1);
                                            adapter.notifyItemChanged(position);
                                        }
                                    } else {
                                        ToastUtil.toast(context, result.msg);
                                    }
                                }
                            }.execute();
                        } else {
                            final String tid = datas.get(position).getTid();
                            // Unlike the tid 59 branch, no loading dialog is shown here.
                            new AsyncTask<Void, Void, ABCResult>() {
                                @Override
                                protected ABCResult doInBackground(Void... params) {
                                    if(datas.size()<=position){
                                        return null;
                                    }
                                    return new GetDataImpl().getTask(tid, uid, AppInfoUtil.getAppId(context));
                                }

                                @Override
                                protected void onPostExecute(ABCResult result) {
                                    super.onPostExecute(result);
                                    if (result == null) {
                                        return;
                                    }
                                    if ("1".equals(result.getA())) {
                                        // On success the message shown comes from getC; on failure
                                        // it comes from getB.
                                        Toast.makeText(context, result.getC(), Toast.LENGTH_SHORT).show();
                                        if (position < datas.size()) {
                                            datas.get(position).setSt(1);
                                        }
                                        // Passing the same list to setNewData and then calling
                                        // notifyDataSetChanged redraws every row, not just the
                                        // claimed one.
                                        adapter.setNewData(datas);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        Toast.makeText(context, result.getB(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }.execute();
                        }
                    }
                }

            }
        });
        mBinding.taskRecyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mBinding.taskRecyclerView);
        setTitleByType();

    }
    /**
     * Reports a successful share with the channel number passed by the share branch and a fixed
     * "1". Only response code "1" shows the server's getB message, and errors are ignored.
     */
    public void uploadShareResult(final int shareType){
        WelfareOkHttpImpl.getInstance().uploadInvateResult(uid,shareType,"1",new OkHttpClientManager.ResultCallback<ABCResult>() {
            @Override
            public void onResponse(ABCResult response) {
                if("1".equals(response.getA())){
                    ToastUtil.toast(context,response.getB());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }


    /**
     * 根据任务类型设置标题和说明
     */
    private void setTitleByType() {
        // Type 2 sets only the navigation title, leaving tvTitle2 and tvContent unset here. Any
        // value other than 0, 1 or 2 sets no title at all.
        switch (type) {
            case 0:
                initTitle(R.id.navigation_title, R.id.tv_back, "每日任务");
                mBinding.tvTitle2.setText("每日任务");
                mBinding.tvContent.setText("日常任务在0点重置，完成任务后点击领取奖励哦~");
                break;
            case 1:
                initTitle(R.id.navigation_title, R.id.tv_back, "新手任务");
                mBinding.tvTitle2.setText("新手任务");
                mBinding.tvContent.setText("完成全部新手任务，快速了解游戏盒子，可获取更多游戏奖励哦~");

                break;
            case 2:
                initTitle(R.id.navigation_title, R.id.tv_back, "成就任务");

                break;
        }

    }

    private void getDailyTaskState() {

        // Clears and notifies before the request so old rows disappear while loading. If the
        // request fails or returns another code, the list stays empty.
        datas.clear();
        adapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // Type 0 picks the daily URL and 1 the new-user URL. Any other value, including 2, picks
        // the third URL.
        String url = type == 0 ? HttpUrl.getDailyTASKSTATE : type == 1 ? HttpUrl.getNEWTASKSTATE : HttpUrl.getFULITASKSTATE;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<DailyTaskResult>() {
            @Override
            public void onResponse(DailyTaskResult response) {
                // Cleared again because two overlapping reloads, such as a redemption refresh
                // followed by onResume, can both answer. Clearing before addAll keeps one copy of
                // the rows rather than two.
                if(response.getA()!=null&&("1".equals(response.getA()))){
                    datas.clear();
                    datas.addAll(response.getC());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library so that share flows which return through
        // this activity can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's resources tied to this activity once it is destroyed.
        UMShareAPI.get(this).release();


    }
}
