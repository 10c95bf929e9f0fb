/*
 * Shows the personal-center tab: a pull-to-refresh screen with the signed-in user's profile,
 * balances, VIP badge, sign-in state and unread count, and many entries that open other screens.
 * initView wires the click and refresh listeners and creates the account presenter. When logged
 * in, it asks the presenter for user info. The presenter answers through onSuccess or onError,
 * which fill or reset the views and the shared user record held by AppInfoUtil. Bus events either
 * reset the views to the logged-out look or trigger another fetch. The cloud-phone entry asks the
 * server for app metadata, then launches the installed app with a JSON profile or downloads and
 * installs the package.
 */
package com.box.aiqu5536.activity.function;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selroza.commonui.myinterface.ICallBack;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.forpublic.ScrollImageViewActivity;
import com.box.aiqu5536.activity.function.CustomerService.ServiceActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.CashExchangeActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.PaymentsRecordActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.PtbActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.VoucherTransferActivity;
import com.box.aiqu5536.activity.function.UserCenter.AboutAiquActivity;
import com.box.aiqu5536.activity.function.UserCenter.BindPhoneActivity;
import com.box.aiqu5536.activity.function.UserCenter.UerAgreementActivity;
import com.box.aiqu5536.activity.function.UserCenter.UserSettingActivity;
import com.box.aiqu5536.activity.function.Vip.VipActivity;
import com.box.aiqu5536.activity.function.collection.CollectionActivity;
import com.box.aiqu5536.activity.function.feedback.ComplaintFeedBackActivity;
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.message.MessageCenterActivity;
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity;
import com.box.aiqu5536.activity.function.rebate.RebateActivity;
import com.box.aiqu5536.activity.task.MoneySavingCardActivity;
import com.box.aiqu5536.activity.task.SignActivity;
import com.box.aiqu5536.activity.task.TaskActivity;
import com.box.aiqu5536.databinding.FragmentTabUserBinding;
import com.box.aiqu5536.domain.ApkModel;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.UpdateResult;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.APPUtil;
import com.box.aiqu5536.util.ApkUtil;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.PhoneNumberUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class UserFragment extends BaseDataBingingFragment<FragmentTabUserBinding> implements View.OnClickListener, DecorView {
    /**
     * Looked up by id in initView and null until then, which is why the event handler checks them
     * before touching the layout.
     */
    private TextView mNikeNameTv, mPhoneNumberTv, mPtbTv;
    /**
     * Created and attached in initView. Every user-info fetch goes through it, and because this
     * fragment is the attached view, results come back to onSuccess or onError.
     */
    private AccountPresenterImpl accountPresenter;
    private Dialog dialogBottom;
    /**
     * Used by the cloud-phone flow to test whether the package is installed and to launch it. It
     * is built in initView.
     */
    private ApkUtil apkUtil;

    /**
     * Reacts to bus events by code. Code 290 zeroes the cached balances and switches the profile
     * views to the logged-out look. Code 50 redraws name and avatar from the cached record, then
     * refetches. Code 150 refetches only when isLoad is true. Any other code is ignored.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 290) {
            // mPtbTv doubles as a marker that initView has run. Before that the views are null, so
            // the event is dropped.
            if (mPtbTv != null) {
                // Balances are cleared on the shared record, not just in the views, so other code
                // reading AppInfoUtil also sees zero.
                AppInfoUtil.getUserInfo().setFlb(0.0);
                AppInfoUtil.getUserInfo().setCash(0.0);
                AppInfoUtil.getUserInfo().setPtb(0.0);
                mNikeNameTv.setText("请先登录");
                mBinding.ivUser.setImageResource(R.mipmap.task_avatar);
                mBinding.tvUsername.setText(APPUtil.getAppName(mActivity) + "，欢迎您~");
                mPhoneNumberTv.setText("用户名，绑定的手机号均可用于登录哦！");
                mBinding.tvGrade.setVisibility(View.GONE);
                mBinding.tvSign.setVisibility(View.GONE);
                mBinding.tvMessage.setVisibility(View.GONE);
                // Glide loads the default avatar again with circle crop, so it matches the cropped
                // look of a real avatar rather than the plain resource set above.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.task_avatar)
                        .error(R.mipmap.task_avatar)
                        .circleCrop();
                Glide.with(this)
                        .load(R.mipmap.task_avatar)
                        .apply(options)
                        .into(mBinding.ivUser);
            }
        } else if (eventCenter.getEventCode() == 50) {//头像，昵称变化
            if (mNikeNameTv != null) {
                // Shows the edited values from the cached record at once, before the server fetch
                // below returns.
                mNikeNameTv.setText(AppInfoUtil.getUserInfo().getUser_nicename());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.task_avatar)
                        .error(R.mipmap.task_avatar)
                        .circleCrop();
                Glide.with(this)
                        .load(AppInfoUtil.getUserInfo().getAvatar())
                        .apply(options)
                        .into(mBinding.ivUser);
                // The whole record is refetched, so balances, badge and sign-in state refresh
                // along with the name and avatar.
                accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
            }
        } else if (eventCenter.getEventCode() == 150) {
            // isLoad comes from the base fragment. While it is false the fetch is skipped, so an
            // event that arrives early starts no request.
            if (isLoad) {
                accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes the base fragment register for bus events, which is how
        // onEventComming gets called.
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_tab_user;
    }

    @Override
    protected void initView() {
        mBinding.swipeRefreshLayout.requestFocus();
        setToolBarColor(R.color.full_transparent);
        DeviceUtil.setViewFitsSystemWindowsC(mBinding.ivSetting, mActivity);
        // A pull-down refetches user info. The spinner is stopped in onSuccess or onError, never
        // here.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
            }
        });
        // The refresh listener above only reads accountPresenter when a pull happens, and by then
        // this line has already run.
        apkUtil = new ApkUtil(mActivity);
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        // The layout's data-binding click handler routes its bound views to onClick. The
        // setOnClickListener calls below cover the views wired in code.
        mBinding.setClickListener(this);
        mBinding.tvRebate.setOnClickListener(this);
        mNikeNameTv = (TextView) findViewById(R.id.tv_name);
        mNikeNameTv.setOnClickListener(this);
        mPhoneNumberTv = (TextView) findViewById(R.id.tv_phone);
        mPtbTv = (TextView) findViewById(R.id.tv_ptb);
        mBinding.ivUser.setOnClickListener(this);
        mBinding.ivMessage.setOnClickListener(this);
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.tvSign.setOnClickListener(this);
        mBinding.ivSign.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
        mBinding.tvGrade.setOnClickListener(this);
        // When logged in, a fetch is sent and its result fills these views later. When logged out,
        // the views are filled at once with placeholders, and the balances are set to zero.
        if (mPtbTv != null) {
            if (AppInfoUtil.isLogined) {
                accountPresenter.getUserInfo(mActivity, mActivity.getClass().getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(mActivity), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");
            } else {
                AppInfoUtil.getUserInfo().setFlb(0.0);
                AppInfoUtil.getUserInfo().setPtb(0.0);
                AppInfoUtil.getUserInfo().setCash(0.0);
                mPhoneNumberTv.setText("用户名，绑定的手机号均可用于登录哦！");
                mBinding.tvUsername.setText(APPUtil.getAppName(mActivity) + "，欢迎您~");
                mNikeNameTv.setText("请先登录");
                mBinding.ivUser.setImageResource(R.mipmap.task_avatar);
                mBinding.tvGrade.setVisibility(View.GONE);
                mBinding.tvSign.setVisibility(View.GONE);
            }
        }
        // Binds the shared record to the layout after the logged-out branch has zeroed its
        // balances.
        mBinding.setUserInfo(AppInfoUtil.getUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dispatches each tap by view id. Most entries go through LoginContext.skipActivity with the
     * target class and an optional parameter map. A few call SkipUtil.skip or startActivity
     * directly. Some check AppInfoUtil.isLogined themselves and send logged-out users to
     * LoginActivity. Ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_user:
            case R.id.iv_setting:
                LoginContext.getInstance().skipActivity(mActivity, UserSettingActivity.class, null);
                break;
            case R.id.iv_message:
                LoginContext.getInstance().skipActivity(mActivity, MessageCenterActivity.class, null);
                break;
            case R.id.ll_balance://余额
                LoginContext.getInstance().skipActivity(mActivity, CashExchangeActivity.class, null);
                break;
            case R.id.ll_ptb:
                LoginContext.getInstance().skipActivity(mActivity, PtbActivity.class, null);
                break;
            case R.id.tv_coupon:
                // The record screen gets type 1 as its only parameter.
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", 1);
                LoginContext.getInstance().skipActivity(mActivity, GiftDeductionRecordActivity.class, params);
                break;
            case R.id.tv_game:
                LoginContext.getInstance().skipActivity(mActivity, CollectionActivity.class, null);
                break;
            case R.id.tv_task:
                LoginContext.getInstance().skipActivity(mActivity, TaskActivity.class, null);
                break;
            case R.id.tv_identify:
                // Logged-out users go to the login screen and nothing else runs.
                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity, LoginActivity.class);
                    return;
                }
                // An empty is_real flag and any value other than "1" both open the web
                // identification page. Only "1" shows the already-verified toast.
                if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().getIs_real())) {//未实名显示去实名
                    if (!"1".equals(AppInfoUtil.getUserInfo().getIs_real())) {
                        // The login name is URI-encoded so characters such as spaces or & cannot
                        // break the query string.
                        H5WebActivity.startSelf(mActivity,
                                "https://app.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().getUser_login()),
                                "实名认证");
                    } else {
                        ToastUtil.toast(mActivity, "已实名");
                    }
                } else {
                    H5WebActivity.startSelf(mActivity,
                            "https://app.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().getUser_login()),
                            "实名认证");
                }
                break;
            case R.id.tv_wechat:
                if (AppInfoUtil.isLogined) {
                    // The stored token is appended unencoded to the guide page URL.
                    H5WebActivity.startSelf(mActivity, "http://app.example/activity/index/wxguide?token=" + SharedPreferenceUtil.getToken(), null);
                } else {
                    SkipUtil.skip(mActivity, LoginActivity.class);
                }
                break;
            case R.id.tv_bill://帐单
                SkipUtil.skip(mActivity, PaymentsRecordActivity.class);
                break;
            case R.id.tv_rule:
                // The agreement screen reads the page to load from the "url" extra.
                intent = new Intent(mActivity, UerAgreementActivity.class);
                intent.putExtra("url", HttpUrl.platform_agreenment_url);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_about:
                SkipUtil.skip(mActivity, AboutAiquActivity.class);
                break;
            case R.id.tv_name:
                // When logged in, tapping the name does nothing.
                if (!AppInfoUtil.isLogined)
                    SkipUtil.skip(mActivity, LoginActivity.class);
                break;
            case R.id.tv_phone:
                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity, LoginActivity.class);
                } else {
                    // A logged-in user with a bound mobile number gets no action. Only an empty
                    // mobile opens the binding screen.
                    if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMobile())) {
                        SkipUtil.skip(mActivity, BindPhoneActivity.class);
                    }
                }
                break;
            case R.id.tv_service:
                LoginContext.getInstance().skipActivity(mActivity, ServiceActivity.class, null);
                break;
            case R.id.iv_sign:
            case R.id.tv_sign:
                LoginContext.getInstance().skipActivity(mActivity, SignActivity.class, null);
                break;
            case R.id.tv_rebate:
                LoginContext.getInstance().skipActivity(mActivity, RebateActivity.class, null);
                break;
            case R.id.tv_grade://vip
                SkipUtil.skip(mActivity, VipActivity.class);
                break;
            case R.id.iv_vip:
            case R.id.iv_card:
                HashMap<String, Object> map = new HashMap<>();
                // Both icons open the month-card screen with the current uid as its parameter.
                map.put("uid", SharedPreferenceUtil.getUid());
                LoginContext.getInstance().skipActivity(mActivity, MouthCardActivity.class, map);
                break;
            case R.id.iv_saving_card:
            case R.id.rl_flb:
                LoginContext.getInstance().skipActivity(mActivity, MoneySavingCardActivity.class, null);
                break;
            case R.id.tv_voucher_transfer:
                LoginContext.getInstance().skipActivity(mActivity, VoucherTransferActivity.class, null);
                break;
            case R.id.tv_introduce:
                SkipUtil.skip(mActivity, ScrollImageViewActivity.class);
                break;
            case R.id.tv_complaint:
                LoginContext.getInstance().skipActivity(mActivity, ComplaintFeedBackActivity.class, null);
                break;
            case R.id.tv_username:
                if (!AppInfoUtil.isLogined)
                    SkipUtil.skip(mActivity, LoginActivity.class);
                break;
            case R.id.tv_yun_phone://云手机
                if (AppInfoUtil.isLogined) {
                    // Only logged-in users reach the cloud-phone lookup, since the launch payload
                    // is built from the cached profile.
                    getYunAppInfo();
                } else {
                    SkipUtil.skip(mActivity, LoginActivity.class);
                }
                break;
        }

    }

    /**
     * Requests cloud-phone app info for the channel and phone type. When the reply's A field is
     * "1", an installed copy is launched only if its versionCode is not below the server's
     * version; otherwise the package is downloaded. With any other A value, an installed copy is
     * launched without a version check. A missing app is downloaded in both branches. A request
     * error only shows a toast.
     */
    private void getYunAppInfo() {
        NetWork.getInstance().getYunAppInfo(AppInfoUtil.getCpsName(), AppInfoUtil.phoneType, new OkHttpClientManager.ResultCallback<UpdateResult>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.toast(mActivity, "获取云手机信息失败，请稍后重试");
            }

            @Override
            public void onResponse(UpdateResult result) {
                if (result.getA().equals("1")) {
                    if (apkUtil.checkAppInstalled("com.yunshouji.aiqu")) {
                        // Example: installed versionCode 3 and server version "5" gives 3 < 5, so
                        // the download runs. A version of "3" or lower launches the app instead.
                        if (getInstalledVersionCode("com.yunshouji.aiqu") < Integer.valueOf(result.getC().getVersion())) {
                            downloadYunApp(result.getC().getDownload_url());
                        } else {
                            // The launch payload holds the login name, the nickname as role, the
                            // uid and the avatar URL. An empty avatar is put as "" rather than
                            // null, since JSONObject.put with null would remove the key.
                            JSONObject ob = new JSONObject();
                            try {
                                ob.put("userName", AppInfoUtil.getUserInfo().getUser_login());
                                ob.put("role", AppInfoUtil.getUserInfo().getUser_nicename());
                                ob.put("uid", AppInfoUtil.getUserInfo().getUid());
                                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getAvatar())) {
                                    ob.put("headImageUrl", "");
                                } else {
                                    ob.put("headImageUrl", AppInfoUtil.getUserInfo().getAvatar());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The payload is passed as a JSON string. A JSONException while
                            // building it is only logged, and whatever was already put is still
                            // sent.
                            apkUtil.doStartApplicationWithPackageName("com.yunshouji.aiqu", ob.toString());
                        }
                    } else {
                        downloadYunApp(result.getC().getDownload_url());
                    }
                } else {
                    // This branch does no version comparison, so whatever copy is installed is
                    // launched.
                    if (apkUtil.checkAppInstalled("com.yunshouji.aiqu")) {
                        JSONObject ob = new JSONObject();
                        try {
                            ob.put("userName", AppInfoUtil.getUserInfo().getUser_login());
                            ob.put("role", AppInfoUtil.getUserInfo().getUser_nicename());
                            ob.put("uid", AppInfoUtil.getUserInfo().getUid());
                            if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getAvatar())) {
                                ob.put("headImageUrl", "");
                            } else {
                                ob.put("headImageUrl", AppInfoUtil.getUserInfo().getAvatar());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        apkUtil.doStartApplicationWithPackageName("com.yunshouji.aiqu", ob.toString());
                    } else {
                        downloadYunApp(result.getC().getDownload_url());
                    }
                }
            }
        });
    }

    /**
     * Returns the installed package's versionCode, or 0 when the package is not found.
     */
    private int getInstalledVersionCode(String packageName) {
        try {
            return mActivity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Downloads the package with OkDownload, keyed by its URL, and installs it when done. An
     * earlier task under the same URL is removed first, so the request starts afresh instead of
     * reusing it. The loading dialog shown here is dismissed in onError or onFinish. A null URL
     * gets only the removal and nothing else.
     */
    private void downloadYunApp(String url) {
        OkDownload.getInstance().removeTask(url);
        if (url != null) {
            showLoadingDialog("云手机加载中...");
            ApkModel appBean = new ApkModel();
            // The model travels as extra1, so the stored task record carries a name and URL.
            appBean.name = "yxhz";
            appBean.url = url;
            OkDownload.request(url, OkGo.<File>get(appBean.url))
                    .priority(appBean.priority)
                    .extra1(appBean)
                    .save()
                    .register(new DownloadListener(url) {

                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {
                            // A null progress only shows a toast. The loading dialog stays until
                            // onError or onFinish.
                            if (progress == null) {
                                Toast.makeText(mActivity, "下载出错，请重新点击下载", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        @Override
                        public void onError(Progress progress) {
                            // On failure the dialog closes, the cause is logged and the task is
                            // removed, so the next tap creates a new download.
                            dismissLoadingDialog();
                            Throwable throwable = progress.exception;
                            if (throwable != null) throwable.printStackTrace();
                            DownloadTask task = OkDownload.getInstance().getTask(url);
                            if (task != null) task.remove();
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            dismissLoadingDialog();
                            // The path of the finished file is read from the task's progress
                            // record. The task is removed after the install call.
                            DownloadTask task = OkDownload.getInstance().getTask(url);
                            APPUtil.installApk(mActivity, new File(task.progress.filePath));
                            task.remove();
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    })
                    .start();
        }
    }

    /**
     * Presenter callback that handles only action 50. It stops the refresh spinner. A reply with
     * an empty login name is treated as an expired session: it prompts a re-login and leaves the
     * cache alone. Otherwise it stores the user in AppInfoUtil, reports the analytics sign-in, and
     * fills in phone, unread count, names, avatar, VIP badge and sign-in state.
     */
    @Override
    public void onSuccess(int action, Object result) {
        if (action == 50) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
            UserInfo user = (UserInfo) result;
            // Returning here leaves the previous views and the cached user unchanged.
            if (TextUtils.isEmpty(user.getUser_login())) {
                DialogUtil.popupWarmPromptDialog(mActivity, true, true, "",
                        "登陆过期，请重新登录",
                        "重新登录", "", new ICallBack() {
                            @Override
                            public void onOkClick() {
                                SkipUtil.skip(mActivity, LoginActivity.class);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
            AppInfoUtil.setUserInfo(user);
            // Reports the uid to the analytics SDK as the signed-in profile.
            MobclickAgent.onProfileSignIn(SharedPreferenceUtil.getUid());

            if (!TextUtils.isEmpty(user.getMobile())) {
                mPhoneNumberTv.setText("手机：" + PhoneNumberUtil.formatPhoneNumber(user.getMobile()));
            } else {
                mPhoneNumberTv.setText("点击绑定手机");
            }
            // Example: weidu "3" shows the badge with text 3, while "0" or an empty value hides
            // it. INVISIBLE keeps the badge's space in the layout.
            if (TextUtils.isEmpty(user.getWeidu())) {
                mBinding.tvMessage.setVisibility(View.INVISIBLE);
            } else {
                if (Integer.valueOf(user.getWeidu()) > 0) {
                    mBinding.tvMessage.setVisibility(View.VISIBLE);
                    mBinding.tvMessage.setText(user.getWeidu());
                } else {
                    mBinding.tvMessage.setVisibility(View.INVISIBLE);
                }
            }
            mNikeNameTv.setText(user.getUser_nicename());
            mBinding.tvUsername.setText("账号：" + user.getUser_login());
            if (!TextUtils.isEmpty(user.getAvatar())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.task_avatar)
                        .error(R.mipmap.task_avatar)
                        .circleCrop();
                Glide.with(this)
                        .load(user.getAvatar())
                        .apply(options)
                        .into(mBinding.ivUser);
                AppInfoUtil.getUserInfo().setAvatar(user.getAvatar());
            }
            // total_money is matched as a level string from "0" to "8" to pick the badge icon. Any
            // other value leaves tvGrade's current image.
            if (user.getTotal_money().equals("0")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_0);
            } else if (user.getTotal_money().equals("1")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_1);
            } else if (user.getTotal_money().equals("2")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_2);
            } else if (user.getTotal_money().equals("3")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_3);
            } else if (user.getTotal_money().equals("4")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_4);
            } else if (user.getTotal_money().equals("5")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_5);
            } else if (user.getTotal_money().equals("6")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_6);
            } else if (user.getTotal_money().equals("7")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_7);
            } else if (user.getTotal_money().equals("8")) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_8);
            }
            // The badge and sign-in button hidden by the logged-out paths are shown again here.
            mBinding.tvGrade.setVisibility(View.VISIBLE);
            mBinding.tvSign.setVisibility(View.VISIBLE);
            // The selected state is set from is_signin equal to "1", then read back to pick the
            // label.
            mBinding.tvSign.setSelected(user.getIs_signin().equals("1"));
            if (mBinding.tvSign.isSelected()) {
                mBinding.tvSign.setText("已签到");
            } else {
                mBinding.tvSign.setText("每日签到");
            }
        }
    }

    /**
     * Stops the spinner for any failed request. Only the exact message about a login on another
     * device logs the user out locally. Every message, that one included, is shown as a toast.
     */
    @Override
    public void onError(int action, String msg) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(msg)) {
            // The saved login flag is cleared before AppInfoUtil.logout runs.
            SharedPreferenceUtil.setIsLogin(false);
            AppInfoUtil.logout(mActivity);
        }
        ToastUtil.toast(mActivity, msg);
    }
}
