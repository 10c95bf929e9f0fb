/*
 * Shows a task hall: the user's avatar, coin balance and a list of tasks whose state buttons
 * either start a task or claim its reward. Each onResume reloads the avatar and balance and asks
 * the presenter for the daily task list, which comes back through onSuccess code 500 and replaces
 * the adapter data. A tap on a row's button is routed by the row's finished state and tid. State 3
 * starts the task by sharing, opening a redeem-code dialog, navigating or showing a hint. State 2
 * claims the reward through the presenter's finishTask or, for one tid, a direct background
 * request. Results of presenter calls return tagged by request code, while the AsyncTask and
 * OkHttp callbacks handle their own replies.
 */
package com.selroza.welfare.ui.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.databinding.ActivityTaskHallBinding;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.GoldCoinResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.DimensionUtil;
import com.box.util.LogUtils;
import com.box.util.ShareUtils;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.lahm.library.EasyProtectorLib;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import okhttp3.Request;

/**
 * Implements DecorView so the presenter can report back through onSuccess and onError with an
 * integer request code, and View.OnClickListener for the header views matched by id in onClick.
 */
public class TaskHallActivity extends BaseDataBindingActivity<ActivityTaskHallBinding> implements View.OnClickListener, DecorView {


    /**
     * Created with null data in initView and filled by onSuccess code 500; the row click handler
     * reads rows from it by position.
     */
    private ListAdapter adapter;
    /**
     * Attached to this activity in initView; onResume calls TaskDailyList on it, so initView must
     * have run before the first resume.
     */
    private WelfarePresenterImpl accountPresenter;

    /**
     * Set once in initView and used in the invite link, share reports and redeem requests; it is
     * not re-read on resume.
     */
    private String uid;
    private String shareText;
    /**
     * Set from the emulator check in initView; while true, tapping a state-2 row shows a refusal
     * toast instead of claiming.
     */
    private Boolean isMonitor = false;

