/*
 * Shows one game's detail screen, keyed by the gid extra, and runs its download, install, booking,
 * favourite and group-chat actions. initView builds the three-tab pager, wires the toolbar and
 * download-button listeners, attaches accountPresenter and requests the game detail. The presenter
 * answers through onSuccess and onError by request code; code 680 stores gameData, fills the
 * binding and refreshes the download button. Download state lives in an OkDownload task tagged
 * with gid, and GameDownloadListener passes its callbacks to updateProgress, which sets the
 * DownloadProgressButton state and label that clickFinish later branches on. InstallReceiver
 * watches package add and remove broadcasts to switch that label, and most click actions need a
 * login and otherwise route to LoginActivity.
 */
package com.box.aiqu5536.activity.main.GameDetail

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.selroza.commonui.myinterface.ICallBack
import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.activity.base.BaseFragmentAdapter
import com.box.aiqu5536.activity.forpublic.H5WebActivity
import com.box.aiqu5536.activity.function.dedution.FirstPayAwardActivity
import com.box.aiqu5536.activity.function.invate.EarningActivity
import com.box.aiqu5536.activity.function.login.LoginActivity
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext
import com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity
import com.box.aiqu5536.activity.main.h5.H5GameWebActivity
import com.box.aiqu5536.activity.task.MoneySavingCardActivity
import com.box.aiqu5536.databinding.ActivityGameDetailBinding
import com.box.aiqu5536.domain.ABCResult
import com.box.aiqu5536.domain.ApkModel
import com.box.aiqu5536.domain.BaseData
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.GameDetailResult
import com.box.aiqu5536.domain.NewDownloadBean
import com.box.aiqu5536.domain.UserInfo
import com.box.aiqu5536.network.NetWork
import com.box.aiqu5536.network.OkHttpClientManager
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.APPUtil
import com.box.aiqu5536.util.BitmapUtil
import com.box.aiqu5536.util.ColorUtil
import com.box.aiqu5536.util.DeviceUtil
import com.box.aiqu5536.util.DialogUtil
import com.box.aiqu5536.util.DimensionUtil
import com.box.aiqu5536.util.LogUtils
import com.box.aiqu5536.util.SkipUtil
import com.box.aiqu5536.util.ToastUtil
import com.box.aiqu5536.util.calendar.CalendarEvent
import com.box.aiqu5536.util.calendar.CalendarProviderManager
import com.box.aiqu5536.view.DownloadProgressButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.io.File
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * 游戏详情
 */

