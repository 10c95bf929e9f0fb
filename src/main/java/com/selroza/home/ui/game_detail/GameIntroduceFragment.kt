/*
 * Shows the introduction tab of a game detail screen: on lazy load it reads the game id from its
 * arguments, asks GameDetailModel for the detail data and renders discount, names, welfare text,
 * photos or video and VIP tiers once a success result arrives. Recommended games come from a
 * separate HomeOkHttpImpl call and fill a four-column grid. The inner ClickProxy handles taps, and
 * most of them either navigate by route or send the user to the login route first. Booking toggles
 * the appointment on the server and then adds or removes matching calendar events. The photo
 * adapter's video player is paused on drag, on scrolling out of view, on pause and when hidden,
 * and it is released on destroy.
 */
package com.selroza.home.ui.game_detail

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.net.Resource
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.ui.ImageActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.home.R
import com.selroza.home.adapter.GameGuessAdapter
import com.selroza.home.adapter.GamePhotoAdapter
import com.selroza.home.adapter.GameVipAdapter
import com.selroza.home.databinding.FragmentGameIntroduceBinding
import com.selroza.home.dialog.GameIntroductionDialog
import com.selroza.home.dialog.GameIntroductionZheKouDialog
import com.selroza.home.dialog.GameRebateDialog
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.bean.GameDetailResult
import com.selroza.home.viewmodel.GameDetailModel
import com.selroza.home.viewmodel.HomeDataRepository
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ABCResult
import com.box.httpserver.rxjava.mvp.domain.GameGuessResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.LogUtils
import com.box.util.calendar.CalendarEvent
import com.box.util.calendar.CalendarProviderManager
import com.google.android.material.snackbar.Snackbar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.text.DecimalFormat
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

/**
 * Lazy-loading fragment, so nothing is requested until lazyLoad runs; all views are reached
 * through mBinding.
 */
class GameIntroduceFragment : BaseDataBindingLazyFragment<FragmentGameIntroduceBinding>() {

    /**
     * Recreated by initPic each time renderView gets a non-empty photo list; it stays null until
     * then, which is why the lifecycle hooks null-check it.
     */
    private var photoAdapter: GamePhotoAdapter? = null
    /**
     * Created once in initVip before any data arrives, because renderView dereferences it with !!.
     */
    private var vipAdapter: GameVipAdapter? = null
    /**
     * Number of VIP rows shown while the list is folded; longer lists are cut to this many until
     * rlMore4Click expands them.
     */
    private val VIP_SIZE = 2
    private val model: GameDetailModel = GameDetailModel(HomeDataRepository.sInstance)
    /**
     * Game id; stays empty if the "gid" argument is missing, and it is then sent as-is to every
     * request that uses it.
     */
    private var gid = ""
    override fun setContentView(): Int {
        return R.layout.fragment_game_introduce
    }

