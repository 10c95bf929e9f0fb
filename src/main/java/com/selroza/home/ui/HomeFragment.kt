/*
 * Shows the home screen: game lists, a banner carousel and a floating bottom view, all filled from
 * two home-page requests. initLayout wires the binding, the scroll and refresh listeners and the
 * list adapters. lazyLoad then fetches the banner, and either renders cached main data or requests
 * it. Touch events relayed over EventBus with code 200 slide the floating view half off-screen
 * while the user drags, and a Timer slides it back 1500 ms after the finger lifts. Clicks post
 * sticky EventBus events or navigate to other screens, and the timer is cancelled on pause, view
 * destruction and visibility change.
 */
package com.selroza.home.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.lifecycle.LifecycleOwner
import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.myinterface.WebViewLoadListener
import com.selroza.commonui.util.ApiCacheImpl
import com.selroza.commonui.util.SkipUtil
import com.selroza.home.R
import com.selroza.home.adapter.HomeTJGameAdapter
import com.selroza.home.adapter.HomepageBookAdapter
import com.selroza.home.adapter.HomepageFirstGameAdapter
import com.selroza.home.adapter.HomepageNewGameAdapter
import com.selroza.home.databinding.FragmentHomeBinding
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.HomeSlideResult
import com.selroza.home.net.bean.HomepageReuslt
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.selroza.home.ui.view.BannerView2
import com.selroza.home.util.AppSkipUtil
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.network.OkHttpClientManager
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.box.util.OnPagerChangeListenerImp
import com.bumptech.glide.Glide
import com.google.gson.Gson
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * The binding's listener is this fragment, so layout click bindings land in onClick; the
 * WebViewLoadListener callbacks show and hide the loading dialog.
 */
