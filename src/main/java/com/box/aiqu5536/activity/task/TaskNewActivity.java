package com.box.aiqu5536.activity.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.UserCenter.UserSettingActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.databinding.ActivityTaskNewBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.TaskListResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetworkImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.lahm.library.EasyProtectorLib;

import java.util.List;

/**
 * 新版任务中心
 */
public class TaskNewActivity extends BaseDataBindingActivity<ActivityTaskNewBinding> implements DecorView, View.OnClickListener {

    private AccountPresenterImpl accountPresenter;
    private ListAdapter adapter;
    private String uid;
    private String shareText;

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_task_new;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Presenter results arrive here by request code; 510 replaces the whole list, 530 shows the
     * server text and then reloads the list.
     */
    @Override
    public void onSuccess(int what, Object result) {
        switch (what) {
            // 任务列表
            case 510:
                // Unchecked cast: for code 510 the presenter must deliver a List<TaskListResult>,
                // or the error only shows up once the adapter reads an item.
                List<TaskListResult> data = (List<TaskListResult>) result;
                // setNewData replaces the list, so any local state set with setFinished is dropped
                // in favour of what the server sends.
                adapter.setNewData(data);
                break;
            // 完成任务
            case 530:
                Toast.makeText(context,(String) result,Toast.LENGTH_SHORT).show();
                // The finished state of the item comes from the server, so the list is reloaded
                // instead of being patched here.
                accountPresenter.TaskNewList(AppInfoUtil.getUserInfo().getUser_login());
                break;
        }
    }

    @Override
    public void onError(int what, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        shareText = APPUtil.getAppName(context) + "-专业变态手游平台，提供数千款福利手游！";
        // uid is read once when the activity is created; the redeem and claim requests below keep
        // using this value.
        uid = AppInfoUtil.getUserInfo().getUid();
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        // Starts empty; the list is filled only by the 510 result.
        adapter = new ListAdapter(null);
        mBinding.mainTaskList.setAdapter(adapter);
        // Must run after the adapter is assigned, because the listeners read the adapter field.
        initadapter();
    }