class GameDetailActivity : BaseDataBindingActivity<ActivityGameDetailBinding>(),
    View.OnClickListener, DecorView<Any> {

    /**
     * Holds the three pager fragments built in initView; initTab loops over its count, so tab
     * custom views exist only for these pages.
     */
    private var adapter: BaseFragmentAdapter<Fragment>? = null
    /**
     * Starts as an empty GameDetailResult in initView and is replaced by the 680 presenter result.
     * Most handlers dereference it with !!, so anything read before that result arrives comes from
     * the empty object.
     */
    private var gameData: GameDetailResult? = null
    /**
     * Counts how often a FINISH progress relabelled the button for an installed package;
     * updateProgress only relabels while it is 0, so repeated FINISH callbacks leave the label as
     * first set.
     */
    private var versionFlag = 0
    /**
     * Becomes true 2000 ms after initView. Until then a FINISH progress does not launch the
     * installer, so a task that was already complete when the screen opened does not pop the
     * installer at once.
     */
    private var canInstall: Boolean = false
    private var installReceiver: InstallReceiver? = null
    /**
     * Game id from the launching intent; it is also the OkDownload task tag and the listener tag,
     * so every getTask, removeTask and unRegister call here finds the same task by this value.
     */
    private var gid: String = ""
    /**
     * Set when the download button is tapped while logged out; onEventComming consumes it on event
     * 50 to continue with prepareDownload and then clears it.
     */
    private var isDownloadLogin: Boolean = false

    /**
     * Tab titles in pager order; initTab indexes this by tab position, so it must match the order
     * in which initView adds the fragments.
     */
    private val titles = arrayOf("详情", "社区", "交易")
    /**
     * Cleared while a download-URL request is in flight and restored in both of its callbacks;
     * prepareDownload ignores state-1 taps meanwhile, which keeps a second request from starting.
     */
    private var canDownload = true

    /**
     * Dispatches clicks from the binding (clickListener is set in initView) by view id; actions
     * gated on login send logged-out users to LoginActivity instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //返回
            R.id.iv_back -> finish()
            //开始游戏
            R.id.btn_play -> {
                if (AppInfoUtil.isLogined) {
                    // game_type 0 first requests user info, whose answer arrives in onSuccess with
                    // request code 50 and is checked for is_real before YunLoadingActivity opens.
                    // Any other type opens the H5 player directly with the URL, screen
                    // orientation, gid and tgid.
                    if (gameData!!.game_type == 0) {
                        // 认证
                        accountPresenter!!.getUserInfo(
                            this, null,
                            SharedPreferenceUtil.getUid(),
                            SharedPreferenceUtil.getImei(context),
                            AppInfoUtil.getMboxSettingBean()!!.deviceToken, "0"
                        )
                    } else {
                        val intent = Intent(context, H5GameWebActivity::class.java)
                        intent.putExtra("orientation", gameData?.h5_screen as Serializable?)
                        intent.putExtra("h5_url", gameData?.h5_url)
                        intent.putExtra("gid", gameData?.id)
                        intent.putExtra("tgid", gameData?.tgid)
                        startActivity(intent)
                    }
                } else {
                    SkipUtil.skip(this, LoginActivity::class.java)
                }
            }
            //收藏
            R.id.ll_collect -> {
                if (AppInfoUtil.isLogined) {
                    collect()
                } else {
                    SkipUtil.skip(this, LoginActivity::class.java)
                }
            }
            //写评论
            R.id.ll_comment -> {
                if (AppInfoUtil.isLogined) {
                    // gameData is assigned in initView, so this only guards clicks that arrive
                    // before then.
                    if (gameData == null) {
                        return
                    }
                    val intent = Intent(this, WriteCommentsActivity::class.java)
                    intent.putExtra("gid", gid)
                    intent.putExtra("gameName", gameData!!.gamename)
                    intent.putExtra("gameType", "NORMAL")
                    startActivity(intent)
                } else {
                    SkipUtil.skip(this, LoginActivity::class.java)
                }
            }
            //省钱卡
            R.id.iv_flb -> LoginContext.getInstance()
                .skipActivity(context, MoneySavingCardActivity::class.java,
                    null)
            //首充赠送
            R.id.rl_deduction -> {
                if (AppInfoUtil.isLogined) {
                    val intent = Intent(context as Activity, FirstPayAwardActivity::class.java)
                    intent.putExtra("gid", gid)
                    startActivity(intent)
                } else {
                    SkipUtil.skip(this, LoginActivity::class.java)
                }
            }
            //礼包
            R.id.rl_gift -> {
                // The gift screen gets gid through the map handed to LoginContext.skipActivity
                // rather than an intent extra.
                val stringObjectHashMap = HashMap<String, Any>()
                stringObjectHashMap["gid"] = gid
                LoginContext.getInstance().skipActivity(context,
                    GameGiftActivity::class.java,
                    stringObjectHashMap)
            }
            //资讯
            R.id.rl_message -> {
                val intent = Intent(context as Activity, GameInformationActivity::class.java)
                intent.putExtra("gid", gid)
                startActivity(intent)
            }
            //月卡
            R.id.iv_mouth_card -> {
                // The month-card screen receives the stored uid, not the game id.
                val stringObjectHashMap1 = HashMap<String, Any>()
                stringObjectHashMap1["uid"] = SharedPreferenceUtil.getUid()
                LoginContext.getInstance()
                    .skipActivity(context, MouthCardActivity::class.java,
                        stringObjectHashMap1)
            }
            //开服
            R.id.iv_server, R.id.tv_server, R.id.tv_server_name -> {
                val intent = Intent(context as Activity, GameServerActivity::class.java)
                intent.putExtra("gid", gid)
                // Reads gamename with !!, so the server list relies on gameData being set, as it
                // is from initView on.
                intent.putExtra("gameName", gameData!!.gamename)
                startActivity(intent)
            }
            // Booking only acts when the game allows appointments. When calendar access is
            // missing, both calendar permissions are requested and doBooking runs from onFinish;
            // onClose does nothing, so closing the request drops the booking.
            R.id.tv_booking ->
                if (gameData!!.isCan_make_appointment) {
                    // Only READ_CALENDAR is checked; when it is already granted the request is
                    // skipped and the login check follows directly.
                    if (!HiPermission.checkPermission(context, Manifest.permission.READ_CALENDAR)) {
                        val permissionItems = ArrayList<PermissionItem>()
                        permissionItems.add(
                            PermissionItem(
                                Manifest.permission.READ_CALENDAR, "读日历",
                                R.drawable.permission_ic_calendar
                            )
                        )
                        permissionItems.add(
                            PermissionItem(
                                Manifest.permission.WRITE_CALENDAR, "写日历",
                                R.drawable.permission_ic_calendar
                            )
                        )
                        HiPermission.create(context)
                            .permissions(permissionItems)
                            .checkMutiPermission(object : PermissionCallback {
                                override fun onClose() {
                                }

                                override fun onFinish() {
                                    if (AppInfoUtil.isLogined) {
                                        doBooking()
                                    } else {
                                        SkipUtil.gotoLogin(context as Activity)
                                    }
                                }

                                override fun onDeny(permission: String, position: Int) {}

                                override fun onGuarantee(permission: String, position: Int) {}
                            })
                    } else {
                        if (AppInfoUtil.isLogined) {
                            doBooking()
                        } else {
                            SkipUtil.gotoLogin(context as Activity)
                        }
                    }
                }
            //游戏群
            R.id.tv_im -> if (AppInfoUtil.isLogined) {
                // queryTeamListBlock reads the user's teams synchronously. A team matching groupId
                // opens the chat at once; otherwise the presenter asks for group permission, and
                // its 690 result in onSuccess applies to join.
                val teamService = NIMClient.getService(TeamService::class.java)
                val teamList = teamService.queryTeamListBlock()
                var isExt = false
                if (teamList != null) {
                    for (i in teamList) {
                        if (i.id == gameData?.groupId) {
                            isExt = true
                            break
                        }
                    }
                }
                if (isExt) {
                    skipGroup()
                } else {
                    accountPresenter!!.groupPermission(AppInfoUtil.getUserInfo()!!.user_login, gid)
                }
            } else {
                SkipUtil.skip(this, LoginActivity::class.java)
            }
            else -> {
            }
        }
    }

    /**
     * Opens the team chat page through XKitRouter with groupId as the chat account. It is reached
     * from tv_im when already a member, after a successful join, or when the join fails with code
     * 809.
     */
    private fun skipGroup() {
        XKitRouter.withKey("imkit://chat/teamChat.page")
            .withParam("chat_account_id", gameData?.groupId)
            .withContext(context).navigate()
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            // Only a login started by the download button continues the download; the flag is
            // reset after prepareDownload, so later events with code 50 do nothing here.
            50 -> if (isDownloadLogin) {
                prepareDownload()
                isDownloadLogin = false
            }
            // Event 80 returns the download button to its initial state.
            80 ->
                mBinding!!.tvDownload.reset()
            else -> {
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // The receiver registers itself once per action, each filter with the package scheme,
        // because package broadcasts carry a package: data URI and a filter without that scheme
        // would not match them.
        installReceiver = InstallReceiver(this)
        installReceiver!!.registerActionAndScheme("android.intent.action.PACKAGE_ADDED", "package")
        installReceiver!!.registerActionAndScheme("android.intent.action.PACKAGE_REMOVED", "package")

        ImmersionBar.with(this as Activity).statusBarColor(R.color.full_transparent)
            .statusBarDarkFont(false).init()
        mBinding!!.clickListener = this
        // Opens the install gate two seconds after setup; see canInstall.
        window.decorView.postDelayed({ canInstall = true }, 2000)
        //页面携带过来的游戏id
        gid = intent.getStringExtra("gid")!!
        gameData = GameDetailResult()
        adapter = BaseFragmentAdapter(this)
        adapter!!.addFragment(GameIntroduceFragment.getInstance(gid))
        adapter!!.addFragment(GameCommunityFragment.getInstance(gid))
        adapter!!.addFragment(GameTradeFragment.getInstance(gid))
        mBinding!!.vp.adapter = adapter
        // Keeps all three fragments alive so switching tabs does not recreate them.
        mBinding!!.vp.offscreenPageLimit = adapter!!.count
        mBinding!!.tab.setupWithViewPager(mBinding!!.vp)
        mBinding!!.tab.isNestedScrollingEnabled = true

        // Fades the toolbar from transparent to white as the app bar collapses; verticalOffset is
        // 0 when fully expanded and grows more negative while collapsing.
        mBinding!!.gameDetailAppbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset < -255) {
                    ImmersionBar.with(this as Activity).statusBarColor(R.color.common_white)
                        .statusBarDarkFont(true).init()
                    // The title appears only when the header is nearly gone. With clBg 900 px tall
                    // and 130 dp equal to 390 px, it shows once the offset passes -510.
                    if (verticalOffset < -(mBinding!!.clBg.height - DimensionUtil.dpToPx(
                            context,
                            130
                        ))
                    ) {
                        mBinding!!.collapsingToolbar.title = gameData!!.gamename
                    } else {
                        mBinding!!.collapsingToolbar.title = ""
                    }
                    mBinding!!.collapsingToolbar.expandedTitleGravity = Gravity.CENTER
                } else {
                    // Within the first 255 px the offset itself is the alpha. At offset -100 the
                    // toolbar background is argb(100,255,255,255) and the icons are tinted grey
                    // 155 (|-100+255|); at 0 they are white on a transparent bar, and near -255
                    // almost black on opaque white. ColorUtil.intSingle2Hex supplies the alpha
                    // digits for the status bar colour string.
                    val hex = ColorUtil.intSingle2Hex(Math.abs(verticalOffset))
                    ImmersionBar.with(this as Activity).statusBarColor("#" + hex + "FFFFFF")
                        .statusBarDarkFont(false).init()
                    mBinding!!.collapsingToolbar.title = ""
                    mBinding!!.collapsingToolbar.expandedTitleGravity = Gravity.CENTER
                    BitmapUtil.tintDrawable(
                        mBinding!!.gameDetailToolbar.navigationIcon,
                        ColorStateList.valueOf(
                            Color.argb(
                                255,
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255)
                            )
                        )
                    )
                    mBinding!!.gameDetailToolbar.setBackgroundColor(
                        Color.argb(
                            Math.abs(verticalOffset),
                            255,
                            255,
                            255
                        )
                    )
                    // getItem(0) and getItem(1) index the items of menu_gamedetail, inflated
                    // further down, so that menu must keep at least two items.
                    BitmapUtil.tintDrawable(
                        mBinding!!.gameDetailToolbar.menu.getItem(0).icon,
                        ColorStateList.valueOf(
                            Color.argb(
                                255,
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255)
                            )
                        )
                    )
                    BitmapUtil.tintDrawable(
                        mBinding!!.gameDetailToolbar.menu.getItem(1).icon,
                        ColorStateList.valueOf(
                            Color.argb(
                                255,
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255),
                                Math.abs(verticalOffset + 255)
                            )
                        )
                    )
                }
            })

        // Pushes the toolbar below the status bar, which is drawn transparent over the content.
        val layoutParams = mBinding!!.gameDetailToolbar.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight(context)
        mBinding!!.gameDetailToolbar.layoutParams = layoutParams
        mBinding!!.gameDetailToolbar.inflateMenu(R.menu.menu_gamedetail)
        mBinding!!.gameDetailToolbar.setNavigationOnClickListener { v -> finish() }
        mBinding!!.gameDetailToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_download -> {
                    // The download-manager shortcut opens when canShowDownload is empty or "1";
                    // any other value makes the menu item do nothing.
                    if (TextUtils.isEmpty(AppInfoUtil.getMboxSettingBean()!!.canShowDownload)) {
                        SkipUtil.skip(context as Activity, GameManageActivity::class.java)
                    } else if ("1" == AppInfoUtil.getMboxSettingBean()!!.canShowDownload) {
                        SkipUtil.skip(context as Activity, GameManageActivity::class.java)
                    }
                }
                R.id.action_share ->
                    if (AppInfoUtil.isLogined) {
                        SkipUtil.skip(context as Activity, EarningActivity::class.java)
                    } else {
                        SkipUtil.skip(context as Activity, LoginActivity::class.java)
                    }
                else -> {
                }
            }
            // Returning false reports the item as unhandled to the toolbar.
            false
        }

        // The same flag controls the download button: empty shows it, "0" hides it while keeping
        // its space, and any other value leaves the visibility the layout gives it.
        if (TextUtils.isEmpty(AppInfoUtil.getMboxSettingBean()!!.canShowDownload)) {
            mBinding!!.tvDownload.visibility = View.VISIBLE
        } else if ("0" == AppInfoUtil.getMboxSettingBean()!!.canShowDownload) {
            mBinding!!.tvDownload.visibility = View.INVISIBLE
        }
        // Enables pausing, so the button can report clickPause and clickResume as well as
        // clickDownload and clickFinish.
        mBinding!!.tvDownload.setEnablePause(true)
        mBinding!!.tvDownload.setOnDownLoadClickListener(object : DownloadProgressButton.OnDownLoadClickListener {
            override fun clickDownload() {
                // Launches with isAdvClick true skip the login gate. Otherwise a logged-out tap
                // records isDownloadLogin and opens login, and the download continues from
                // onEventComming.
                if (intent.getBooleanExtra("isAdvClick", false)) {
                    prepareDownload()
                } else {
                    if (AppInfoUtil.isLogined) {
                        prepareDownload()
                    } else {
                        isDownloadLogin = true
                        val intent = Intent(context, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
            }

            override fun clickPause() {
                // Pause only acts on a task tagged gid; with none the tap changes nothing here.
                val task = OkDownload.getInstance().getTask(gid)
                if (task != null) {
                    task.pause()
                }
            }

            // Resume reuses the task tagged gid and registers a fresh listener on it. If no task
            // is left, the button resets and a new download-URL request starts.
            override fun clickResume() {
                val task = OkDownload.getInstance().getTask(gid)
                if (task == null) {
                    mBinding!!.tvDownload.reset()
                    startDownload()
                } else {
                    task.register(GameDownloadListener(gid)).start()
                }
            }

            // The action is picked by the button's current label, which updateUIDownload,
            // updateProgress and InstallReceiver set: "打开" launches the installed app, "更新"
            // downloads again and "安装" installs the file the task recorded.
            override fun clickFinish() {
                val task = OkDownload.getInstance().getTask(gid)
                if (mBinding!!.tvDownload.currentText == "打开") {
                    try {
                        APPUtil.openOtherApp(context, gameData!!.apkname)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (mBinding!!.tvDownload.currentText == "更新") {
                    // The finished task tagged gid is removed first, so the new download under the
                    // same tag starts from a clean slot.
                    task?.remove()
                    mBinding!!.tvDownload.reset()
                    startDownload()
                } else if (mBinding!!.tvDownload.currentText == "安装") {
                    if (task == null) {
                        return
                    }
                    if (task.progress != null) {
                        APPUtil.installApk(context, File(task.progress.filePath))
                    }
                }
            }
        })

        // The icon sits 50 px in from the button's left edge. Bounds are set by hand because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, does not size the
        // drawable.
        val drawable = resources.getDrawable(R.mipmap.ic_yun_play)
        drawable.setBounds(50, 0, 50 + drawable.minimumWidth, drawable.minimumHeight)
        mBinding!!.btnPlay.setCompoundDrawables(drawable, null, null, null)

        // The presenter must be attached before the detail request so that its result reaches
        // onSuccess and onError.
        accountPresenter!!.attach(this)

        // initTab must follow setupWithViewPager, which creates the tabs it decorates.
        initTab()

        // The detail request answers with request code 680.
        accountPresenter!!.getGameDetailData(
            AppInfoUtil.getCpsName(),
            SharedPreferenceUtil.getImei(context), gid,
            AppInfoUtil.getUserInfo()!!.user_login
        )
    }

    /**
     * Text sizes scale with screen width against a 360 dp baseline, with integer division before
     * the float conversion. At 360 dp the selected tab gets 15 and the others 14; at 411 dp they
     * become 17 (6165/360) and 15 (5754/360).
     */
    private fun initTab() {
        for (i in 0 until adapter!!.count) {
            val tab = mBinding!!.tab.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(R.layout.layout_game_tab)
                if (tab.customView != null) {
                    val v = tab.customView!!
                    val tv = v.findViewById<TextView>(R.id.tv)
                    tv.text = titles[i]
                    if (i == 0) {
                        tv.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, (DeviceUtil.getScreenWidthDp(context) * 15 / 360).toFloat()
                        )
                        tv.setTextColor(context.resources.getColor(R.color.common_text_gray_h))
                        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tab.customView!!.findViewById<View>(R.id.view1).visibility = View.VISIBLE
                    } else {
                        tv.setTextColor(context.resources.getColor(R.color.color_404040))
                        tv.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, (DeviceUtil.getScreenWidthDp(context) * 14 / 360).toFloat()
                        )
                    }
                }
            }
        }
        // On every selection all tabs are restyled, so only the selected one shows bold text and
        // the view1 indicator; unselected and reselected events need no work. This listener sets
        // sizes in dip units, whereas the first pass in initTab uses sp.
        mBinding!!.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until mBinding!!.tab.tabCount) {
                    val tab = mBinding!!.tab.getTabAt(i)
                    if (tab != null && tab.customView != null) {
                        val v = tab.customView!!
                        val tv = v.findViewById<TextView>(R.id.tv)
                        tv.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP, ((if (tab.isSelected)
                                DeviceUtil.getScreenWidthDp(context) * 15
                            else
                                DeviceUtil.getScreenWidthDp(context) * 14) / 360).toFloat()
                        )
                        val view = tab.customView!!.findViewById<View>(R.id.view1)
                        if (tab.isSelected) {
                            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tv.setTextColor(context.resources.getColor(R.color.common_text_gray_h))
                            view.visibility = View.VISIBLE
                        } else {
                            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            view.visibility = View.INVISIBLE
                            tv.setTextColor(context.resources.getColor(R.color.color_404040))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    /**
     * Fills the header from gameData; the caller passes the same object, so gameBean and gameData
     * are one result. Returning while finishing or destroyed keeps Glide from loading into a dead
     * activity, which Glide rejects, and isDestroyed exists only from API 17, hence the version
     * check.
     */
    private fun initData(gameBean: GameDetailResult) {
        if (isFinishing) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed || isFinishing) {
                return
            }
        }
        Glide.with(this).load(gameData!!.pic1)
            .apply(RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty))
            .into(mBinding!!.ivGame)

        mBinding!!.tvScore.text = gameData!!.scoreavg
        // firstpay below 1 shows the discount row with the value times ten and up to two decimals:
        // "0.65" gives "6.5折" and "0.6" gives "6折". otherpay is formatted the same way for the
        // follow-up line, and at 1 or more the row is hidden.
        val d = java.lang.Double.valueOf(gameData!!.firstpay)!!
        if (d < 1) {
            mBinding!!.llDiscount.visibility = View.VISIBLE
            val df = DecimalFormat("#.##")
            mBinding!!.tvDiscount.text = df.format(java.lang.Double.valueOf(gameData!!.firstpay) * 10) + "折"
            mBinding!!.tvSecondDiscount.text = "续充" + df.format(java.lang.Double.valueOf(gameData!!.otherpay) * 10) + "折"
        } else {
            mBinding!!.llDiscount.visibility = View.GONE
        }
        // Sets both the normal text and the currently shown text to the size label; gamesize 512,
        // for example, gives 下载（512MB）.
        mBinding!!.tvDownload.setNormalText("下载（${gameBean.gamesize}MB）")
        mBinding!!.tvDownload.currentText = "下载（" + gameBean.gamesize + "MB）"
        // A collection value of "1" marks the favourite icon as selected; collect flips it later.
        mBinding!!.ivCollect.isSelected = "1" == gameBean.collection
        // Runs last so that any existing task or installed package overrides the plain download
        // label just set.
        updateUIDownload()
    }

    /**
     * Called when the detail request fails. Without a video URL the header background turns white
     * and the status bar uses dark icons.
     */
    private fun initVideo() {
        if (gameData != null && gameData!!.videourl != null && gameData!!.videourl != "") {
            ImmersionBar.with(this as Activity).statusBarColor(R.color.full_transparent)
                .statusBarDarkFont(false).init()
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this).load(gameData!!.pic3).apply(
                RequestOptions().error(R.mipmap.img_square_emty).placeholder(
                    R.mipmap.img_square_emty
                ).centerCrop()
            ).into(imageView)
        } else {
            ImmersionBar.with(this as Activity).statusBarColor(R.color.full_transparent)
                .statusBarDarkFont(true)
                .init()
            mBinding!!.clBg.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Derives the button state in a fixed order: an existing OkDownload task wins, then an
     * installed package, otherwise the button resets. A task still loading gets a new listener so
     * its progress keeps reaching this instance.
     */
    private fun updateUIDownload() {
        if (gameData == null) {
            return
        }
        val task = OkDownload.getInstance().getTask(gid)
        if (task != null) {
            updateProgress(task.progress)
            if (task.progress.status == Progress.LOADING) {
                task.register(GameDownloadListener(gid))
            }
        } else {
            if (APPUtil.isAPPInstalled(this, gameData!!.apkname)) {
                val packageInfo = APPUtil.getOtherPackageInfo(context, gameData!!.apkname)
                if (packageInfo != null) {
                    // android_version is compared as an integer with the installed versionCode: a
                    // server value of "12" over an installed 10 shows "更新", while an equal or
                    // lower value shows "打开". If the package info lookup returns null, the button
                    // is left unchanged.
                    if (gameData!!.android_version?.toInt()!! > packageInfo.versionCode) {
                        mBinding!!.tvDownload.finish()
                        mBinding!!.tvDownload.currentText = "更新"
                    } else {
                        mBinding!!.tvDownload.finish()
                        mBinding!!.tvDownload.currentText = "打开"
                    }
                }
            } else {
                mBinding!!.tvDownload.reset()
            }
        }
    }

    /**
     * Sends the favourite request. On code "1" the icon's selected state is flipped locally and
     * the server message is toasted, so the icon follows the toggle without a refetch; errors and
     * other codes change nothing.
     */
    private fun collect() {
        NetWork.getInstance().collectGame(
            gid, SharedPreferenceUtil.getUid(),
            object : OkHttpClientManager.ResultCallback<BaseData>() {
                override fun onError(request: Request?, e: Exception?) {}
                override fun onResponse(response: BaseData?) {
                    if (response != null && "1" == response.code) {
                        mBinding!!.ivCollect.isSelected = !mBinding!!.ivCollect.isSelected
                        Toast.makeText(context, response.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * Button state 1 begins a new download unless a URL request is already pending. States 2 and 3
     * resume the task tagged gid or, if it is gone, reset and start over; any other state does
     * nothing.
     */
    private fun prepareDownload() {
        if (gameData == null) {
            return
        }

        if (mBinding!!.tvDownload.state == 1) {
            if (!canDownload) return
            startDownload()
        } else if (mBinding!!.tvDownload.state == 2 || mBinding!!.tvDownload.state == 3) {
            val task = OkDownload.getInstance().getTask(gid)
            if (task == null) {
                mBinding!!.tvDownload.reset()
                startDownload()
            } else {
                task.register(GameDownloadListener(gid)).start()
            }
        }
    }

    /**
     * The toast is shown before the checks, so it appears even when there is no weburl and nothing
     * starts.
     */
    private fun startDownload() {
        Toast.makeText(context, "即将开始自动下载请稍后！", Toast.LENGTH_SHORT).show()

        if (gameData == null) return

        if (TextUtils.isEmpty(gameData!!.weburl)) return

        // The button is disabled and the screen kept on until the URL request returns;
        // GameDownloadListener clears keepScreenOn on error, finish or removal.
        canDownload = false
        mBinding!!.tvDownload.isEnabled = false
        mBinding?.rlContent?.keepScreenOn = true
        NetWork.getInstance()
            .requestDownLoadUriNew(gameData!!.weburl, gameData!!.id,
                AppInfoUtil.getCpsName(),
                object : OkHttpClientManager.ResultCallback<NewDownloadBean>() {
                    override fun onError(request: Request?, e: Exception?) {
                        canDownload = true
                        mBinding!!.tvDownload.isEnabled = true
                    }

                    override fun onResponse(response: NewDownloadBean?) {
                        canDownload = true

                        mBinding!!.tvDownload.isEnabled = true

                        if (response == null) {
                            return
                        }

                        // On a "1" result the code takes b as the file URL; any other result shows
                        // b as the message. The URL must be non-empty and contain http, or nothing
                        // is queued.
                        if ("1" == response.a) {
                            try {
                                val url = response.b
                                if (TextUtils.isEmpty(url)) return
                                val model = ApkModel()
                                model.id = gameData!!.id
                                model.name = gameData!!.gamename
                                model.name_sub = gameData!!.name_sub
                                model.packagename = gameData!!.apkname
                                model.iconUrl = gameData!!.pic1
                                if (!url.contains("http")) return
                                model.url = url
                                // The ApkModel rides along as extra1 of the saved task, where
                                // updateProgress reads it back from progress.extra1. Tagging the
                                // task with gid lets every later getTask(gid) call find it.
                                val request: GetRequest<File> = OkGo.get(model.url)
                                OkDownload.request(gid, request).priority(model.priority)
                                    .extra1(model).save()
                                    .register(GameDownloadListener(gid))
                                    .start()
                            } catch (e: Exception) {
                                // Any exception while building or starting the request is reported
                                // to the user as the game not supporting download.
                                Toast.makeText(context, "此游戏暂不支持下载，稍后再试", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            Toast.makeText(context, response.b, Toast.LENGTH_LONG).show()
                        }
                    }
                })
    }

    /**
     * Toggles the booking: it sends "0" when booking is "1" and "1" otherwise, and on a "1"
     * response stores c as the new booking state.
     */
    private fun doBooking() {
        showLoadingDialog("加载中...")
        val a = if ("1" == gameData!!.booking) "0" else "1"
        NetWork.getInstance().makeAppointGame(gid,
            AppInfoUtil.getUserInfo()!!.user_login, a,
            object : OkHttpClientManager.ResultCallback<ABCResult>() {
                override fun onError(request: Request?, e: Exception?) {
                    dismissLoadingDialog()
                }

                override fun onResponse(response: ABCResult?) {
                    dismissLoadingDialog()
                    if (response == null) {
                        return
                    }
                    if ("1" == response.a) {
                        val c = response.c
                        gameData!!.booking = c
                        if ("1" == c) {
                            mBinding!!.tvBooking.text = "取消\n预约"
                            mBinding!!.tvBooking.setBackgroundResource(R.mipmap.img_gamedetail_booked)
                            // The calendar event starts at updatetime, converted from seconds to
                            // milliseconds, and ends ten minutes later: updatetime 1700000000
                            // gives a start of 1700000000000 and an end of 1700000600000. The
                            // title carries the game name, which the cancel branch matches later.
                            val calendarEvent = CalendarEvent(
                                java.lang.Long.valueOf(gameData!!.id),
                                gameData!!.gamename + "-首发上线提醒",
                                gameData!!.gamename + "-30分钟后即将首发上线",
                                gameData!!.gamename,
                                java.lang.Long.valueOf(gameData!!.updatetime) * 1000,
                                java.lang.Long.valueOf(gameData!!.updatetime) * 1000 + (10 * 60 * 1000),
                                30,
                                null
                            )
                            // The result codes are only logged; the user sees the server message
                            // toast below either way.
                            val code = CalendarProviderManager.addCalendarEvent(context, calendarEvent)
                            when (code) {
                                0 -> LogUtils.e("已成功写入日历，开服前30分钟会提醒哦～")
                                -1 -> LogUtils.e("写入日历失败")
                                -2 -> LogUtils.e("没有日历权限")
                            }
                        } else {
                            mBinding!!.tvBooking.text = "开启\n预约"
                            mBinding!!.tvBooking.setBackgroundResource(R.mipmap.img_gamedetail_booking)
                            val calendarId = CalendarProviderManager.obtainCalendarAccountID(context)
                            // Cancelling deletes every event in the app's calendar account whose
                            // title contains the game name, so any other event mentioning that
                            // name is removed too.
                            val list = CalendarProviderManager.queryAccountEvent(context, calendarId)
                            if (list != null) {
                                if (list.size == 0) {
                                    LogUtils.e("没有事件可以删除")
                                } else {
                                    for (i in list.indices) {
                                        val title = list[i].title
                                        if (title.contains(gameData!!.gamename)) {
                                            val eventId = list[i].id
                                            val result = CalendarProviderManager.deleteCalendarEvent(context, eventId)
                                            when (result) {
                                                -2 -> LogUtils.e("没有权限")
                                                else -> LogUtils.e("删除成功")
                                            }
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(context, "查询失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Event 450 is posted after every successful toggle, whether the game was
                        // booked or cancelled.
                        EventBus.getDefault().post(
                            EventCenter<String>(
                                450, ""
                            )
                        )
                    }
                    // The server message b is shown for both success and failure responses.
                    Toast.makeText(context, response.b, Toast.LENGTH_SHORT).show()
                }
            })
    }

    //布局文件
    override fun getLayoutView(): Int {
        return R.layout.activity_game_detail
    }

    /**
     * Opts this screen into EventBus so onEventComming receives events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        //视频恢复播放
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        //游戏视频播放实现暂停
        GSYVideoManager.onPause()
    }

    /**
     * Releases the video players, the status-bar helper, the download listener tagged gid and the
     * install receiver. The task itself stays in OkDownload; only this instance's listener is
     * dropped, so callbacks stop reaching a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        //释放所有
        GSYVideoManager.releaseAllVideos()

        ImmersionBar.with(this as Activity).destroy()

        OkDownload.getInstance().getTask(gid)?.unRegister(gid)

        unregisterReceiver(installReceiver)
    }

    /**
     * Presenter results arrive by request code, checked by separate ifs in turn, each casting data
     * to the type that code delivers: UserInfo for 50, GameDetailResult for 680, and no payload
     * read for 690.
     */
    override fun onSuccess(requestCode: Int, data: Any) {
        if (requestCode == 50) {
            // An is_real value other than "1" shows a prompt whose confirm button opens the
            // identity web page with the encoded user_login; the cloud-game loading page opens
            // only when it is "1".
            if ((data as UserInfo).is_real != "1") {
                DialogUtil.popupWarmPromptDialog(
                    context, false, false, "温馨提示",
                    "请完成实名认证后再进入游戏哦！", "现在实名", "取消", object : ICallBack {
                        override fun onOkClick() {
                            H5WebActivity.startSelf(
                                this@GameDetailActivity,
                                "https://portal.example/AiquApp/Indentify/index?username=" + Uri.encode(AppInfoUtil.getUserInfo()!!.user_login),
                                "实名认证"
                            )
                        }

                        override fun onCancel() {

                        }

                    }
                )
                return
            }

            //跳转云游戏加载页
            val intent = Intent(this, YunLoadingActivity::class.java)
            intent.putExtra("yun_app_id", gameData!!.yunappid)
            intent.putExtra("pkg_name", gameData!!.apkname)
            intent.putExtra("pic1", gameData!!.pic1)
            intent.putExtra("gameName", gameData!!.gamename)
            startActivity(intent)
        }
        if (requestCode == 680) {
            // The new result replaces gameData before initData, so every gameData!! read there
            // sees it, and the binding receives the same object.
            gameData = data as GameDetailResult
            mBinding!!.setData(data)
            initData(gameData!!)
            if ((data as GameDetailResult).isCan_make_appointment) {
                mBinding!!.tvBooking.visibility = View.VISIBLE
                if ("1" == data.booking) {
                    mBinding!!.tvBooking.text = "取消\n预约"
                    mBinding!!.tvBooking.setBackgroundResource(R.mipmap.img_gamedetail_booked)
                } else {
                    mBinding!!.tvBooking.text = "开启\n预约"
                    mBinding!!.tvBooking.setBackgroundResource(R.mipmap.img_gamedetail_booking)
                }
            } else {
                mBinding!!.tvBooking.visibility = View.GONE
            }
            // The detail is posted sticky under code 470, so subscribers that register after this
            // point still receive it.
            EventBus.getDefault().postSticky(
                EventCenter<Any>(
                    470, data
                )
            )
            // Launches with isAdvClick start downloading as soon as the details arrive, without a
            // tap.
            if (intent.getBooleanExtra("isAdvClick", false)) {
                prepareDownload()
            }
        }
        if (requestCode == 690) {
            val teamService = NIMClient.getService(TeamService::class.java)
            // Applies to join with no postscript. Failure code 809 still opens the chat, 806 shows
            // the group-full toast, and any other failure or exception asks the user to contact
            // support.
            teamService.applyJoinTeam(gameData?.groupId, null)
                .setCallback(object : RequestCallback<Team> {
                    override fun onSuccess(param: Team?) {
                        skipGroup()
                    }

                    override fun onFailed(code: Int) {
                        when (code) {
                            806 -> ToastUtil.toast(context, "群人数已达上线")
                            809 -> skipGroup()
                            else -> {
                                ToastUtil.toast(context, "加群失败，请联系客服")
                            }
                        }
                    }

                    override fun onException(exception: Throwable) {
                        ToastUtil.toast(context, "加群失败，请联系客服")
                    }
                })
        }
    }

    /**
     * Only codes 50, 680 and 690 react. For 680 the header is styled by initVideo, and a
     * persistent snackbar offers a retry that repeats the same detail request; without a focused
     * view no snackbar appears.
     */
    override fun onError(requestCode: Int, errorMsg: String?) {
        if (requestCode == 50) {
            SkipUtil.skip(this, LoginActivity::class.java)
            ToastUtil.toast(this, "Token已过期，请重新登录")
        }
        if (requestCode == 680) {
            initVideo()
            if (window.currentFocus != null) {
                Snackbar.make(window.currentFocus, "加载失败，请重新加载", Snackbar.LENGTH_INDEFINITE)
                    .setAction("重新加载") {
                        accountPresenter!!.getGameDetailData(
                            AppInfoUtil.getCpsName(),
                            SharedPreferenceUtil.getImei(context), gid,
                            AppInfoUtil.getUserInfo()!!.user_login
                        )
                    }
                    .show()
            }
        }
        if (requestCode == 690) {
            ToastUtil.toast(this, errorMsg)
        }
    }

    /**
     * Maps an OkDownload progress onto the button. It is called for existing tasks from
     * updateUIDownload and for live ones from GameDownloadListener, and WAITING leaves the button
     * untouched.
     */
    private fun updateProgress(progress: Progress) {
        val apk = progress.extra1 as ApkModel
        when (progress.status) {
            Progress.WAITING -> {
            }
            Progress.PAUSE, Progress.NONE -> mBinding!!.tvDownload.pause()
            // fraction runs from 0 to 1, so 0.42 becomes 42.0.
            Progress.LOADING -> mBinding!!.tvDownload.setProgress((progress.fraction * 100).toFloat())
            // An error toasts the exception message, drops the task tagged gid and resets the
            // button, so the next tap starts a fresh download. The try keeps a missing exception
            // from stopping that cleanup.
            Progress.ERROR -> {
                try {
                    ToastUtil.toast(context, progress.exception.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                OkDownload.getInstance().removeTask(gid)
                mBinding!!.tvDownload.reset()
            }
            Progress.FINISH -> {
                mBinding!!.tvDownload.finish()
                // If the package is already installed, the finished file is not installed; the
                // label becomes "更新" or "打开" by versionCode comparison, once per instance through
                // versionFlag.
                if (APPUtil.isAPPInstalled(this, gameData!!.apkname)) {
                    val packageInfo = APPUtil.getOtherPackageInfo(context, gameData!!.apkname)
                    if (packageInfo != null && versionFlag == 0) {
                        if (gameData!!.android_version?.toInt()!! > packageInfo.versionCode) {
                            mBinding!!.tvDownload.currentText = "更新"
                        } else {
                            mBinding!!.tvDownload.currentText = "打开"
                        }
                        versionFlag++
                    }
                    return
                }

                // A finished file that still exists is installed only after the canInstall delay;
                // a missing file discards the task and resets the button.
                if (APPUtil.isApkFileExit(progress.filePath)) {
                    if (canInstall) {
                        val task = OkDownload.getInstance().getTask(gid)
                        APPUtil.installApk(context, File(task.progress.filePath))
                    }
                } else {
                    OkDownload.getInstance().removeTask(gid)
                    mBinding!!.tvDownload.reset()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reuses this instance for a new gid and requests its detail; the 680 result then
        // refreshes the header, booking button and download button.
        gid = intent?.getStringExtra("gid")!!
        accountPresenter!!.getGameDetailData(
            AppInfoUtil.getCpsName(),
            SharedPreferenceUtil.getImei(context), gid,
            AppInfoUtil.getUserInfo()!!.user_login
        )
    }

    /**
     * Inner so that onReceive can read gameData and mBinding. The broadcast's dataString has the
     * form package:<name>, so contains(apkname) matches the game's package.
     */
    inner class InstallReceiver(var mContext: Context) : BroadcastReceiver() {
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

        override fun onReceive(context: Context, intent: Intent) {
            // Any exception, such as a null dataString tripping the !!, is caught and printed so
            // that the broadcast does not crash the app.
            try {
                if (Intent.ACTION_PACKAGE_ADDED == intent.action) {
                    val installPackageName = intent.dataString
                    if (installPackageName!!.contains(gameData!!.apkname)) {
                        mBinding!!.tvDownload.currentText = "打开"
                    }
                }
                if (Intent.ACTION_PACKAGE_REMOVED == intent.action) {
                    val uninstallPackageName = intent.dataString
                    if (uninstallPackageName!!.contains(gameData!!.apkname)) {
                        mBinding!!.tvDownload.currentText = "安装"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Passes OkDownload callbacks to updateProgress and is tagged with gid so onDestroy can
     * unregister it by that tag. Error, finish and removal also clear the keepScreenOn that
     * startDownload set.
     */
    private inner class GameDownloadListener(tag: Any) : DownloadListener(tag) {
        override fun onStart(progress: Progress?) {
            updateProgress(progress!!)
        }

        override fun onProgress(progress: Progress?) {
            updateProgress(progress!!)
        }

        override fun onError(progress: Progress?) {
            mBinding?.rlContent?.keepScreenOn = false
            val throwable = progress!!.exception
            // Progress is forwarded to updateProgress only when an exception is attached.
            if (throwable != null) {
                throwable.printStackTrace()
                updateProgress(progress)
            }
        }

        override fun onFinish(file: File?, progress: Progress?) {
            mBinding?.rlContent?.keepScreenOn = false
            updateProgress(progress!!)
        }

        override fun onRemove(progress: Progress?) {
            mBinding?.rlContent?.keepScreenOn = false
        }
    }

    /**
     * Declared last, but as a property initializer it is created during construction, before
     * initView attaches it.
     */
    private val accountPresenter = AccountPresenterImpl()

}