class HomeFragment : BaseDataBindingLazyFragment<FragmentHomeBinding>(), View.OnClickListener,
    LifecycleOwner,WebViewLoadListener {
    private var firstServerAdapter: HomepageFirstGameAdapter? = null
    private var homeGameAdapter1: HomeTJGameAdapter? = null
    private var newGameAdapter: HomepageNewGameAdapter? = null
    private var bookAdapter: HomepageBookAdapter? = null
    /**
     * Y of the previous relayed touch event, updated on every down and move, so the 10 px
     * threshold compares consecutive events rather than the whole drag.
     */
    private var startY = 0f
    /**
     * Time of the last up that scheduled a restore; a down within 1500 ms of it means that restore
     * may still be pending.
     */
    private var upTime = 0L
    /**
     * Holds the single pending restore task; it is replaced on each qualifying up and cancelled on
     * pause, view destruction and visibility change.
     */
    private var timer: Timer? = null
    /**
     * Horizontal shift used to hide the floating view; it stays 0 until the first layout pass
     * measures it.
     */
    private var moveDistance = 0
    /**
     * True while the floating view is in place; it keeps hide from restarting on every move, and
     * keeps up from scheduling a restore when nothing is hidden.
     */
    private var isShowFloatImage = true

    override fun setContentView(): Int {
        return R.layout.fragment_home
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.d("onLowMemory")
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?) {
        super.initLayout(inflater, container)

        mBinding!!.listener = this

        // Measured once, then the listener removes itself. Example: screen width 1080, view right
        // 1040, width 120 gives 40 + 60 = 100, so a 100 px shift leaves half the view past the
        // screen edge.
        mBinding!!.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                moveDistance = DimensionUtil.getWidth(mActivity) - mBinding!!.llBottom.right + mBinding!!.llBottom.width / 2
                mBinding!!.llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Publishes every vertical scroll offset as event 490 for other subscribers.
        mBinding!!.nsv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            EventBus.getDefault().post(EventCenter<Int>(490, scrollY))
        }

        // Pull-to-refresh reloads only the main data, not the banner; both request callbacks clear
        // the spinner.
        mBinding!!.swipeContainer.setOnRefreshListener {
            getMainData()
        }

        setMidBtn()
        initRv()
    }

    private fun setMidBtn() {
        Glide.with(this).load(R.mipmap.icon_home_navigation_648new).into(mBinding!!.iv648)
        Glide.with(this).load(R.mipmap.icon_home_navigation_newgame).into(mBinding!!.ivGameTry)
        Glide.with(this).load(R.mipmap.icon_home_navigation_fl).into(mBinding!!.ivNewWelfare)
        Glide.with(this).load(R.mipmap.icon_home_navigation_yueka).into(mBinding!!.ivYueka)
    }


    /**
     * The banner is always requested here. Main data comes from the cache when a cached string
     * exists, otherwise from the network, so cached content is not refreshed until a pull, or an
     * event 50 or 290 arrives.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        LogUtils.d("lazyLoad")

        getSlideData()

        if(ApiCacheImpl.getApiCacheString(mActivity, "mainData") == null){
            Log.e("ll", "lazyLoad mainData cache null------")
            getMainData()
        }else{
            Log.e("ll", "lazyLoad mainData cache not null------")
            renderCacheData(Gson().fromJson(ApiCacheImpl.getApiCacheString(mActivity, "mainData"), HomepageReuslt.DataBean::class.java))
        }
    }

    override fun stopLoad() {
        super.stopLoad()
        LogUtils.d("stopLoad")
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Event 370 reruns the whole lazy load and stops there; 50 and 290 refetch main data; 200
     * carries a MotionEvent that drives the floating view.
     */
    override fun onEventComming(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == 370) {
            lazyLoad()
            return
        }

        if (eventCenter.eventCode == 50 || eventCenter.eventCode == 290) {
            getMainData()
        }

        if (eventCenter.eventCode == 200) {
            val event = eventCenter.data as MotionEvent

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A down within 1500 ms of the last restoring up cancels that restore, so the
                    // view stays hidden while the user keeps touching. Example: up at t = 0 and
                    // down at t = 800 gives 800 < 1500, so the task is cancelled.
                    if (System.currentTimeMillis() - upTime < 1500) {
                        timer!!.cancel()
                    }
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Any step of more than 10 px between two move events hides the view, but only
                    // once, because of the flag check.
                    if (Math.abs(startY - event.y) > 10) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance)
                        }
                    }
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // Scheduling happens only while hidden; the previous timer is cancelled first
                    // so at most one restore is ever pending.
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis()
                        timer?.cancel()
                        timer = Timer()
                        timer!!.schedule(FloatTask(), 1500)
                    }
                }
            }
        }
    }

    /**
     * Each list opens the game detail screen with the tapped item's gid and isAdvClick false.
     * Three lists pass a Bundle to SkipUtil.skip; the recommended list passes a map to
     * skipForParameter. Three adapters start with empty lists.
     */
    private fun initRv(){
        firstServerAdapter = HomepageFirstGameAdapter(this, mutableListOf())
        mBinding!!.rvSftj1.adapter = firstServerAdapter
        firstServerAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("gid", firstServerAdapter!!.getItem(position)!!.id)
            bundle.putBoolean("isAdvClick", false)
            SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
        }

        homeGameAdapter1 = HomeTJGameAdapter(this, R.layout.item_home_game_tuijian)
        mBinding!!.rv1.adapter = homeGameAdapter1
        homeGameAdapter1!!.setOnItemClickListener { _, _, position ->
            val map = HashMap<String, Any?>()
            map["gid"] = homeGameAdapter1!!.getItem(position)!!.id
            map["isAdvClick"] = false
            SkipUtil.skipForParameter(mActivity, GameDetailActivity::class.java, map)
        }

        newGameAdapter = HomepageNewGameAdapter(this, mutableListOf())
        mBinding!!.rvZxsx.adapter = newGameAdapter
        newGameAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("gid", newGameAdapter!!.getItem(position)!!.id)
            bundle.putBoolean("isAdvClick", false)
            SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
        }

        bookAdapter = HomepageBookAdapter(this, mutableListOf())
        mBinding!!.rvBooking.adapter = bookAdapter
        bookAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("gid", bookAdapter!!.getItem(position)!!.id)
            bundle.putBoolean("isAdvClick", false)
            SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
        }
    }

    /**
     * The request carries the CPS name, the IMEI and the user login. Both callbacks stop the
     * refresh spinner; a non-"1" code or null data leaves the current content untouched.
     */
    private fun getMainData(){
        Log.e("ll", "mainData st------")
        HomeOkHttpImpl.getInstance().getHomepageData(AppInfoUtil.getCpsName(mActivity), SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getUserInfo().user_login, object : OkHttpClientManager.ResultCallback<HomepageReuslt>() {
            override fun onError(request: Request, e: Exception) {
                mBinding!!.swipeContainer.isRefreshing = false
                Log.e("ll", "mainData onError-----00-2-------")
            }

            override fun onResponse(result: HomepageReuslt) {
                Log.e("ll", "mainData onResponse-----11-2-------")
                mBinding!!.swipeContainer.isRefreshing = false

                if ("1" != result.code || null == result.data)return

                // Cached before binding, so the next lazyLoad can render this data without a
                // request.
                ApiCacheImpl.saveApi(mActivity, "mainData", result.data)

                // render data
                mBinding!!.data = result.data
                Log.e("ll", "mainData onResponse-----22-2-------")
            }

        })
    }

    private fun getSlideData(){
        // Banner data is requested with the same three parameters as the main data.
        HomeOkHttpImpl.getInstance().getHomepageSlideData(AppInfoUtil.getCpsName(mActivity), SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getUserInfo().user_login, object : OkHttpClientManager.ResultCallback<List<HomeSlideResult>>(){
            override fun onError(request: Request, e: Exception) {
                mBinding!!.swipeContainer.isRefreshing = false
            }

            override fun onResponse(result: List<HomeSlideResult>) {
                mBinding!!.swipeContainer.isRefreshing = false
                // An empty list leaves the existing banner unchanged.
                if(result.isEmpty())return
                // The first slide starts checked so its indicator matches the initial page.
                result.forEachIndexed { index, item->
                    item.setCheck(index == 0)
                }
                // A single slide disables looping; two or more loop.
                val canLoop = result.size != 1

                mBinding!!.cbBanner.setPages({
                    BannerView2()
                }, result)
                        .setPointViewVisible(true)
                        .startTurning(4500)
                        .setOnItemClickListener { position ->
                            AppSkipUtil.skipUrlScheme(mActivity, result[position].jump_url, result[position].slide_des)
                        }
                        .setOnPageChangeListener(object : OnPagerChangeListenerImp() {
                            // Moves the check mark to the selected page. Example: with 3 slides
                            // and page 2 selected, items 0 and 1 become unchecked and item 2
                            // checked.
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                result.forEachIndexed { index, item ->
                                    item.setCheck(index == position)
                                }
                            }
                        })
                        .setCanLoop(canLoop)
            }
        })

    }

    /**
     * Cached data goes through the same binding as fresh network data.
     */
    private fun renderCacheData(dataBean: HomepageReuslt.DataBean) {
        mBinding!!.data = dataBean
    }

    /**
     * Most list and category buttons post sticky events, so a subscriber that registers later
     * still receives them. Code 510 carries the category label, and 530 is posted both bare and
     * with an empty string.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_zxsx_more -> { //最新上线-查看更多
                EventBus.getDefault().postSticky(EventCenter<Any>(530))
            }

            R.id.tv_booking -> { //游戏预约
                EventBus.getDefault().postSticky(EventCenter<Any>(520))
            }

            R.id.iv_server -> { //在线客服
                ARouterUtils.navigation("/my/ServiceActivity")
            }

            R.id.tv_new_game -> { //新游试玩
                EventBus.getDefault().postSticky(EventCenter(530, ""))
            }

            R.id.tv_648 -> { //免费送648
                SkipUtil.skipUrlSchemeForLogin(mActivity, HttpUrl.getUrlPublicH5() + "Given648", "送648")
            }

            R.id.tv_game_try -> { //试玩任务
                ARouterUtils.navigation("/welfare/TaskTryActivity")
            }

            R.id.tv_new_user -> { //新用户福利
                // The user login and CPS name are appended as query parameters.
                SkipUtil.skipUrlSchemeForLogin(mActivity, "http://abc.example/Activity/index/sendFirstDkj?username=" + AppInfoUtil.getUserInfo().user_login + "&cpsName=" + AppInfoUtil.getCpsName(mActivity), "")
            }

            R.id.btn_findmore//热榜-查看更多
            -> EventBus.getDefault().postSticky(EventCenter(510, "热榜"))

            R.id.iv_indexmenu_findmore1 -> EventBus.getDefault().postSticky(EventCenter(510, "回合"))


            R.id.iv_indexmenu_findmore2 -> EventBus.getDefault().postSticky(EventCenter(510, "卡牌"))

            R.id.iv_indexmenu_findmore3 -> EventBus.getDefault().postSticky(EventCenter(510, "三国"))

            R.id.iv_indexmenu_findmore4 -> EventBus.getDefault().postSticky(EventCenter(510, "PK"))

            R.id.ll_yueka -> { //月卡礼包
                // The month-card screen needs the user's uid; logged-out users are sent to login
                // instead.
                if (AppInfoUtil.isLogined) {
                    val bundle = Bundle()
                    bundle.putString("uid",SharedPreferenceImpl.getUid())
                    ARouterUtils.navigation("/my/MouthCardActivity", bundle)
                } else {
                    ARouterUtils.navigation("/my/LoginActivity")
                }
            }
        }
    }


    /**
     * Timer runs on a background thread, so the restore is posted to the UI thread, and skipped
     * when no activity is attached.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            if (mActivity != null) {
                mActivity.runOnUiThread { showFloatImage(moveDistance) }
            }
        }
    }

    /**
     * Slides the view from the hidden shift back to 0 and fades it from 0.5 to full opacity over
     * 300 ms. fillAfter keeps the final frame; view animations move only the drawing, not the
     * layout position.
     */
    private fun showFloatImage(distance: Int) {
        Log.e("Tag", "显示动画执行 distance = $distance")
        isShowFloatImage = true
        val translateAnimation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 300

        val alphaAnimation = AlphaAnimation(0.5f, 1f)
        alphaAnimation.duration = 300

        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        mBinding!!.llBottom.startAnimation(animationSet)
    }

    /**
     * Reverse of showFloatImage; fillAfter keeps the view shifted and half transparent until the
     * next show.
     */
    private fun hideFloatImage(distance: Int) {
        isShowFloatImage = false
        val translateAnimation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
        translateAnimation.duration = 300

        val alphaAnimation = AlphaAnimation(1f, 0.5f)
        alphaAnimation.duration = 300

        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        mBinding!!.llBottom.startAnimation(animationSet)
    }

    /**
     * Called when a web view starts loading; shows a loading dialog.
     */
    override fun startLoadWebView() {
        LogUtils.d("startLoadWebView："+System.currentTimeMillis())
        showLoadingDialog("玩命加载中...")
    }

    /**
     * Dismisses the dialog opened by startLoadWebView.
     */
    override fun stopLoadWebView() {
        LogUtils.d("stopLoadWebView："+System.currentTimeMillis())
        dismissLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
        // Cancelling while the view is hidden leaves it shifted until a later up schedules a new
        // restore.
        if(timer != null){
            timer!!.cancel()
        }

    }

    override fun onDestroyView() {

        // Cancelled before the view is torn down, so no scheduled restore runs against a destroyed
        // binding.
        if(timer != null){
            timer!!.cancel()
        }

        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Any visibility change drops a pending restore.
        if(timer != null){
            timer!!.cancel()
        }
    }

}
