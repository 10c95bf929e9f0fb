/*
 * Task hall screen: shows the avatar, the gold-coin balance and whether the sign-in, daily and
 * novice tasks are done, and routes taps to the matching screens. Data loads in lazyLoad and again
 * in onResume once isLoad is set. Logged-in users trigger getTaskState over OkHttp and getCoin
 * over an AsyncTask; logged-out users get a zero balance, every task shown as not done, and the
 * task_avatar image. Each click first sends logged-out users to the login route, and the gift-code
 * dialog redeems a code in the background and refreshes the balance on success.
 */
package com.box.aiqu5536.activity.task;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.box.aiqu5536.databinding.FragmentTaskcenterBinding;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.GoldCoinResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.aiqu5536.domain.TaskStateResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.util.SkipUtil;
import com.box.util.ToastUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lahm.library.EasyProtectorLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import com.selroza.welfare.ui.task.SignActivity;
import com.selroza.welfare.ui.task.TaskTryActivity;

/**
 * 任务大厅的Fragment
 */
public class TaskCenterFragment extends BaseDataBindingLazyFragment<FragmentTaskcenterBinding> implements View.OnClickListener {

    @Override
    protected int setContentView() {
        return R.layout.fragment_taskcenter;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    public void onClick(View v) {
        // This gate runs before the switch, so no action below is reached while logged out.
        if (!AppInfoUtil.isLogined) {
            ARouterUtils.navigation("/my/LoginActivity");
            return;
        }
        switch (v.getId()) {
            case R.id.rl_5:
                // The dialog passes the entered code as args[0]. The code is checked for emptiness
                // and the device for an emulator before the loading dialog appears, so a rejected
                // code never leaves a dialog open.
                DialogUtil.popActivityGiftDialog(mActivity, new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... args) {
                        if (TextUtils.isEmpty(args[0])) {
                            ToastUtil.toast(mActivity, "兑换码为空");
                            return;
                        }
                        if (EasyProtectorLib.checkIsRunningInEmulator()) {
                            ToastUtil.toast(mActivity, "禁止模拟器领取，请用手机操作");
                            return;
                        }
                        showLoadingDialog("加载中...");
                        AsyncTask<Void,Void,ResultCode> asyncTask=new AsyncTask<Void, Void, ResultCode>() {
                            @Override
                            protected ResultCode doInBackground(Void... params) {
                                // Sends the code with an empty second argument, plus the uid and
                                // IMEI read from SharedPreferenceImpl.
                                return new GetDataImpl().getActivityGift(args[0],"",
                                        SharedPreferenceImpl.getUid(),SharedPreferenceImpl.getImei(mActivity));
                            }

                            @Override
                            protected void onPostExecute(ResultCode resultCode) {
                                super.onPostExecute(resultCode);
                                // The loading dialog is dismissed before the null check, so it
                                // closes even when no result comes back.
                                dismissLoadingDialog();
                                if(resultCode==null){
                                    return;
                                }
                                if("1".equals(resultCode.code)){
                                    ToastUtil.toast(mActivity,"兑换成功");
                                    // A successful redemption refreshes both the avatar and the
                                    // balance through getCoin.
                                    getCoin();
                                }else{
                                    ToastUtil.toast(mActivity, resultCode.msg);
                                }
                            }
                        };
                        asyncTask.execute();
                    }
                });
                break;
            case R.id.taskcenter_rl_qd:
                SkipUtil.skip(mActivity, SignActivity.class);
                break;
            case R.id.taskcenter_rl_task:
                DailyTaskActivity.startself(mActivity, 0, SharedPreferenceImpl.getUid());
                break;
            case R.id.taskcenter_rl_novice:
                DailyTaskActivity.startself(mActivity, 1, SharedPreferenceImpl.getUid());
                break;
            case R.id.taskcenter_try_task:
                if (AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity,TaskTryActivity.class);
                } else {
                    ARouterUtils.navigation("/my/LoginActivity");
                }
                break;
            case R.id.taskcenter_tv_goldcoinuse:
                ARouterUtils.navigation("/my/CoinExchangeActivity");
                break;
            case R.id.tv_refresh:
                getCoin();
                break;
            case R.id.tv_exchange:
                ARouterUtils.navigation("/my/CoinExchangeActivity");
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to 20 by
        // 20 pixels first; with zero bounds the icon would not appear.
        Drawable cion = getResources().getDrawable(R.mipmap.right_cion);
        cion.setBounds(0, 0, 20, 20);
        mBinding.btnUserCenter.setCompoundDrawables(null, null, cion, null);

