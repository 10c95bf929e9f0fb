/*
 * Shows one trade listing: it reads the listing id and a status code from the launching intent,
 * picks the bottom action area from that status, then loads the listing from the server and fills
 * in price, description, pictures, game info, favourite state and related listings. The response
 * object is kept in `data`, and later clicks read it for the picture viewer, the game check and
 * the share links. Clicks reach `onClick`, which handles buying, favourites, counter-offers,
 * taking the listing down, editing, sharing and help dialogs. Counter-offer results arrive through
 * the presenter callbacks `onSuccess` and `onError`. Returning from the payment screen closes this
 * page.
 */
package com.selroza.trade.ui.TradeDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.CommonTipDialog
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.myinterface.NoticeListener
import com.selroza.commonui.ui.ImageActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.trade.R
import com.selroza.trade.adapter.MoreDealAdapter
import com.selroza.trade.databinding.ActivityDealDetailBinding
import com.selroza.trade.dialog.TradeDialogUtil
import com.selroza.trade.net.TradeOkHttpImpl
import com.selroza.trade.net.TradePresenterImpl
import com.selroza.trade.net.bean.DealDetail
import com.selroza.trade.ui.TradeRecord.DialogDealHowtouse
import com.selroza.trade.ui.TradeSearchActivity
import com.selroza.trade.ui.TradeSell.DealPayActivity
import com.selroza.trade.ui.TradeSell.DealSellActivity
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.CopyUtil
import com.box.util.LogUtils
import com.box.util.ShareUtils
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlin.jvm.JvmStatic

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

/**
 * 交易商品详情页
 */
