/*
 * Shows an H5 game's detail screen. initView reads the game id and sends two independent POST
 * requests: one for the header (name, icon, rating, play URLs) and one for the intro, screenshots,
 * events and three gift lists. The first response fills the header and stores the URLs used by the
 * play button. The second stores its payload in data, which every later list builder, toggle and
 * click handler reads. Long event and gift lists start collapsed, and a footer view toggles them
 * by flipping the RecyclerView's selected flag; gift taps depend on currentGiftType, which the tab
 * listener sets before rebuilding the list.
 */
package com.box.aiqu5536.activity.main.h5

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.box.aiqu5536.R
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.ui.ImageActivity
import com.box.aiqu5536.activity.function.gift.H5GiftDetailActivity
import com.selroza.welfare.ui.invate.EarningActivity
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.home.adapter.GamePhotoAdapter
import com.box.aiqu5536.adapter.func.H5GameGiftAdapter
import com.selroza.home.adapter.GameDetailEventAdapter
import com.selroza.home.databinding.ActivityH5gameDetailsBinding
import com.selroza.commonui.common.EventCenter
import com.box.httpserver.rxjava.mvp.domain.GameActivityBean
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean
import com.selroza.home.net.bean.GameDetailResult
import com.box.aiqu5536.domain.H5GameDetail
import com.box.aiqu5536.domain.H5JianjieResult
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.network.OkHttpClientManager
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.util.UIUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import okhttp3.Request
import com.selroza.home.ui.h5.H5GameWebActivity

/**
 * H5游戏详情
 */
class H5GameDetailActivity : BaseDataBindingActivity<ActivityH5gameDetailsBinding>(), View.OnClickListener {
    /**
     * TEXT_FOLDING and TEXT_UNFOLDING are used only as tag values on tvIntroduce and as the mode
     * argument of getText; their numbers carry no other meaning.
     */
    private val TEXT_FOLDING = 765
    private val TEXT_UNFOLDING = 785
    /**
     * Only an intro longer than this is folded. A 100-character intro is shown whole and gets no
     * tag, so tapping it does nothing.
     */
    private val TEXT_LIMIT = 100

    private lateinit var photoAdapter: GamePhotoAdapter
    private lateinit var gameDetailEventAdapter: GameDetailEventAdapter
    private lateinit var giftAdapter: H5GameGiftAdapter
    /**
     * Payload of the second request. It stays null until that response arrives, and the !! reads
     * in the list builders and click handlers assume it has.
     */
    private var data: H5JianjieResult.DataBean? = null
    private var gid: String? = null
    private var gamename: String? = null

    /** 默认显示领取礼包 */
    private var currentGiftType = 1
    /**
     * Filled from the detail response. Until then the play button passes empty strings, and a null
     * name, to H5GameWebActivity.
     */
    private var weburl=""
    private var openurl=""

    companion object {
        /**
         * The event list starts collapsed only with more than 4 items. The collapsed slice in
         * changeEventSize is built from GIFT_SIZE * 2, which is also 4.
         */
        private const val EVENT_SIZE = 4
        /**
         * A gift tab with more than 2 gifts starts collapsed to its first 2.
         */
        private const val GIFT_SIZE = 2
        @JvmStatic
        fun startSelf(context: Context, gameId: String?) {
            val intent = Intent(context, H5GameDetailActivity::class.java)
            intent.putExtra("gid", gameId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_h5game_details
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).statusBarDarkFont(true).init()
        // Temporary title; initData replaces it with the game name once the detail response
        // arrives.
        initTitle("下载管理", "管理", null)
        gid = intent.getStringExtra("gid")
        mBinding.gameDetailsBtnDownload.setOnClickListener(this)
        mBinding.tvIntroduce.setOnClickListener(this)
        // The two requests run in parallel with no ordering between them, and only the detail
        // request shows the loading dialog.
        getH5DetailData()
        getH5JianjieData()
    }

    private fun getH5DetailData() {
        showLoadingDialog("加载中...")
        val params = HashMap<String, String?>()
        params["gid"] = gid
        params["imei"] = SharedPreferenceImpl.getImei(context)
        params["phoneType"] = AppInfoUtil.phoneType
        params["username"] = AppInfoUtil.getUserInfo().user_login
        OkHttpClientManager.postAsyn(HttpUrl.get_h5gamedetail_url,
                object : OkHttpClientManager.ResultCallback<H5GameDetail>() {
                    override fun onResponse(response: H5GameDetail?) {
                        // The dialog is dismissed before any check, so it closes even when the
                        // response is dropped.
                        dismissLoadingDialog()
                        // A null body or code -1 is dropped silently, which leaves the header
                        // blank and the play URLs empty.
                        if (response == null) return else if (response.code == -1) return
                        weburl=response.data.weburl
                        openurl=response.data.openurl
                        gamename=response.data.gamename
                        initData(response.data)
                    }

                    override fun onError(request: Request, e: Exception) {
                        dismissLoadingDialog()
                    }
                }, params)
    }


    private fun initData(gameData: H5GameDetail.DataBean) {
         //页面布局加载
        initTitle(R.id.navigation_title, R.id.tv_back, gameData.gamename)
        Glide.with(this)
                .load(gameData.pic1)
                .apply(RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty)).into(mBinding.ivGame)
        mBinding.tvName.text = gameData.gamename
        mBinding.tvType.text = gameData.biaoq + "  " + gameData.gamesize
        mBinding.tvNumber.text = gameData.downloadnum
        mBinding.tvScore.text = gameData.score
        // The score string is halved and floored to whole stars. For example, "7.6" gives 3.8,
        // then 3.0 stars.
        mBinding.rating.rating = Math.floor(gameData.score.toFloat() / 2.0).toInt().toFloat()
        mBinding.tvRatingNumber.text = gameData.countcomment+"人评分"
        // Adds one benefit label per fuli entry, passed with its index; an empty list adds none.
        for(it in gameData.fuli.indices) {
            UIUtil.addBenefitWord(context, it, gameData.fuli[it],mBinding.llWelfare)
        }
    }

