/*
 * Shows a task hall screen: a list of tasks, each with a state button, plus the user's avatar,
 * gold coin balance and links to related screens. initView attaches an AccountPresenterImpl, runs
 * the emulator check once and installs ListAdapter. onResume then reloads the avatar and balance
 * and asks the presenter for the daily task list; presenter results come back through onSuccess
 * and onError, keyed by an int type. A tap on a row's state button is routed by the row's finished
 * value and then its tid. An unfinished task starts a share, a code dialog, another screen or a
 * hint toast, while a claimable task is claimed either directly through GetDataImpl or through the
 * presenter. uid, shareText and isMonitor are set in initView and read by the click handlers.
 */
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
import com.box.aiqu5536.activity.function.PtbCoinCash.CoinExchangeActivity;
import com.box.aiqu5536.activity.function.UserCenter.UserSettingActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.databinding.ActivityTaskHallBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GoldCoinResult;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.TaskListResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.NetworkImpl;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.ShareUtils;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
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
 * Implements DecorView so the presenter attached in initView can call back into onSuccess and
 * onError; onClick handles the header views by their ids.
 */
public class TaskHallActivity extends BaseDataBindingActivity<ActivityTaskHallBinding>
        implements View.OnClickListener, DecorView {
    /**
     * Created in initView with no rows; onSuccess type 500 fills it, and the click handler reads
     * rows back from it by position.
     */
    private ListAdapter adapter;

    /**
     * Set by the emulator check in initView; when true, a tap on a claimable row only shows a
     * toast and claims nothing.
     */
    private Boolean isMonitor=false;

    /**
     * Share description built from the app name in initView and passed to all four share calls.
     */
    private String shareText;
    /**
     * Read once in initView rather than on each tap; used in the invite link, the share report,
     * code redemption and the tid 59 claim.
     */
    private String uid;

    /**
     * Loads the daily list and finishes tasks; it is attached to this activity in initView, before
     * any call to it in onResume or the click handler.
     */
    private AccountPresenterImpl accountPresenter;


    @Override
    protected int getLayoutView() {
        // Sets the toolbar colour as a side effect before the layout id is returned to the base
        // class.
        setToolBarColor(R.color.task_top_color);
        return R.layout.activity_task_hall;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No EventBus registration, so onEventComming is left empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int type, Object data) {
        // 500: daily task list loaded
        if (type == 500){
           // setNewData replaces the whole list, so rows missing from the new response disappear
           // and adapter positions are renumbered.
           List<TaskListResult> ds= (List<TaskListResult>) data;
           adapter.setNewData(ds);
        }
        // 530: task reward claimed
        if (type == 530){
            // The returned string is shown as a toast, and the list is requested again so the
            // row's state comes fresh from the server rather than being patched locally.
            String ds= (String) data;
            Toast.makeText(context,ds,Toast.LENGTH_SHORT).show();
            accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login());
        }
    }

    @Override
    public void onError(int type, String error) {
        // Any error type is shown the same way, as a toast of the message with no retry.
        Toast.makeText(context,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        accountPresenter=new AccountPresenterImpl();
        accountPresenter.attach(this);
        // The check runs once per initView; a later tap doesn't repeat it.
        if (EasyProtectorLib.checkIsRunningInEmulator()) {
            isMonitor=true;
        }else {
            isMonitor=false;
        }


        shareText = APPUtil.getAppName(context)
                + "-专业变态手游平台，提供数千款福利手游！";
        uid =  AppInfoUtil.getUserInfo().getUid();
        // Starts with a null list; rows arrive only after onResume requests the task list and
        // onSuccess receives type 500.
        adapter = new ListAdapter(null);
        mBinding.list.setAdapter(adapter);
        // Runs after the adapter exists; the listener reads rows through the field adapter, not
        // the adapter passed to the callback.
        initadapter();
    }

    private void initadapter() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap whose position is past the current rows, e.g. a tap delivered for
                // position 4 after a reload shrank the list to 3 rows.
                if (position>= TaskHallActivity.this.adapter.getData().size()) {
                    return ;
                }
                // finished: 3 = not done yet, 2 = reward claimable, 1 = already claimed
                if (TaskHallActivity.this.adapter.getData().get(position).getFinished()==3){
                    // Tids 24, 29, 30 and 31 each report the share first (platform codes 2, 1, 4
                    // and 5) and then open a single-platform share of the invite link. The report
                    // is sent before the share and whatever its outcome, and the shareSuccess
                    // callbacks are empty.
                    if (24 == TaskHallActivity.this.adapter.getItem(position).getTid()){
                        uploadShareResult(2);
                        // The link carries uid as a query value, so uid must already be set by
                        // initView.
                        ShareUtils.doSingleShare(context, "https://share.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText,
                                "https://cdn.example/fenxiang/logo.png", SHARE_MEDIA.WEIXIN_CIRCLE,
                                new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA media) {

                                    }

                                });
                    }else  if (29 == TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Same flow as tid 24, with platform code 1 and SHARE_MEDIA.WEIXIN.
                        uploadShareResult(1);
                        ShareUtils.doSingleShare(context, "https://share.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText,
                                "https://cdn.example/fenxiang/logo.png", SHARE_MEDIA.WEIXIN,
                                new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA media) {

                                    }

                                });
                    }else  if (30 == TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Same flow, with platform code 4 and SHARE_MEDIA.QQ.
                        uploadShareResult(4);
                        ShareUtils.doSingleShare(context, "https://share.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText,
                                "https://cdn.example/fenxiang/logo.png", SHARE_MEDIA.QQ,
                                new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA media) {

                                    }

                                });
                    }else  if (31== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Same flow, with platform code 5 and SHARE_MEDIA.QZONE.
                        uploadShareResult(5);
                        ShareUtils.doSingleShare(context, "https://share.example/yaoqing?uid=" + uid,
                                "变态手游上线送VIP，钻石,礼包送不停！免费送", shareText,
                                "https://cdn.example/fenxiang/logo.png", SHARE_MEDIA.QZONE,
                                new ShareUtils.ShareResult() {
                                    @Override
                                    public void shareSuccess(SHARE_MEDIA media) {

                                    }

                                });
                    }
                   else if (28 == TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Tid 28 asks for a code. Empty input only shows a toast. Otherwise the
                        // code is sent with uid, and an ABCResult whose a is "1" counts as success
                        // and triggers a list reload; any other a shows b as the message.
                        DialogUtil.popAttentionWxDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... content) {
                                // Only the first entered value is used; content[0] is read without
                                // a length check, so the dialog must pass at least one value.
                                if (TextUtils.isEmpty(content[0])) {
                                    ToastUtil.toast(context, "兑换码为空");

                                } else {
                                    NetWork.getInstance().getWxAttention(uid,  content[0], new OkHttpClientManager.ResultCallback<ABCResult>() {


                                        @Override
                                        public void onError(Request request, Exception e) {
                                            ToastUtil.toast(context, "网络异常，兑换失败");
                                        }

                                        @Override
                                        public void onResponse(final ABCResult response) {
                                            if ("1".equals(response.getA())) {
                                                ToastUtil.toast(context, "兑换成功");
                                                accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login());
                                            } else {
                                                ToastUtil.toast(context, response.getB());
                                            }

                                        }
                                    });

                                }
                            }
                        });
                   }

                    else  if (36 == TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Tid 36 makes the same empty-input check, but redeems on an AsyncTask
                        // through GetDataImpl with the code, device IP, uid and stored IMEI.
                        // Unlike tid 28, success doesn't reload the list.
                        DialogUtil.attentionDouyinDialog(context, new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(final String... content) {
                                if (TextUtils.isEmpty(content[0])) {
                                    ToastUtil.toast(context, "兑换码为空");

                                } else {
                                    showLoadingDialog("加载中...");

                                    new AsyncTask<Void, Void, ResultCode>() {

                                        @Override
                                        protected ResultCode doInBackground(Void... voids) {
                                            return  GetDataImpl.getInstance().getDouyinActivity(content[0], NetworkImpl.getIPAddress(context),  uid,
                                                    SharedPreferenceUtil.getImei(context));

                                        }

                                        @Override
                                        protected void onPostExecute(ResultCode s) {
                                            super.onPostExecute(s);
                                            // The loading dialog is dismissed before the null
                                            // check, so it closes even when the request returns
                                            // null, and in that case no toast is shown.
                                            dismissLoadingDialog();
                                            if (s==null){
                                                return;
                                            }
                                            if ("1".equals(s.code)) {
                                                ToastUtil.toast(context, "兑换成功");
                                            } else {
                                                ToastUtil.toast(context, s.msg);
                                            }
                                        }
                                    }.execute();
                                }
                            }
                        });

                    }
                    else if (60== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        // Tids 60, 4, 21 and 5 all open UserSettingActivity, 22 opens
                        // SignActivity, and 23 and 194 only show hint toasts; any other tid with
                        // finished 3 does nothing.
                        SkipUtil.skip((Activity)context,UserSettingActivity.class);
                    }
                    else if (4== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        SkipUtil.skip((Activity)context,UserSettingActivity.class);
                    }
                    else if (21== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        SkipUtil.skip((Activity)context, UserSettingActivity.class);
                    }
                    else if (5== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        SkipUtil.skip((Activity)context, UserSettingActivity.class);
                    }
                    else if (22== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        SkipUtil.skip((Activity)context, SignActivity.class);
                    }
                    else if (23== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        ToastUtil.toast(context, "去游戏详情里点评吧~");
                    }
                    else if (194== TaskHallActivity.this.adapter.getItem(position).getTid()){
                        ToastUtil.toast(context, "去玩游戏充首充吧~");
                    }

                } else  if (TaskHallActivity.this.adapter.getData().get(position).getFinished()==2){

                        // When the emulator check was positive, the row stays claimable and no
                        // request is sent.
                        if (isMonitor){
                            ToastUtil.toast(context, "禁止模拟器领取，请用手机操作");
                        }else {
                            // Tid 59 is claimed directly through getCouponsix on a background
                            // thread; every other claimable tid goes through the presenter's
                            // FinishTask.
                            if (59== TaskHallActivity.this.adapter.getItem(position).getTid()){
                                // The row object is captured here so onPostExecute updates this
                                // same object.
                                final TaskListResult claimItem = TaskHallActivity.this.adapter.getItem(position);
                                showLoadingDialog("加载中...");

                                new AsyncTask<Void, Void, ResultCode>() {

                                    @Override
                                    protected ResultCode doInBackground(Void... voids) {
                                        // The row was captured on the UI thread, so a list replaced
                                        // while the task was queued does not change the claimed task.
                                        if (claimItem == null) {
                                            // A null row sends no request; onPostExecute then just
                                            // closes the loading dialog.
                                            return null;
                                        }
                                       // The tid is sent as a decimal string, e.g. 59 becomes
                                       // "59", together with app id, login, uid and IMEI.
                                       return GetDataImpl.getInstance().
                                               getCouponsix(claimItem.getTid()+""
                                                       ,AppInfoUtil.getAppId(),AppInfoUtil.getUserInfo().getUser_login(),
                                                       uid,SharedPreferenceUtil.getImei(context));
                                    }

                                    @Override
                                    protected void onPostExecute(ResultCode resultCode) {
                                        super.onPostExecute(resultCode);
                                        dismissLoadingDialog();
                                        if (resultCode==null){
                                            return;
                                        }
                                        if ("1".equals(resultCode.code)) {
                                            ToastUtil.toast(context, "领取成功");
                                            // On success the row is patched locally instead of
                                            // reloading the list. finished becomes 1, which
                                            // convert draws as the claimed state.
                                            claimItem.setFinished(1);
                                            // indexOf finds the captured object in the current
                                            // data. If the list was replaced in the meantime it
                                            // returns -1 and no row is redrawn, though the
                                            // captured object itself has still been changed.
                                            int index = TaskHallActivity.this.adapter.getData().indexOf(claimItem);
                                            if (index >= 0) {
                                                TaskHallActivity.this.adapter.notifyItemChanged(index);
                                            }
                                        } else {
                                            ToastUtil.toast(context,resultCode.msg);
                                        }
                                    }
                                }.execute();
                            }else {
                                // The tid is passed as a string with the user login and app id;
                                // the presenter reports back through onSuccess or onError.
                                accountPresenter.FinishTask(TaskHallActivity.this.adapter.getItem(position).getTid()+"",
                                        AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId());
                            }
                        }





                }


            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back finishes the screen, and the code and new-task screens open directly. The try and
        // coin-exchange screens go through LoginContext.skipActivity instead.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ex_code:
                SkipUtil.skip(this,TaskWelfareExCodeActivity.class);
                break;
            case R.id.task_new:
                SkipUtil.skip(this,TaskNewActivity.class);
                break;
            case R.id.im_tasktry:
                LoginContext.getInstance().skipActivity(context,TaskTryActivity.class,null);
                break;
            case R.id.coin_ex:
                LoginContext.getInstance().skipActivity(context,CoinExchangeActivity.class,null);
                break;
        }
    }

    /**
     * Draws each TaskListResult with item_task_hall: icon, title, reward text and a state button
     * whose label and colour follow finished.
     */
    public class ListAdapter extends BaseQuickAdapter<TaskListResult, BaseViewHolder> {


        public ListAdapter( List<TaskListResult> data) {
            super(R.layout.item_task_hall, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskListResult item) {
            ImageView head=helper.getView(R.id.task_icon);

            // The icon loads from image_box and falls back to the sign image if the load fails.
            Glide.with(mContext)
                    //加载的图片地址
                    .load(item.getImage_box())
                    //加载失败时显示的图片
                    .error(R.mipmap.task_hall_sign)
                    .into(head);
            helper.setText(R.id.task_name,item.getTitle());
            helper.setText(R.id.task_coin,item.getReward_description());
            ShapeTextView view=helper.getView(R.id.taskitem_tv_state);
            // finished 1 gets the grey claimed style, 2 the claimable style, and 3 the to-do
            // style; any other value leaves the button's text and background as they were.
            switch (item.getFinished()){
                case 1:
                    view.setText("已领取");
                    view.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#BFBDBE"))
                            .setRadius(DimensionUtil.dpToPx(mContext,7))
                            .intoBackground();
                    break;
                case 2:
                    view.setText("领取");
                    view.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#B8A2E4"))
                            .setRadius(DimensionUtil.dpToPx(mContext,7))
                            .intoBackground();
                    break;
                case 3:
                    // The four share tids (24, 29, 30, 31) get the share label instead of the
                    // generic one; the non-short-circuit | still yields the same boolean.
                    if (item.getTid() == 24 | item.getTid() == 29|item.getTid() == 30 | item.getTid() == 31) {
                        view.setText("去分享");
                    }else {
                        view.setText("去完成");
                    }
                    view.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#33C4AC"))
                            .setRadius(DimensionUtil.dpToPx(mContext,7))
                            .intoBackground();

                    break;
            }
            // The row whose title equals this exact string gets only its top corners rounded (7dp
            // top, 0dp bottom), and in state 3 its label is replaced. Other rows' containers
            // aren't styled here.
            if (item.getTitle().equals("每日签到")){
                ShapeConstraintLayout shapeConstraintLayout=helper.getView(R.id.list_top);
                shapeConstraintLayout.getShapeDrawableBuilder()
                .setTopRightRadius(DimensionUtil.dpToPx(mContext,7))
                .setTopLeftRadius(DimensionUtil.dpToPx(mContext,7))
                .setBottomLeftRadius(DimensionUtil.dpToPx(mContext,0))
                .setBottomRightRadius(DimensionUtil.dpToPx(mContext,0))
                .intoBackground();
                if (item.getFinished()==3){
                    view.setText("签到");
                }
            }
            // Makes the state button a child click target; only this view triggers the
            // OnItemChildClickListener set in initadapter.
            helper.addOnClickListener(R.id.taskitem_tv_state);
        }
    }

    /**
     * Sends uid, the platform code chosen by the click handler and the fixed value "1". Errors are
     * ignored, and a response whose a is "1" only writes b to the debug log.
     */
    public void uploadShareResult(int platform){

        NetWork.getInstance().uploadInvateResult(uid, platform, "1", new OkHttpClientManager.ResultCallback<ABCResult>() {


                    @Override
                    public void onError(Request request, Exception e) {

                    }


                    @Override
                    public void onResponse(final ABCResult response) {


                        if ("1".equals(response.getA())) {

                            LogUtils.d(response.getB());
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        // Runs on each return to the screen, so avatar, balance and task list refresh after the
        // user comes back from a sub-screen.
        super.onResume();
        // getCoin runs before the list request, and the two don't depend on each other.
        getCoin();
        accountPresenter.TaskDailyList(AppInfoUtil.getUserInfo().getUser_login());
    }

    private void getCoin(){
        // The avatar is circle-cropped, shows the default image both while loading and on error,
        // and is cached on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate();
        Glide
                .with(this)
                .load(AppInfoUtil.getUserInfo().getAvatar())
                .apply(options)
                .into(mBinding.userHead);

        // The balance request reads the uid from SharedPreferenceUtil rather than from the uid
        // field.
        new AsyncTask<Void,Void,GoldCoinResult>(){

            @Override
            protected GoldCoinResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance().getCoinUrl(SharedPreferenceUtil.getUid());
            }

            @Override
            protected void onPostExecute(GoldCoinResult goldCoinUrlResult) {
                super.onPostExecute(goldCoinUrlResult);
                // A null result, or an a other than "1", leaves the last shown balance unchanged.
                if (goldCoinUrlResult==null){
                    return;
                }
                if ("1".equals(goldCoinUrlResult.getA())){
                    mBinding.goldNumber.setText(goldCoinUrlResult.getC().getgoldcoin());
                }

            }
        }.execute();


    }

}
