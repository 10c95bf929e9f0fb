/*
 * Shows the user's profile tab. It fills in name, phone, avatar, balances, VIP badge, sign-in
 * state and unread-message count from a user-info request, and sends taps on its entries to other
 * screens. initView must run first, because it creates the AccountPresenterImpl and attaches this
 * fragment as the view that receives onSuccess and onError. The pull-to-refresh gesture, the event
 * handler and the first load all call that presenter's getUserInfo, and the reply comes back to
 * onSuccess with request code 50, which stores the user info in AppInfoUtil and redraws the
 * header. onError can force a logout by posting event 290, and onEventComming handles that event
 * by resetting the header to a guest state. The cloud-phone entry compares a server version with
 * the installed app, then either launches that app or downloads and installs a newer APK.
 */
package com.selroza.my.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.bean.UpdateResult
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.ui.UerAgreementActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.util.UIUtil
import com.selroza.my.R
import com.selroza.my.databinding.FragmentTabUserBinding
import com.selroza.my.net.AccountPresenterImpl
import com.selroza.my.net.MyOkHttpImpl
import com.selroza.my.ui.CustomerService.ServiceActivity
import com.selroza.my.ui.PtbCoinCash.CashExchangeActivity
import com.selroza.my.ui.PtbCoinCash.PaymentsRecordActivity
import com.selroza.my.ui.PtbCoinCash.PtbActivity
import com.selroza.my.ui.PtbCoinCash.VoucherTransferActivity
import com.selroza.my.ui.Vip.VipActivity
import com.selroza.my.ui.collection.CollectionActivity
import com.selroza.my.ui.feedback.ComplaintFeedBackActivity
import com.selroza.my.ui.gift.GiftDeductionRecordActivity
import com.selroza.my.ui.login.LoginActivity
import com.selroza.my.ui.message.MessageCenterActivity
import com.selroza.my.ui.mouthcard.MouthCardActivity
import com.selroza.my.ui.user_center.AboutAiquActivity
import com.selroza.my.ui.user_center.BindPhoneActivity
import com.selroza.my.ui.user_center.UserCenterActivity
import com.selroza.my.ui.user_center.UserSettingActivity
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.bean.UserInfo
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ApkUtil
import com.box.util.AppUtil
import com.box.util.PhoneNumberUtil
import com.box.util.StatusBarUtil
import com.box.util.ThreadPoolManager
import com.box.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.umeng.analytics.MobclickAgent

import java.io.File
import java.io.Serializable

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener for every entry in the layout and as the presenter's DecorView,
 * so both taps and network results end up in this class.
 */
