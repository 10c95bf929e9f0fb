/*
 * MainActivity hosts the bottom-tab screens inside a NavHostFragment and starts several network
 * and tracking calls when it is created. initView binds the views, attaches the presenter and
 * registers the install receiver. It then reads the oaid property and calls initData, which builds
 * the navigation graph and runs runStartupTasks. Presenter replies come back through onSuccess and
 * onError, keyed by request code, while NetWork calls use their own OkHttpClientManager callbacks.
 * EventBus posts from other screens reach onEventComming, which switches tabs, refreshes the
 * unread badge or triggers reporting. Three pieces of state are shared: updateDialog between
 * update() and InstallReceiver, mInstallParams between onInstall and onLink, and the stored notice
 * timestamp between the notice and activity popups.
 */
package com.box.aiqu5536.activity.main

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.bean.UpdateResult
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.AppStoreDownloadDialog
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.ui.NetWorkErrorActivity
import com.selroza.commonui.util.SkipUtil
import com.box.aiqu5536.R
import com.box.aiqu5536.network.AppPresenterImpl
import com.box.aiqu5536.network.NetWork
import com.box.aiqu5536.network.bean.ExtendGameResult
import com.box.aiqu5536.network.bean.TzDownLog
import com.box.aiqu5536.service.UploadDyService
import com.box.aiqu5536.util.InitUtil
import com.box.aiqu5536.util.KeepStateNavigator
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ActivityResult
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.LogUtils
import com.box.util.StatusBarUtil
import com.box.util.TimeUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.IOaidObserver
import com.bytedance.applog.convert.hume.readapk.HumeSDK
import com.bytedance.applog.game.GameReportHelper
import com.gyf.barlibrary.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

import java.io.File
import java.util.Date

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * DecorView<Any> is the view contract the attached AppPresenterImpl reports to, through onSuccess
 * and onError with an integer request code.
 */
class MainActivity : BaseActivity(), View.OnClickListener, DecorView<Any> {
    private lateinit var navController: NavController
    private var mTabGame: LinearLayout? = null
    private var mTabGift: LinearLayout? = null
    private var mTabUser: ConstraintLayout? = null
    private var mTabMessage: LinearLayout? = null
    private var mVideo: LinearLayout? = null
    private var mImgGame: ImageView? = null
    private var mImgGift: ImageView? = null
    private var mImgMessage: ImageView? = null
    private var mImgUser: ImageView? = null
    /**
     * Set by update() when a newer version exists, and dismissed by InstallReceiver once this
     * app's own package is reported as installed.
     */
    var updateDialog: AlertDialog? = null

    private var tvGame: TextView? = null
    private var tvGift: TextView? = null
    private var tvDeduction: TextView? = null
    private var tvDeal: TextView? = null
    private var tvUser: TextView? = null
    private var tvMessage: TextView? = null

    /**
     * Created and attached in initView; every later "!!" use assumes initView has already run.
     */
    private var accountPresenter: AppPresenterImpl? = null

    private var installReceiver: InstallReceiver? = null

    /**
     * Counts how many times onEventComming has taken its scheduling branch, so only the first code
     * 50 or 150 event per activity instance schedules the alarm. runStartupTasks schedules the
     * alarm on its own without touching this counter.
     */
    private var loginInCount = 0

    override fun getLayoutView(): Int {
        return R.layout.activity_main
    }