    private fun getH5JianjieData() {
        val params = HashMap<String, String?>()
        params["gid"] = gid
        params["imei"] = SharedPreferenceImpl.getImei(context)
        params["phoneType"] = AppInfoUtil.phoneType
        params["username"] = AppInfoUtil.getUserInfo().user_login
        OkHttpClientManager.postAsyn(HttpUrl.get_h5jianjie_url,
                object : OkHttpClientManager.ResultCallback<H5JianjieResult>() {
                    override fun onResponse(response: H5JianjieResult?) {
                        // A null body or code -1 leaves data null, so no lists are built and no
                        // tab is selected. Errors are also ignored.
                        if (response == null) return else if (response.code == -1) return
                        data = response.data
                        initPic(response.data.photo)
                        // initIntroduce is reached only with a non-null excerpt, which its !!
                        // relies on.
                        if (response.data.excerpt != null) initIntroduce(response.data.excerpt)
                        if (!TextUtils.isEmpty(data?.box_content)) {
                            mBinding.tvWelfare.text = data?.box_content
                        } else {
                            // An empty box_content hides the whole welfare card instead of showing
                            // an empty text.
                            mBinding.cardWelfare.visibility = View.GONE
                        }
                        // initEvent and initGift both read data, so it must be assigned above
                        // first.
                        initEvent()
                        initGift()
                        // Called after initGift, so the tab click listener is already registered
                        // and data is set before any tab change is handled.
                        mBinding.tab.onSelect(0)
                    }

                    override fun onError(request: Request, e: Exception) {}
                }, params)
    }

    private fun initIntroduce(s: String?) {
        //超过100个字时折叠显示
        if (s!!.length > TEXT_LIMIT) {
            // Only the folded state sets a tag, which marks the view as toggleable for onClick.
            val text = getText(s, TEXT_FOLDING)
            mBinding.tvIntroduce.text = text
            mBinding.tvIntroduce.tag = TEXT_FOLDING
        } else {
            mBinding.tvIntroduce.text = s
        }
    }