class UserFragment : BaseDataBingingFragment<FragmentTabUserBinding>(),
        View.OnClickListener, DecorView<Any> {

    /**
     * Nickname view. It is looked up in initView and stays null before that, which is why the
     * event handler only touches it inside a ?.let guard.
     */
    private var mNikeNameTv: TextView? = null
    private var mPhoneNumberTv: TextView? = null
    /**
     * Created and attached in initView. Every later call uses !!, so those calls assume initView
     * has already run.
     */
    private var accountPresenter: AccountPresenterImpl? = null
    /**
     * Used only to check whether the cloud-phone package is installed.
     */
    private var apkUtil: ApkUtil? = null
    /**
     * Once this view has been found, the logout reset in onEventComming and the first-load branch
     * in initView are allowed to run.
     */
    private var mPtbTv: TextView? = null //平台币

    /**
     * The event is assumed non-null. Codes other than 290, 50 and 150 are ignored.
     */
    override fun onEventComming(eventCenter: EventCenter<*>?) {

        when (eventCenter!!.eventCode) {
            290 -> {//退出登录
                // The reset runs only after initView has found the view. The balances are zeroed
                // in the shared AppInfoUtil user info as well, so other screens that read it also
                // see zero.
                mPtbTv?.let {

                    AppInfoUtil.getUserInfo()!!.flb = 0.0
                    AppInfoUtil.getUserInfo()!!.cash = 0.0
                    AppInfoUtil.getUserInfo()!!.ptb = 0.0
                    mNikeNameTv!!.text = "请先登录"
                    mBinding.ivUser.setImageResource(R.mipmap.task_avatar)
                    // The app name here comes from the setting bean, while the guest branch in
                    // initView uses AppUtil.getAppName for the same text.
                    mBinding.tvUsername!!.text = AppInfoUtil.getMboxSettingBean().channelInfo.appname + "，欢迎您~"
                    mPhoneNumberTv!!.text = "用户名，绑定的手机号均可用于登录哦！"
                    mBinding.tvGrade.visibility = View.GONE
                    mBinding.tvSign.visibility = View.GONE
                    mBinding.tvMessage.visibility = View.GONE
                    // The built-in avatar resource is loaded with circleCrop, so the guest avatar
                    // matches the round shape of real avatars.
                    val options = RequestOptions()
                            .placeholder(R.mipmap.task_avatar)
                            .error(R.mipmap.task_avatar)
                            .circleCrop()
                    Glide.with(this).load(R.mipmap.task_avatar).apply(options).into(mBinding.ivUser)
                    mBinding.tvGold.text = "0.0"
                    mBinding.tvPtb.text = "0.0"
                    mBinding.tvBalance.text = "0.0"
                }
            }
            50 -> { //修改用户信息

                // Shows the nickname and avatar that are already stored locally right away, then
                // asks the server for fresh info. The server's reply is applied in onSuccess.
                mNikeNameTv?.let {
                    mNikeNameTv!!.text = AppInfoUtil.getUserInfo()!!.user_nicename

                    val options = RequestOptions()
                            .placeholder(R.mipmap.task_avatar)
                            .error(R.mipmap.task_avatar)
                            .circleCrop()
                    Glide.with(this).load(AppInfoUtil.getUserInfo()!!.avatar).apply(options).into(mBinding.ivUser)

                    accountPresenter!!.getUserInfo(mActivity, mActivity::class.java!!.getName(),
                            SharedPreferenceImpl.getUid(),
                            SharedPreferenceImpl.getImei(mActivity),
                            AppInfoUtil.getMboxSettingBean().deviceToken, "0")
                }
            }
            150 -> {//刷新页面

                // Refreshes only when the base class's isLoad flag is set. Otherwise the event
                // does nothing.
                if (isLoad) {
                    accountPresenter!!.getUserInfo(mActivity, mActivity::class.java.getName(),
                            SharedPreferenceImpl.getUid(),
                            SharedPreferenceImpl.getImei(mActivity),
                            AppInfoUtil.getMboxSettingBean().deviceToken, "0")
                }
            }
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_tab_user
    }
    /**
     * Returning true subscribes this fragment to the event bus, so onEventComming receives events
     * such as the 290 that onError posts.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
    override fun initView() {

        ARouterUtils.injectFragment(this)

        mBinding.swipeRefreshLayout.requestFocus()

        StatusBarUtil.setStatusBarColorAlpha02f(this.mActivity, R.color.full_transparent)
        UIUtil.setViewFitsSystemWindowsC(mBinding.ivSetting, this.mActivity)
        // When no one is logged in, a pull opens the login screen and returns without sending a
        // request. When someone is logged in, it refetches the user info.
        mBinding.swipeRefreshLayout.setOnRefreshListener {

            if (!AppInfoUtil.isLogined) {
                SkipUtil.skip(context as Activity, LoginActivity::class.java)
                return@setOnRefreshListener
            }
            accountPresenter!!.getUserInfo(mActivity, mActivity::class.java!!.getName(),
                    SharedPreferenceImpl.getUid(),
                    SharedPreferenceImpl.getImei(mActivity),
                    AppInfoUtil.getMboxSettingBean().deviceToken, "0")
        }
        // The presenter must be attached before the getUserInfo call below, so that its result
        // reaches onSuccess in this fragment.
        apkUtil = ApkUtil(mActivity)

        accountPresenter = AccountPresenterImpl()
        accountPresenter!!.attach(this)

        // The layout's click bindings forward every tap to onClick through this listener.
        mBinding.clickListener = this
        mNikeNameTv = findViewById<TextView>(R.id.tv_name)
        mPhoneNumberTv = findViewById(R.id.tv_phone)
        mPtbTv = findViewById(R.id.tv_ptb)//平台币
        // A logged-in user triggers a fetch. A guest gets zeroed balances, the login hint texts
        // and the default avatar, and the grade and sign views are hidden.
        mPtbTv?.let {
            if (AppInfoUtil.isLogined) {
                accountPresenter!!.getUserInfo(mActivity, mActivity::class.java.getName(),
                        SharedPreferenceImpl.getUid(),
                        SharedPreferenceImpl.getImei(mActivity),
                        AppInfoUtil.getMboxSettingBean().deviceToken, "0")
            } else {

                AppInfoUtil.getUserInfo()!!.flb = 0.0
                AppInfoUtil.getUserInfo()!!.ptb = 0.0
                AppInfoUtil.getUserInfo()!!.cash = 0.0
                mPhoneNumberTv!!.text = "用户名，绑定的手机号均可用于登录哦！"
                mBinding!!.tvUsername!!.text = AppUtil.getAppName(mActivity) + "，欢迎您~"

                mNikeNameTv!!.text = "请先登录"
                mBinding!!.ivUser.setImageResource(R.mipmap.task_avatar)
                mBinding.tvGrade.visibility = View.GONE
                mBinding.tvSign.visibility = View.GONE
            }
        }


        // Runs on a worker thread. The context is checked because the fragment may have detached
        // by the time the task runs. The trade entry is hidden only when there is no hidden CPS
        // name and the settings say transactions are not shown.
        ThreadPoolManager.getInstance().addTask {
            val ctx = context
            if (ctx != null) {
                if (AppInfoUtil.getHideCpsName(ctx) == null && !AppInfoUtil.getMboxSettingBean().isTransactionShow) {
                    mBinding?.setHidTrade(true)
                }
            }
        }
    }


    /**
     * Most entries go through LoginContext.skipActivity. The others use SkipUtil directly, an
     * ARouter path, or an explicit login check before they open anything.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            // Tapping the name, the username or the avatar all open the user center.
            R.id.tv_name, R.id.tv_username, R.id.iv_user -> {
                LoginContext.getInstance().skipActivity(mActivity, UserCenterActivity::class.java, null)
            }
            R.id.tv_rebate -> {//邀请返利

                // The rebate page requires login here, so a guest is sent to the login screen
                // instead.
                if (AppInfoUtil.isLogined) {
                    ARouterUtils.navigation("/welfare/RebateActivity")
                } else {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                }
            }
            R.id.ll_ptb -> {
                LoginContext.getInstance().skipActivity(mActivity, PtbActivity::class.java, null)
            }

            R.id.ll_balance -> {
                LoginContext.getInstance().skipActivity(mActivity, CashExchangeActivity::class.java, null)
            }

            R.id.tv_about-> {//关于我们
                SkipUtil.skip(mActivity, AboutAiquActivity::class.java)
            }

            // The sign-in page opens without any login check in this branch.
            R.id.tv_sign, R.id.iv_sign -> {//签到
                ARouterUtils.navigation("/welfare/SignActivity") //welfare

            }

            R.id.tv_game -> {//我的游戏
                LoginContext.getInstance().skipActivity(mActivity, CollectionActivity::class.java, null)
            }

            R.id.iv_setting -> {//设置
                LoginContext.getInstance().skipActivity(mActivity, UserSettingActivity::class.java, null)
            }
            R.id.tv_complaint -> {//投诉反馈
                LoginContext.getInstance().skipActivity(mActivity, ComplaintFeedBackActivity::class.java, null)
            }
            R.id.tv_wechat -> {//微信客服

                if (AppInfoUtil.isLogined) {
                    H5WebActivity.startSelf(mActivity, "http://portal.example/activity/index/wxguide?token=" + SharedPreferenceImpl.getToken(), null)
                } else {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                }

            }
            R.id.tv_service -> {//客服
                LoginContext.getInstance().skipActivity(mActivity, ServiceActivity::class.java, null)
            }
            R.id.iv_saving_card, R.id.rl_flb -> {//省钱卡
                ARouterUtils.navigation("/welfare/MoneySavingCardActivity") //welfare
            }
            R.id.iv_card, R.id.iv_card_single -> {//月卡

                // The current uid is passed to the month-card screen under the key "uid".
                val map = HashMap<String, Any?>()
                val uid = SharedPreferenceImpl.getUid()
                map["uid"] = uid
                LoginContext.getInstance().skipActivity(mActivity, MouthCardActivity::class.java, map)
            }
            R.id.iv_message -> {//消息盒子
                LoginContext.getInstance().skipActivity(mActivity, MessageCenterActivity::class.java, null)
            }

            R.id.tv_yun_phone -> {//云手机
                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                } else {
                    getYunAppInfo()
                }

            }
            R.id.tv_coupon -> {//抵用券
                // Opens the record screen with type 1.
                val map = HashMap<String, Any?>()
                map["type"] = 1
                LoginContext.getInstance().skipActivity(mActivity, GiftDeductionRecordActivity::class.java, map)
            }
            R.id.tv_phone -> {//绑定手机

                // Acts only for a logged-in user with no bound mobile number. When a number is
                // already bound, the tap does nothing.
                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                } else if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().mobile)) {
                    SkipUtil.skip(mActivity, BindPhoneActivity::class.java)
                }

            }
            R.id.tv_grade -> {//等级折扣
                SkipUtil.skip(mActivity, VipActivity::class.java)
            }
            R.id.tv_rule -> {//注册规则
                // The agreement page receives its address through the "url" extra.
                val intent = Intent(mActivity, UerAgreementActivity::class.java)
                intent.putExtra("url", HttpUrl.platform_agreenment_url)
                mActivity.startActivity(intent)
            }
            R.id.tv_bill -> {//账户流水
                SkipUtil.skip(mActivity, PaymentsRecordActivity::class.java)
            }

            R.id.tv_identify -> {//跳转到实名认证

                if (!AppInfoUtil.isLogined) {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                    return
                }

                // An is_real value of "1" only shows an "already verified" toast. An empty value
                // or any other value opens the web verification page. The username is passed
                // through Uri.encode so that special characters cannot break the query string.
                if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().is_real)) {
                    if ("1" == AppInfoUtil.getUserInfo().is_real) {
                        ToastUtil.toast(mActivity, "已实名")
                    } else {
                        H5WebActivity.startSelf(mActivity, "https://portal.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().user_login), "实名认证")
                    }
                } else {
                    H5WebActivity.startSelf(mActivity, "https://portal.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo().user_login), "实名认证")
                }
            }
            R.id.tv_voucher_transfer -> {//跳转到券退款
                LoginContext.getInstance().skipActivity(mActivity, VoucherTransferActivity::class.java, null)
            }
        }
    }


    /**
     * 判断云手机是否存在
     */
    private fun getYunAppInfo() {
        // Sends the CPS name and phone type to the server. On failure it shows a "try again later"
        // toast, and on success onResponse decides whether to launch or download.
        MyOkHttpImpl.getInstance().getYunAppInfo(AppInfoUtil.getCpsName(mActivity), AppInfoUtil.phoneType,
                object : OkHttpClientManager.ResultCallback<UpdateResult>() {
                    override fun onError(request: Request, e: Exception) {
                        ToastUtil.toast(mActivity, "获取云手机信息失败，请稍后重试")
                    }

                    override fun onResponse(response: UpdateResult?) {
                        // When field a is "1", an installed copy is launched only if it is at
                        // least version c.version; otherwise a new copy is downloaded. For any
                        // other value of a, an installed copy is launched whatever its version,
                        // and a download happens only when the app is missing.
                        if ("1" == response!!.a) {
                            if (apkUtil!!.checkAppInstalled("com.yunshouji.aiqu")) {

                                // The installed versionCode, or 0 when no package info is found,
                                // is compared with c.version parsed as an integer. For example,
                                // installed 3 against "5" downloads, and installed 5 against "5"
                                // launches. A non-numeric version makes parseInt throw.
                                if ((AppUtil.getOtherPackageInfo(mActivity, "com.yunshouji.aiqu")?.versionCode ?: 0) < Integer.parseInt(response!!.c.version)) {
                                    downloadYunApp(response!!.c.download_url)
                                } else {
                                    SkipUtil.launchYunPhone(context)
                                }

                            } else {
                                downloadYunApp(response!!.c.download_url)
                            }
                        } else {
                            if (apkUtil!!.checkAppInstalled("com.yunshouji.aiqu")) {
                                SkipUtil.launchYunPhone(context)
                            } else {
                                downloadYunApp(response!!.c.download_url)
                            }
                        }
                    }

                })
    }


    /**
     * 下载云手机
     */
    private fun downloadYunApp(download_url: String?) {

        // Clears any download task already stored under this URL, so that the request below
        // replaces it.
        OkDownload.getInstance().removeTask(download_url)

        // A null URL downloads nothing and shows no loading dialog.
        if (download_url != null) {
            showLoadingDialog("云手机加载中...")
            val apkModel = ApkModel()
            apkModel.name = "yxhz"
            apkModel.url = download_url

            val request = OkGo.get<File>(apkModel.url)
            // The task is keyed by the URL, saved together with the ApkModel as extra data, given
            // a listener tagged with the same URL, and then started.
            OkDownload.request(download_url, request).priority(apkModel.priority)
                    .extra1(apkModel as Serializable).save()
                    .register(object : DownloadListener(download_url) {

                        override fun onStart(progress: Progress) {}

                        override fun onProgress(progress: Progress) {

                        }

                        // On failure the dialog is dismissed and the task is removed, so the next
                        // tap creates a new one.
                        override fun onError(progress: Progress) {
                            dismissLoadingDialog()
                            val e = progress.exception
                            e?.printStackTrace()
                            OkDownload.getInstance().getTask(download_url)?.remove()
                        }

                        // If the task is already gone, the method returns without installing.
                        // Otherwise the APK is installed from the task's file path and the task
                        // record is deleted.
                        override fun onFinish(o: File, progress: Progress) {
                            dismissLoadingDialog()
                            val task = OkDownload.getInstance().getTask(download_url)
                                    ?: return

                            if (task.progress != null) {
                                // 下载完成后安装
                                AppUtil.installApk(mActivity, File(task.progress.filePath))
                                task.remove()
                            }
                        }

                        override fun onRemove(progress: Progress) {}
                    }).start()
        }
    }


    /**
     * Only request code 50 is handled, and the refresh spinner is stopped only on this path. An
     * empty user_login is treated as an expired login: a re-login dialog is shown, and nothing is
     * stored or redrawn.
     */
    override fun onSuccess(questCode: Int, data: Any?) {
        if (questCode == 50) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            val userInfo = data as UserInfo

            if (TextUtils.isEmpty(userInfo!!.user_login)) {

                DialogUtil.popupWarmPromptDialog(mActivity, true, true, "", "登陆过期，请重新登录", "重新登录", "", object : ICallBack {
                    override fun onOkClick() {
                        SkipUtil.skip(mActivity, LoginActivity::class.java)
                    }
                    override fun onCancel() {

                    }
                })
                return
            }

            // The result is stored in AppInfoUtil before the views are updated, so later reads,
            // such as the code 50 event handler, see the new values.
            AppInfoUtil.setUserInfo(userInfo)
            mBinding.userInfo = userInfo
            MobclickAgent.onProfileSignIn(SharedPreferenceImpl.getUid())

            // A bound number is shown in formatted form; without one, the text prompts the user to
            // bind a phone.
            if (!TextUtils.isEmpty(userInfo.mobile)) {
                mPhoneNumberTv!!.text = "手机：" + PhoneNumberUtil.formatPhoneNumber(userInfo.mobile)
            } else {
                mPhoneNumberTv!!.text = "点击绑定手机"
            }

            // weidu is parsed as an integer. A value above 0 shows the badge with that count,
            // while an empty value or 0 hides the badge. A non-numeric value makes parseInt throw.
            if (TextUtils.isEmpty(userInfo!!.weidu)) {
                mBinding.tvMessage.visibility = View.INVISIBLE
            } else {
                if (Integer.parseInt(userInfo.weidu) > 0) {
                    mBinding.tvMessage.visibility = View.VISIBLE
                    mBinding.tvMessage.text = userInfo.weidu
                } else {
                    mBinding.tvMessage.visibility = View.INVISIBLE
                }
            }

            mNikeNameTv!!.text = userInfo.user_nicename
            mBinding.tvUsername!!.text = "账号：" + userInfo.user_login
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                val options = RequestOptions()
                        .placeholder(R.mipmap.task_avatar)
                        .error(R.mipmap.task_avatar)
                        .circleCrop()
                Glide.with(this).load(userInfo!!.avatar).apply(options).into(mBinding.ivUser)
                AppInfoUtil.getUserInfo().avatar = userInfo.avatar

            }
            // total_money values "1" to "9" map to icon_vip_0 through icon_vip_8; for example, "3"
            // shows icon_vip_2. Any other value keeps the previous image, but the badge is still
            // made visible below.
            if ("1" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_0)
            } else if ("2" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_1)
            } else if ("3" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_2)
            } else if ("4" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_3)
            } else if ("5" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_4)
            } else if ("6" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_5)
            } else if ("7" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_6)
            } else if ("8" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_7)
            } else if ("9" == userInfo.total_money) {
                mBinding.tvGrade.setImageResource(R.mipmap.icon_vip_8)
            }

            mBinding.tvGrade.visibility = View.VISIBLE
            mBinding.tvSign.visibility = View.VISIBLE
            // The sign view is selected only when is_signin is "1", and its text follows that
            // state.
            mBinding.tvSign.isSelected = "1" == userInfo.is_signin
            if (mBinding.tvSign.isSelected) {
                mBinding.tvSign.text = "已签到"
            } else {
                mBinding.tvSign.text = "每日签到"
            }

            Log.e("ll", "onSuccess  userInfo=" + userInfo)
        }
    }

    /**
     * Stops the spinner for every error. One exact message, about the account being logged in on
     * another device, also clears stored info and login state and posts a sticky 290 event, so
     * subscribers that register later still reset to the guest view. The message is shown as a
     * toast in every case.
     */
    override fun onError(requestCode: Int, errorMsg: String?) {
        mBinding!!.swipeRefreshLayout.isRefreshing = false
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码" == errorMsg) {
            AppInfoUtil.resetInfo(mActivity)
            EventBus.getDefault().postSticky(EventCenter<Any>(290, null))
            LoginContext.getInstance().setUserState(false)
            SharedPreferenceImpl.reset()
        }
        ToastUtil.toast(mActivity, errorMsg)
    }
}
