/*
 * Shows one game's detail screen, chosen by the gid intent extra, with a tabbed pager of fragments
 * and a download button that drives an OkDownload task keyed by that same gid. Game data arrives
 * as an EventBus event and goes to initData, which binds it, trims the tabs and sets the button
 * from the stored task's progress or from the installed package's version. Download clicks pass
 * through prepareDownload and startDownload, which first fetch a real file URL, and task updates
 * come back through GameDownloadListener into updateProgress. Broadcast receivers for package
 * install and removal and for WeChat login keep the button label and the mini game launch in step
 * with outside events.
 */
package com.selroza.home.ui.game_detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.base.BaseFragmentAdapter
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.net.Resource
import com.selroza.home.R
import com.selroza.home.databinding.ActivityGameDetailBinding
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.bean.GameDetailResult
import com.selroza.home.ui.h5.H5GameWebActivity
import com.selroza.home.ui.qq_mini_game.login.LoginInfo
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager
import com.selroza.home.ui.qq_mini_game.wxopensdk.WXOpenSDKHelper
import com.selroza.home.ui.view.DownloadProgressButton
import com.selroza.home.viewmodel.GameDetailHeadModel
import com.selroza.home.viewmodel.HomeDataRepository
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.httpserver.rxjava.mvp.domain.BaseData
import com.box.httpserver.rxjava.mvp.domain.New2DownloadBean
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.tencent.qqmini.sdk.MiniSDK

import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * gid must be set before any download call, because the task lookup, the listener tag and the
 * download request all use it as the key.
 */
class GameDetailActivity : BaseDataBindingActivity<ActivityGameDetailBinding>() {
    private var adapter: BaseFragmentAdapter<Fragment>? = null
    private var gameData: GameDetailResult? = null
    /**
     * Filled from the gid extra in initView and replaced in onNewIntent; every later getTask,
     * removeTask and unRegister call uses whatever value it holds then.
     */
    private var gid = ""
    /**
     * Counts FINISH updates that set the "更新" or "打开" label. After the first one it is 1, so later
     * FINISH updates for an installed package leave the label as it is.
     */
    private var versionFlag = 0
    private var installReceiver: InstallReceiver? = null
    /**
     * Tab labels in the same order as the three fragments added in initView, so titles[i] labels
     * page i.
     */
    private val titles = arrayOf("详情", "社区", "交易")
    /**
     * Extra label on the second tab, looked up in initTab. It stays null until initTab runs, so
     * event 500 text that arrives earlier is dropped.
     */
    private var tvExtra: TextView? = null
    /**
     * Written on the Timer thread and read in updateProgress on the main thread, so the write has
     * to be visible across threads.
     */
    @Volatile
    private var canInstall = false
    var mActivity: Activity? = null
    private var wxLoginCallback: BroadcastReceiver? = null
    private var wxShareCallback: BroadcastReceiver? = null

    /**
     * Its downloadNumModel LiveData feeds handleReturnResult. downloadNumInc is called from
     * playBtnClick and again after a WeChat login broadcast.
     */
    private val model: GameDetailHeadModel = GameDetailHeadModel(HomeDataRepository.sInstance)
    /**
     * Called by WXLoginCallback when a login broadcast arrives. loginInfo is not read; only the
     * count request for gid is sent, and a successful result then opens the mini game in
     * handleReturnResult.
     */
    private fun callReceiver(loginInfo: LoginInfo?) {
        model.downloadNumInc(gid)
    }

