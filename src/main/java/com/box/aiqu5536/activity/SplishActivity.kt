/*
 * Shows a splash screen that decides the path into the app. On first install it waits for the user
 * to accept the agreement dialog; otherwise it starts third-party SDKs, restores login and runs a
 * countdown into MainActivity. Network calls made here fill shared state rather than the screen:
 * an image id into gid, box settings into the shared settings bean, homepage data into the API
 * cache and, through AppPresenterImpl callbacks, user info and a key. The skip button's top margin
 * follows a status-bar height that is measured once from the notch and then cached in preferences.
 * The presenter must be attached in initView before any method that calls it.
 */
package com.box.aiqu5536.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.util.ApiCacheImpl
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.bean.HomepageReuslt
import com.box.aiqu5536.R
import com.box.aiqu5536.activity.main.MainActivity
import com.box.aiqu5536.network.AppPresenterImpl
import com.box.aiqu5536.network.NetWork
import com.box.aiqu5536.util.InitUtil
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.BoxSettingResult
import com.box.httpserver.rxjava.mvp.domain.ImgResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.bean.UserInfo
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.DeviceUtil
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.box.util.ToastUtil
import com.gyf.barlibrary.ImmersionBar
import com.smarx.notchlib.INotchScreen
import com.smarx.notchlib.NotchScreenManager
import com.umeng.message.PushAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

import kotlin.system.exitProcess