class DealDetailActivity : BaseDataBindingActivity<ActivityDealDetailBinding?>(),
    View.OnClickListener, DecorView<String?> {
    /**
     * Row that `addPic` fills with up to four thumbnails; tapping it opens the full picture
     * viewer.
     */
    private var llPicList: LinearLayout? = null
    private var price: TextView? = null
    private var infoContent: TextView? = null
    /**
     * Full detail response, null until `request` succeeds. The picture overflow count, the picture
     * viewer, the game-closed check and the share links all read it, so those paths must handle
     * the time before it arrives.
     */
    private var data: DealDetail? = null
    private var gameId: String? = null
    private var mGameName: String? = null
    /**
     * This and the next four fields are copied from the transaction info in `showDealData` and
     * passed as extras to `DealPayActivity` when buying.
     */
    private var mDealId: String? = null
    private var mDealDesc: String? = null
    private var mDealTitle: String? = null
    private var mDealPrice: String? = null
    private var mDealPic: String? = null
    /**
     * Filled from the transaction's `hint` value and sent to the payment screen as the `TOTAL_PAY`
     * string.
     */
    private var mTotalPay = 0
    /**
     * Two alternative bottom areas: A (with the buy button) is visible only for `Deal_Selling`,
     * and B (status text plus seller actions) is shown for every other known status.
     */
    private var mLayoutModelA: ConstraintLayout? = null
    private var mLayoutModelB: ConstraintLayout? = null
    private var btnBuy: Button? = null
    private var textViewStatus: TextView? = null
    private var textViewModify: TextView? = null
    private var textViewOffshelf: TextView? = null
    private var textViewHowtouse: TextView? = null
    private var llModify: LinearLayout? = null
    private var llOffshelf: LinearLayout? = null
    private var llHowtouse: LinearLayout? = null
    private var ll_other_good: LinearLayout? = null
    private var adapter: MoreDealAdapter? = null

    private var tv_sub_name: TextView? = null

    /**
     * Listing id from the `id` extra; used for the detail request, favourites, taking the listing
     * down and the edit screen.
     */
    private var mID: String? = null

    /**
     * dealType 取值：在售 1，已出售 2，已下架 -2，已购买 3，审核中 0，审核未通过 -1，交易关闭 -4，未支付 -3
     */
    private var dealType = 0
    /**
     * Read from the `type` extra with default 1; related listings opened from this page pass 2.
     */
    private var type = 0

    //  是否收藏  0未收藏  1已收藏
    private var is_collection: String = "0"
    /**
     * Runs the setup in a fixed order: it reads the extras, finds the views, configures the bottom
     * area for `dealType`, and only then starts the network request that fills the content. If the
     * `deal_type` extra is missing, the default of -2 equals `Deal_Sold_Out`, so the page shows
     * the off-shelf layout.
     */
    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        // Attaches this activity as the presenter's view so that counter-offer results reach
        // `onSuccess` and `onError`. `accountPresenter` is declared further down, but property
        // initializers run during construction, so it already exists when `initView` is called.
        accountPresenter.attach(this)
        val intent = intent
        mID = intent.getStringExtra(ID)
        dealType = intent.getIntExtra("deal_type", -2)
        type = intent.getIntExtra("type", 1)
        initTitle(R.id.navigation_title, R.id.tv_back, "商品详情")
        // Gives the data-binding layout this activity as its `onClickListener` variable, so those
        // clicks also land in `onClick`.
        mBinding!!.onClickListener = this
        llPicList = findViewById(R.id.ll_pic_list)
        price = findViewById(R.id.text_price)
        tv_sub_name = findViewById(R.id.tv_sub_name)
        infoContent = findViewById(R.id.text_info_content)
        mLayoutModelA = findViewById(R.id.bottom_zone_model_a)
        mLayoutModelB = findViewById(R.id.bottom_zone_model_b)
        btnBuy = findViewById(R.id.btn_buy)
        textViewStatus = findViewById(R.id.tv_status)
        textViewModify = findViewById(R.id.text_modify)
        textViewOffshelf = findViewById(R.id.text_offshelf)
        textViewHowtouse = findViewById(R.id.text_howtouse)
        textViewModify?.setOnClickListener(this)
        textViewOffshelf?.setOnClickListener(this)
        textViewHowtouse?.setOnClickListener(this)

        mBinding!!.tvMore.setOnClickListener(this)
        mBinding!!.gameDes.setOnClickListener(this)



        llModify = findViewById(R.id.ll_modify)
        llOffshelf = findViewById(R.id.ll_offshelf)
        llHowtouse = findViewById(R.id.ll_howtouse)
        ll_other_good = findViewById(R.id.ll_other_good)
        // Each branch sets the status label text and colour, the audit image, which bottom area
        // shows, and which of the modify, take-down and how-to-use actions appear. A value that
        // matches none of the eight constants changes nothing and leaves the layout's own
        // defaults.
        when (dealType) {
            Deal_Have_Closed -> {
                //交易关闭
                mBinding!!.ivAudit.visibility = View.VISIBLE
                // INVISIBLE rather than GONE, so area A still keeps its space in the layout while
                // area B is shown.
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.text = "交易关闭"
                textViewStatus?.setTextColor(
                    resources.getColor(
                        R.color.common_text_gray_ll
                    )
                )
                // A closed trade offers no seller or buyer actions.
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.GONE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Not_Pay -> {
                mBinding!!.ivAudit.visibility = View.GONE
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.text = "未支付"
                textViewStatus?.setTextColor(
                    resources.getColor(
                        R.color.common_text_gray_ll
                    )
                )
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.GONE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Sold_Out -> {
                mBinding!!.ivAudit.visibility = View.GONE
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                // The text colour is set before the text here; the order has no effect on the
                // result.
                textViewStatus?.setTextColor(resources.getColor(R.color.red10))
                textViewStatus?.text = "已下架"
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.GONE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Check_Refused -> {
                mBinding!!.ivAudit.visibility = View.GONE
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.text = "审核未通过"
                textViewStatus?.setTextColor(
                    resources.getColor(
                        R.color.common_red
                    )
                )
                // A rejected listing is the only status where the seller can edit it; taking it
                // down is also offered.
                llModify?.visibility = View.VISIBLE
                llOffshelf?.visibility = View.VISIBLE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Checking -> {
                mBinding!!.ivAudit.visibility = View.GONE
                //待审核
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.text = "审核中"
                textViewStatus?.setTextColor(
                    resources.getColor(
                        R.color.common_red
                    )
                )
                llModify?.visibility = View.GONE
                // While the listing is under review, the only action is taking it down.
                llOffshelf?.visibility = View.VISIBLE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Selling -> {
                mBinding!!.ivAudit.visibility = View.VISIBLE
                mLayoutModelA?.visibility = View.VISIBLE
                mLayoutModelB?.visibility = View.GONE
                btnBuy?.text = "立即购买"
                btnBuy?.setBackgroundResource(R.drawable.bg_yellow_gradient_corner30)
                // The buy button gets its click listener only in this branch.
                btnBuy?.setOnClickListener(this)
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.VISIBLE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Have_Selled -> {
                mBinding!!.ivAudit.visibility = View.VISIBLE
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.text = "小号已出售"
                textViewStatus?.setTextColor(
                    resources.getColor(
                        R.color.red10
                    )
                )
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.GONE
                llHowtouse?.visibility = View.GONE
            }
            Deal_Have_Buy -> {
                mBinding!!.ivAudit.visibility = View.GONE
                mLayoutModelA?.visibility = View.INVISIBLE
                mLayoutModelB?.visibility = View.VISIBLE
                textViewStatus?.setTextColor(resources.getColor(R.color.common_text_gray_ll))
                textViewStatus?.text = "已购买"
                textViewStatus?.setTextColor(resources.getColor(R.color.grayTextColor))
                llModify?.visibility = View.GONE
                llOffshelf?.visibility = View.GONE
                // Only a bought listing offers the how-to-use dialog.
                llHowtouse?.visibility = View.VISIBLE
            }
        }
        // The content request starts only after the layout for the status is chosen; the response
        // then fills in that layout.
        request(mID)
    }

    private val accountPresenter = TradePresenterImpl()

    /**
     * Fetches the listing for the current user's uid and `tradeId`. On success it binds game and
     * transaction info and fills every dynamic part of the page.
     */
    private fun request(tradeId: String?) {
        TradeOkHttpImpl.getInstance().requestDealDetail(
            SharedPreferenceImpl.getUid(),
            tradeId,
            object : OkHttpClientManager.ResultCallback<DealDetail?>() {
                // A failure is only logged, so the page keeps its empty content and `data` stays
                // null.
                override fun onError(request: Request, e: Exception) {
                    LogUtils.e(e.toString())
                }


                override fun onResponse(response: DealDetail?) {
                    val activity =
                        context as Activity
                    // Skips all view updates if the user has already left the page before the
                    // response arrived.
                    if (activity.isFinishing) return
                    mBinding!!.gameInfo = response!!.data.gameinfo
                    mBinding!!.transactionInfo = response.data.transaction_info
                    // `data` must be stored before `showDealData` runs, because `addPic` reads
                    // `data!!` to compute the "+N" count on the fourth thumbnail.
                    data = response

                    showDealData(response.data.transaction_info)
                    showGameData(response.data.gameinfo)

                    // Keeps the server's favourite flag; `SumbitCollection` uses it to decide
                    // which way to toggle.
                    is_collection = response.data.is_collection

                    // Only "1" swaps in the filled favourite icon; any other value leaves the
                    // layout's default icon.
                    if (response.data.is_collection == "1"){
                        mBinding!!.dealCollection.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            resources.getDrawable(R.mipmap.deal_collection1),
                            null,
                            null
                        )
                    }


                    // The related-listings section is hidden when the list is null or empty.
                    if (response.data.relate_product==null){
                        ll_other_good!!.visibility = View.GONE
                    }else{

                        if(response.data.relate_product.size==0){
                            ll_other_good!!.visibility = View.GONE
                        }else{

                            // Shows the related count in brackets, for example three items give
                            // "(3)".
                            mBinding!!.tvCount.text  = "(${response.data.relate_product.size})"
                            adapter = MoreDealAdapter(R.layout.item_trade_more, response.data.relate_product)
                            // Opening a related listing starts a new detail page with the same
                            // `dealType` and `type` 2, then finishes this one so detail pages do
                            // not pile up on the back stack.
                            adapter!!.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(context, DealDetailActivity::class.java)
                                intent.putExtra("id", response.data.relate_product.get(position).id)
                                intent.putExtra("deal_type", dealType)
                                intent.putExtra("type", 2)
                                startActivity(intent)
                                finish()
                            }

                            mBinding!!.rvTrade.layoutManager  = LinearLayoutManager(context)
                            mBinding!!.rvTrade.adapter = adapter
                        }
                    }

                    // A `flag` of "0" disables the buy button and gives it the inactive
                    // background; any other value enables it.
                    if (response.data.flag == "0") {
                        btnBuy!!.isEnabled = false
                        btnBuy!!.setBackgroundResource(R.drawable.bt_bc_inactive)
                    } else {
                        btnBuy!!.isEnabled = true
                    }
                    // The `btnGone` extra hides the buy button whatever the flag says.
                    if (intent.getBooleanExtra("btnGone",false)){
                        btnBuy!!.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Caches the listing fields used later for payment, then shows the price, the description (or
     * a fallback text when it is empty) and up to four thumbnails.
     */
    private fun showDealData(bean: DealDetail.CBean.TransactionInfoBean) {
        mDealPrice = bean.prices
        mDealTitle = bean.title
        mDealDesc = bean.describe
        mDealId = bean.id
        // The first picture becomes the cover passed to the payment screen; an empty picture list
        // gives an empty string.
        if (bean.pic.size != 0) {
            mDealPic = bean.pic[0]
        } else {
            mDealPic = ""
        }
        mTotalPay = bean.hint
        price!!.text = bean.prices
        infoContent!!.text =
            if(TextUtils.isEmpty(bean.describe)) "该卖家很懒，没有描述，请以图片为准" else bean.describe
        // The loop looks at indices 0 to 3 and adds only the pictures that exist. With 6 pictures,
        // four thumbnails are added and the fourth is marked last, so it shows "+2". With 3
        // pictures, three are added and none is marked.
        if (bean.pic.size > 0)
            // 最多显示 4 张图片，超出时在第 4 张上显示剩余数量
            for (i in 0..3) {
                if (bean.pic.size > i) addPic(bean.pic[i], bean.pic.size > 4 && i == 3)
            }
        llPicList!!.setOnClickListener(this)
    }

    /**
     * Stores the game id used by `gotoGame` and the game name used for sharing and search, and
     * hides the sub-name label when it is empty.
     */
    private fun showGameData(bean: DealDetail.CBean.GameinfoBean) {
        gameId = bean.id
        mGameName = bean.gamename
        tv_sub_name!!.text = bean.name_sub
        if (TextUtils.isEmpty(bean.name_sub)) tv_sub_name!!.visibility = View.GONE
    }

    /**
     * Inflates one thumbnail, loads `url` centre-cropped into it, and appends it to `llPicList`
     * with 5dp margins, an 80dp height and weight 1, so the added items share the row's space
     * evenly.
     */
    private fun addPic(url: String, isLast: Boolean) {
        val item =
            LayoutInflater.from(this).inflate(R.layout.layout_trade_detail_more, null)
        val imageView = item.findViewById<ImageView>(R.id.iv)!!
        val tv = item.findViewById<TextView>(R.id.tv)!!
        Glide.with(this).load(url).apply(RequestOptions().centerCrop()).into(imageView)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_5),
            resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        layoutParams.weight = 1f
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_80)
        if (isLast) {
            // The overlay shows how many pictures are not displayed: total minus the four shown,
            // so 7 pictures give "+3". This depends on `data` already being set.
            tv.text = "+" + (data!!.data.transaction_info.pic.size - 4)
            tv.setBackgroundColor(Color.parseColor("#4D000000"))
        }
        item.layoutParams = layoutParams
        llPicList!!.addView(item)
    }


    /**
     * Asks the server to take this listing down. A non-negative response code posts a sticky event
     * with code 400 (so subscribers that register later still get it), shows a success toast and
     * closes the page. A negative code is shown to the user as the toast text.
     */
    private fun offShelfListenerImpl() {
        TradeOkHttpImpl.getInstance().requestDealsealOff(mID, SharedPreferenceImpl.getUid(),
            object : OkHttpClientManager.ResultCallback<CodeDataMsgResult?>() {
                override fun onError(request: Request, e: Exception) {
                    Toast.makeText(
                        this@DealDetailActivity,
                        "提交下架失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(response: CodeDataMsgResult?) {
                    if (response?.code?.toInt()!! >= 0) {
                        EventBus.getDefault().postSticky(EventCenter<Any?>(400, null))
                        Toast.makeText(
                            this@DealDetailActivity,
                            "下架成功",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    } else {
                        Toast.makeText(
                            this@DealDetailActivity,
                            response!!.code,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * Sends each click to its action by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_buy -> {
                // Buying needs a logged-in user; otherwise a toast is shown and the login screen
                // opens.
                if (!AppInfoUtil.isLogined) {
                    Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show()
                    ARouterUtils.navigation("/my/LoginActivity")
                    return
                }
                // The buyer must confirm the reading dialog first. Only then does the payment
                // screen open with request code 200, which `onActivityResult` uses to close this
                // page.
                TradeDialogUtil.popBuyerReadDialog(context) { _ ->
                    val intent = Intent(
                        context,
                        DealPayActivity::class.java
                    )
                    intent.putExtra("DEAL_ID", mDealId)
                    intent.putExtra("DEAL_PIC", mDealPic)
                    intent.putExtra("DEAL_GAMENAME", mGameName)
                    intent.putExtra("name_sub", tv_sub_name!!.text)
                    intent.putExtra("DEAL_TITLE", mDealTitle)
                    intent.putExtra("DEAL_DESC", mDealDesc)
                    intent.putExtra("DEAL_PRICE", mDealPrice)
                    intent.putExtra("TOTAL_PAY", mTotalPay.toString())
                    startActivityForResult(intent, 200)
                }
            }

            R.id.btn_download ->
                gotoGame()

            // Toggling the favourite needs login; without it the login screen opens.
            R.id.deal_collection ->{   // 收藏
                if (AppInfoUtil.isLogined) {
                    SumbitCollection()
                } else {
                    ARouterUtils.navigation("/my/LoginActivity")
                }
            }

            R.id.game_des ->{  // 进入游戏
                // Taps before the detail has loaded are ignored.
                if (data == null) return
                // An `isdisplay` of 0 means the game's servers are closed, so a toast is shown
                // instead of opening the game page.
                if (data!!.data.gameinfo.isdisplay == 0){
                    ToastUtil.toast(context,"此游戏已关服")
                }else{

                    gotoGame()

                }
            }
            // Counter-offer input is parsed as a float. Non-numeric or negative input (for example
            // "abc" or "-1") shows an error toast. Valid input such as "12.5" is sent to the
            // presenter as the raw string, and the result comes back through `onSuccess` or
            // `onError`.
            R.id.btn_counter_offer ->
                //还价
                DialogUtil.popupInputDialog(
                    context,
                    "我要还价",
                    "请输入您期望的价格",
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ) { strings ->
                    val offerPrice = strings[0].toFloatOrNull()
                    if (offerPrice != null && offerPrice >= 0) {
                        accountPresenter.counterOffer(mDealId, strings[0])
                    } else {
                        Toast.makeText(
                            context,
                            "请输入合法的价格",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            // Opens the sell screen in edit mode for this listing and closes the detail page.
            R.id.text_modify -> {
                //修改买卖
                DealSellActivity.startSelfModify(this, mID)
                finish()
            }
            // Asks for confirmation before taking the listing down; cancelling does nothing.
            R.id.text_offshelf -> TradeDialogUtil.TradeRecordNoticeDialog(
                context,
                "下架后24小时内无法再次出售,是否确定取消小号出售",
                object : NoticeListener {
                    override fun sure(bundle: Bundle?) {
                        offShelfListenerImpl()
                    }

                    override fun cancel() {}
                })
            R.id.text_howtouse -> DialogDealHowtouse.showDialog(supportFragmentManager)
            R.id.text_day_hint -> DialogUtil.popupWarmPromptDialog(
                context,
                false, false, "温馨提示",
                "实际充值为该游戏小号所有区服的总充值！（仅供参考）",
                "我知道啦",
                "点击关闭",
                null
            )
            // Copies every picture URL, not only the four thumbnails, into an array and opens the
            // viewer at the first one.
            R.id.ll_pic_list -> {
                //查看大图
                if (data != null) {
                    val picUrls = arrayOfNulls<String>(data!!.data.transaction_info.pic.size)
                    for (i in picUrls.indices) {
                        picUrls[i] = data!!.data.transaction_info.pic[i]
                    }
                    val intent = Intent(context, ImageActivity::class.java)
                    intent.putExtra("imgurl", picUrls)
                    intent.putExtra("index", 0)
                    // The start goes through `context`, and this flag lets the viewer launch as a
                    // new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
            // QQ and WeChat shares use a link carrying the agent id, the transaction id and the
            // current uid, with the game name, price and title as share text.
            R.id.ll_qq -> ShareUtils.doSingleShare(
                this, "https://m.tradehub.example/game/index/tradedetail?tgid="+AppInfoUtil.getMboxSettingBean().agent_id+"&tid=" + data?.data?.transaction_info?.id + "&uid="+ SharedPreferenceImpl.getUid(),
                "向你推荐[" + mGameName + "]的小号-安卓",
                "[¥" + mDealPrice + "]" + mDealTitle,
                mBinding!!.gameInfo?.pic1,
                SHARE_MEDIA.QQ
            ) { _ -> }
            R.id.ll_wx ->
                //微信
                ShareUtils.doSingleShare(
                    this, "https://m.tradehub.example/game/index/tradedetail?tgid="+AppInfoUtil.getMboxSettingBean().agent_id+"&tid=" + data?.data?.transaction_info?.id + "&uid="+ SharedPreferenceImpl.getUid(),
                    "向你推荐[" + mGameName + "]的小号-安卓",
                    "[¥" + mDealPrice + "]" + mDealTitle,
                    mBinding!!.gameInfo?.pic1,
                    SHARE_MEDIA.WEIXIN
                ) { _ -> }
            // The Moments share uses the bare detail path with no query parameters.
            R.id.ll_wx_circle ->
                //朋友圈
                ShareUtils.doSingleShare(
                    this, "https://m.tradehub.example/game/index/tradedetail",
                    "向你推荐[" + mGameName + "]的小号-安卓",
                    "[¥" + mDealPrice + "]" + mDealTitle,
                    mBinding!!.gameInfo!!.pic1,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                ) { _ -> }
            // Customer service needs login; otherwise the login screen opens.
            R.id.ll_server ->
                //在线客服
                if (AppInfoUtil.isLogined) {
                    ARouterUtils.navigation("/my/ServiceActivity")
                } else {
                    ARouterUtils.navigation("/my/LoginActivity")
                }
            // Copies the same parameterised link used by the QQ and WeChat shares.
            R.id.ll_copy ->
                //复制链接
                {
                    CopyUtil.copyStr(
                        context, "https://m.tradehub.example/game/index/tradedetail?tgid="+AppInfoUtil.getMboxSettingBean().agent_id+"&tid=" + data?.data?.transaction_info?.id + "&uid="+ SharedPreferenceImpl.getUid()
                    )
                    Toast.makeText(context, "复制链接成功", Toast.LENGTH_LONG).show()
                }
            // The shared `hashMap` is cleared before use, so only `gameName` is passed to the
            // search screen.
            R.id.tv_more ->
                //更多同款好货
                SkipUtil.skipForParameter(
                    context as Activity,
                    TradeSearchActivity::class.java,
                    hashMap.apply {
                        clear()
                        put("gameName", mGameName)
                    }
                )
            R.id.tv_original_price ->
                //累计消费说明
                CommonTipDialog.TipDialogBuilder(context)
                    .setContent("累计消费包括（现金支付，平台币，代金券，福利币，游戏抵扣券）,如游戏是折扣版游戏，累计消费金额显示则是折扣前原价金额,此金额是所有区服充值总和")
                    .setTitle("提示") //标题
                    .setConfirmText("我知道了") //确认按钮文本
                    .setCallBack(object : ICallBack {
                        override fun onOkClick() {}
                        override fun onCancel() {}
                    })
                    .build()
                    .show()
        }
    }


    /**
     * Sends a favourite toggle request for this listing. Only a response code of "1" flips the
     * icon, the toast and `is_collection`. For example, when `is_collection` is "1", the empty
     * icon is set, "已取消收藏" is shown and the flag becomes "0". Errors and other codes leave
     * everything unchanged.
     */
    private fun SumbitCollection() {
        TradeOkHttpImpl.getInstance().SumbitCollection(
            SharedPreferenceImpl.getUid(), mID,
            object : OkHttpClientManager.ResultCallback<CodeDataMsgResult?>() {
                override fun onError(request: Request, e: Exception) {}
                override fun onResponse(response: CodeDataMsgResult?) {
                    if (response == null) return

                    if (response.code == "1") {
                        mBinding!!.dealCollection.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            if (is_collection == "1") resources.getDrawable(R.mipmap.deal_collection0) else resources.getDrawable(R.mipmap.deal_collection1),
                            null,
                            null
                        )

                        if (is_collection == "1") {
                            Toast.makeText(context, "已取消收藏", Toast.LENGTH_SHORT).show()
                            is_collection = "0"

                        } else {
                            Toast.makeText(context, "已收藏", Toast.LENGTH_SHORT).show()
                            is_collection = "1"

                        }
                    }

                }


            })
    }


    /**
     * Opens the game detail page for `gameId`, which stays null until `showGameData` has run.
     */
    private fun gotoGame() {
        val bundle = Bundle()
        bundle.putString("gid", gameId)
        bundle.putBoolean("isAdvClick", false)
        ARouterUtils.navigation("/home/GameDetailActivity", bundle)
    }

    /**
     * Request code 200 comes from the payment screen; this page closes after it returns, whatever
     * the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> finish()
        }
    }

    /**
     * Only request code 90 shows the counter-offer-submitted message; other successes are silent.
     */
    override fun onSuccess(requestCode: Int, data: String?) {
        when (requestCode) {
            90 -> Toast.makeText(context, "还价申请已提交,待卖家修改价格后，将通过系统消息通知您", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Every presenter error is shown as a toast with its message.
     */
    override fun onError(requestCode: Int, errorMsg: String) {
        when (requestCode) {
            else -> Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    protected override fun getLayoutView(): Int = R.layout.activity_deal_detail

    /**
     * This page does not register for EventBus events, so `onEventComming` does nothing.
     */
    protected override fun isBindEventBusHere(): Boolean = false

    override fun onEventComming(eventCenter: EventCenter<*>?) {}

    /**
     * The status constants match the `dealType` values listed above, and `ID` is the extra key
     * read in `initView`.
     */
    companion object {
        private const val ID = "id"
        const val Deal_Selling = 1
        const val Deal_Have_Selled = 2
        const val Deal_Sold_Out = -2
        const val Deal_Have_Buy = 3
        const val Deal_Checking = 0
        const val Deal_Check_Refused = -1
        const val Deal_Have_Closed = -4
        const val Deal_Not_Pay = -3

        /**
         * each Fragment and Activity are responsible for their own parameter:
         * @param id
         * @param dealType
         * @param type
         */
        @JvmStatic
        fun startSelf(context: Context, id: String?, dealType: Int, type: Int) {
            // Puts the same extra keys that `initView` reads: "id", "deal_type" and "type".
            val intent = Intent(context, DealDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra("deal_type", dealType)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