    /**
     * Handles taps on the button of each row according to its finished state: 3 opens the place
     * where the task can be done, 2 claims the reward, and 1 (already claimed) does nothing.
     */
    private void initadapter() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The parameter shadows the field, so the field is named explicitly. A tap on a
                // position beyond the current list is ignored.
                if (position >= TaskNewActivity.this.adapter.getData().size()) {
                    return;
                }
                /*
                 * 点击任务按钮后的响应
                 */
                if (TaskNewActivity.this.adapter.getData().get(position).getFinished() == 3) {


                    // Only the tids listed in this chain have an action; tapping any other tid
                    // does nothing. Tid 188 opens a web page that carries the stored token, so a
                    // user who is not logged in goes to the login screen instead.
                    if (188 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        if (AppInfoUtil.isLogined) {
                            H5WebActivity.startSelf(context, "https://abc.taskbox.example/activity/index/wxguide?token=" + SharedPreferenceUtil.getToken(), null);
                        } else {
                            SkipUtil.skip((Activity) TaskNewActivity.this.context, LoginActivity.class);
                        }
                    } else if (36 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        // Tid 36 asks for a redeem code in a dialog and sends it with the device
                        // IP and IMEI. No request is made for an empty code.
                        DialogUtil.attentionDouyinDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... args) {
                                final String content = args[0];
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtil.toast(context, "兑换码为空");
                                    return;
                                }

                                showLoadingDialog("加载中...");
                                // The request blocks, so it runs off the UI thread; onPostExecute
                                // runs back on the UI thread and closes the loading dialog there.
                                new AsyncTask<Void, Void, ResultCode>() {
                                    /**
                                     * 后台任务
                                     */
                                    protected ResultCode doInBackground(Void... params) {
                                        return GetDataImpl.getInstance().getDouyinActivity(
                                                content, NetworkImpl.getIPAddress(context),
                                                uid, SharedPreferenceUtil.getImei(context));
                                    }

                                    /**
                                     * 运行结果
                                     *
                                     * @param result 结果
                                     */
                                    protected void onPostExecute(ResultCode result) {
                                        super.onPostExecute(result);
                                        dismissLoadingDialog();
                                        // A null result ends silently; the loading dialog has
                                        // already been dismissed.
                                        if (result == null) {
                                            return;
                                        } else {
                                            // Code "1" means success; any other code shows the
                                            // message from the server. The list is not reloaded
                                            // here.
                                            if ("1".equals(result.code)) {
                                                ToastUtil.toast(context, "兑换成功");
                                            } else {
                                                ToastUtil.toast(context, result.msg);
                                            }
                                        }
                                    }
                                }.execute();

                            }
                        });
                    } else if (60 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        // Tids 60, 4, 21 and 5 all open the user settings screen.
                        SkipUtil.skip((Activity) TaskNewActivity.this.context, UserSettingActivity.class);
                    } else if (4 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        SkipUtil.skip((Activity) TaskNewActivity.this.context, UserSettingActivity.class);
                    } else if (21 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        SkipUtil.skip((Activity) TaskNewActivity.this.context, UserSettingActivity.class);
                    } else if (5 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        SkipUtil.skip((Activity) TaskNewActivity.this.context, UserSettingActivity.class);
                    } else if (2 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                        // Tid 2 shows only a hint and does not navigate.
                        ToastUtil.toast(context, "去任意玩一个游戏吧~");

                    }


                } else if (TaskNewActivity.this.adapter.getData().get(position).getFinished() == 2) {
                    /*
                     * 点击领取按钮后的响应
                     */
                    if (EasyProtectorLib.checkIsRunningInEmulator()) {
                        // Claiming is refused on an emulator. This is checked on every tap, before
                        // any request is sent.
                        ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                    } else {
                        // Tid 59 is claimed through its own endpoint and updated locally. Every
                        // other tid goes through the presenter, whose 530 result reloads the list.
                        if (59 == ((TaskListResult) TaskNewActivity.this.adapter.getItem(position)).getTid()) {
                            showLoadingDialog("加载中...");
                            new AsyncTask<Void, Void, ResultCode>() {
                                /**
                                 * 后台任务
                                 */
                                protected ResultCode doInBackground(
                                        Void... params) {
                                    // The list may have been replaced between the tap and this
                                    // call. Returning null makes this case behave like a failed
                                    // request.
                                    if (TaskNewActivity.this.adapter.getData().size() <= position) {
                                        return null;
                                    }
                                    return GetDataImpl
                                            .getInstance()
                                            .getCouponsix(
                                                    TaskNewActivity.this.adapter
                                                            .getData()
                                                            .get(position)
                                                            .getTid() + "",
                                                    AppInfoUtil.getAppId(),
                                                    AppInfoUtil.getUserInfo()
                                                            .getUser_login(), uid,
                                                    SharedPreferenceUtil.getImei(context));
                                }

                                /**
                                 * 运行结果
                                 *
                                 * @param result 结果
                                 */
                                protected void onPostExecute(ResultCode result) {
                                    super.onPostExecute(result);
                                    dismissLoadingDialog();
                                    if (result == null) {
                                        return;
                                    } else {

                                        if ("1".equals(result.code)) {

                                            ToastUtil.toast(context, "领取成功");
                                            // Marks the item as claimed (1) and redraws only that
                                            // row, so the button turns grey without a reload.
                                            TaskNewActivity.this
                                                    .adapter
                                                    .getData()
                                                    .get(position)
                                                    .setFinished(1);
                                            TaskNewActivity.this
                                                    .adapter
                                                    .notifyItemChanged(position);
                                        } else {
                                            ToastUtil.toast(context, result.msg);
                                        }
                                    }
                                }
                            }.execute();
                        } else {
                            // The presenter answers with code 530, which is handled in onSuccess.
                            TaskNewActivity.this.accountPresenter.FinishTask(
                                    TaskNewActivity.this.adapter
                                            .getItem(position)
                                            .getTid() + "",
                                    AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getAppId());
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the login or settings screens show up on
        // return. Nothing loads the list before this point, so this is also the first load.
        accountPresenter.TaskNewList(AppInfoUtil.getUserInfo().getUser_login());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;

        }
    }


    /**
     * 任务列表适配器
     */
    public class ListAdapter extends BaseQuickAdapter<TaskListResult, BaseViewHolder> {

        public ListAdapter(List<TaskListResult> data) {
            // With null data, BaseQuickAdapter starts with an empty list of its own.
            super(R.layout.item_task_new, data);

        }


        @Override
        protected void convert(BaseViewHolder helper, TaskListResult item) {
            //绑定数据
            ImageView iv_icon = helper.getView(R.id.task_icon);
            // task_hall_sign is shown if the image fails to load.
            Glide.with(mContext).load(item.getImage_box())
                    .error(R.mipmap.task_hall_sign)
                    .into(iv_icon);
            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.gold, item.getReward_description());
            ShapeTextView shapeTextView = helper.getView(R.id.sumbit);
            //完成按钮
            switch (item.getFinished()) {
                case 1:
                    shapeTextView.setText("已领取");
                    shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#cccccc"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 30)).intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#666666"));
                    break;
                case 2:
                    shapeTextView.setText("领取");
                    shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#2ACBAF"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 30)).intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 3:
                    // Tids 24, 29, 30 and 31 are labelled as share tasks. The 188 check below
                    // overrides either label, so it must stay after this one.
                    if (item.getTid()==24||item.getTid()==29||item.getTid()==30||item.getTid()==31) {
                        shapeTextView.setText("去分享");
                    }else {
                        shapeTextView.setText("去完成");
                    }
                    if (item.getTid()==188) {
                        shapeTextView.setText("前往");
                    }
                    shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FF8056"))
                            .setRadius(DimensionUtil.dpToPx(mContext, 30)).intoBackground();
                    shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                    break;
            }

            // Registers the button for child clicks so that onItemChildClick in initadapter
            // receives the tap; without it, taps on the button do nothing.
            helper.addOnClickListener(R.id.sumbit);
        }
    }

}