    @Override
    protected int getLayoutView() {
        // Tints the status bar to the task header colour as a side effect before returning the
        // layout id.
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.task_top_color);
        return R.layout.activity_task_hall;
    }

    @Override
    public void onSuccess(int from, Object result) {
        // Code 500 carries the task list; the unchecked cast requires the presenter to deliver a
        // List<TaskListResult> here. It closes the loading dialog opened in onResume and replaces
        // all rows at once.
        if (from == 500) {
            dismissLoadingDialog();
            List<TaskListResult> list = (List<TaskListResult>) result;
            adapter.setNewData(list);
        }

        // Code 530 carries a String message; after the toast the list is requested again, and that
        // reply arrives through the 500 branch above.
        if (from == 530) {
            Toast.makeText(context, (String) result, Toast.LENGTH_SHORT).show();
            accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId(context));
        }
    }

    @Override
    public void onError(int from, String message) {
        // Any presenter failure closes the loading dialog and shows the message unchanged,
        // whichever request produced it.
        dismissLoadingDialog();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);

        // Evaluated once here; the flag does not change for the life of the activity.
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            isMonitor = true;
        } else {
            isMonitor = false;
        }

        // Share description is the app's display name followed by fixed promotional text, reused
        // by all four share targets.
        shareText = AppUtil.getAppName(context) + "-专业变态手游平台，提供数千款福利手游！";
        uid = AppInfoUtil.getUserInfo().getUid();
        adapter = new ListAdapter(null);
        mBinding.list.setAdapter(adapter);
        // Registers the button handler; it fires for the state button that convert adds as a child
        // click target.
        initadapter();
    }

    /**
     * Dispatches taps on a row's state button. The row's finished value picks the branch: 3 starts
     * the task named by tid, 2 claims its reward, and any other value, such as 1, does nothing.
     * Inside branch 3 a tid with no matching case also does nothing.
     */
    private void initadapter() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position past the end of the current data, such as a stale position
                // after setNewData shortened the list.
                if (position >= TaskHallActivity.this.adapter.getData().size()) {
                    return;
                }

                // Example: a row with finished 3 and tid 29 reports share type 1 and then opens
                // the SHARE_MEDIA.WEIXIN share.
                if (TaskHallActivity.this.adapter.getData().get(position).getFinished() == 3) {
                    if (24 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        // The report is sent before the share opens and shareSuccess is empty, so
                        // the uploaded type does not depend on how the share ends.
                        uploadShareResult(2);
                        ShareUtils.doSingleShare(context,
                                "https://www.invite.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送",
                                shareText,
                                "https://assets.example/fenxiang/app_logo.png",
                                SHARE_MEDIA.WEIXIN_CIRCLE, new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA shareMedia) {
                                    }
                                });
                    } else if (29 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        // Same link, title, text and image as tid 24; only the report type and the
                        // target differ. Tid 30 below uses type 4 with QQ and tid 31 type 5 with
                        // QZONE.
                        uploadShareResult(1);
                        ShareUtils.doSingleShare(context,
                                "https://www.invite.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送",
                                shareText,
                                "https://assets.example/fenxiang/app_logo.png",
                                SHARE_MEDIA.WEIXIN, new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA shareMedia) {
                                    }
                                });
                    } else if (30 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        uploadShareResult(4);
                        ShareUtils.doSingleShare(context,
                                "https://www.invite.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送",
                                shareText,
                                "https://assets.example/fenxiang/app_logo.png",
                                SHARE_MEDIA.QQ, new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA shareMedia) {
                                    }
                                });
                    } else if (31 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        uploadShareResult(5);
                        ShareUtils.doSingleShare(context,
                                "https://www.invite.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送",
                                shareText,
                                "https://assets.example/fenxiang/app_logo.png",
                                SHARE_MEDIA.QZONE, new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA shareMedia) {
                                    }
                                });
                    } else if (28 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        // Asks for a code in a dialog; an empty code is rejected locally,
                        // otherwise it is sent with uid, and a reply with getA() "1" reloads the
                        // task list.
                        WelfareDialogUtil.popAttentionWxDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... ms) {
                                // ms[0] is the entered code, so the dialog must pass at least one
                                // value.
                                if (TextUtils.isEmpty(ms[0])) {
                                    ToastUtil.toast(context, "兑换码为空");
                                } else {
                                    WelfareOkHttpImpl.getInstance().getWxAttention(uid, ms[0], new OkHttpClientManager.ResultCallback<ABCResult>() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            ToastUtil.toast(context, "网络异常，兑换失败");
                                        }

                                        @Override
                                        public void onResponse(ABCResult result) {
                                            // Only when getA() is "1" is the list reloaded;
                                            // otherwise getB() is shown as the message.
                                            if ("1".equals(result.getA())) {
                                                ToastUtil.toast(context, "兑换成功");
                                                accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login(),
                                                        AppInfoUtil.getAppId(context));
                                            } else {
                                                ToastUtil.toast(context, result.getB());
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else if (36 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        // The redeem call is a blocking HttpURLConnection request, so it runs in
                        // an AsyncTask with the loading dialog shown first and dismissed in
                        // onPostExecute.
                        WelfareDialogUtil.attentionDouyinDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(final String... ms) {
                                if (TextUtils.isEmpty(ms[0])) {
                                    ToastUtil.toast(context, "兑换码为空");
                                    return;
                                }

                                showLoadingDialog("加载中...");

                                new AsyncTask<Void, Void, ResultCode>() {
                                    @Override
                                    protected ResultCode doInBackground(Void... voids) {
                                        // Sends the code, an empty second argument, the uid and
                                        // the stored IMEI.
                                        return WelfareHttpURLConnectionImpl.getDouyinActivity(ms[0], "", uid, SharedPreferenceImpl.getImei(context));
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode result) {
                                        super.onPostExecute(result);
                                        dismissLoadingDialog();
                                        // A null result just closes the dialog without a toast; a
                                        // success does not reload the list, so the row keeps its
                                        // state until the next onResume.
                                        if (result == null) return;

                                        if ("1".equals(result.code)) {
                                            ToastUtil.toast(context, "兑换成功");
                                        } else {
                                            ToastUtil.toast(context, result.msg);
                                        }
                                    }
                                }.execute();

                            }
                        });
                    } else if (60 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        // Tids 60, 4, 21 and 5 all open the same user settings route; 22 opens
                        // SignActivity, and 23 and 194 only show a hint toast.
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if (4 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if (21 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if (5 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        ARouterUtils.navigation("/my/UserSettingActivity");
                    } else if (22 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        SkipUtil.skip((Activity) context, SignActivity.class);
                    } else if (23 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        ToastUtil.toast(context, "去游戏详情里点评吧~");
                    } else if (194 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                        ToastUtil.toast(context, "去玩游戏充首充吧~");
                    }
                } else if (TaskHallActivity.this.adapter.getData().get(position).getFinished() == 2) {
                    // State 2 is the claimable state; after a successful claim the row is set to
                    // 1, the claimed state.
                    if (isMonitor) {
                        ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                    } else {
                        // Tid 59 is claimed by a direct background request and its row updated
                        // locally; every other tid goes through finishTask, whose reply ends in
                        // onSuccess or onError.
                        if (59 == (TaskHallActivity.this.adapter.getItem(position).getTid())) {
                            // Holding the row object rather than the position lets onPostExecute
                            // look up the row's current index.
                            final TaskListResult claimItem = TaskHallActivity.this.adapter.getItem(position);
                            showLoadingDialog("加载中...");
                            new AsyncTask<Void, Void, ResultCode>() {
                                @Override
                                protected ResultCode doInBackground(Void... voids) {
                                    // The row was captured on the UI thread, so a list replaced
                                    // while the task was queued does not change the claimed task.
                                    return WelfareHttpURLConnectionImpl.getCouponsix("" + claimItem.getTid(), AppInfoUtil.getAppId(context),
                                            AppInfoUtil.getUserInfo().getUser_login(), uid, SharedPreferenceImpl.getImei(context));
                                }

                                @Override
                                protected void onPostExecute(ResultCode result) {
                                    super.onPostExecute(result);
                                    dismissLoadingDialog();
                                    // A null result only closes the dialog; no toast is shown and
                                    // the row is unchanged.
                                    if (result == null) return;

                                    if ("1".equals(result.code)) {
                                        ToastUtil.toast(context, "领取成功");
                                        // Marks the row claimed locally instead of reloading.
                                        // indexOf finds it only while the same object is still in
                                        // the adapter; after a reload it returns -1 and no redraw
                                        // is requested.
                                        claimItem.setFinished(1);
                                        int index = TaskHallActivity.this.adapter.getData().indexOf(claimItem);
                                        if (index >= 0) {
                                            TaskHallActivity.this.adapter.notifyItemChanged(index);
                                        }
                                    } else {
                                        ToastUtil.toast(context, result.msg);
                                    }
                                }
                            }.execute();
                        } else {
                            // The tid is sent as text, e.g. tid 12 becomes "12", together with the
                            // login name and app id.
                            accountPresenter.finishTask("" + TaskHallActivity.this.adapter.getItem(position).getTid(), AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId(context));
                        }
                    }
                }
            }
        });

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false to opt out of event-bus delivery; onEventComming below is empty
        // accordingly.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    public void onClick(View v) {
        // Header routing by view id: exchange code and new tasks open through SkipUtil, coin
        // exchange through a route, trial tasks through LoginContext with null extras, and back
        // finishes the activity.
        if (v.getId() == R.id.ex_code) {
            SkipUtil.skip(this, TaskWelfareExCodeActivity.class);
        } else if (v.getId() == R.id.task_new) {
            SkipUtil.skip(this, TaskNewActivity.class);
        } else if (v.getId() == R.id.coin_ex) {
            ARouterUtils.navigation("/my/CoinExchangeActivity");
        } else if (v.getId() == R.id.im_tasktry) {
            LoginContext.getInstance().skipActivity(context, TaskTryActivity.class, null);
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Reports a share for uid with the per-target type chosen by the click handler (1, 2, 4 or 5)
     * and "1" as the third argument. Failures are ignored and a success only logs getB().
     */
    public void uploadShareResult(int type) {
        WelfareOkHttpImpl.getInstance().uploadInvateResult(uid, type, "1", new OkHttpClientManager.ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ABCResult result) {
                if ("1".equals(result.getA())) {
                    LogUtils.d(result.getB());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume, so returning from a task or claim page refreshes the
        // balance and the row states.
        getCoin();
        accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId(context));

        // The dialog is closed by onSuccess code 500 or by onError.
        showLoadingDialog("玩命加载中...");
    }

    private void getCoin() {
        // Avatar is cropped to a circle with task_avatar as both placeholder and error image;
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate();
        Glide.with(this)
                .load(AppInfoUtil.getUserInfo().getAvatar())
                .apply(options)
                .into(mBinding.userHead);


        new AsyncTask<Void, Void, GoldCoinResult>() {
            @Override
            protected GoldCoinResult doInBackground(Void... voids) {
                // Takes uid from SharedPreferenceImpl rather than the uid field; runs on the
                // AsyncTask background thread.
                return WelfareHttpURLConnectionImpl.getCoinUrl(SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(context));
            }

            @Override
            protected void onPostExecute(GoldCoinResult result) {
                super.onPostExecute(result);
                // The isDestroyed check keeps the binding from being touched if the activity was
                // destroyed while the request ran; a null result leaves the previous balance on
                // screen.
                if (result == null || isDestroyed()) return;

                // The balance text is replaced only when getA() is "1", with getC().getgoldcoin().
                if ("1".equals(result.getA())) {
                    mBinding.goldNumber.setText(result.getC().getgoldcoin());
                }
            }
        }.execute();
    }

    /**
     * Binds one TaskListResult per item_task_hall row: icon, title, reward text and a state button
     * whose label and colour follow getFinished().
     */
    public class ListAdapter extends BaseQuickAdapter<TaskListResult, BaseViewHolder> {
        public ListAdapter(List<TaskListResult> data) {
            super(R.layout.item_task_hall, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskListResult item) {
            // The icon falls back to task_hall_sign if loading fails; no placeholder is set.
            ImageView iv = helper.getView(R.id.task_icon);//获取控件
            ((RequestBuilder) Glide.with(mContext)
                    .load(item.getImage_box())
                    .error(R.mipmap.task_hall_sign))
                    .into(iv);
            helper.setText(R.id.task_name, item.getTitle());
            helper.setText(R.id.task_coin, item.getReward_description());


            ShapeTextView textView = helper.getView(R.id.taskitem_tv_state);
            // Finished 1 gives a grey claimed label, 2 a purple claim label and 3 a teal action
            // label; any other value leaves label and background as the recycled view already had
            // them.
            switch (item.getFinished()) {
                case 1:
                    textView.setText("已领取");
                    textView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#BFBDBE"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 7))
                            .intoBackground();
                    break;
                case 2:
                    textView.setText("领取");
                    textView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#B8A2E4"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 7))
                            .intoBackground();
                    break;
                case 3:


                    // The same four tids the click handler treats as shares get the share label;
                    // other state-3 tasks get the generic do-it label.
                    if (item.getTid() == 24 || item.getTid() == 29
                            || item.getTid() == 30 || item.getTid() == 31) {
                        textView.setText("去分享");
                    } else {
                        textView.setText("去完成");
                    }
                    textView.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#33C4AC"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 7))
                            .intoBackground();
                    break;
                default:

                    break;
            }


            // Matched on the exact title text, so the title must not be null. That row gets only
            // its top corners rounded.
            if (item.getTitle().equals("每日签到")) {
                ShapeConstraintLayout topLayout = helper.getView(R.id.list_top);

                topLayout.getShapeDrawableBuilder()
                        .setTopRightRadius(DimensionUtil.dpToPx(mContext, 7))
                        .setTopLeftRadius(DimensionUtil.dpToPx(mContext, 7))
                        .setBottomLeftRadius(DimensionUtil.dpToPx(mContext, 0))
                        .setBottomRightRadius(DimensionUtil.dpToPx(mContext, 0)).intoBackground();


                // Placed after the switch so it overrides the state-3 label set there; the colour
                // from the switch is kept.
                if (item.getFinished() == 3) {
                    textView.setText("签到");
                }
            }

            // Registers the state button as the child click target that routes taps to the handler
            // set up in initadapter.
            helper.addOnClickListener(R.id.taskitem_tv_state);
        }
    }
}