    /**
     * Returning true makes the base class subscribe this activity to EventBus, which is how
     * onEventComming receives posts.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Dispatches on eventCode; any code not listed below falls through and is ignored.
     */
    override fun onEventComming(eventCenter: EventCenter<*>) {
        // weidu is kept as text: empty hides the badge; otherwise it is parsed, and a value above
        // zero is shown as-is. For example, "3" shows "3" and "0" hides the badge.
        if (eventCenter.eventCode == 50 || eventCenter.eventCode == 150) {
            if (AppInfoUtil.getUserInfo() != null) {
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().weidu)) {
                    tvMessage!!.visibility = View.GONE
                } else {
                    val weidu =
                        AppInfoUtil.getUserInfo().weidu.toInt()
                    if (weidu > 0) {
                        tvMessage!!.text = AppInfoUtil.getUserInfo().weidu
                        tvMessage!!.visibility = View.VISIBLE
                    } else {
                        tvMessage!!.visibility = View.GONE
                    }
                }
            }
            // Only the first matching event for this instance reaches the scheduling code; later
            // ones just refresh the badge.
            if (loginInCount == 0) {
                loginInCount++
                val dyChannel = HumeSDK.getChannel(context)
                // Scheduling happens only when HumeSDK reports a non-empty channel for this
                // install.
                if (!TextUtils.isEmpty(dyChannel)) {
                    Log.e("ll", "MainActivity onEventComming  发送定时任务 上报抖音")
                    // The repeating alarm starts now and repeats every 2 * 60 * 1000 = 120000 ms.
                    // Because the same service Intent and request code 0 are used, AlarmManager
                    // cancels any earlier alarm for that PendingIntent before setting this one.
                    val am = getSystemService(ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, UploadDyService::class.java)
                    val pi = PendingIntent.getService(this, 0, intent, 0)
                    am.setRepeating(
                        AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        2 * 60 * 1000.toLong(), pi
                    )
                    // Sends the channel name and stored IMEI through the presenter; the reply
                    // arrives asynchronously in onSuccess or onError.
                    accountPresenter!!.getRangers(
                        AppInfoUtil.getCpsName(context),
                        SharedPreferenceImpl.getImei(context)
                    )
                }
            }
        } else if (eventCenter.eventCode == 290) {
            // Code 290 is also what onError posts after the account is reset, so a forced logout
            // clears the badge here.
            tvMessage?.visibility = View.GONE
        } else if (eventCenter.eventCode == 10) {
            // Codes 10, 100 and 170 only change the destination; unlike code 510, they leave the
            // tab icons and colours as they were.
            navController.navigate(R.id.hallFragment)
        } else if (eventCenter.eventCode == 100) {
            navController.navigate(R.id.hallFragment)
        } else if (eventCenter.eventCode == 170) {
            navController.navigate(R.id.hallFragment)
        } else if (eventCenter.eventCode == 60) {
            // 不处理
        } else if (eventCenter.eventCode == 480) {
            InitUtil.initDouYin(context)
        } else if (eventCenter.eventCode == 510) {
            LogUtils.d("MainActivity HOME_PAGE_MENU_TYPE_RANK")
            // selectTab(1) navigates to hallFragment again and also repaints the tab bar for that
            // position.
            navController.navigate(R.id.hallFragment)
            selectTab(1)
        } else if (eventCenter.eventCode == 540) {
            // Code 540 re-sends the same ranger request without scheduling anything.
            Log.e("ll", "MainActivity onEventComming  EventCode.UPLOAD_DY 上报抖音")
            accountPresenter!!.getRangers(
                AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getImei(context)
            )
        }
    }

    /**
     * A getter run for its side effects: each read registers a fresh OAID observer and issues
     * getRangers. initView reads it once.
     */
    val oaid: Unit
        get() { //开始侦听 OAID 回调,oaid 方法最终结果在回调接口里。
            // The observer fires later, whenever AppLog resolves the id. The id is stored before
            // the upload so that uploadDouYinData reads the new value.
            AppLog.setOaidObserver { oaidInfo: IOaidObserver.Oaid ->
                LogUtils.d("getOAID :" + oaidInfo.id)
                SharedPreferenceImpl.setOaid(oaidInfo.id)
                uploadDouYinData()
            }
            Log.e("ll", "oaid 抖音上报--------------")
            accountPresenter!!.getRangers(
                AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getImei(context)
            )
        }

    /**
     * Sends the stored IMEI, the system ANDROID_ID, the channel name and the stored OAID. The
     * result goes to UploadDouYinDataCallback, not to onSuccess.
     */
    private fun uploadDouYinData() {
        NetWork.getInstance()
            .uploadDouYinData(
                SharedPreferenceImpl.getImei(context),
                Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID),
                AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getOaid(),
                UploadDouYinDataCallback()
            )
    }

    /**
     * Runs when an existing instance is re-launched. setIntent makes later getIntent calls see the
     * new intent, and its link URI goes through the same handler that initView uses for the first
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val data = intent.data
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umLinkAdapter)
        }
    }

    // 定义UMLinkListener回调
    private val umLinkAdapter: UMLinkListener = object : UMLinkListener {
        // Builds a new MainActivity intent. It copies the path if non-empty, the query map as a
        // "params" Bundle, and any parameters kept from an earlier onInstall as "install_params",
        // then starts that intent.
        override fun onLink(path: String, query_params: HashMap<String, String>) {
            Log.i("mob", "-----onLink-----")
            val intent = Intent(context, MainActivity::class.java)
            if (path.length > 0) {
                intent.putExtra("path", path)
            }
            if (!query_params.isEmpty()) {
                val bundle = Bundle()
                val set: Set<String> = query_params.keys
                for (s in set) {
                    bundle.putString(s, query_params.get(s))
                }
                intent.putExtra("params", bundle)
            }
            // mInstallParams is filled only by onInstall, so it is null until an install callback
            // with parameters has run.
            if (mInstallParams !== null && !mInstallParams!!.isEmpty()) {
                val bundle = Bundle()
                val set: Set<String> = mInstallParams!!.keys
                for (s in set) {
                    bundle.putString(s, mInstallParams!!.get(s))
                }
                intent.putExtra("install_params", bundle)
            }
            startActivity(intent)
        }

        // When both the parameters and the URI are empty, only the "already fetched" flag is
        // written. Otherwise the parameters are kept and any URI is handled again with this same
        // listener.
        override fun onInstall(install_params: HashMap<String, String>, uri: Uri) {
            if (install_params.isEmpty() && uri.toString().length == 0) {
                val sp_get: SharedPreferences =
                    context.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE)
                val editor = sp_get.edit()
                editor.putBoolean("key_Has_Get_InstallParams", true)
                editor.commit()
                return
            }
            if (!install_params.isEmpty()) {
                // Set before the URI is handled so that the onLink triggered next can attach these
                // parameters.
                mInstallParams = install_params
            }
            if (uri.toString().length > 0) {
                // Passing this listener routes the result back into onLink above.
                MobclickLink.handleUMLinkURI(context, uri, this)
            }
            val sp_get: SharedPreferences =
                context.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE)
            val editor = sp_get.edit()
            // commit() writes synchronously; the same flag is set on both paths through onInstall.
            editor.putBoolean("key_Has_Get_InstallParams", true)
            editor.commit()
        }

        // Logs the error and shows it in a dialog whose OK button only closes it.
        override fun onError(error: String) {
            Log.i("mob", error)
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(error)
            dialog.setNegativeButton("OK") { dialogInterface, which -> }
            dialog.show()
        }
    }

    /**
     * Must run after the tab containers are looked up in initView; before that they are null and
     * "!!" throws.
     */
    private fun initEvents() {
        mTabGame!!.setOnClickListener(this)
        mTabGift!!.setOnClickListener(this)
        mTabMessage!!.setOnClickListener(this)
        mTabUser!!.setOnClickListener(this)
        mVideo!!.setOnClickListener(this)
    }

    /**
     * Steps run in this order: status bar, pale mode, presenter, install receiver, badge, view
     * binding, click listeners, server requests, network listener, OAID, navigation and startup
     * tasks, first deep link, then trade-tab visibility.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.full_transparent)
            .statusBarDarkFont(false)
            .init()

        // When the server setting asks for pale mode, setPale is applied with argument 0 at start;
        // selectTab reapplies it on each tab change.
        if (AppInfoUtil.getMboxSettingBean().isPale) {
            AppUtil.setPale(this,0)
        }
        accountPresenter = AppPresenterImpl()
        accountPresenter!!.attach(this)
        installReceiver = InstallReceiver(this)
        // Package broadcasts carry "package:" data URIs, so the filter needs this scheme to match.
        // onDestroy unregisters the receiver.
        installReceiver!!.registerActionAndScheme(Intent.ACTION_PACKAGE_ADDED, "package")
        tvMessage = findViewById(R.id.tv_message_count)
        // The badge is set only for a logged-in user; it uses the same rule as onEventComming.
        if (AppInfoUtil.isLogined) {
            if (AppInfoUtil.getUserInfo() != null) {
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().weidu)) {
                    tvMessage!!.visibility = View.GONE
                } else {
                    val weidu =
                        AppInfoUtil.getUserInfo().weidu.toInt()
                    if (weidu > 0) {
                        tvMessage!!.text = AppInfoUtil.getUserInfo().weidu
                        tvMessage!!.visibility = View.VISIBLE
                    } else {
                        tvMessage!!.visibility = View.GONE
                    }
                }
            }
        }
        mImgGame = findViewById(R.id.ib_game)
        mImgGift = findViewById(R.id.ib_gift)
        mImgMessage = findViewById(R.id.ib_message)
        mImgUser = findViewById(R.id.ib_user)
        mTabGame = findViewById(R.id.ll_game)
        mTabGift = findViewById(R.id.ll_gift)
        mTabMessage = findViewById(R.id.ll_message)
        mTabUser = findViewById(R.id.ll_user)
        mVideo = findViewById(R.id.ll_video)
        tvGame = findViewById(R.id.tv_game)
        tvGift = findViewById(R.id.tv_gift)
        tvDeduction = findViewById(R.id.tv_deduction)
        tvDeal = findViewById(R.id.tv_deal)
        tvUser = findViewById(R.id.tv_user)
        initEvents()
        // These requests reply asynchronously through onSuccess and onError, matched by request
        // code.
        accountPresenter!!.getBoxNotice(
            AppInfoUtil.getUserInfo().user_login,
            AppInfoUtil.getCpsName(context)
        )
        accountPresenter!!.getActivity(
            MainActivity::class.java.name,
            AppInfoUtil.getCpsName(context)
        )
        // On any network change callback, a sticky code 350 event is posted and the error screen
        // is opened; the boolean argument is not checked.
        setNetworkChangeListener { aBoolean ->
            EventBus.getDefault().postSticky(EventCenter<Any>(350))
            SkipUtil.skip(context as Activity, NetWorkErrorActivity::class.java)
        }
        // Reading the property runs the OAID registration and ranger request in its getter.
        oaid
        initData()
        val data = intent.data
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umLinkAdapter)
        }
        // The trade tab is hidden when the app is flagged to hide trading or when the server
        // setting isTrs_show is false; otherwise its visibility is left unchanged.
        val isHide = AppInfoUtil.isHideTradeMotherApk(this)
        if (isHide) { // 移除交易
            mTabMessage!!.visibility = View.GONE
        } else {
            if (!AppInfoUtil.getMboxSettingBean().isTrs_show) { // 接口控制
                mTabMessage!!.visibility = View.GONE
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private var exitTime: Long = 0 // 退出时间
    /**
     * The NavHostFragment must exist in the layout, or "!!" throws. KeepStateNavigator is added to
     * the provider before setGraph so that graph destinations using it can be resolved.
     * runStartupTasks runs only after navController is ready.
     */
    private fun initData() {
        val fm = supportFragmentManager
        val fragment = fm.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?
        val navigator = KeepStateNavigator(applicationContext, fragment!!.childFragmentManager, R.id.my_nav_host_fragment)
        navController = fragment.navController
        navController.navigatorProvider.addNavigator(navigator)
        navController.setGraph(R.navigation.main_navigation)
        runStartupTasks()
    }

    /**
     * On first install with a start game id, opens GameDetailActivity flagged as an ad-click
     * launch. In every other case it calls initDouYin. Then it requests updates and the download
     * log, and schedules uploads when the user is logged in and a channel exists.
     */
    private fun runStartupTasks() {
        if (SharedPreferenceImpl.isFirstInstalled()) { // 第一次启动
            if (!TextUtils.isEmpty(AppInfoUtil.startGameId)) {
                val bundle = Bundle()
                bundle.putString("gid", AppInfoUtil.startGameId)
                bundle.putBoolean("isAdvClick", true) //广告点击启动游戏
                ARouterUtils.navigation("/home/GameDetailActivity", bundle)
            } else {
                InitUtil.initDouYin(context)
            }
        } else { //非第一次启动
            InitUtil.initDouYin(context)
        }
        // Must come after isFirstInstalled is read, so that later launches take the "not first"
        // branch.
        SharedPreferenceImpl.setFirstInstalled()
        update()

        accountPresenter!!.tzDownLog(AppInfoUtil.getCpsName(context))
        val isLogin: Boolean = SharedPreferenceImpl.isLogin()
        val dyChannel = HumeSDK.getChannel(context)
        // The same two-minute repeating alarm as in onEventComming, guarded by the stored login
        // flag instead of loginInCount.
        if (isLogin && !TextUtils.isEmpty(dyChannel)) {
            Log.e("ll", "MainActivity runStartupTasks  发送定时任务 上报抖音")
            val am = getSystemService(ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, UploadDyService::class.java)
            val pi = PendingIntent.getService(this, 0, intent, 0)
            am.setRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 2 * 60 * 1000.toLong(),
                pi
            )
            accountPresenter!!.getRangers(
                AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getImei(context)
            )
        }
    }

    /**
     * Focus changes fire often. The flag limits the extend request to one in flight or done, and
     * onError clears it so the next focus gain retries.
     */
    private var isExtendLoad = false
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!isExtendLoad) {
            isExtendLoad = true
            getExtendInfo()
        }
    }

    /**
     * 获取延拓下载信息，成功返回后不再获取
     */
    private fun getExtendInfo() {
        NetWork.getInstance()
            .getExtendInfoSetting(
                AppInfoUtil.getUserInfo().user_login,
                AppInfoUtil.getCpsName(context),
                AppInfoUtil.getCpsName(applicationContext),
                SharedPreferenceImpl.getImei(context),
                object : OkHttpClientManager.ResultCallback<ExtendGameResult>() {
                    override fun onResponse(body: ExtendGameResult?) {
                        // Set again on any response, including a null body, so no further request
                        // is made.
                        isExtendLoad = true
                        if (body == null) {
                            return
                        }
                        // Only code "1" shows a dialog. With is_dy set, it shows only if
                        // haveDouYinStartUp is false and uses ExtendDownloadListener; without
                        // is_dy it always shows and uses ExtendDownloadAltListener.
                        if ("1" == body.getCode()) {
                            if (body.getData().isIs_dy()) {
                                if (!SharedPreferenceImpl.haveDouYinStartUp()) {
                                    val dialog = ExtendDownloadDialog(
                                        context as FragmentActivity,
                                        body.getData().getGamename(),
                                        body.getData().getDownloadnum(),
                                        body.getData().getPic1()
                                    )
                                    dialog.setListener(ExtendDownloadListener(body))
                                    dialog.setGravity(Gravity.BOTTOM)
                                    dialog.show()
                                }
                            } else {
                                val dialog =
                                    ExtendDownloadDialog(
                                        context as FragmentActivity,
                                        body.getData().getGamename(),
                                        body.getData().getDownloadnum(),
                                        body.getData().getPic1()
                                    )
                                dialog.setListener(ExtendDownloadAltListener(body))
                                dialog.setGravity(Gravity.BOTTOM)
                                dialog.show()
                            }
                        }
                    }

                    override fun onError(request: Request, e: Exception) {
                        isExtendLoad = false
                    }
                })
    }

    /**
     * Compares the installed version code with the server's version string. For example, installed
     * 12 and server "15" opens the update dialog, while "12" only logs. A body whose "a" is not
     * "1" logs its message field b.
     */
    private fun update() {
        NetWork.getInstance()
            .getUpdateUrl(
                AppInfoUtil.getCpsName(context),
                AppInfoUtil.phoneType,
                object : OkHttpClientManager.ResultCallback<UpdateResult>() {
                    override fun onResponse(body: UpdateResult?) {
                        if (body != null && "1" == body.a) {
                            val currentVersion = AppUtil.getVersionCode(
                                this@MainActivity
                            )
                            val version = body.c.version.toInt()
                            if (currentVersion < version) {
                                // The callback runs on each button press and receives the dialog's
                                // progress bar, status text and button.
                                updateDialog = DialogUtil.updateDialog(
                                    context,
                                    body.c.text
                                ) { bar: ProgressBar, view: TextView, button: Button ->
                                    val url = body.c.download_url
                                    // A button reading the task_complete string means the download
                                    // has finished. The file at the task's saved path is installed
                                    // and the task is removed instead of downloading again.
                                    if (getString(R.string.task_complete) == button.text
                                            .toString()
                                    ) {
                                        val task: DownloadTask = OkDownload.getInstance().getTask(url)
                                        AppUtil.installApk(
                                            context,
                                            File(task.progress.filePath)
                                        )
                                        task.remove()
                                        return@updateDialog
                                    }
                                    // 移除任务
                                    OkDownload.getInstance().removeTask(url)
                                    if (url != null) {
                                        val model = ApkModel()
                                        model.name = "yxhz"
                                        model.url = url
                                        val request: GetRequest<File> = OkGo.get<File>(model.url)
                                        // 启动下载任务
                                        OkDownload.request(url, request)
                                            .priority(model.priority)
                                            .extra1(model)
                                            .save()
                                            .register(
                                                UpdateDownloadListener(
                                                    url,
                                                    this@MainActivity,
                                                    bar,
                                                    view
                                                )
                                            )
                                            .start()
                                    }
                                }
                            } else {
                                LogUtils.d("你的版本已经是最新的了")
                            }
                        } else {
                            LogUtils.d(if (body != null) body.b else null)
                        }
                    }

                    // Update-check failures are ignored, and nothing retries them.
                    override fun onError(request: Request, e: Exception) {}
                })
    }

    /**
     * Parameters from onInstall that are carried into the next onLink intent.
     */
    private var mInstallParams: HashMap<String, String>? = null

    /**
     * Vibrates for 100 ms when the shake setting is on. Each branch navigates, sets the status bar
     * and pale mode, shows the selected icon and colorAccent for its position, and sets the rest
     * to normal icons and gray. Position 0 applies pale mode 0 only when the setting asks for it,
     * while positions 1 to 4 always apply 1.
     */
    private fun selectTab(position: Int) {
        if (SharedPreferenceImpl.isShake()) {
            val vibrator = context.getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100L)
        }
        when (position) {
            0 -> {
                StatusBarUtil.setStatusBarTransparentDark(context)
                if (AppInfoUtil.getMboxSettingBean().isPale) {
                    AppUtil.setPale(this,0)
                }
                navController.navigate(R.id.mainFragment)
                mImgGame!!.setImageResource(R.mipmap.bottom_homepage_selected)
                mImgGift!!.setImageResource(R.mipmap.bottom_game_normal)
                mImgMessage!!.setImageResource(R.mipmap.bottom_trade_normal)
                mImgUser!!.setImageResource(R.mipmap.bottom_message_normal)
                tvGame!!.setTextColor(resources.getColor(R.color.colorAccent))
                tvGift!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeduction!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeal!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvUser!!.setTextColor(resources.getColor(R.color.common_gray_9F))
            }
            1 -> {
                navController.navigate(R.id.hallFragment)
                StatusBarUtil.setStatusBarTransparentDark(context)
                AppUtil.setPale(this,1)
                mImgGame!!.setImageResource(R.mipmap.bottom_homepage_normal)
                mImgGift!!.setImageResource(R.mipmap.bottom_game_selected)
                mImgMessage!!.setImageResource(R.mipmap.bottom_trade_normal)
                mImgUser!!.setImageResource(R.mipmap.bottom_message_normal)
                tvGame!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvGift!!.setTextColor(resources.getColor(R.color.colorAccent))
                tvDeduction!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeal!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvUser!!.setTextColor(resources.getColor(R.color.common_gray_9F))
            }
            2 -> {
                AppUtil.setPale(this,1)
                StatusBarUtil.setStatusBarTransparentLight(context)
                navController.navigate(R.id.welfareFragment)
                mImgGame!!.setImageResource(R.mipmap.bottom_homepage_normal)
                mImgGift!!.setImageResource(R.mipmap.bottom_game_normal)
                mImgMessage!!.setImageResource(R.mipmap.bottom_trade_normal)
                mImgUser!!.setImageResource(R.mipmap.bottom_message_normal)
                tvGame!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvGift!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeduction!!.setTextColor(resources.getColor(R.color.colorAccent))
                tvDeal!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvUser!!.setTextColor(resources.getColor(R.color.common_gray_9F))
            }
            3 -> {
                navController.navigate(R.id.tradeFragment)
                AppUtil.setPale(this,1)
                StatusBarUtil.setStatusBarTransparentLight(context)
                mImgGame!!.setImageResource(R.mipmap.bottom_homepage_normal)
                mImgGift!!.setImageResource(R.mipmap.bottom_game_normal)
                mImgMessage!!.setImageResource(R.mipmap.bottom_trade_selected)
                mImgUser!!.setImageResource(R.mipmap.bottom_message_normal)
                tvGame!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvGift!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeduction!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeal!!.setTextColor(resources.getColor(R.color.colorAccent))
                tvUser!!.setTextColor(resources.getColor(R.color.common_gray_9F))
            }
            4 -> {
                StatusBarUtil.setStatusBarTransparentLight(context)
                AppUtil.setPale(this,1)
                navController.navigate(R.id.myFragment)
                mImgGame!!.setImageResource(R.mipmap.bottom_homepage_normal)
                mImgGift!!.setImageResource(R.mipmap.bottom_game_normal)
                mImgMessage!!.setImageResource(R.mipmap.bottom_trade_normal)
                mImgUser!!.setImageResource(R.mipmap.bottom_message_selected)
                tvGame!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvGift!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeduction!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvDeal!!.setTextColor(resources.getColor(R.color.common_gray_9F))
                tvUser!!.setTextColor(resources.getColor(R.color.colorAccent))
            }
        }
    }

    /**
     * Every touch is posted as sticky code 200 before normal dispatch, so a subscriber registered
     * later still receives the latest event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        EventBus.getDefault().postSticky(EventCenter<Any>(200, event))
        return super.dispatchTouchEvent(event)
    }

    /**
     * Positions do not follow layout ids in order: ll_video maps to 2 and ll_message to 3.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_game -> selectTab(0)
            R.id.ll_gift -> selectTab(1)
            R.id.ll_message -> selectTab(3)
            R.id.ll_user -> selectTab(4)
            R.id.ll_video -> selectTab(2)
            else -> {
            }
        }
    }

    /**
     * A second back press within 2000 ms exits. Because exitTime starts at 0, the first press
     * always shows the toast. For example, a toast at t=10000 then a press at 11500 (1500 ≤ 2000)
     * finishes and exits, while a press at 12500 shows the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(
                    applicationContext, "再按一次退出程序",
                    Toast.LENGTH_SHORT
                ).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        StatusBarUtil.destroyStatusBar(this)
        // Pairs with the registration in initView.
        context.unregisterReceiver(installReceiver)
    }

    /**
     * Null data is dropped before dispatch. Each branch casts data to the type expected for its
     * code.
     */
    override fun onSuccess(questCode: Int, data: Any?) {
        LogUtils.e("showTime=" + SharedPreferenceImpl.getShowNoticeTime())
        if (data == null) return
        when (questCode) {
            // The notice shows at most once every 3600 * 24 * 1000 = 86400000 ms (24 hours); a
            // stored time of 0 or less counts as never shown. Code 70 shares this timestamp, so
            // showing either popup delays the other.
            60 -> {
                val notice = data as String
                LogUtils.e("showTime=" + SharedPreferenceImpl.getShowNoticeTime())
                if (SharedPreferenceImpl.getShowNoticeTime() > 0) {
                    if (TimeUtils.getTime(Date()) - SharedPreferenceImpl.getShowNoticeTime() >= 3600 * 24 * 1000) {
                        DialogUtil.noticeDialog(context, notice)
                        val time = TimeUtils.getTime(Date())
                        SharedPreferenceImpl.setShowNoticeTime(time)
                    }
                } else {
                    DialogUtil.noticeDialog(context, notice)
                    val time = TimeUtils.getTime(Date())
                    SharedPreferenceImpl.setShowNoticeTime(time)
                }
            }
            350 -> {
                // The download-log time is formatted as "yyyy-MM-dd HH:mm" for the dialog.
                val model = data as TzDownLog
                val dialog = AppStoreDownloadDialog(
                    context as FragmentActivity,
                    model.name,
                    TimeUtils.stampToDate(model.time, "yyyy-MM-dd HH:mm"),
                    model.pic
                )
                dialog.setListener(AppStoreDownloadListener(model, this))
                dialog.setGravity(Gravity.BOTTOM)
                dialog.show()
            }
            // Requires status "1" and a non-empty image URL. A repeat showing uses
            // ActivityDialogRepeatCallBack, and a first showing uses ActivityDialogFirstCallBack.
            70 -> {
                val mActivityResult = data as ActivityResult
                if ("1" == mActivityResult.status) {
                    if (!TextUtils.isEmpty(mActivityResult.img_url)) {
                        if (SharedPreferenceImpl.getShowNoticeTime() > 0) {
                            if (TimeUtils.getTime(Date()) - SharedPreferenceImpl.getShowNoticeTime() >= 3600 * 24 * 1000) {
                                DialogUtil.popActivityDialog(
                                    context,
                                    mActivityResult.img_url,
                                    ActivityDialogRepeatCallBack(mActivityResult, this)
                                )
                                val time = TimeUtils.getTime(Date())
                                SharedPreferenceImpl.setShowNoticeTime(time)
                            }
                        } else {
                            DialogUtil.popActivityDialog(
                                context,
                                mActivityResult.img_url,
                                ActivityDialogFirstCallBack(mActivityResult, this)
                            )
                            val time = TimeUtils.getTime(Date())
                            SharedPreferenceImpl.setShowNoticeTime(time)
                        }
                    }
                }
            }

            // Code 320 carries a money string that is passed to reportRangers.
            320 -> reportRangers(data as String)
        }
    }

    override fun onError(requestCode: Int, errorMsg: String) {
        when (requestCode) {
            // Only this exact message triggers the reset: user info is cleared, code 290 hides the
            // badge, and the login state is set to false.
            50 -> if ("你的账号在其他设备登录，若非本人操作，请及时修改密码" == errorMsg) {
                AppInfoUtil.resetInfo(context)
                EventBus.getDefault().postSticky(EventCenter<Any?>(290, null))
                LoginContext.getInstance().userState = false
            }
            320 -> {
                Log.e("reportRangers err: ", errorMsg)
            }
        }
    }

    /**
     * An empty string is skipped. Otherwise money must be integer text, for example "30", because
     * it is parsed with toInt and reported as the purchase amount with fixed item fields and the
     * channel name.
     */
    private fun reportRangers(money: String) {
        if (!TextUtils.isEmpty(money)) {
            GameReportHelper.onEventPurchase(
                "商品类型",
                "道具",
                "001",
                1,
                AppInfoUtil.getCpsName(context),
                "¥",
                true,
                money.toInt()
            )
        }
    }

    /**
     * 监听应用安装
     */
    inner class InstallReceiver(mContext: Context) : BroadcastReceiver() {
        var mContext: Context
        /**
         * Registers for an action with no data scheme, so broadcasts that carry a data URI will
         * not match it.
         */
        fun registerAction(action: String) {
            val filter = IntentFilter()
            filter.addAction(action)
            mContext.registerReceiver(this, filter)
        }

        fun registerActionAndScheme(action: String, dataScheme: String) {
            val filter = IntentFilter()
            filter.addAction(action)
            filter.addDataScheme(dataScheme)
            mContext.registerReceiver(this, filter)
        }

        /**
         * dataString holds the "package:" URI text, so contains() matches on the package name. The
         * first match launches SkipUtil.launchYunPhone, and an install of this app's own package
         * dismisses the update dialog. Any exception is printed and swallowed.
         */
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (Intent.ACTION_PACKAGE_ADDED == intent.action) {
                    val packageName = intent.dataString!!
                    if (packageName.contains("com.yunshouji.aiqu")) {
                        SkipUtil.launchYunPhone(context)
                    } else if (packageName.contains("com.box.aiqu5536")) {
                        if (updateDialog != null) {
                            updateDialog!!.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            this.mContext = mContext
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Treats the first fragment in the activity's manager as the NavHostFragment, and returns its
     * first child whose class is fragmentClass or a subclass, or null. first() throws if the
     * activity has no fragments.
     */
    private fun <F : Fragment?> FragmentActivity.getFragment(fragmentClass: Class<F>): F? {
        val fragmentManager = supportFragmentManager
        val fragmentList = fragmentManager.fragments
        val navHostFragment = fragmentList.first() as NavHostFragment
        val childFragmentList = navHostFragment.childFragmentManager.fragments
        for (f in childFragmentList) {
            if (fragmentClass.isAssignableFrom(f.javaClass)) {
                return f as F
            }
        }
        return null
    }
}