class SplishActivity : BaseActivity(), DecorView<Any>{
    private var tvJump:TextView? = null
    private var appPresenter: AppPresenterImpl? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set from the image request only when its code is 1; it stays "0" otherwise.
     */
    var gid:String = "0"
    /**
     * Read once by gotoMain to size the timer, then decremented on each tick so the button label
     * counts down.
     */
    private var countDownSecond = 3
    private var mainScope: CoroutineScope = MainScope()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A stored height of zero or less means nothing is cached yet, so the notch is measured.
        // Later launches only reposition the button.
        if (SharedPreferenceImpl.getStatusBarHeight() <= 0){
            NotchScreenManager.getInstance().getNotchInfo(
                this,
                INotchScreen.NotchScreenCallback { info ->
                    if (info.hasNotch) {
                        for (rect in info.notchRects) {
                            // Only the first notch rectangle is used, because the loop breaks
                            // after it. Its pixel height becomes the status-bar height: top 0 and
                            // bottom 80 store 80. A zero-height rectangle falls back to the system
                            // status-bar height.
                            val notchScreenInfo: Int = (rect.bottom - rect.top)
                            LogUtils.d("notchScreenInfo = $notchScreenInfo")
                            if (notchScreenInfo > 0){
                                SharedPreferenceImpl.setStatusBarHeight(notchScreenInfo)
                            }else{
                                SharedPreferenceImpl.setStatusBarHeight(DeviceUtil.getStatusBarHeight(context))
                            }
                            setMargin()
                            break
                        }
                        // The event is posted sticky, so a subscriber that registers later still
                        // receives code 40 once the height is stored.
                        EventBus.getDefault().postSticky(EventCenter(40, null))

                    } else {
                        SharedPreferenceImpl.setStatusBarHeight(DeviceUtil.getStatusBarHeight(context))
                        setMargin()
                        EventBus.getDefault().postSticky(EventCenter(40, null))
                    }
                }
            )
        }
        else{
            setMargin()
        }
    }

    /**
     * 根据状态栏高度设置跳过按钮的上边距
     */
    private fun setMargin(){
        // Example: a cached height of 80 px plus 5 dp (15 px at density 3) gives a 95 px top
        // margin.
        val margin = SharedPreferenceImpl.getStatusBarHeight() + DimensionUtil.dpToPx(context,5)
        // The cast requires tv_jump's parent to be a RelativeLayout.
        val layoutParams = tvJump?.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.topMargin = margin
        tvJump!!.setLayoutParams(layoutParams)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.full_transparent)     //设置状态栏颜色
            .statusBarDarkFont(false)   //状态栏字体不使用深色
            .init()
        // The presenter is attached with this activity as its DecorView, so its results come back
        // through onSuccess and onError below.
        appPresenter = AppPresenterImpl()
        appPresenter!!.attach(this)
        tvJump = findViewById(R.id.tv_jump)
        getImageUrl()
        getBoxSetting()

        // On first install, the SDK start, login restore and countdown wait until the agreement is
        // accepted. Otherwise they run at once.
        if (SharedPreferenceImpl.isFirstInstalled()){
            showAgreementView()
        }else{
            // Posting to the decor view moves the SDK start behind the work already queued on the
            // main thread, after initView returns.
            window.decorView.post {
                AppInfoUtil.getCpsName(context)
                initThirdLibrary()
            }

            //自动登录
            getUserLoginState()
            gotoMain()
        }

        // Runs on both paths, so the key request is made even while the agreement dialog is still
        // open.
        getKey()
    }

    private fun showAgreementView(){
        DialogUtil.popAgreementView(this, object : ICallBack {
            // Accepting runs the same sequence as the returning-user branch, only after consent.
            override fun onOkClick() {
                //为了保障您的权益，“通用设备标识符OAID”会在您同意隐私政策后进行获取使用。
                initThirdLibrary()

                //自动登录
                getUserLoginState()
                gotoMain()
            }

            override fun onCancel() {
                // Declining ends the whole process with status 0, not just this activity.
                exitProcess(0)
            }
        })
    }

    private fun initThirdLibrary(){
        PushAgent.getInstance(this).onAppStart()
        InitUtil.initUM(applicationContext)
        InitUtil.initBugly(applicationContext)
        InitUtil.getOaid(applicationContext)

    }

    fun getKey() {
        // A key is requested only when none is stored. The reply arrives in onSuccess with code
        // 600 and is saved there, so later launches skip the request.
        if (SharedPreferenceImpl.getkey() == null || SharedPreferenceImpl.getkey() == ""){
            appPresenter!!.GetCpsKey(AppInfoUtil.getCpsName(this))
        }
    }

    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The skip click and the end of the timer both start the same MainActivity intent and
        // finish the splash.
        tvJump!!.setOnClickListener {
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                // Nulling the field makes onFinish skip its launch, so MainActivity is not started
                // a second time.
                countDownTimer = null
            }
            startActivity(intent)
            finish()
        }
        // Example: countDownSecond 3 gives a 3000 ms timer ticking every 1000 ms. The first tick
        // shows 3s and each later tick one less.
        var countDownMillis: Long = (countDownSecond * 1000).toLong()
        countDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvJump!!.text = "跳过" + countDownSecond + "s"
                countDownSecond--
            }

            override fun onFinish() {
                if (countDownTimer != null) {
                    startActivity(intent)
                    finish()
                }
            }
        }.start()

        // Settings are requested again here, after getUserLoginState has run, so the uid sent
        // reflects the restored login.
        getBoxSetting()
        // Homepage data is fetched while the countdown runs and stored in the API cache under
        // "mainData".
        preloadMainData()
    }

    /**
     * 获取登录状态
     */
    private fun getUserLoginState() {
        //根据保存的登录状态恢复登录
        if (!SharedPreferenceImpl.isLogin()) {
            // Both login flags, AppInfoUtil.isLogined and LoginContext userState, are always set
            // together.
            AppInfoUtil.isLogined = false
            LoginContext.getInstance().userState = false
        } else {
            if (SharedPreferenceImpl.isLogin()) {
                // A stored login with an empty uid leaves both flags unchanged. With a uid, the
                // flags are set first and user info is requested; its reply lands in onSuccess
                // with code 50.
                if (!TextUtils.isEmpty(SharedPreferenceImpl.getUid())) {
                    AppInfoUtil.isLogined = true
                    LoginContext.getInstance().userState = true
                    appPresenter!!.getUserInfo(
                        this,
                        null,
                        SharedPreferenceImpl.getUid(),
                        SharedPreferenceImpl.getImei(context),
                        AppInfoUtil.getMboxSettingBean().getDeviceToken(),
                        "0"
                    )
                }
            } else {
                AppInfoUtil.isLogined = false
                LoginContext.getInstance().userState = false
            }
        }
    }



    private fun getImageUrl(){
        // Only a response with code 1 changes gid. Errors and null responses keep the previous
        // value.
        NetWork.getInstance().requestImg(
            "an",AppInfoUtil.getCpsName(context)
            , object : OkHttpClientManager.ResultCallback<ImgResult?>() {
                override fun onError(request: Request, e: Exception) {
                }

                override fun onResponse(response: ImgResult?) {
                    if (context == null) {
                        return
                    }
                    if (response == null) {
                        return
                    }
                    if (response.code == 1) {
                        gid = response.data.id
                    }
                }
            })
    }

    private fun preloadMainData() {
        HomeOkHttpImpl.getInstance().getHomepageData(AppInfoUtil.getCpsName(context), SharedPreferenceImpl.getImei(context), AppInfoUtil.getUserInfo().user_login, object : OkHttpClientManager.ResultCallback<HomepageReuslt>() {
                override fun onError(request: Request, e: Exception) {
                }

                override fun onResponse(response: HomepageReuslt) {
                    // Only code "1" with non-null data is cached, so a failed response leaves any
                    // earlier cached mainData in place.
                    if (response.code != "1") {
                        return
                    }
                    if (response.data == null) {
                        return
                    }
                    Log.e("ll"," preloadMainData response:$response")
                    ApiCacheImpl.saveApi(context, "mainData", response.data)
                }
            })
    }

    private fun getBoxSetting() {


            val uid: String
            // When not logged in, an empty uid is sent.
            uid = if (AppInfoUtil.isLogined) {
                SharedPreferenceImpl.getUid()
            } else {
                ""
            }

            NetWork.getInstance().getBoxSetting(
                uid,
                AppInfoUtil.getCpsName(context),
                SharedPreferenceImpl.getImei(context),
                AppInfoUtil.phoneType,
                object : OkHttpClientManager.ResultCallback<BoxSettingResult>() {
                    override fun onError(request: Request, e: Exception) {

                    }

                    override fun onResponse(response: BoxSettingResult?) {
                        if (context == null) return
                        if (response == null) {
                            return
                        }
                        // When field a is "1", each setting under c is copied into the shared
                        // settings bean. Any other value shows text b as a toast.
                        if ("1" == response.a) {
                            AppInfoUtil.getMboxSettingBean().setIsdkj(response.c.isdkj)
                            AppInfoUtil.getMboxSettingBean().setPackageName(
                                AppUtil.getPackageName(context)
                            )
                            AppInfoUtil.getMboxSettingBean().setActivityUrl(response.c.activityUrl)
                            AppInfoUtil.getMboxSettingBean().setExchangeshowtype(response.c.exchangeshowtype)
                            AppInfoUtil.getMboxSettingBean().setCanShowDownload(response.c.canShowDownload)
                            AppInfoUtil.getMboxSettingBean().setChannelKey(response.c.channelKey)
                            AppInfoUtil.getMboxSettingBean().setAgent_id(response.c.agent_id)
                            AppInfoUtil.getMboxSettingBean().setPale(response.c.isPale)
                            AppInfoUtil.getMboxSettingBean().setChannelInfo(response.c.channelInfo)
                            AppInfoUtil.getMboxSettingBean().setTransactionShow(response.c.isTransactionShow)
                            AppInfoUtil.getMboxSettingBean().setTrs_show(response.c.isTrs_show)
                        } else {
                            ToastUtil.toast(context, response.b)
                        }
                    }
                })
    }

    override fun onSuccess(questCode: Int, data: Any?) {
        if (context == null) return
        // Results are told apart by request code: 50 carries a UserInfo and 600 a key string.
        // Other codes are ignored.
        if (questCode == 50) {
            AppInfoUtil.setUserInfo(data as UserInfo)
        }
        if (questCode == 600){
            SharedPreferenceImpl.setkey(data as String)
        }
    }

    override fun onError(requestCode: Int, errorMsg: String) {
        if (context == null) return
        // Only this exact server message clears stored preferences and app info, posts sticky
        // event 290 and marks the user logged out. Other errors are ignored.
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码" == errorMsg) {
            SharedPreferenceImpl.reset()
            AppInfoUtil.resetInfo(this)
            EventBus.getDefault().postSticky(EventCenter(290, null))
            LoginContext.getInstance().setUserState(false)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("onStop")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        ImmersionBar.with(this).destroy()
        // Cancelling here stops onFinish from opening MainActivity after the splash is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_splish
    }

}
