/*
 * The home screen fragment loads a web view banner, a scrolling marquee and the main page data,
 * then binds that data and wires the game lists so that a tapped game opens GameDetailActivity.
 * Main data comes from the "mainData" cache when one exists and from the network otherwise, and
 * every successful network load rewrites that cache. Touch events that reach onEventComming
 * through EventBus drive the bottom floating panel llBottom: a drag slides it partly off the right
 * edge, and a Timer slides it back 1500 ms after the finger lifts. The fields isShowFloatImage,
 * startY, upTime, moveDistance and timer hold this gesture state between events. initLayout must
 * run before lazyLoad because the network callbacks and click handlers read the binding and
 * adapters it sets up.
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
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner

import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.myinterface.WebViewLoadListener
import com.selroza.commonui.util.ApiCacheImpl
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.view.transformersLayout.holder.Holder
import com.selroza.commonui.view.transformersLayout.holder.TransformersHolderCreator
import com.selroza.home.R
import com.selroza.home.adapter.HomeGameAdapter
import com.selroza.home.adapter.HomepageNewGameAdapter
import com.selroza.home.adapter.MainFlipperAdapter
import com.selroza.home.adapter.RecommandViewHolder
import com.selroza.home.databinding.FragmentHome0Binding
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.bean.HomepageReuslt
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.HomeNavBean
import com.box.httpserver.rxjava.mvp.domain.MarqueeResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.util.Timer
import java.util.TimerTask

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

class HomeFragment0 : BaseDataBindingLazyFragment<FragmentHome0Binding>(),
        View.OnClickListener, LifecycleOwner, WebViewLoadListener {

    /**
     * Created in initRv; its click handler passes the item id as "gid" in a Bundle rather than in
     * a parameter map.
     */
    private var newGameAdapter: HomepageNewGameAdapter? = null //首页新游adapter
    /**
     * Both HomeGameAdapters are built in initRv with different item layouts; only the second one's
     * gsyVideoPlayer is paused, resumed and released by the lifecycle methods below.
     */
    private var homeGameAdapter1: HomeGameAdapter? = null
    private var homeGameAdapter2: HomeGameAdapter? = null
    private val navList = mutableListOf<HomeNavBean>() //导航集合

    /**
     * True while llBottom sits in its resting place. hideFloatImage sets it false and
     * showFloatImage sets it true, so a drag starts at most one hide animation and a lift
     * schedules a restore only while the panel is hidden.
     */
    private var isShowFloatImage = true
    /**
     * Updated on every DOWN and MOVE, so the 10 px test measures each step of the drag, not the
     * distance from where the gesture began.
     */
    private var startY = 0F
    /**
     * Time of the last lift that scheduled a restore; a new touch within 1500 ms of it cancels
     * that restore.
     */
    private var upTime = 0L
    /**
     * Pixels the panel slides to the right; set once on the first layout pass and reused by both
     * animations.
     */
    private var moveDistance = 0
    private var timer: Timer? = null

    override fun setContentView() = R.layout.fragment_home0

    override fun onLowMemory() {
        super.onLowMemory()

        LogUtils.d("onLowMemory")
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?) {
        super.initLayout(inflater, container)

        mBinding!!.listener = this
        // Example: a screen width of 1080, llBottom.right of 1040 and a width of 120 give outleft
        // = 40 and moveDistance = 40 + 60 = 100, so the hidden panel ends with half its width past
        // the right edge. The listener removes itself so the value is computed only once.
        mBinding!!.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取离右边的距离
                val screenWidth = DimensionUtil.getWidth(mActivity)
                val outleft = screenWidth - mBinding!!.llBottom.right
                moveDistance = outleft + mBinding!!.llBottom.width / 2
                mBinding!!.llBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

        // Every scroll change is broadcast as event code 490 carrying the new scrollY.
        mBinding!!.nsv.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val eventCenter = EventCenter(490, scrollY)
            EventBus.getDefault().post(eventCenter)
        }

        // Pull to refresh reloads the marquee and main data; getMainData's callbacks clear the
        // spinner on both error and response.
        mBinding!!.swipeContainer.setOnRefreshListener {
            getRebate()
            getMainData()
        }

        setMidBtn()

        initRv()
    }

    private fun setMidBtn() {
        Glide.with(this).load(R.mipmap.icon_home_navigation_new_game2).into(mBinding!!.ivNewUser)
        Glide.with(this).load(R.mipmap.icon_home_navigation_648new).into(mBinding!!.iv648)
        Glide.with(this).load(R.mipmap.icon_home_navigation_gm).into(mBinding!!.ivGm)
        Glide.with(this).load(R.mipmap.icon_home_navigation_newgame).into(mBinding!!.ivGameTry)
        Glide.with(this).load(R.mipmap.icon_home_navigation_fl).into(mBinding!!.ivNewWelfare)
    }

    /**
     * The banner and marquee are always requested. Main data goes to the network only when no
     * "mainData" cache exists; otherwise the cached JSON is parsed into a DataBean and rendered,
     * with no network request here.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        LogUtils.d("lazyLoad")
        getSlideData()
        getRebate()
        //有缓存先拿缓存
        if (ApiCacheImpl.getApiCacheString(mActivity, "mainData") == null) {
            getMainData()
        } else {
            val dataBean: HomepageReuslt.DataBean = Gson().fromJson(ApiCacheImpl.getApiCacheString(mActivity, "mainData"), HomepageReuslt.DataBean::class.java)
            renderCacheData(dataBean)
        }
    }

    override fun stopLoad() {
        super.stopLoad()
        LogUtils.d("stopLoad")
        navList.clear()
    }

    /**
     * Code 370 reruns the whole lazy load, codes 50 and 290 refetch only the main data, and code
     * 200 carries a MotionEvent that moves the floating panel.
     */
    override fun onEventComming(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == 370) {
            lazyLoad()
        } else if (eventCenter.eventCode == 50 || eventCenter.eventCode == 290) {
            getMainData()
        } else if (eventCenter.eventCode == 200) {
            val event: MotionEvent = eventCenter.data as MotionEvent
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: a lift at t = 0 scheduled a restore and a new touch comes at t =
                    // 900; because 900 < 1500 the pending restore is cancelled, so the panel stays
                    // hidden across quick consecutive gestures.
                    if (System.currentTimeMillis() - upTime < 1500) {
                        timer!!.cancel()
                    }
                    startY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move of more than 10 px since the last event hides the panel; the flag
                    // then blocks further hide animations for the rest of the drag.
                    if (Math.abs(startY - event.y) > 10) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance)
                        }
                    }
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // Any earlier timer is cancelled so only one restore is pending. A fresh Timer
                    // is created because a cancelled java.util.Timer cannot schedule new tasks.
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

    private fun initRv() {
        newGameAdapter = HomepageNewGameAdapter(this, mutableListOf())
        mBinding!!.rvBooking.adapter = newGameAdapter
        // The item at the clicked position supplies the "gid"; "isAdvClick" is always false for
        // these lists.
        newGameAdapter!!.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            val newGame = newGameAdapter!!.getItem(position)
            bundle.putString("gid", newGame!!.id)
            bundle.putBoolean("isAdvClick", false)
            SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
        }

        homeGameAdapter1 = HomeGameAdapter(this, R.layout.item_home_game_1)
        mBinding!!.rv1.adapter = homeGameAdapter1
        homeGameAdapter1!!.setOnItemClickListener { _, _, position ->
            val hashMap = HashMap<String, Any>()
            val newGame = homeGameAdapter1!!.getItem(position)
            hashMap["gid"] = newGame!!.id
            hashMap["isAdvClick"] = false
            SkipUtil.skipForParameter(mActivity, GameDetailActivity::class.java, hashMap)
        }

        homeGameAdapter2 = HomeGameAdapter(this, R.layout.item_home_game_2)
        mBinding!!.rv2.adapter = homeGameAdapter2
        homeGameAdapter2!!.setOnItemClickListener { _, _, position ->
            val hashMap = HashMap<String, Any>()
            val newGame = homeGameAdapter2!!.getItem(position)
            hashMap["gid"] = newGame!!.id
            hashMap["isAdvClick"] = false
            SkipUtil.skipForParameter(mActivity, GameDetailActivity::class.java, hashMap)
            // The list video is paused as the detail screen is launched, so playback does not
            // continue behind it.
            if (homeGameAdapter2!!.gsyVideoPlayer != null) {
                homeGameAdapter2!!.gsyVideoPlayer!!.onVideoPause()
            }
        }
    }

    /**
     * Requests the page data with the channel name, device IMEI and login name. Only a response
     * with code "1" and non-null data is cached and bound; any other result just stops the refresh
     * spinner.
     */
    private fun getMainData() {
        HomeOkHttpImpl.getInstance()
                .getHomepageData(AppInfoUtil.getCpsName(mActivity),
                        SharedPreferenceImpl.getImei(mActivity),
                        AppInfoUtil.getUserInfo().user_login,
                        object : OkHttpClientManager.ResultCallback<HomepageReuslt>() {
                            override fun onError(request: Request, e: Exception) {
                                mBinding!!.swipeContainer.isRefreshing = false
                            }

                            override fun onResponse(response: HomepageReuslt) {
                                mBinding!!.swipeContainer.isRefreshing = false
                                if (response.code != "1") return
                                if (response.data == null) {
                                    return
                                }
                                // Saving before binding lets the next lazyLoad render this
                                // response from cache without a network call.
                                ApiCacheImpl.saveApi(mActivity, "mainData", response.data)
                                mBinding!!.data = response.data
                                // The click position indexes the same index.list that is passed to
                                // load, so each recommended card opens its own game.
                                mBinding!!.transformersLayout2.addOnTransformersItemClickListener { position: Int ->
                                    val hashMap = HashMap<String, Any>()
                                    hashMap["gid"] = response.data.index.list[position].id
                                    hashMap["isAdvClick"] = false
                                    SkipUtil.skipForParameter(mActivity, GameDetailActivity::class.java, hashMap)
                                }.load(response.data.index.list, object : TransformersHolderCreator<HomepageReuslt.DataBean.IndexBean.ListBean> {
                                    override fun getLayoutId(): Int {
                                        return R.layout.item_home_recommend
                                    }

                                    override fun createHolder(itemView: View): Holder<HomepageReuslt.DataBean.IndexBean.ListBean> {
                                        return RecommandViewHolder(itemView)
                                    }
                                })
                            }
                        })
    }

    /**
     * Renders a cached DataBean exactly as a successful network response is rendered, except that
     * nothing is written back to the cache.
     */
    private fun renderCacheData(dataBean: HomepageReuslt.DataBean) {
        mBinding!!.data = dataBean
        mBinding!!.transformersLayout2.addOnTransformersItemClickListener { position: Int ->
            val hashMap = HashMap<String, Any>()
            hashMap["gid"] = dataBean.index.list[position].id
            hashMap["isAdvClick"] = false
            SkipUtil.skipForParameter(mActivity, GameDetailActivity::class.java, hashMap)
        }.load(dataBean.index.list, object : TransformersHolderCreator<HomepageReuslt.DataBean.IndexBean.ListBean> {
            override fun getLayoutId(): Int {
                return R.layout.item_home_recommend
            }

            override fun createHolder(itemView: View): Holder<HomepageReuslt.DataBean.IndexBean.ListBean> {
                return RecommandViewHolder(itemView)
            }
        })
    }

    /**
     * Fetches the marquee entries. The flipper's adapter is replaced only when the response has
     * data and code "1"; errors are ignored and leave the previous marquee in place.
     */
    private fun getRebate() {
        HomeOkHttpImpl.getInstance()
                .requestmarqueeUrl(AppInfoUtil.getCpsName(mActivity), object : OkHttpClientManager.ResultCallback<MarqueeResult?>() {
                    override fun onResponse(response: MarqueeResult?) {
                        if (response?.data == null) return
                        if ("1" == response.code) {
                            val marqueeAdapter = MainFlipperAdapter(response.data, mActivity)
                            mBinding!!.vf.adapter = marqueeAdapter
                        }
                    }

                    override fun onError(request: Request, e: Exception) {}
                })
    }

    private fun getSlideData() {
        // The listener is set before loadUrl so that startLoadWebView and stopLoadWebView can show
        // and dismiss the loading dialog for this load.
        mBinding!!.videoWebView.webViewLoadListener = this
        mBinding!!.videoWebView.loadUrl(HttpUrl.AndroidBanner)
    }

    /**
     * tv_booking and tv_new_game both post sticky event 110, the second with an empty string as
     * data. The three banners take their URL from the currently bound data, so they depend on main
     * data having been rendered first.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_booking -> {
                EventBus.getDefault().postSticky(EventCenter<Any>(110))
            }
            R.id.tv_more -> {
                EventBus.getDefault().postSticky(EventCenter<Any>(100))
            }
            R.id.iv_server -> {
                ARouterUtils.navigation("/my/ServiceActivity")
            }
            R.id.banner_1 -> {
                val url: String? = mBinding?.data?.giveRecharge?.list?.url
                SkipUtil.skipUrlSchemeForLogin(mActivity, url!!, null)
            }
            R.id.banner_2 -> {
                val url: String? = mBinding?.data?.specialClothes?.list?.url
                SkipUtil.skipUrlSchemeForLogin(mActivity, url!!, null)
            }
            R.id.banner_3 -> {
                val url: String? = mBinding?.data?.qualitySelection?.list?.url
                SkipUtil.skipUrlSchemeForLogin(mActivity, url!!, null)
            }
            R.id.tv_new_game -> {
                EventBus.getDefault().postSticky(EventCenter(110, ""))
            }
            R.id.tv_648 -> {
                SkipUtil.skipUrlSchemeForLogin(mActivity, HttpUrl.getUrlPublicH5() + "Given648", "送648")
            }
            R.id.tv_gm -> {
                SkipUtil.skipUrlSchemeForLogin(mActivity, "https://www.portal.example/activity/index/noThresholdCoupon", "GM特权")
            }
            R.id.tv_game_try -> {
                ARouterUtils.navigation("/welfare/TaskTryActivity")
            }
            R.id.tv_new_user -> {
                // The activity URL carries the user's login name and the channel name as query
                // parameters.
                SkipUtil.skipUrlSchemeForLogin(mActivity, "http://activity.example/Activity/index/sendFirstDkj?username=" + AppInfoUtil.getUserInfo()
                        .user_login + "&cpsName=" + AppInfoUtil.getCpsName(mActivity), "")
            }
        }
    }

    override fun startLoadWebView() {
        LogUtils.d("startLoadWebView：" + System.currentTimeMillis())
        showLoadingDialog("玩命加载中...")
    }

    override fun stopLoadWebView() {
        LogUtils.d("stopLoadWebView：" + System.currentTimeMillis())
        dismissLoadingDialog()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
        // Resumes the list video that onPause or an item click paused.
        if (homeGameAdapter2!!.gsyVideoPlayer != null) {
            homeGameAdapter2!!.gsyVideoPlayer!!.onVideoResume()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
        // Cancelling the pending restore here means a panel hidden at the time of the pause stays
        // hidden until a later lift schedules a new restore.
        if (timer != null) {
            timer!!.cancel()
        }
        if (homeGameAdapter2!!.gsyVideoPlayer != null) {
            homeGameAdapter2!!.gsyVideoPlayer!!.onVideoPause()
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the view is torn down so FloatTask cannot animate a view
        // that is gone; the video player is released after the base teardown.
        if (timer != null) {
            timer!!.cancel()
        }
        super.onDestroyView()
        if (homeGameAdapter2!!.gsyVideoPlayer != null) {
            homeGameAdapter2!!.gsyVideoPlayer!!.release()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Any change in visibility cancels a pending restore.
        super.setUserVisibleHint(isVisibleToUser)
        if (timer != null) {
            timer!!.cancel()
        }
    }

    //定时显示悬浮图片
    private fun showFloatImage(distance: Int) {
        // Slides the panel from distance back to 0 while fading it from 0.5 to full opacity over
        // 300 ms. A view animation changes only where the view is drawn, not its layout, so
        // moveDistance stays valid between runs.
        Log.e("Tag", "显示动画执行 distance = $distance")
        isShowFloatImage = true
        //位移动画
        val moveAnim: Animation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f) //开始 --  结束
        moveAnim.duration = 300
        //透明动画
        val alphaAnim = AlphaAnimation(0.5f, 1.0f)
        alphaAnim.duration = 300
        //动画集合，将位移和透明动画添加到集合中
        val animSet = AnimationSet(true)
        animSet.fillAfter = true
        animSet.addAnimation(moveAnim) //平移
        animSet.addAnimation(alphaAnim) //透明度
        mBinding!!.llBottom.startAnimation(animSet)
    }

    //隐藏浮窗
    private fun hideFloatImage(distance: Int) {
        // The reverse of showFloatImage: the panel slides from 0 to distance and fades from full
        // opacity to 0.5.
        isShowFloatImage = false
        //位移动画
        val moveAnim: Animation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f) //开始 --  结束
        moveAnim.duration = 300
        //透明动画
        val alphaAnim = AlphaAnimation(1f, 0.5f)
        alphaAnim.duration = 300
        //动画集合，将位移和透明动画添加到集合中
        val animSet = AnimationSet(true)
        // fillAfter keeps the panel drawn at the offset and half transparent after the 300 ms,
        // instead of snapping back to its resting place.
        animSet.fillAfter = true
        animSet.addAnimation(moveAnim) //平移
        animSet.addAnimation(alphaAnim) //透明度
        mBinding!!.llBottom.startAnimation(animSet)
    }

    inner class FloatTask : TimerTask() {
        /**
         * TimerTask.run executes on the Timer's background thread, so the show animation is posted
         * to the UI thread, and only while the fragment still has an activity.
         */
        override fun run() {
            //在UI线程更新界面
            if (mActivity != null) {
                mActivity.runOnUiThread { showFloatImage(moveDistance) }
            }
        }
    }
}