    /**
     * Dispatches on event code. The casts show that 470 carries the detail data and 500 carries
     * text for the second tab. Event 80 resets the button, and event 50 resumes a download only if
     * the download button started a login.
     */
    override fun onEventComming(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            470 -> {
                val result = eventCenter.data as GameDetailResult
                initData(result)
            }
            500 -> {
                tvExtra?.text = eventCenter.data as String;
            }
            80 -> {
                mBinding?.tvDownload?.reset()
            }
            // isDownloadLogin is cleared after use, so a later event 50 does not start a second
            // download.
            50 -> if (isDownloadLogin) {
                prepareDownload()
                isDownloadLogin = false
            }
            else -> {
            }
        }
    }

    /**
     * Also stores this activity in mActivity while it supplies the layout id.
     */
    override fun getLayoutView(): Int {
        mActivity = this
        return R.layout.activity_game_detail
    }

    /**
     * Set only when the download button sends the user to the login screen. Event 50 checks it, so
     * a login started anywhere else does not start a download.
     */
    private var isDownloadLogin = false

    /**
     * Sets up the receivers, the ViewModel observer, the pager and the download button. The tabs
     * are left to initData because whether the trade tab stays depends on settings checked there.
     */
    override fun initView() {
        StatusBarUtil.setStatusBarTransparentDark(this)
        wxLoginCallback = WXLoginCallback(this)
        // Registered as not exported, so broadcasts from other apps do not reach the login and
        // share callbacks.
        ContextCompat.registerReceiver(
            this,
            wxLoginCallback,
            IntentFilter("mini_game_wx_login_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        wxShareCallback = WXShareCallback()
        ContextCompat.registerReceiver(
            this,
            wxShareCallback,
            IntentFilter("mini_game_wx_share_action"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        model.downloadNumModel.observe(
            this
        ) { status: Resource<String> -> handleReturnResult(status) }

        // Listens for package added and removed intents with the package scheme, so the button
        // label follows installs and uninstalls made outside this screen.
        installReceiver = InstallReceiver(this@GameDetailActivity)
        installReceiver!!.registerActionAndScheme(Intent.ACTION_PACKAGE_ADDED, "package")
        installReceiver?.registerActionAndScheme(Intent.ACTION_PACKAGE_REMOVED, "package")

        mBinding?.click = ClickProxy()
        // canInstall stays false for the first 2 seconds. A task that is already FINISH when the
        // screen opens therefore does not pop the installer on its own. The flag is set from the
        // timer thread, which then ends.
        val installTimer = Timer()
        installTimer.schedule(object : TimerTask() {
            override fun run() {
                canInstall = true
                installTimer.cancel()
            }
        }, 2000)

        // A missing gid extra throws here, so every caller must pass it.
        gid = intent.getStringExtra("gid")!!
        adapter = BaseFragmentAdapter(this)
        adapter!!.addFragment(GameIntroduceFragment.getInstance(gid))
        adapter!!.addFragment(GameCommunityFragment.getInstance(gid))
        adapter!!.addFragment(GameTradeFragment.getInstance(gid))
        mBinding?.vp?.adapter = adapter
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate the
        // fragments.
        mBinding?.vp?.offscreenPageLimit = 3


        // An empty canShowDownload setting shows the button and "0" hides it while keeping its
        // space. Any other value leaves the visibility set by the layout.
        if (TextUtils.isEmpty(AppInfoUtil.getMboxSettingBean().canShowDownload)) {
            mBinding?.tvDownload?.visibility = View.VISIBLE
        } else {
            if ("0" == AppInfoUtil.getMboxSettingBean().canShowDownload) {
                //不显示下载
                mBinding?.tvDownload?.visibility = View.INVISIBLE
            }
        }
        mBinding?.tvDownload?.setEnablePause(true)
        mBinding?.tvDownload?.setOnDownLoadClickListener(object :
            DownloadProgressButton.OnDownLoadClickListener {
            override fun clickDownload() {

                // Launches flagged with isAdvClick skip the login check. All others need a login
                // first, and event 50 then resumes the download.
                val isAdvClick = intent.getBooleanExtra("isAdvClick", false);
                if (isAdvClick) {//广告点击的，在这判断直接下载
                    prepareDownload()
                } else {
                    if (AppInfoUtil.isLogined) {
                        prepareDownload()
                    } else {
                        isDownloadLogin = true
                        ARouterUtils.navigation("/my/LoginActivity")
                    }
                }

            }

            override fun clickPause() {
                // Pause and resume look up the task by gid, the same tag used when startDownload
                // created it.
                val task = OkDownload.getInstance().getTask(gid)
                task?.pause()
            }

            override fun clickResume() {
                val task = OkDownload.getInstance().getTask(gid)
                // If the task no longer exists, for example because an error or a missing file
                // removed it, the button is reset and a fresh URL request starts.
                if (task == null) {
                    mBinding?.tvDownload?.reset()
                    startDownload()
                } else {
                    task.register(GameDownloadListener(gid)).start()
                }
            }

            // In the finish state the button's current text decides the action. "打开" launches the
            // installed package, "更新" drops the old task and downloads again, and "安装" installs
            // the file the task already saved.
            override fun clickFinish() {
                val task = OkDownload.getInstance().getTask(gid)
                if (mBinding?.tvDownload?.currentText != null
                    && mBinding?.tvDownload?.currentText == "打开"
                ) {
                    try {
                        AppUtil.openOtherApp(context, mBinding?.data?.apkname)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if ("更新" == mBinding?.tvDownload?.currentText) {
                        task?.remove()
                        mBinding?.tvDownload?.reset()
                        startDownload()
                    } else if ("安装" == mBinding?.tvDownload?.currentText && task != null) {
                        val progress = task.progress
                        if (progress != null) {
                            AppUtil.installApk(context, File(progress.filePath))
                        }
                    }
                }
            }
        })
    }

    /**
     * Drops the last fragment, the trade page, and narrows the tab strip to 180dp before the tabs
     * are built. initTab still loops over all three titles, but getTabAt(2) then returns null and
     * that index is skipped.
     */
    private fun resetTabBarAndViewPager() {
        adapter?.removeFragment(titles.size - 1)
        adapter?.notifyDataSetChanged()
        val layoutParams = mBinding?.tab?.layoutParams
        layoutParams?.width = DimensionUtil.dpToPx(context, 180)
        mBinding?.tab?.layoutParams = layoutParams
        initTab()
    }


    /**
     * Binds the tab strip to the pager, then gives each tab a custom view. Tab 0 starts bold and
     * black with its indicator, the others start gray, and tab 1 also shows tvExtra.
     */
    private fun initTab() {
        mBinding?.tab?.setupWithViewPager(mBinding?.vp)
        mBinding?.tab?.isNestedScrollingEnabled = true
        for (i in titles.indices) {
            val tabAt = mBinding?.tab?.getTabAt(i)
            tabAt?.setCustomView(R.layout.layout_game_tab)
            if (tabAt?.customView != null) {
                val view = tabAt.customView!!.findViewById<TextView>(R.id.tv)
                view.text = titles[i]
                when (i) {
                    0 -> {
                        view.setTextColor(context.resources.getColor(R.color.common_black))
                        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabAt.customView!!.findViewById<View>(R.id.view1).visibility = View.VISIBLE
                    }
                    1 -> {
                        view.setTextColor(context.resources.getColor(R.color.common_text_gray_m))
                        tvExtra = tabAt.customView!!.findViewById(R.id.tv_extra)
                        tvExtra!!.visibility = View.VISIBLE
                    }
                    2 -> {
                        view.setTextColor(context.resources.getColor(R.color.common_text_gray_m))
                    }
                    else -> {
                        view.setTextColor(context.resources.getColor(R.color.common_text_gray_m))
                    }
                }
            }
        }
        // Each selection restyles every tab, not just the old and new ones, so the selected tab is
        // the only bold one with a visible indicator.
        mBinding?.tab?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding!!.tab.tabCount) {
                    val tabAt = mBinding?.tab?.getTabAt(i)
                    if (tabAt != null && tabAt.customView != null) {
                        val textView = tabAt.customView!!.findViewById<TextView>(R.id.tv)
                        val view = tabAt.customView!!.findViewById<View>(R.id.view1)
                        if (tabAt.isSelected) {
                            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            textView.setTextColor(context.resources.getColor(R.color.common_black))
                            view.visibility = View.VISIBLE
                        } else {
                            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            view.visibility = View.INVISIBLE
                            textView.setTextColor(context.resources.getColor(R.color.common_text_gray_m))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Ignores data that arrives after the activity began finishing or was destroyed. Otherwise it
     * binds the data, chooses the tab layout and sets the download button.
     */
    private fun initData(data: GameDetailResult) {
        //活动Activity是否结束
        if (this.isFinishing) {
            return
        }
        // isDestroyed exists only from API 17, which is why it sits behind the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //Activity对应的UI界面是否被销毁
            if (this.isDestroyed || this.isFinishing) {
                return
            }
        }
        gameData = data
        mBinding?.data = data

        // For isAdvClick launches the download starts as soon as the data is bound, and the data
        // is posted again as sticky event 480.
        val isAdvClick = intent.getBooleanExtra("isAdvClick", false);
        if (isAdvClick) {
            prepareDownload();
            EventBus.getDefault().postSticky(EventCenter(480, data))
        }


        Log.e("ll", "GameDetailActivity initData gameData?.game_type=" + gameData?.game_type)
        // The trade tab is removed when the mother apk is hidden or when isTrs_show is false. All
        // three tabs appear only when neither applies.
        val hideTradeMotherApk = AppInfoUtil.isHideTradeMotherApk(this)
        if (hideTradeMotherApk) {
            Log.e("ll", "GameDetailActivity resetTabBarAndViewPager st------")
            resetTabBarAndViewPager()
        } else {
            if (!AppInfoUtil.getMboxSettingBean().isTrs_show) {
                Log.e("ll", "GameDetailActivity resetTabBarAndViewPager st------")
                //不显示交易
                resetTabBarAndViewPager()
            } else {
                initTab()
            }
        }

        // normalText is the label the button goes back to on reset. With gamesize 120, both texts
        // read "下载（120MB）".
        mBinding?.tvDownload?.normalText = "下载（" + data.gamesize + "MB）"
        mBinding?.tvDownload?.currentText = "下载（" + data.gamesize + "MB）"
        // Game types 1 and 2 get an icon on the play button, placed 50px in from its left edge.
        if (gameData?.game_type == 1 || gameData?.game_type == 2) {
            val mipmap: Drawable = resources.getDrawable(R.mipmap.ic_yun_play)
            mipmap.setBounds(50, 0, 50 + mipmap.minimumWidth, mipmap.minimumHeight)
            mBinding?.btnPlay?.setCompoundDrawables(mipmap, null, null, null)
        }
        // Must run after gameData is set, because it reads the package name and android_version
        // from it.
        updateUIDownload()
        Log.e("ll", " 渠道号 " + AppInfoUtil.getCpsName(context));
        // For the channel name "yingyongbao" the play button is hidden completely.
        if (AppInfoUtil.getCpsName(context) == "yingyongbao") {
            mBinding?.btnPlay?.visibility = View.GONE;
        }
    }

    /**
     * A stored task takes priority over the installed-package check. Its progress sets the button,
     * and a task that is still LOADING gets a new listener so its updates reach this screen again.
     * With no task, an installed package shows "更新" when android_version is above its versionCode
     * (12 against 10) and "打开" otherwise.
     */
    private fun updateUIDownload() {
        if (gameData != null) {
            val task = OkDownload.getInstance().getTask(gid)
            if (task != null) {
                updateProgress(task.progress)
                if (task.progress.status == Progress.LOADING) {
                    task.register(GameDownloadListener(gid))
                }
            } else {
                if (AppUtil.isAPPInstalled(this, gameData!!.apkname)) {
                    val packageInfo = AppUtil.getOtherPackageInfo(context, gameData!!.apkname)
                    if (packageInfo != null) {
                        if (Integer.valueOf(gameData!!.android_version) > packageInfo.versionCode) {
                            mBinding?.tvDownload?.finish()
                            mBinding?.tvDownload?.currentText = "更新"
                        } else {
                            mBinding?.tvDownload?.finish()
                            mBinding?.tvDownload?.currentText = "打开"
                        }
                    }
                } else {
                    mBinding?.tvDownload?.reset()
                }
            }
        }
    }


    /**
     * Toggles the collect icon only when the server answers with code "1". Errors and other codes
     * leave the icon unchanged, and the toast shows the server's own message.
     */
    private fun collect() { // 收藏游戏
        HomeOkHttpImpl.getInstance()
            .collectGame(gid, SharedPreferenceImpl.getUid(), object : OkHttpClientManager.ResultCallback<BaseData?>() {
                override fun onError(request: Request, e: Exception) {}
                override fun onResponse(response: BaseData?) {
                    if (null != response && "1" == response.code) {
                        mBinding?.ivCollect?.isSelected = !mBinding?.ivCollect!!.isSelected
                        Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Acts on the button's numeric state. State 1 starts a new URL request; states 2 and 3 resume
     * the stored task, or start over if it is gone. Any other state does nothing.
     */
    private fun prepareDownload() {
        if (gameData == null) {
            return
        }
        val state = mBinding?.tvDownload?.state
        if (state != null) {
            if (state == 1) {
                startDownload()
            } else if (state == 3 || state == 2) {
                val task = OkDownload.getInstance().getTask(gid)
                if (task == null) {
                    mBinding?.tvDownload?.reset()
                    startDownload()
                } else {
                    task.register(GameDownloadListener(gid)).start()
                }
            }
        }
    }

    /**
     * Works in two steps. weburl goes to the server to get the real file URL, and only then is an
     * OkDownload task created under gid. The button stays disabled until either callback runs.
     */
    private fun startDownload() {
        if (gameData != null) {
            if (!TextUtils.isEmpty(gameData!!.weburl)) {
                showLoadingDialog("即将开始自动下载请稍后！")

                mBinding?.tvDownload?.isEnabled = false
                HomeOkHttpImpl.getInstance().requestDownLoadUriNew(
                    gameData!!.weburl,
                    object : OkHttpClientManager.ResultCallback<New2DownloadBean>() {
                        override fun onError(request: Request, e: java.lang.Exception) {
                            Log.e("ll", "startDownload onError ")
                            dismissLoadingDialog()
                            mBinding?.tvDownload?.isEnabled = true
                        }

                        override fun onResponse(response: New2DownloadBean?) {
                            Log.e("ll", "startDownload onResponse ")
                            dismissLoadingDialog()
                            mBinding?.tvDownload?.isEnabled = true
                            if (null != response) {
                                if ("1" == response.code) {
                                    try {
                                        val downurl = response.data
                                        if (!TextUtils.isEmpty(downurl)) {
                                            val model = ApkModel()
                                            model.id = gid
                                            model.name = gameData!!.gamename
                                            model.name_sub = gameData!!.name_sub
                                            model.packagename = gameData!!.apkname
                                            model.iconUrl = gameData!!.pic1
                                            // If the returned value does not contain "http", the
                                            // method ends here with no task and no message.
                                            if (downurl!!.contains("http")) {
                                                model.url = downurl
                                            } else {
                                                return
                                            }
                                            val request = OkGo.get<File>(model.url)
                                            // save() stores the task record, and extra1 attaches
                                            // the ApkModel so the name, package and icon stay with
                                            // the task.
                                            OkDownload.request(gid, request)
                                                .priority(model.priority)
                                                .extra1(model)
                                                .save()
                                                .register(GameDownloadListener(gid))
                                                .start()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        // Any exception while the task is built or started ends in
                                        // this toast instead of escaping the callback.
                                        Toast.makeText(context, "此游戏暂不支持下载，稍后再试", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                } else {
                                    Toast.makeText(
                                        context,
                                        response.msg,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Reuses this screen for another game. gid is replaced, and sticky event 360 carries the new
     * id to subscribers. A missing gid extra throws here as well.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        gid = intent?.getStringExtra("gid")!!
        EventBus.getDefault().postSticky(EventCenter(360, gid))
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * The WeChat receivers are unregistered inside try blocks and then set to null, so a second
     * pass skips them. The gid-tagged listener is removed last, so the task stops calling back
     * into this activity.
     */
    override fun onDestroy() {
        LogUtils.e("onDestroy")
        if (wxLoginCallback != null) {
            try {
                unregisterReceiver(wxLoginCallback)
            } catch (e: Throwable) {
            }
            wxLoginCallback = null
        }
        if (wxShareCallback != null) {
            try {
                unregisterReceiver(wxShareCallback)
            } catch (e: Throwable) {
            }
            wxShareCallback = null
        }
        super.onDestroy()
        StatusBarUtil.destroyStatusBar(this)
        unregisterReceiver(installReceiver)
        val task = OkDownload.getInstance().getTask(gid)
        task?.unRegister(gid)
    }

    /**
     * Maps the task's status to the button. NONE and PAUSE show paused, and LOADING shows fraction
     * times 100, so 0.42 becomes 42. ERROR shows the message as a toast, removes the task and
     * resets the button.
     */
    private  fun updateProgress(progress: Progress) {
        when (progress.status) {
            Progress.NONE, Progress.PAUSE -> mBinding?.tvDownload?.pause()
            Progress.LOADING -> mBinding?.tvDownload?.progress =
                progress.fraction * 100
            Progress.FINISH -> {
                mBinding?.tvDownload?.finish()
                // On FINISH, an installed package gets "更新" or "打開" just once, decided by version.
                // Otherwise an existing file is installed only after canInstall turns true, and a
                // missing file drops the task so the button starts over.
                if (AppUtil.isAPPInstalled(this, gameData?.apkname)) {
                    val packageInfo = AppUtil.getOtherPackageInfo(
                        context, gameData?.apkname
                    )
                    if (packageInfo != null) {
                        if (versionFlag == 0) {
                            if (Integer.valueOf(gameData!!.android_version) > packageInfo.versionCode) {
                                mBinding?.tvDownload?.currentText = "更新"
                            } else {
                                mBinding?.tvDownload?.currentText = "打开"
                            }
                            versionFlag++
                        }
                    }
                } else {
                    if (AppUtil.isApkFileExit(progress.filePath)) {
                        if (canInstall) {
                            val task = OkDownload.getInstance().getTask(gid)
                            AppUtil.installApk(context, File(task!!.progress.filePath))
                        }
                    } else {
                        OkDownload.getInstance().removeTask(gid)
                        mBinding?.tvDownload?.reset()
                    }
                }
            }
            Progress.WAITING -> {
            }
            Progress.ERROR -> {
                try {
                    // The try catches the case where the exception or its message is null before
                    // it reaches the toast.
                    ToastUtil.toast(context, progress.exception.message)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                OkDownload.getInstance().removeTask(gid)
                mBinding?.tvDownload?.reset()
            }
            else -> {
            }
        }
    }


    /**
     * Success with non-null data opens the mini game by the bound qqid. Error code -200 sends the
     * user to the login screen. Loading and every other result do nothing.
     */
    private fun handleReturnResult(status: Resource<String>) {
        if (status is Resource.Loading) {
        } else if (status is Resource.Success) {
            val result = status.data
            if (result != null) {
                MiniSDK.startMiniAppById(this, mBinding?.data?.qqid.toString())
            }
        } else if (status is Resource.DataError<*>) {
            if (status.errorCode != null) {
                val errorCode = status.errorCode
                if (errorCode == -200) {
                    //未登录
                    ARouterUtils.navigation("/my/LoginActivity")
                }
            }
        }
    }

    /**
     * Set as mBinding.click, so the layout calls these methods from its click bindings.
     */
    inner class ClickProxy {
        fun goBack() {
            finish()
        }

        fun share() {
            ARouterUtils.navigation("/welfare/EarningActivity")
        }

        fun collectedGame() { // 收藏游戏
            if (AppInfoUtil.isLogined) {
                collect()
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        /**
         * 打开H5游戏或者小游戏
         */
        fun playBtnClick() {
            if (AppInfoUtil.isLogined) {
                // Types 0 and 3 open a mini game. If a login type is already set, the count
                // request goes out and its success opens the game; otherwise a WeChat login
                // starts, and its broadcast later reaches callReceiver. All other types open
                // H5GameWebActivity with the URL, the orientation and the ids.
                if (gameData!!.game_type == 0 || gameData!!.game_type == 3) { //打开
                    //打开小游戏
                    if (OpenSdkLoginManager.getLoginType() != 0) { // 已经登录
                        model.downloadNumInc(gid)
                    } else {
                        val isWXSucc = WXOpenSDKHelper.login(AppUtil.getApplicationWithReflection())
                        if (!isWXSucc) {
                            ToastUtil.toast(context, "微信登录失败")
                        }
                    }
                } else {
                    //打开H5
                    val intent = Intent(context, H5GameWebActivity::class.java)
                    // h5_screen is passed as a Serializable extra, so the receiving screen has to
                    // read it with getSerializableExtra.
                    intent.putExtra("orientation", gameData?.h5_screen as Serializable?)
                    intent.putExtra("h5_url", gameData?.h5_url)
                    intent.putExtra("gid", gameData?.id.toString())
                    intent.putExtra("tgid", gameData?.tgid.toString())
                    startActivity(intent)
                }
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        /**
         * Does nothing until the detail data has arrived, because the game name comes from
         * gameData.
         */
        fun commentClick() {
            //评论点击
            if (gameData != null) {
                val params = HashMap<String, String>()
                params["gid"] = gid
                //参数gameName的值为游戏的名称
                params["gameName"] = gameData!!.gamename
                params["gameType"] = "NORMAL"
                LoginContext.getInstance().skipActivity(
                    context, WriteCommentsActivity::class.java, params
                )
            }
        }
    }

    /**
     * An inner class, so it can read mBinding and gid. It matches a broadcast by checking whether
     * the intent's data string contains the bound apkname.
     */
    inner class InstallReceiver(var mContext: Context) :
        BroadcastReceiver() {
        fun registerAction(action: String?) {
            val filter = IntentFilter()
            filter.addAction(action)
            mContext.registerReceiver(this, filter)
        }

        /**
         * Unlike registerAction, this also adds a data scheme, which package broadcasts need in
         * order to match because they carry a package: URI.
         */
        fun registerActionAndScheme(action: String?, dataScheme: String?) {
            val filter = IntentFilter()
            filter.addAction(action)
            filter.addDataScheme(dataScheme)
            mContext.registerReceiver(this, filter)
        }

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            try {
                if (intent.action == Intent.ACTION_PACKAGE_ADDED) {
                    val installPackageName = intent.dataString
                    if (installPackageName != null && mBinding != null
                        && mBinding!!.data != null && mBinding!!.data.apkname != null && installPackageName.contains(
                            mBinding!!.data.apkname
                        )
                    ) {
                        // Sets "打开" as soon as the matching package is installed, whatever state
                        // the task is in.
                        mBinding!!.tvDownload.currentText = "打开"
                        val task = OkDownload.getInstance().getTask(gid)

                        // When the delete-package setting is "1", the task is removed together
                        // with its downloaded file after the install.
                        if (SharedPreferenceImpl.getDeletePackageType() == "1" && task != null) {
                            task.remove(true)
                        }
                    }
                }
                if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                    val installPackageName = intent.dataString
                    if (installPackageName != null && mBinding != null
                        && mBinding!!.data != null
                        && mBinding!!.data.apkname != null && installPackageName.contains(
                            mBinding!!.data.apkname
                        )
                    ) {
                        // After an uninstall the label goes back to "安装", so clickFinish installs
                        // the file again if the task still holds it.
                        mBinding!!.tvDownload.currentText = "安装"
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards task callbacks to updateProgress. Its tag is the gid, which onDestroy passes to
     * unRegister.
     */
    private inner class GameDownloadListener(tag: Any) :
        DownloadListener(tag) {

        override fun onStart(progress: Progress) {
            updateProgress(progress)
        }

        override fun onProgress(progress: Progress) {
            updateProgress(progress)
        }

        /**
         * Errors that come without a throwable are not forwarded, so the button keeps its last
         * state.
         */
        override fun onError(progress: Progress) {
            val throwable = progress.exception
            if (throwable != null) {
                throwable.printStackTrace()
                updateProgress(progress)
            }
        }

        override fun onFinish(file: File, progress: Progress) {
            updateProgress(progress)
        }

        override fun onRemove(progress: Progress) {}
    }

    /**
     * Not an inner class. It holds the activity only through a WeakReference, so a late broadcast
     * does not keep a destroyed activity alive and is ignored once the activity has been
     * collected.
     */
    private class WXLoginCallback(activity: GameDetailActivity) :
        BroadcastReceiver() {
        private val mActRef: WeakReference<GameDetailActivity>
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val loginInfo = intent.getParcelableExtra<LoginInfo?>("intent_key_wx_login_info")
            val act = mActRef.get()
            if (act != null) {
                Log.i(
                    "LoginFlow",
                    "onComplete: callReceiver"
                )
                act.callReceiver(loginInfo)
            }
        }

        init {
            mActRef = WeakReference(activity)
        }
    }

    /**
     * Registered for share broadcasts but does nothing when one arrives.
     */
    inner class WXShareCallback : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }
}