    //type == TEXT_FOLDING 是100个文字折叠状态，否则是全文展开状态
    private fun getText(s: String, type: Int): SpannableStringBuilder {
        val string: String
        if (type == TEXT_FOLDING) {
            // The folded text keeps only the first TEXT_LIMIT characters.
            val substring = s.substring(0, TEXT_LIMIT)
            string = substring + "..." + "查看全文"
        } else string = s + "折叠全文"
        val spannableStringBuilder = SpannableStringBuilder(string)
        // Both endings finish with a four-character label, so colouring the last 4 characters
        // highlights just that label. A 150-character intro folds to 100 + 3 + 4 = 107 characters,
        // with the span over 103..107.
        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.text_more)), string.length - 4, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    private fun initPic(photoBeanList: List<GameDetailResult.PhotoDTO>) {
        mBinding.rvPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        photoAdapter = GamePhotoAdapter(context, R.layout.item_introduce_pic, "", photoBeanList)
        mBinding.rvPic.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ImageActivity::class.java)
            // Every screenshot URL is passed, with the tapped position as the start index, so the
            // viewer can page through all of them.
            val imageUrls = arrayOfNulls<String>(photoAdapter.data.size)
            for (i in photoAdapter.data.indices) {
                imageUrls[i] = photoAdapter.data[i].url
            }
            intent.putExtra("imgurl", imageUrls)
            intent.putExtra("index", position)
            startActivity(intent)
        }
    }

    private fun initEvent() {
        mBinding.rvEvent.layoutManager = LinearLayoutManager(context)
        gameDetailEventAdapter = GameDetailEventAdapter(ArrayList())
        mBinding.rvEvent.adapter = gameDetailEventAdapter
        // Opens the tapped event's openurl in the in-app web page.
        gameDetailEventAdapter.setOnItemClickListener { adapter, view, position ->
            H5WebActivity.startSelf(context,
                    (gameDetailEventAdapter.getItem(position)!!.openurl),
                    "资讯详情")
        }
        gameDetailEventAdapter.bindToRecyclerView(mBinding.rvEvent)
        gameDetailEventAdapter.setEmptyView(R.layout.layout_game_event_empty)
        // Long lists start collapsed, and isSelected = true means the next footer tap should
        // expand.
        if (data!!.activity.size > EVENT_SIZE) {
            //默认折叠
            changeEventSize(false)
            mBinding.rvEvent.isSelected=true
        } else {
            gameDetailEventAdapter.setNewData(data!!.activity)
            // Short lists get a plain no-more footer with no click handler, so they never toggle.
            val footer: View = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_no_more, null)
            gameDetailEventAdapter.removeAllFooterView()
            gameDetailEventAdapter.addFooterView(footer)
        }
    }

    /**
     * Passing true shows the full list with the "less" footer, and passing false shows the first 4
     * with the "more" footer. Each footer tap passes the current isSelected and then flips it. The
     * flag therefore alternates: true expands and becomes false, and false collapses and becomes
     * true.
     */
    private fun changeEventSize(currentState: Boolean) {
        // The old footer is removed first so repeated toggles never stack footers.
        gameDetailEventAdapter.removeAllFooterView()
        val footer: View
        if (currentState) {
            footer = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_foot_less, null)
            gameDetailEventAdapter.setNewData(data!!.activity)
        } else {
            footer = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_foot_more, null)
            val list: MutableList<GameActivityBean> = ArrayList()
            // This branch is reached only when there are more than EVENT_SIZE events, so indices
            // 0..3 exist.
            for (i in 0 until GIFT_SIZE * 2) {
                list.add(data!!.activity[i])
            }
            gameDetailEventAdapter.setNewData(list)
        }
        footer.setOnClickListener {
            changeEventSize(mBinding.rvEvent.isSelected)
            mBinding.rvEvent.isSelected=!mBinding.rvEvent.isSelected()
        }
        gameDetailEventAdapter.addFooterView(footer)
    }

    private fun initGift() {
        mBinding.rvGift.layoutManager = LinearLayoutManager(context)
        giftAdapter = H5GameGiftAdapter(ArrayList())
        mBinding.rvGift.adapter = giftAdapter
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AppInfoUtil.isLogined) {
                ARouterUtils.navigation("/my/LoginActivity")
                return@setOnItemClickListener
            }
            //查看详情
            val intent = Intent(context, H5GiftDetailActivity::class.java)
            // Positions index straight into the current tab's list. The collapsed view is a prefix
            // of that list, so its indices match.
            if (currentGiftType == 1) {
                intent.putExtra("cid", data!!.gift[position].giftid)
            } else if (currentGiftType == 2) {
                intent.putExtra("cid", data!!.paygift[position].giftid)
            } else if (currentGiftType == 3) {
                intent.putExtra("cid", data!!.levelgift[position].giftid)
            }
            startActivity(intent)
        }
        giftAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_get) {
                if (currentGiftType == 1) {
                    getGiftCode(data!!.gift[position])
                } else if (currentGiftType == 2) {
                    getGiftCode(data!!.paygift[position])
                } else if (currentGiftType == 3) {
                    getGiftCode(data!!.levelgift[position])
                }
            }
        }
        giftAdapter.bindToRecyclerView(mBinding.rvGift)
        giftAdapter.setEmptyView(R.layout.layout_game_gift_empty)
        // Positions 1, 2 and 3 pick gift, paygift and levelgift. currentGiftType is set first
        // because changeGiftSize and both click handlers read it. Any other position updates the
        // type but leaves the list as it was.
        mBinding.tab.setOnTabCLickListener { position ->
            currentGiftType = position
            when (position) {
                1 -> if (data!!.gift.size > GIFT_SIZE) {
                    changeGiftSize(false)
                    mBinding.rvGift.isSelected=true
                } else {
                    giftAdapter.setNewData(data!!.gift)
                    val footer: View = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_no_more, null)
                    giftAdapter.removeAllFooterView()
                    giftAdapter.addFooterView(footer)
                }
                2 -> {
                    if (data!!.paygift.size > GIFT_SIZE) {
                        changeGiftSize(false)
                        mBinding.rvGift.isSelected=true
                    } else {
                        giftAdapter.setNewData(data!!.paygift)
                        val footer: View = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_no_more, null)
                        giftAdapter.removeAllFooterView()
                        giftAdapter.addFooterView(footer)
                    }
                }
                3 -> {
                    if (data!!.levelgift.size > GIFT_SIZE) {
                        changeGiftSize(false)
                        mBinding.rvGift.isSelected=true
                    } else {
                        giftAdapter.setNewData(data!!.levelgift)
                        val footer: View = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_no_more, null)
                        giftAdapter.removeAllFooterView()
                        giftAdapter.addFooterView(footer)
                    }
                }
            }
        }
    }

    /**
     * Uses the same footer and isSelected toggle as changeEventSize, but chooses the list from
     * currentGiftType, so a tab switch must set the type before calling this.
     */
    private fun changeGiftSize(currentState: Boolean) {
        giftAdapter.removeAllFooterView()
        val footer: View
        if (currentState) {
            footer = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_foot_less, null)
            if (currentGiftType == 1) {
                giftAdapter.setNewData(data!!.gift)
            } else if (currentGiftType == 2) {
                giftAdapter.setNewData(data!!.paygift)
            } else if (currentGiftType == 3) {
                giftAdapter.setNewData(data!!.levelgift)
            }
        } else {
            footer = LayoutInflater.from(context).inflate(R.layout.layout_game_gift_foot_more, null)
            val list: MutableList<GameGiftBean.GiftBean?> = ArrayList()
            if (currentGiftType == 1) {
                // Takes the first GIFT_SIZE gifts. This is called with false only when the tab has
                // more than 2 gifts.
                for (i in 0 until GIFT_SIZE) {
                    list.add(data!!.gift[i])
                }
            } else if (currentGiftType == 2) {
                for (i in 0 until GIFT_SIZE) {
                    list.add(data!!.paygift[i])
                }
            } else if (currentGiftType == 3) {
                for (i in 0 until GIFT_SIZE) {
                    list.add(data!!.levelgift[i])
                }
            }
            giftAdapter.setNewData(list)
        }
        footer.setOnClickListener {
            changeGiftSize(mBinding.rvGift.isSelected)
            mBinding.rvGift.isSelected = !mBinding.rvGift.isSelected
        }
        giftAdapter.addFooterView(footer)
    }

    private fun getGiftCode(giftBean: GameGiftBean.GiftBean) {
        // Only status "1" copies a code; any other status does nothing.
        if ("1" == giftBean.status) {
            //可复制
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The copied text is card_info, while the dialog below shows card_context.
                val clip = ClipData.newPlainText("simple text", giftBean.card_info)
                clipboard.setPrimaryClip(clip)
            } else {
                val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as android.text.ClipboardManager
                clipboard.text = giftBean.card_info //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
            }
            DialogUtil.copyGiftCodeDialog(context,
                    "礼包码已复制",
                    giftBean.card_context, "我的礼包")
        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.iv_ingame -> {
                SkipUtil.skip(context as Activity, EarningActivity::class.java)
            }
            R.id.tv_introduce -> {
                val tag = mBinding.tvIntroduce.tag
                // The tag is an Int boxed into Any, so == compares by value. A null tag, set on
                // short intros, matches neither branch.
                if (tag == TEXT_FOLDING) {
                    mBinding.tvIntroduce.tag = TEXT_UNFOLDING
                    // Re-renders from data.excerpt rather than from the view text, so the full
                    // string is always available for either state.
                    mBinding.tvIntroduce.text = getText(data!!.excerpt, TEXT_UNFOLDING)
                } else if (tag == TEXT_UNFOLDING) {
                    mBinding.tvIntroduce.tag = TEXT_FOLDING
                    mBinding.tvIntroduce.text = getText(data!!.excerpt, TEXT_FOLDING)
                }
            }
            R.id.game_details_btn_download -> {
                // Playing requires login; otherwise the login route opens and this screen stays.
                if (AppInfoUtil.isLogined) {
                    val intent = Intent(context, H5GameWebActivity::class.java)
                    intent.putExtra("game_name", gamename)
                    intent.putExtra("web_url", weburl)
                    intent.putExtra("open_url", openurl)
                    startActivity(intent)
                } else ARouterUtils.navigation("/my/LoginActivity")
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any launched screen that returns result code 200 closes this one too.
        if(resultCode==200){
            this.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state created in initView.
        ImmersionBar.with(this).destroy()
    }
}