    private var gameGuessAdapter: GameGuessAdapter? = null
    /**
     * Runs once when the fragment first becomes visible. The adapters must be set up here, since
     * the detail and guess callbacks write into them.
     */
    override fun lazyLoad() {
        arguments?.let {
            try {
                // The !! turns a missing argument into a NullPointerException, which is caught so
                // gid simply keeps its empty default.
                gid = it.getString("gid")!!
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        //初始化点击
        mBinding.click = ClickProxy()
        // Starts the detail request; its result reaches handleGameResult through the observer
        // registered just below.
        model.getGameDetailData(
            AppInfoUtil.getCpsName(context),
            SharedPreferenceImpl.getImei(context),
            gid,
            AppInfoUtil.getUserInfo().user_login
        )
        //游戏详情回调
        model.gameDetailModel.observe(this, ::handleGameResult)
        //648领取回调
        model.getcoupon648Data.observe(this, ::handleGetcoupon648Result)
        // initVip must run before a detail result is rendered, because renderView uses vipAdapter
        // with !!.
        initVip()
        initGames()
        getGuessGames()
        showLoadingDialog("玩命加载中...")
    }

    /**
     * Reacts to the 648 coupon claim: loading shows the dialog, success marks the coupon as taken
     * on the cached detail data, and an error toasts the server message.
     */
    private fun handleGetcoupon648Result(status: Resource<String?>) {
        if (status is Resource.Loading){
            showLoadingDialog("玩命加载中...")
        }else if (status is Resource.Success){
            dismissLoadingDialog()
            // Setting the flag stops lq648Click from sending the claim again; reassigning the
            // model makes the binding read the new value.
            model.gameDetailModel.value?.data?.gethave648Coupon = true
            mBinding.model = model
        }else if (status is Resource.DataError){
            dismissLoadingDialog()
            Toast.makeText(context,status.errorMsg,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reacts to the detail request. On success with data it binds the model, posts the data as a
     * sticky event with code 470 for other subscribers, and renders the views.
     */
    private fun handleGameResult(status: Resource<GameDetailResult>) {
        if (status is Resource.Loading){
            showLoadingDialog("玩命加载中...")
        }else if (status is Resource.Success){
            dismissLoadingDialog()
            Log.i("ll","detaildata==="+status)
            Log.i("ll","detaildata==="+model.gameDetailModel.value?.data?.booking)
            if (status.data != null) {
                mBinding?.model = model
                // Sticky posting keeps the event available to subscribers that register after this
                // point.
                EventBus.getDefault().postSticky(EventCenter(470,status.data))
                renderView(status.data!!)
            }
        }else if (status is Resource.DataError){
            dismissLoadingDialog()
            // The snackbar stays until the user taps retry, which repeats the same request with
            // the current gid.
            Snackbar.make(
                mBinding?.llContent!!,
                "加载失败，请重新加载",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction("重新加载") {
                    model.getGameDetailData(
                        AppInfoUtil.getCpsName(context),
                        SharedPreferenceImpl.getImei(context),
                        gid,
                        AppInfoUtil.getUserInfo().user_login
                    )
                }.show()
            // Besides the retry snackbar, error code -200 also opens the login route.
            if (status.errorCode != null && status.errorCode == -200) {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

    }

    /**
     * Fills the header and the lists from one detail result.
     */
    private fun renderView(data: GameDetailResult) {
        val discount: Double = data.firstpay.toDouble()
        val df = DecimalFormat("0.00")
        var firstpayText = df.format(data.firstpay)
        var minText = df.format(0.01)
        // Picks the display pattern by comparing formatted strings. For example, firstpay 0.65
        // formats to "0.65", which sorts after "0.01", so "0.0" is used and 0.65 × 10 shows "6.5";
        // firstpay 0 formats to "0.00", which sorts before "0.01", so "0.00" is kept.
        var actual_discount: DecimalFormat = if (firstpayText.compareTo(minText) >= 0) {
            DecimalFormat("0.0")
        } else {
            df
        }
        mBinding.tvDiscount.text = actual_discount.format(discount.toFloat() * 10).toString()
        if (data.gamename.isNotEmpty()) {
            // Names longer than six characters are cut, so "ABCDEFGH" shows as "ABCDEF..."; an
            // empty name leaves the view's text unchanged.
            if (data.gamename.length > 6) {
                mBinding.tvName.text = data.gamename.substring(0, 6) + "..."
            } else {
                mBinding.tvName.text = data.gamename
            }
        }

        if (data.name_sub.isNotEmpty()) {
            // Same truncation for the subtitle, but at seven characters.
            if (data.name_sub.length > 7) {
                mBinding.tvSubName.text = data.name_sub.substring(0, 7) + "..."
            } else {
                mBinding.tvSubName.text = data.name_sub
            }
        }


        // getString needs an attached fragment, hence the isAdded check; if the fragment is
        // detached, the empty content is assigned directly.
        if (TextUtils.isEmpty(data.box_content) && isAdded) {
            mBinding.tvWelfare.text = getString(R.string.empty_data)
        } else {
            mBinding.tvWelfare.text = data.box_content
        }
        // With fewer than five lines there is nothing to expand, so the "more" control is hidden.
        if (mBinding.tvWelfare.lineCount < 5) {
            mBinding.rlMore2.visibility = View.GONE
        }
        mBinding.tvRebate.text = data.fanli



        // Photos are only shown when the list is non-empty; initPic builds a fresh adapter and
        // then receives the list.
        if (data.photo != null && data.photo.isNotEmpty()) {
            initPic(data.pic3)
            photoAdapter!!.setNewData(data.photo)
        }


        // isvip "1" and "2" show a fixed empty-state layout with no rows. Any other value shows
        // the tier table with a header, and "4" changes that header's money label.
        when (data.isvip) {
            "1" -> {
                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_empty)
                mBinding.rlMore4.visibility = View.GONE
            }
            "2" -> {
                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_full)
                mBinding.rlMore4.visibility = View.GONE
            }
            else -> {
                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_full)
                if (data.vip != null && data.vip != null && !data.vip.isEmpty()) {
                    //设置header
                    val header =
                        LayoutInflater.from(mActivity)
                            .inflate(R.layout.layout_game_vip_head, null)
                    val tvMoney: TextView = header.findViewById(R.id.tv_money)
                    tvMoney.setText(if (data.isvip == "4") "消耗金额" else "充值金额")
                    vipAdapter!!.setHeaderView(header)
                    // With, say, three tiers, only the first two are shown, rvVip is marked
                    // selected and rlMore4 stays visible for expanding; with two or fewer, all are
                    // shown and the control is hidden.
                    if (data.vip.size > VIP_SIZE) {
                        changeVipSize(false)
                        mBinding.rvVip.isSelected = true
                    } else {
                        vipAdapter!!.setNewData(data.vip)
                        mBinding.rlMore4.visibility = View.GONE
                    }
                    mBinding.rvVip.setBackgroundResource(R.drawable.line_game_vip)
                }

            }
        }


    }

    /**
     * Builds the photo adapter with pic3, or an empty string when it is null, and wires image
     * viewing, mute toggling and video pause or resume on scroll.
     */
    private fun initPic(pic3: String?) {

        photoAdapter =
            (pic3 ?: "").let {
                GamePhotoAdapter(
                    mActivity,
                    R.layout.item_introduce_pic,
                    it,
                    ArrayList()
                )
            }
        mBinding.rvPic.adapter = photoAdapter
        photoAdapter!!.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(mActivity, ImageActivity::class.java)

            // Gathers every photo URL so ImageActivity can page through the full set starting at
            // the tapped index.
            var imgurl = kotlin.arrayOfNulls<String>(photoAdapter!!.data.size)
            for (i in 0 until photoAdapter!!.data.size) {
                imgurl[i] = photoAdapter!!.data[i].url
            }
            intent.putExtra("imgurl", imgurl)
            intent.putExtra("index", position)

            startActivity(intent)
        }
        photoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_video_voice -> {
                    // Toggling the selected state flips mute, so a selected voice icon means sound
                    // on.
                    view.setSelected(!view.isSelected)
                    GSYVideoManager.instance().isNeedMute = !view.isSelected
                }
            }
        }
        mBinding.rvPic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Pauses the video as soon as the user starts dragging the horizontal photo
                    // list.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        photoAdapter!!.standardGSYVideoPlayer?.onVideoPause()
                    }
                }

            }

        })
        // On every scroll of the outer page, the video resumes while the photo list is on screen
        // and pauses once it is not.
        mBinding.nsv.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (isVideoVisible()) { //视频可见时恢复播放
                photoAdapter!!.standardGSYVideoPlayer?.onVideoResume()
            } else {
                photoAdapter!!.standardGSYVideoPlayer?.onVideoPause()
            }
        }
    }


    /**
     * 判断视频是否可见
     */
    private fun isVideoVisible(): Boolean {
        // getLocalVisibleRect writes into nestedRect, so the hit rect filled just before is
        // replaced; the result only says whether any part of rvPic is visible.
        val nestedRect: Rect = Rect()
        mBinding.nsv.getHitRect(nestedRect)
        return mBinding.rvPic.getLocalVisibleRect(nestedRect)
    }

    /**
     * Assigned to the binding's click variable in lazyLoad, so the layout can call these handlers;
     * each reads the current detail data from the model.
     */
    inner class ClickProxy {
        fun rebateClick() {
            var canJump = false
            // Only fanlimode 0 opens the rebate page; missing data or any other mode does nothing.
            if (model.gameDetailModel.value?.data?.fanlimode == 0) {
                canJump = true
            }
            if (canJump) {
                ARouterUtils.navigation("/welfare/RebateActivity")
            }
        }

        fun introductionClick() {
            // Returns without a dialog when there is no detail data or no permission info.
            val permission = model.gameDetailModel.value?.data?.game_permission ?: return
            var dialog: GameIntroductionDialog? = null
            var activity = mActivity as FragmentActivity
            dialog = GameIntroductionDialog(
                activity,
                model.gameDetailModel.value?.data?.gamename,
                model.gameDetailModel.value?.data?.excerpt,
                model.gameDetailModel.value?.data?.pic1,
                permission
            )
            dialog!!.show()
        }

        fun zhekouClick() {
            // Requires loaded data with firstpay; otherpay is then forced non-null for the
            // discount dialog.
            if (model.gameDetailModel.value?.data != null && model.gameDetailModel.value?.data?.firstpay != null) {
                var dialog: GameIntroductionZheKouDialog? = null
                var activity = mActivity as FragmentActivity
                dialog = GameIntroductionZheKouDialog(
                    activity,
                    model.gameDetailModel.value?.data?.firstpay!!.toFloat(),
                    model.gameDetailModel.value?.data?.otherpay!!.toFloat()
                )
                dialog!!.show()
            }
        }

        /**
         * 展开福利按钮
         */
        fun rlMore2Click() {
            mBinding.rlMore2.visibility = View.GONE
            // 100 lines serves as "unlimited" for the expanded welfare text.
            mBinding.tvWelfare.maxLines = 100
        }

        /**
         * 展开返利按钮
         */
        fun rlMore3Click() {
            mBinding.rlMore3.visibility = View.GONE
            mBinding.tvRebate.maxLines = 100
        }

        fun rlMore4Click() {
            // Shows the full tier list that renderView folded to VIP_SIZE rows.
            changeVipSize(true)
            mBinding.rlMore4.visibility = View.GONE
        }

        fun rebateTipClick() {
            val activity = mActivity as FragmentActivity
            val  gameRebateDialog = GameRebateDialog(activity)
            gameRebateDialog.show()
        }

        fun refreshGame() {
            // Spins the refresh icon once over one second while the recommended games are fetched
            // again.
            ObjectAnimator.ofFloat(findViewById(R.id.iv_refresh), "rotation", 0F, 360F).apply {
                duration = 1000
                start()
            }
            getGuessGames()
        }

        fun report() {
            // Requires login; the chat intent is only started if the client check passes,
            // otherwise a toast is shown.
            if (AppInfoUtil.isLogined) {
                if (AppUtil.isQQClientAvailable(mActivity)) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                        )
                    )
                } else {
                    Toast.makeText(mActivity, "未安装手机qq", Toast.LENGTH_SHORT).show()
                }
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        fun imClick() {
        }

        fun s648Click() {
        }

        /**
         * 预约点击
         */
        fun reservationGameClick() {
            // Booking is only offered when the data allows an appointment; the !! assumes the
            // detail data has loaded.
            if (model.gameDetailModel.value?.data!!.can_make_appointment){
                // Only READ_CALENDAR is checked here, while the request below asks for both read
                // and write.
                if(HiPermission.checkPermission(context,Manifest.permission.READ_CALENDAR)){ //有权限
                    if (AppInfoUtil.isLogined) {
                        doBooking()
                    } else {
                        ARouterUtils.navigation("/my/LoginActivity")
                    }
                }else{//请求权限
                    val permissions: MutableList<PermissionItem> = ArrayList()
                    permissions.add(PermissionItem(Manifest.permission.READ_CALENDAR, "读日历", R.drawable.permission_ic_calendar))
                    permissions.add(PermissionItem(Manifest.permission.WRITE_CALENDAR, "写日历", R.drawable.permission_ic_calendar))

                    HiPermission.create(context)
                        .permissions(permissions)
                        .checkMutiPermission(object: PermissionCallback{
                            override fun onClose() {

                            }
                            // After the permission flow ends, the same login check as the granted
                            // branch decides between booking and login.
                            override fun onFinish() {
                                if (AppInfoUtil.isLogined) {
                                    doBooking()
                                } else {
                                    ARouterUtils.navigation("/my/LoginActivity")
                                }
                            }
                            override fun onDeny(permission: String, position: Int) {
                            }
                            override fun onGuarantee(permission: String, position: Int) {
                            }
                        })
                }


            }

        }

        /**
         * 首plus点击
         */
        fun deductionClick() {
            // Logged-in users open the first-pay award screen for this game; others go to login.
            if (AppInfoUtil.isLogined) {
                var intent = Intent(context as Activity, FirstPayAwardActivity::class.java)
                intent.putExtra("gid",gid)
                startActivity(intent)
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        /**
         * 礼包点击
         */
        fun giftClick() {
            // Passes the game id as a string map to the gift screen.
            var map = HashMap<String, String>()
            map.put("gid",gid)
            LoginContext.getInstance().skipActivity(context,GameGiftActivity::class.java,map)

        }

        /**
         * 消息点击
         */
        fun messageClick() {
            // Opens the news screen for this game id, with no login check.
            var intent = Intent(context as Activity, GameInformationActivity::class.java)
            intent.putExtra("gid",gid)
            startActivity(intent)
        }

        /**
         * 开服点击
         */
        fun serverClick() {
            // Passes the name along with the id so the server list screen can show it.
            var intent = Intent(context as Activity, GameServerActivity::class.java)
            intent.putExtra("gid",gid)
            intent.putExtra("gameName",model.gameDetailModel.value?.data?.gamename)
            startActivity(intent)
        }

        /**
         * 月卡点击
         */
        fun mouthCardClick() {
            // The card page receives the stored user id in its bundle.
            var bundle = Bundle()
            bundle.putString("uid",SharedPreferenceImpl.getUid())
            ARouterUtils.navigation("/my/MouthCardActivity",bundle)
        }

        /**
         * 点击省钱卡
         */
        fun flbClick() {
            ARouterUtils.navigation("/welfare/MoneySavingCardActivity")
        }

        /**
         * Claims the coupon only when logged in and not yet claimed; the !! requires loaded data
         * with the flag set.
         */
        fun lq648Click() {
            if (SharedPreferenceImpl.isLogin()) {
                if (!model.gameDetailModel.value?.data?.gethave648Coupon!!){
                    // couponIdSfe goes through toString, so a null id is sent as the text "null".
                    model.getcoupon648(SharedPreferenceImpl.getUid(),model.gameDetailModel.value?.data?.couponIdSfe.toString())
                }
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        /**
         * Trial tasks need a login; otherwise the login route opens.
         */
        fun yjswClick() {
            if (SharedPreferenceImpl.isLogin()) {
                ARouterUtils.navigation("/welfare/TaskTryActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }

        fun hyzlClick() {
            if (SharedPreferenceImpl.isLogin()) {
                // The web page gets uid and token appended with "&", and nothing happens when hyzl
                // is empty.
                val hyzl = model.gameDetailModel.value?.data?.hyzl
                if (!TextUtils.isEmpty(hyzl)) {
                    H5WebActivity.startSelf(
                        context,
                        hyzl + "&uid=" + SharedPreferenceImpl.getUid() + "&token=" + SharedPreferenceImpl.getToken(),
                        "好游助力"
                    )
                }

            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }
    }

    /**
     * Stops video playback whenever the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (photoAdapter != null && photoAdapter?.standardGSYVideoPlayer != null) {
            photoAdapter?.standardGSYVideoPlayer?.onVideoPause()
        }
    }

    /**
     * In a pager, hiding an already loaded page also pauses the video.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!isVisibleToUser && isLoad) {
            if (photoAdapter != null && photoAdapter?.standardGSYVideoPlayer != null) {
                photoAdapter?.standardGSYVideoPlayer?.onVideoPause()
            }
        }
    }

    /**
     * Frees the player when the fragment is destroyed; onPause only pauses it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (photoAdapter != null && photoAdapter?.standardGSYVideoPlayer != null) {
            photoAdapter?.standardGSYVideoPlayer?.release()
        }
    }

    /**
     * true loads the full tier list; false loads only the first VIP_SIZE tiers, which requires at
     * least that many, as renderView ensures.
     */
    private fun changeVipSize(isFolding: Boolean) {
        if (isFolding) {

            if (vipAdapter != null) {
                vipAdapter!!.setNewData(model.gameDetailModel.value?.data?.vip)
            }

        } else {
            var list = ArrayList<GameDetailResult.VipBean>()
            for (i in 0 until VIP_SIZE) {
                list.add(model.gameDetailModel.value?.data?.vip!!.get(i))
            }
            if (vipAdapter != null) {
                vipAdapter!!.setNewData(list)
            }
        }
    }

    /**
     * The adapter starts empty and is bound to the list so renderView can later set empty views
     * and a header on it.
     */
    private fun initVip() {
        mBinding.rvVip.layoutManager = LinearLayoutManager(mActivity)
        vipAdapter = GameVipAdapter(ArrayList())
        mBinding.rvVip.adapter = vipAdapter
        vipAdapter?.bindToRecyclerView(mBinding.rvVip)

    }

    /**
     * 初始化游戏推荐
     */
    private fun initGames() {
        // Four columns of recommended games.
        mBinding.rvGames.layoutManager = GridLayoutManager(mActivity, 4)
        gameGuessAdapter = GameGuessAdapter(ArrayList())
        mBinding.rvGames.adapter = gameGuessAdapter
        gameGuessAdapter!!.setOnItemClickListener { adapter, view, position ->
            mActivity.finish()
            val bean = adapter.getItem(position) as GameGuessResult.DataBean
            val bundle = Bundle()
            bundle.putString("gid", bean.id)
            bundle.putBoolean("isAdvClick", false)
            SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
        }

    }

    /**
     * Makes the base class register this fragment for bus events delivered to onEventComming.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Event 360 reloads detail data for the id carried by the event; the stored gid is not
     * updated.
     */
    override fun onEventComming(eventCenter: EventCenter<*>?) {
        when (eventCenter?.eventCode) {
            360 ->{
                model.getGameDetailData(
                    AppInfoUtil.getCpsName(context),
                    SharedPreferenceImpl.getImei(context), eventCenter!!.data.toString(),
                    AppInfoUtil.getUserInfo().user_login
                )
            }
        }
    }

    /**
     * Errors are ignored, and the grid is only replaced when the response has code 1 and a
     * non-empty list.
     */
    private fun getGuessGames() {
        HomeOkHttpImpl.getInstance()
            .getGameDetailGuessGameData(
                AppInfoUtil.getCpsName(context), gid,
                object : OkHttpClientManager.ResultCallback<GameGuessResult>() {
                    override fun onError(request: Request, e: Exception) {
                    }

                    override fun onResponse(response: GameGuessResult?) {
                        if (response != null && response.code == 1 && response.data != null) {
                            if (response.data.size > 0) {
                                gameGuessAdapter!!.setNewData(response.data)
                            }
                        }
                    }

                })
    }

    /**
     * 预约接口
     */
    fun doBooking(){
        // Flips the booking state on the server, then mirrors it in the calendar: booking adds a
        // reminder event, cancelling deletes matching ones.
        showLoadingDialog("加载中...")
        // Taken before the async call so the callbacks still have a context if the fragment
        // detaches meanwhile.
        val appContext = context?.applicationContext
        var type = model.gameDetailModel.value?.data!!.booking
        // Current booking "1" sends "0", any other value sends "1".
        HomeOkHttpImpl.getInstance().makeAppointGame(gid,AppInfoUtil.getUserInfo().user_login,if("1"==type) "0" else "1",
            object : OkHttpClientManager.ResultCallback<ABCResult>(){
                override fun onError(request: Request, e: Exception) {
                    dismissLoadingDialog()

                }

                override fun onResponse(response: ABCResult?) {
                    dismissLoadingDialog()
                    if (response == null){
                        return
                    }
                    // Only a response with a equal to "1" updates the state; b is toasted in every
                    // non-null case.
                    if ("1" == response.a){
                        // Stores the server's new state c, which decides below whether to add or
                        // remove calendar events.
                        mBinding?.model?.gameDetailModel?.value?.data!!.booking = response.c

                        if ("1" == response.c ){
                            model.setYy(true)
                            mBinding?.model =model

                            //记录日历
                            var id = gid.toLong()
                            var title = model.gameDetailModel.value?.data!!.gamename + "-首发上线提醒"
                            var text = model.gameDetailModel.value?.data!!.gamename + "-30分钟后即将首发上线"
                            var loc = model.gameDetailModel.value?.data!!.gamename
                            // updatetime is multiplied by 1000; with updatetime 100, begin is
                            // 100000 and end is 700000, since 600000 adds ten minutes.
                            var beginTime = model.gameDetailModel.value?.data!!.updatetime * 1000    //开始的时间
                            var endTime = model.gameDetailModel.value?.data!!.updatetime * 1000 + 600000    //结束的时间
                            var reminders = 30  //第几分钟提醒
                            val calendarEvent = CalendarEvent(id,title,text,loc,beginTime,endTime,reminders,null)
                            val result: Int = CalendarProviderManager.addCalendarEvent(appContext,calendarEvent)
                            // -1 err, 0 succ, -2 no permission
                            when (result) {
                                -1 -> LogUtils.d("写入日历失败")
                                0 -> LogUtils.d("已成功写入日历，开服前30分钟会提醒哦～")
                                -2 -> LogUtils.d("没有日历权限")
                            }

                        }else{
                            // Cancelled: remove reminders from the app's calendar account.
                            model.setYy(false)
                            mBinding?.model =model
                            //删除日历
                            val accountid: Long = CalendarProviderManager.obtainCalendarAccountID(appContext)
                            var calendarEvents: List<CalendarEvent>? = null
                            calendarEvents = CalendarProviderManager.queryAccountEvent(appContext, accountid)
                            if (calendarEvents != null) {
                                if (calendarEvents.size == 0) {
                                    LogUtils.d("没有事件可以删除")
                                } else {
                                    var loc = model.gameDetailModel.value!!.data!!.gamename
                                    var i= 0
                                    var size = calendarEvents.size
                                    while (i < size) {
                                        // Deletes every event whose title contains the game name,
                                        // which covers the title built when booking.
                                        if(loc != null && calendarEvents.get(i).title.contains(loc)){
                                            val id: Long = calendarEvents.get(i).id
                                            val result: Int = CalendarProviderManager.deleteCalendarEvent(appContext, id)
                                            if (result == -2) {
                                                LogUtils.d("没有权限")
                                            } else {
                                                LogUtils.d("删除成功")
                                            }
                                        }
                                        i++
                                    }
                                }
                            } else {
                                Toast.makeText(appContext, "查询失败", Toast.LENGTH_SHORT).show()
                            }

                        }
                        // Posts event code 450 after any successful toggle, whether booking or
                        // cancelling.
                        EventBus.getDefault().post(EventCenter(450,""))

                    }
                    Toast.makeText(appContext,response.b,Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * Factory that places the id under "gid", the key lazyLoad reads.
     */
    companion object {

        /**
         * 返回新实例
         *
         * @param gid 游戏id
         * @return Fragment
         */
        @JvmStatic
        fun getInstance(gid: String): Fragment {
            val fragment = GameIntroduceFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