        Glide.with(this).load(Uri.parse("http://oss.gamebox.example/app/bg_task.png")).into(mBinding.bg);
        // This is the same branch as in onResume: logged-in users fetch the task state and coins,
        // and otherwise fixed values are shown without any request.
        if (AppInfoUtil.isLogined) {
            getTaskState();
            getCoin();
        } else {
            mBinding.taskcenterTvGoidnum.setText("0");
            // Four zeros make every task read as not done; changeState reads only indexes 0 to 2.
            List<Integer> list = new ArrayList<>();
            list.add(0);
            list.add(0);
            list.add(0);
            list.add(0);
            changeState(list);
            // task_avatar serves as both the placeholder and the error image, circle-cropped and
            // not animated, which are the same options getCoin uses for the real avatar.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.task_avatar)
                    .error(R.mipmap.task_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate();
            Glide.with(this).load("").apply(requestOptions).into(mBinding.taskcenterImgUserlogo);
        }
        // The listeners are registered on both branches, so the login gate in onClick applies to
        // every one of these views.
        mBinding.taskcenterRlQd.setOnClickListener(this);
        mBinding.rl5.setOnClickListener(this);
        mBinding.rl6.setOnClickListener(this);
        mBinding.taskcenterRlTask.setOnClickListener(this);
        mBinding.taskcenterRlNovice.setOnClickListener(this);
        mBinding.taskcenterTryTask.setOnClickListener(this);
        mBinding.taskcenterTvGoldcoinuse.setOnClickListener(this);
        mBinding.taskcenterImgUserlogo.setOnClickListener(this);
        mBinding.btnUserCenter.setOnClickListener(this);
        mBinding.tvRefresh.setOnClickListener(this);
        mBinding.tvExchange.setOnClickListener(this);
    }

    /**
     * Posts the uid to the task-state URL. Failures are ignored, so the previous completion labels
     * stay on screen.
     */
    private void getTaskState() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", SharedPreferenceImpl.getUid());
        OkHttpClientManager.postAsyn(HttpUrl.getTASKSTATE, new OkHttpClientManager.ResultCallback<TaskStateResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(TaskStateResult response) {
                if (response != null) {
                    if (response.getA() == null) return;
                    if (response.getA().equals("1")) {
                        List<Integer> list = response.getC();
                        // The state is applied only if isLoad is set when the response arrives.
                        if (isLoad) {
                            changeState(list);
                        }
                    }
                }
            }
        }, params);
    }

    /**
     * Maps indexes 0, 1 and 2 to the sign-in, daily-task and novice-task rows. A value of 1 shows
     * the done label and hides that row's image; any other value shows the not-done label and
     * makes the image visible. The list must hold at least three entries.
     */
    private void changeState(List<Integer> list) {
        if (list.get(0) == 1) {
            mBinding.taskcenterTvQdFinish.setText("已完成");
            mBinding.taskcenterImgQdFinish.setVisibility(View.GONE);
        } else {
            mBinding.taskcenterTvQdFinish.setText("未完成");
            mBinding.taskcenterImgQdFinish.setVisibility(View.VISIBLE);
        }
        if (list.get(1) == 1) {
            mBinding.taskcenterTvTaskFinish.setText("已完成");
            mBinding.taskcenterImgTaskFinish.setVisibility(View.GONE);
        } else {
            mBinding.taskcenterTvTaskFinish.setText("未完成");
            mBinding.taskcenterImgTaskFinish.setVisibility(View.VISIBLE);
        }
        if (list.get(2) == 1) {
            mBinding.taskcenterTvNoviceFinish.setText("已完成");
            mBinding.taskcenterImgNoviceFinish.setVisibility(View.GONE);
        } else {
            mBinding.taskcenterTvNoviceFinish.setText("未完成");
            mBinding.taskcenterImgNoviceFinish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once isLoad is set, repeating lazyLoad's login-dependent refresh when the
        // user comes back, for example from the sign-in or coin exchange screen.
        if (isLoad) {
            if (AppInfoUtil.isLogined) {
                getTaskState();
                getCoin();
            } else {
                mBinding.taskcenterTvGoidnum.setText("0");
                List<Integer> list = new ArrayList<>();
                list.add(0);
                list.add(0);
                list.add(0);
                list.add(0);
                changeState(list);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.task_avatar)
                        .error(R.mipmap.task_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .dontAnimate();
                Glide.with(this).load("").apply(requestOptions).into(mBinding.taskcenterImgUserlogo);
            }
        }
    }

    private void getCoin() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate();
        // The avatar URL comes from the user info held by AppInfoUtil, not from the coin request.
        Glide.with(this).load(AppInfoUtil.getUserInfo().getAvatar()).apply(requestOptions).into(mBinding.taskcenterImgUserlogo);
        AsyncTask<Void, Void, GoldCoinResult> loadTask = new AsyncTask<Void, Void, GoldCoinResult>() {
            @Override
            protected GoldCoinResult doInBackground(Void... voids) {
                // Runs off the main thread with the uid and the app id. The balance text changes
                // only when getA() equals "1", so a null or other result leaves the old value
                // shown.
                return WelfareHttpURLConnectionImpl.getCoinUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(mActivity));
            }

            @Override
            protected void onPostExecute(GoldCoinResult goldCoinResult) {
                super.onPostExecute(goldCoinResult);
                if (goldCoinResult == null) return;
                if ("1".equals(goldCoinResult.getA())) {
                    mBinding.taskcenterTvGoidnum.setText(goldCoinResult.getC().getgoldcoin());
                }
            }
        };
        loadTask.execute();
    }
}
