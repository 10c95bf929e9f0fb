/*
 * Hosts a mini-game shop web view and switches between a pull-to-refresh container and an empty
 * placeholder, depending on the app login state and the login type reported by
 * OpenSdkLoginManager. onSubscribeUi registers a broadcast receiver on the host activity, wires
 * the placeholder and refresh listeners, and schedules the first check. onDestroyView unregisters
 * that receiver. Event-bus events, placeholder clicks and login broadcasts all go through
 * checkMiniLogin, which decides which view is visible and may open a login dialog. Most of these
 * paths also reload the web view afterwards.
 */
package com.sellafen.sy.view.minigame

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selroza.commonui.bean.TitleBean
import com.selroza.commonui.common.EventCenter
import com.selroza.home.ui.qq_mini_game.login.LoginInfo
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager
import com.selroza.home.ui.qq_mini_game.wxopensdk.WXOpenSDKHelper
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.SkipUtil
import com.tencent.qqmini.sdk.ui.MiniGameShopWebview
import com.sellafen.sy.R
import com.sellafen.sy.databinding.FragmentMinigameBinding
import com.sellafen.sy.dialog.ShowLoginMiniDialog
import com.sellafen.sy.view.my.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

@AndroidEntryPoint
class MiniGameFragment : BaseMvvmFragment<FragmentMinigameBinding>() {

    /**
     * Keeps the registered instance so onDestroyView can unregister that same receiver; it is
     * cleared afterwards so a second teardown does not unregister again.
     */
    private var wxLoginCallback: BroadcastReceiver? = null
    /**
     * Holds the fragment only through a WeakReference, so the receiver does not keep a destroyed
     * fragment alive; a broadcast that arrives after collection is ignored.
     */
    private class WXLoginCallback(fragment: MiniGameFragment) : BroadcastReceiver() {
        private val mFragmentRef: WeakReference<MiniGameFragment> = WeakReference(fragment)
        override fun onReceive(context: Context, intent: Intent) {
            val loginInfo = intent.getParcelableExtra<LoginInfo>("intent_key_wx_login_info")
            val fragment = mFragmentRef.get() ?: return
            Log.i("LoginFlow", "onComplete: callReceiver")
            fragment.wxLoginResult()
        }
    }

    /**
     * Assigned in onSubscribeUi; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationBack : ImageView

    /**
     * Null until onSubscribeUi finds the view, so the ?. calls elsewhere do nothing before that
     * point.
     */
    private var shopWebview: MiniGameShopWebview? = null

    override fun isBindEventBusHere() = true

    /**
     * Code 690 only rechecks, while codes 50 and 290 also reload the page; a null event or any
     * other code matches no branch and changes nothing.
     */
    override fun onEventComming(eventCenter: EventCenter<*>?) {
        if (eventCenter?.eventCode == 690){
            if (SharedPreferenceImpl.isLogin()) {
                checkMiniLogin()
            }else{
                // Without an app login the placeholder replaces the web container and no dialog is
                // shown.
                mBinding!!.srlContainer.visibility = View.GONE
                mBinding!!.llEmpty.visibility = View.VISIBLE
            }
        }else if(eventCenter?.eventCode == 50 || eventCenter?.eventCode == 290){
            if (SharedPreferenceImpl.isLogin()) {
                checkMiniLogin()
                shopWebview?.reload()
            }
            else{
                mBinding!!.srlContainer.visibility = View.GONE
                mBinding!!.llEmpty.visibility = View.VISIBLE
            }


        }
    }

    override fun onSubscribeUi() {

        // A new receiver is registered each time this runs, and onDestroyView removes it, so
        // registrations stay paired with view lifetimes.
        wxLoginCallback = WXLoginCallback(this)
        mActivity.registerReceiver(
            wxLoginCallback,
            IntentFilter("mini_game_wx_login_action")
        )
        // The placeholder acts as a retry: it opens LoginActivity when there is no app login, and
        // otherwise reruns the check and reloads.
        mBinding!!.llEmpty.setOnClickListener {
            if(!SharedPreferenceImpl.isLogin()){
                SkipUtil.skip(mActivity,LoginActivity::class.java)
            }else{
                checkMiniLogin()
                shopWebview?.reload()
            }

        }

        if (SharedPreferenceImpl.isLogin()) {
            Log.i("gmh","checkMiniLogin ==1")

            // The Handler posts to the calling thread's looper, so the check runs about 100 ms
            // later, after the rest of this method has set up and shown the web view.
            Handler().postDelayed({
                checkMiniLogin()
            },100)

        }else{
            mBinding!!.srlContainer.visibility = View.GONE
            mBinding!!.llEmpty.visibility = View.VISIBLE
        }

        mBinding?.setLifecycleOwner(this)
        Log.w("ll", " MiniGameFragment onSubscribeUi start ")
        mBinding!!.titleBean = TitleBean.builder().title("小游戏").build()
        navigationBack = findViewById(R.id.toolbar_image_left)
        // INVISIBLE hides the back icon but keeps its space in the toolbar layout.
        navigationBack.visibility = View.INVISIBLE
        shopWebview = findViewById(R.id.shop_view)
        shopWebview?.show(mActivity, "aiquyou")
        mBinding!!.srlContainer.isEnabled = true
        var  mHandler = Handler()
        // Pull-to-refresh steps back in the web history when possible and reloads only at the
        // first page; the spinner is cleared after a fixed 800 ms whether or not loading has
        // finished.
        mBinding!!.srlContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                if (shopWebview!!.canGoBack()) {
                    shopWebview?.goBack()
                } else {
                    shopWebview?.reload()
                }
               mHandler.postDelayed(object :Runnable{
                   override fun run() {
                       mBinding!!.srlContainer.isRefreshing = false
                   }

               },800)
            }

        })

    }


    override fun setContentView(): Int {
       return R.layout.fragment_minigame;
    }

    override fun onDestroyView() {
        // Cleared after unregistering so a repeated call skips the let block.
        wxLoginCallback?.let { mActivity.unregisterReceiver(it) }
        wxLoginCallback = null
        super.onDestroyView()
    }

    /**
     * Runs when the receiver gets a login broadcast: it rechecks visibility and then reloads the
     * shop page.
     */
    private fun wxLoginResult(){
        checkMiniLogin()
        shopWebview?.reload()
    }
    /**
     * When getLoginType returns 0, the container is hidden and a dialog is shown whose action
     * starts the WX login with the application context; a later broadcast on the registered action
     * comes back through wxLoginResult. Any other value shows the container and hides the
     * placeholder.
     */
    private fun checkMiniLogin() {
        Log.i("gmh", "check login")
        //先判断是否有微信登录的信息再判断是否需要显示登录的页面
        if(OpenSdkLoginManager.getLoginType() == 0){
            mBinding!!.srlContainer.visibility = View.GONE
            mBinding!!.llEmpty.visibility = View.VISIBLE
            ShowLoginMiniDialog(mActivity as FragmentActivity, {
                val isLogin = WXOpenSDKHelper.login(AppUtil.getApplicationWithReflection() as Context)
                Log.i("gmh", "islogin$isLogin")
            }).show()
        }else{
            mBinding!!.srlContainer.visibility = View.VISIBLE
            mBinding!!.llEmpty.visibility = View.GONE

        }


    }

    inner class ClickProxy
}
