/*
 * Shows one game's introduction tab. It reads a game id from its arguments, and on lazy load it
 * creates the VIP and guess-you-like adapters, then fires the detail and guess-games requests. The
 * detail response fills the introduction, welfare and rebate texts, the screenshot and video
 * strip, the VIP tier table and an optional permission panel. That response is kept in `data` so
 * later clicks can rebuild the VIP list from it. Shared video playback through GSYVideoManager is
 * paused when the strip leaves the screen or the fragment pauses or is hidden, and all videos are
 * released on destroy.
 */
package com.box.aiqu5536.activity.main.GameDetail

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment
import com.box.aiqu5536.activity.forpublic.H5WebActivity
import com.box.aiqu5536.activity.forpublic.ImageActivity
import com.box.aiqu5536.activity.function.login.LoginActivity
import com.box.aiqu5536.activity.function.rebate.RebateActivity
import com.box.aiqu5536.adapter.func.GamePhotoAdapter
import com.box.aiqu5536.adapter.main.GameGuessAdapter
import com.box.aiqu5536.adapter.main.GameVipAdapter
import com.box.aiqu5536.databinding.FragmentGameIntroduceBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.GameGuessResult
import com.box.aiqu5536.domain.GameIntroduceResult
import com.box.aiqu5536.network.NetWork
import com.box.aiqu5536.network.OkHttpClientManager
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.util.APPUtil
import com.box.aiqu5536.util.DialogUtil
import com.box.aiqu5536.util.LogUtils
import com.box.aiqu5536.util.SkipUtil
import com.box.aiqu5536.view.GameRebateDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlin.jvm.JvmStatic
import okhttp3.Request

/**
 * description：游戏详情简介页面
 */
class GameIntroduceFragment : BaseDataBindingLazyFragment<FragmentGameIntroduceBinding>(),
    View.OnClickListener {
    /**
     * Last accepted detail payload. It stays null until a response with code 1 arrives. The VIP
     * expand click and the permission click lambdas dereference it with !!, so they rely on that
     * response having been handled.
     */
    private var data: GameIntroduceResult.DataBean? = null

    /**
     * Created only in initPic, which runs only when the response carries photos; until then it
     * stays null.
     */
    private var photoAdapter: GamePhotoAdapter? = null
    private var vipAdapter: GameVipAdapter? = null
    private var gameGuessAdapter: GameGuessAdapter? = null

    private val TEXT_FOLDING = 765

    private val TEXT_UNFOLDING = 785

    /**
     * Max line count applied when a folded text section is expanded. It is high enough to act as
     * no limit for ordinary descriptions.
     */
    private val TEXT_LIMIT = 100
    /**
     * Number of VIP tiers shown while folded. For example, with 5 tiers only the first 2 appear
     * until rl_more4 is clicked.
     */
    private val VIP_SIZE = 2

    /**
     * Returning false keeps this fragment off the event bus, which is why onEventComming below is
     * left empty.
     */
    public override fun isBindEventBusHere(): Boolean {
        return false
    }

    public override fun onEventComming(eventCenter: EventCenter<*>) {}

    /**
     * If the "gid" key is missing, getString returns null and !! throws. The catch swallows it, so
     * gid stays "" and the detail request still goes out with an empty id.
     */
    override fun lazyLoad() {
        val bundle = arguments
        if (bundle != null) {
            try {
                gid = bundle.getString("gid")!!
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }
        // Hands this fragment to the layout's binding variable. The explicit listeners below wire
        // the refresh, introduce and report views directly.
        mBinding!!.clickListener = this
        initView()
        mBinding!!.ivRefresh.setOnClickListener(this)
        mBinding!!.tvRefresh.setOnClickListener(this)
        mBinding!!.tvIntroduce.setOnClickListener(this)
        mBinding!!.tvReport.setOnClickListener(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_game_introduce
    }

    private var gid: String = ""

    /**
     * The adapters must exist before the requests start, because both callbacks call setNewData or
     * setEmptyView on them with !!.
     */
    private fun initView() {
        initVip()
        initGames()
        getData()
        getGuessGames()
    }

    /**
     * Runs once per accepted response that has photos. Each call builds a fresh adapter and
     * registers its listeners again.
     */
    private fun initPic(pic3: String?) {
        mBinding!!.rvPic.setLayoutManager(LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false))
        photoAdapter = GamePhotoAdapter(mActivity, R.layout.item_introduce_pic, pic3, ArrayList())
        mBinding!!.rvPic.setAdapter(photoAdapter)
        photoAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mActivity, ImageActivity::class.java)
            // Copies every item's url into an array for the image viewer, with the tapped position
            // as the start index. Every item is cast to PhotoBean.
            val ss = arrayOfNulls<String>(photoAdapter!!.data.size)
            for (i in 0 until photoAdapter!!.data.size) {
                ss[i] = (photoAdapter!!.data[i] as GameIntroduceResult.DataBean.PhotoBean).url
            }
            intent.putExtra("imgurl", ss)
            intent.putExtra("index", position)
            startActivity(intent)
        }

        photoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_video_voice) {
                // The selected state means sound on. Mute is set to the opposite, so the first tap
                // on an unselected icon selects it and unmutes playback.
                view.setSelected(!view.isSelected())
                GSYVideoManager.instance().setNeedMute(!view.isSelected())
            }
        }

        mBinding!!.rvPic.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        // On every scroll of the outer NestedScrollView, this pauses shared playback when the
        // strip is off-screen and resumes it when any part is visible.
        mBinding!!.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isVideoVisible) {
                GSYVideoManager.onPause()
            } else {
                GSYVideoManager.onResume()
            }
        })
    }

    /**
     * Passes the scroll view's hit rect to getLocalVisibleRect, which overwrites the rect. Only
     * the returned flag matters: it is false when rvPic is entirely clipped.
     */
    private val isVideoVisible: Boolean
        get() {
            val rect = Rect()
            mBinding!!.nsv.getHitRect(rect)
            return mBinding!!.rvPic.getLocalVisibleRect(rect)
        }

    override fun onPause() {
        super.onPause()
        // Pauses only when the current player belongs to the photo adapter's tag, so playback
        // owned by other screens is left alone.
        if (GSYVideoManager.instance().getPlayTag() == GamePhotoAdapter.TAG) {
            GSYVideoManager.onPause()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pauses when the tab becomes hidden, but only once the lazy load has run.
        if (!isVisibleToUser && isLoad) {
            GSYVideoManager.onPause()
        }
    }

    override fun onDestroy() {
        // Releases every GSY video before the base teardown, so no player outlives this screen.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    private fun initVip() {
        mBinding!!.rvVip.setLayoutManager(LinearLayoutManager(mActivity))
        vipAdapter = GameVipAdapter(ArrayList())
        mBinding!!.rvVip.setAdapter(vipAdapter)
        vipAdapter!!.bindToRecyclerView(mBinding!!.rvVip)
    }

    /**
     * true shows the full tier list; false copies the first VIP_SIZE entries. The false branch
     * needs at least VIP_SIZE tiers. Its caller in getData guarantees that, because it runs only
     * when the list is larger than VIP_SIZE.
     */
    private fun changeVipSize(isFolding: Boolean) {
        if (isFolding) {
            vipAdapter!!.setNewData(data!!.vip!!.list)
        } else {
            val list = ArrayList<GameIntroduceResult.DataBean.VipBean.ListBean>()
            for (i in 0 until VIP_SIZE) {
                list.add(data!!.vip!!.list!!.get(i))
            }
            vipAdapter!!.setNewData(list)
        }
    }

    /**
     * 初始化猜你喜欢游戏列表
     */
    private fun initGames() {
        // Four columns, so eight guessed games fill two rows.
        mBinding!!.rvGames.setLayoutManager(GridLayoutManager(mActivity, 4))
        gameGuessAdapter = GameGuessAdapter(ArrayList())
        mBinding!!.rvGames.setAdapter(gameGuessAdapter)
        gameGuessAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GameGuessResult.DataBean
            SkipUtil.gotoGame(mActivity, bean.id, false)
        }
    }

    /**
     * 获取游戏信息
     */
    private fun getData() {
        // The loading dialog is dismissed in both onError and onResponse, so a failed request does
        // not leave it showing.
        showLoadingDialog("加载中...")
        NetWork.getInstance()
            .getGameDetailIntroduceData(
                AppInfoUtil.getCpsName(),
                SharedPreferenceUtil.getImei(context),
                gid,
                AppInfoUtil.getUserInfo().user_login,
                object : OkHttpClientManager.ResultCallback<GameIntroduceResult>(){
                    override fun onError(request: Request, e: Exception) {
                        dismissLoadingDialog()
                    }

                    override fun onResponse(response: GameIntroduceResult?) {
                        dismissLoadingDialog()
                        // Only code 1 with non-null data is accepted. Any other response changes
                        // nothing on screen and leaves `data` as it was.
                        if (response?.data != null && response.code == 1) {
                            data = response.data

                            LogUtils.e("lineCount = " + mBinding!!.tvIntroduce.lineCount)
                            if (TextUtils.isEmpty(response.data!!.excerpt)) {
                                mBinding!!.tvIntroduce.setText(getString(R.string.empty_data))
                            } else {
                                mBinding!!.tvIntroduce.setText(response.data!!.excerpt)
                            }

                            // Text under five lines hides its expand control, so the "more" button
                            // appears only for longer text.
                            if (mBinding!!.tvIntroduce.lineCount < 5) {
                                mBinding!!.rlMore1.setVisibility(View.GONE)
                            }

                            if (TextUtils.isEmpty(response.data!!.box_content)) {
                                mBinding!!.tvWelfare.setText(getString(R.string.empty_data))
                            } else {
                                mBinding!!.tvWelfare.setText(response.data!!.box_content)
                            }

                            if (mBinding!!.tvWelfare.lineCount < 5) {
                                mBinding!!.rlMore2.setVisibility(View.GONE)
                            }

                            mBinding!!.tvRebate.setText(data!!.fanli)
                            // fanlimode "0" means manual rebate and links the label to
                            // RebateActivity, and "1" means automatic. Any other value, including
                            // null, hides both the label and the rebate row.
                            if ("0" == data!!.fanlimode) {
                                mBinding!!.tvRebateType.setText("手动返利")
                                mBinding!!.tvRebateType.setOnClickListener { SkipUtil.skip(mActivity, RebateActivity::class.java) }
                            } else if ("1" == data!!.fanlimode) {
                                mBinding!!.tvRebateType.setText("自动返利")
                            } else {
                                mBinding!!.tvRebateType.setVisibility(View.GONE)
                                mBinding!!.llRebate.setVisibility(View.GONE)
                            }

                            if (data!!.photo != null && data!!.photo!!.size != 0) {
                                initPic(response.data!!.pic3)
                                photoAdapter!!.setNewData(data!!.photo)
                            }

                            val isvip = data!!.isvip
                            // isvip "1" and "2" pick an empty-state layout and hide the expand
                            // control. Any other value shows the tier table when tiers exist. In
                            // that case "4" labels the header column as consumption amount instead
                            // of recharge amount.
                            if ("1" == isvip) {
                                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_empty)
                                mBinding!!.rlMore4.setVisibility(View.GONE)
                            } else if ("2" == isvip) {
                                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_full)
                                mBinding!!.rlMore4.setVisibility(View.GONE)
                            } else {
                                vipAdapter!!.setEmptyView(R.layout.layout_game_vip_full)
                                if (data?.vip != null && data!!.vip!!.list != null && data!!.vip!!.list!!.size != 0) {
                                    val headView = LayoutInflater.from(mActivity).inflate(R.layout.layout_game_vip_head, null)
                                    val tvMoney = headView.findViewById(R.id.tv_money) as TextView
                                    if ("4" == data!!.isvip) {
                                        tvMoney.setText("消耗金额")
                                    } else {
                                        tvMoney.setText("充值金额")
                                    }
                                    vipAdapter!!.setHeaderView(headView)

                                    // Example: 3 tiers exceed VIP_SIZE 2, so the list is folded to
                                    // 2, rvVip is marked selected and the expand control stays.
                                    // With 2 tiers, all are shown and the expand control is
                                    // hidden.
                                    if (response.data!!.vip!!.list!!.size > VIP_SIZE) {
                                        changeVipSize(false)
                                        mBinding!!.rvVip.setSelected(true)
                                    } else {
                                        vipAdapter!!.setNewData(response.data!!.vip!!.list)
                                        mBinding!!.rlMore4.setVisibility(View.GONE)
                                    }

                                    mBinding!!.rvVip.setBackgroundResource(R.drawable.line_game_vip)
                                }
                            }

                            // The permission panel is inflated from its ViewStub only when a
                            // developer name is present and isShowPermission is true.
                            if (!TextUtils.isEmpty(data!!.game_permission?.cpname) && data!!.isShowPermission) {
                                mBinding!!.vsGamePermission.getViewStub()!!.inflate()
                                val inflate_game_permission = findViewById(R.id.inflate_game_permission) as LinearLayout
                                (inflate_game_permission.findViewById(R.id.tv_cp_name) as TextView).setText(data!!.game_permission!!.cpname)
                                (inflate_game_permission.findViewById(R.id.tv_version) as TextView).setText(data!!.game_permission!!.game_version)
                                val tvLook1 = inflate_game_permission.findViewById(R.id.tv_look1) as TextView
                                // Both click lambdas read `data` when the click happens, not when
                                // the panel is built.
                                tvLook1.setOnClickListener { DialogUtil.popGamePermissionDialog(mActivity, data!!.gamename, data!!.pic1, data!!.game_permission) }

                                val tvLook2 = inflate_game_permission.findViewById(R.id.tv_look2) as TextView
                                tvLook2.setOnClickListener { H5WebActivity.startSelf(mActivity,data!!.game_permission!!.ysqxurl,"隐私政策") }
                            }
                        }
                    }
                })
    }

    /**
     * 获取猜你喜欢游戏数据
     */
    private fun getGuessGames() {
        // Request errors are ignored. An empty list keeps whatever games the adapter already
        // shows, which is what the refresh button relies on.
        NetWork.getInstance()
            .getGameDetailGuessGameData(
                AppInfoUtil.getCpsName(),
                object : OkHttpClientManager.ResultCallback<GameGuessResult>() {
                    override fun onError(request: Request, e: Exception) {}

                    override fun onResponse(response: GameGuessResult?) {
                        if (response?.data != null && response.code == 1 && response.data != null) {
                            if (response.data!!.size > 0) {
                                gameGuessAdapter!!.setNewData(response.data)
                            }
                        }
                    }
                })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_refresh, R.id.tv_refresh -> {

                // Spins the refresh icon once over 1000 ms as feedback. It always animates
                // iv_refresh, even when the text label was the view clicked.
                val animator = ObjectAnimator.ofFloat(findViewById(R.id.iv_refresh), "rotation", 0f, 360f)
                animator.setDuration(1000)
                animator.start()

                getGuessGames()
            }
            // The text sections only expand; there is no collapse. Once expanded, the button stays
            // hidden.
            R.id.rl_more1 -> {
                mBinding!!.rlMore1.setVisibility(View.GONE)
                mBinding!!.tvIntroduce.setMaxLines(TEXT_LIMIT)
            }
            R.id.rl_more2 -> {
                mBinding!!.rlMore2.setVisibility(View.GONE)
                mBinding!!.tvWelfare.setMaxLines(TEXT_LIMIT)
            }
            R.id.rl_more3 -> {
                mBinding!!.rlMore3.setVisibility(View.GONE)
                mBinding!!.tvRebate.setMaxLines(TEXT_LIMIT)
            }
            R.id.rl_more4 -> {
                // Shows every tier from the stored response. This click relies on `data` having
                // been set by getData.
                changeVipSize(true)
                mBinding!!.rlMore4.setVisibility(View.GONE)
            }
            R.id.tv_rebate_title -> GameRebateDialog(mActivity as FragmentActivity).show()
            R.id.tv_report -> {
                // Reporting needs a logged-in user; otherwise the login screen opens. When logged
                // in, a chat deep link opens if the messaging client is installed, and a toast
                // says it is missing if not.
                if (AppInfoUtil.isLogined) {
                    if (APPUtil.isQQClientAvailable(mActivity)) {
                        val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else {
                        Toast.makeText(mActivity, "未安装手机qq", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    SkipUtil.skip(mActivity, LoginActivity::class.java)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(gid: String?): Fragment {
            val gameIntroduceFragment = GameIntroduceFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid)
            gameIntroduceFragment.arguments = bundle
            return gameIntroduceFragment
        }
    }
}
