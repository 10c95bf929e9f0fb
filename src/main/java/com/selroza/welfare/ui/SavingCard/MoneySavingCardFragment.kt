/*
 * Shows one savings-card tier in a fragment: the tier number (0, 1 or 2) arrives in the arguments
 * and picks which server price list, return text and claim flag are used. initView runs buildData
 * first to fill placeholder text, then onSubscribeUi binds it and requests the price list for the
 * stored uid. handlePayWayResult formats each entry's display price, sorts entries into
 * payWayList1 to payWayList3 by server type 1 to 3, and refrsehUI draws the three cards from the
 * tier's list. Card taps set priceIndex, which getFragmentSelectPrice reads back, and post the
 * chosen entry as a sticky event; the claim button's result arrives through
 * handleGetSavedCardNewResult.
 */
package com.selroza.welfare.ui.SavingCard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.myinterface.MyClickableSpan
import com.selroza.commonui.net.Resource
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.welfare.R
import com.selroza.welfare.databinding.FragmentMoneySavingCardBinding
import com.selroza.welfare.net.bean.PayWaySavingCardResult
import com.selroza.welfare.viewmodel.DataRepository
import com.selroza.welfare.viewmodel.MoneySavingCardFragmentModel
import com.box.httpserver.network.HttpUrl
import com.box.persistence.bean.UserInfo
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ToastUtil

import org.greenrobot.eventbus.EventBus

private const val ARG_PARAM1 = "type"

/**
 * The tier-selected lists are shared state: handlePayWayResult fills them, and onClick, refrsehUI
 * and getFragmentSelectPrice read slots 0 to 2 from them. So every path that indexes a list needs
 * the server to have sent three entries of that tier's type first.
 */
class MoneySavingCardFragment : BaseDataBingingFragment<FragmentMoneySavingCardBinding>(), View.OnClickListener {
    /**
     * Tier selector read from the arguments: 0, 1 or 2 picks payWayList1, payWayList2 or
     * payWayList3 and the matching claim flag. Any other value makes every when in this class fall
     * through.
     */
    private var param1: Int? = null
    /**
     * Return text bound to the layout: buildData sets it, and it is rebuilt from the server's
     * revert value on refresh and on each card tap.
     */
    private lateinit var flDesc: String
    /**
     * One label per card slot, so it holds three strings; an empty string means that slot shows no
     * label.
     */
    private lateinit var vipDescList: List<String>
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so a fragment given a bundle without
        // "type" behaves as tier 0. With no arguments at all, param1 stays null.
        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }

    }

    /**
     * Only event code 300 is handled. Its payload must be a UserInfo, otherwise the cast throws
     * ClassCastException. The per-tier claim flag from that user is copied into isGet, so the
     * claim state follows whatever user update is broadcast.
     */
    override fun onEventComming(eventCenter: EventCenter<Any>?) {
        when (eventCenter?.eventCode) {
            300-> {
                eventCenter!!.data.let {
                   val user =(it as UserInfo)
                    when(param1){
                        0-> mBinding?.isGet = user.isSavedcard_expiry_time_lq
                        1-> mBinding?.isGet = user.isGjsavedcard_expiry_time_lq
                        2-> mBinding?.isGet = user.isCjsavedcard_expiry_time_lq
                    }
                }
            }
          
        }
    }

    /**
     * Both LiveData sources observed in onSubscribeUi come from this model: the price list and the
     * claim result.
     */
    private var model = MoneySavingCardFragmentModel(DataRepository.sInstance)
    /**
     * Gets the same type-1 entries that payWayList1 gets, in the same loop.
     */
    private val payWayList: MutableList<PayWaySavingCardResult> = ArrayList()
    /**
     * payWayList1, payWayList2 and payWayList3 hold server entries of type 1, 2 and 3, in arrival
     * order. Slot 0, 1 and 2 of each list back the week, month and quarter cards.
     */
    private val payWayList1: MutableList<PayWaySavingCardResult> = ArrayList()
    private val payWayList2: MutableList<PayWaySavingCardResult> = ArrayList()
    private val payWayList3: MutableList<PayWaySavingCardResult> = ArrayList()

    /**
     * buildData must run before onSubscribeUi, because onSubscribeUi reads the lateinit flDesc and
     * vipDescList that buildData assigns.
     */
    override fun initView() {
        buildData()
        onSubscribeUi()
    }

    /**
     * Fills placeholder text until the server list arrives. param1 must be 0, 1 or 2 here;
     * otherwise neither lateinit is assigned and onSubscribeUi throws
     * UninitializedPropertyAccessException when it reads flDesc.
     */
    private fun buildData() {
        when (param1) {
            0 -> {
                flDesc = "开通立返15福利币\n另外每天还可领取5福利币"
                // Tier 0 gets three empty labels, so none of its cards carries an unlock note.
                // Tiers 1 and 2 label the first two slots only.
                vipDescList = mutableListOf("", "", "")
            }
            1 -> {
                flDesc = "开通立返30福利币\n另外每天还可领取10福利币"
                vipDescList = mutableListOf("青铜会员解锁", "青铜会员解锁", "")
            }
            2 -> {
                flDesc = "开通立返45福利币\n另外每天还可领取15福利币"
                vipDescList = mutableListOf("白银会员解锁", "白银会员解锁", "")
            }

        }
    }

    private fun onSubscribeUi() {
        // Routes every click bound in the layout to onClick below.
        mBinding!!.click = this
        mBinding?.flDesc = flDesc
        // The binding expects an ArrayList; mutableListOf in buildData supplies the list that this
        // cast relies on.
        mBinding?.vipDescList = vipDescList as ArrayList<String>?
        mBinding?.priceIndex = 0
        // The claim request fired from the btn_get_award click reports Loading, Success and
        // DataError through this LiveData.
        model.getSavingCardModel.observe(this, Observer { it ->
            handleGetSavedCardNewResult(it)
        })
        val uid = SharedPreferenceImpl.getUid()
        // Requests the tier price list for the stored uid. The reply reaches handlePayWayResult
        // through payWaySavingCardData, observed just below.
        model.getPayWaySavingCard(uid)

        model.payWaySavingCardData.observe(this, Observer { it ->
            handlePayWayResult(it)
        })

        val spanString = SpannableString("1、1福利币=1RMB,可用于游戏充值。此活动获得的福利币部分\n特殊游戏不支持(具体点击查询可用游戏)福利币领取后无使用时\n间限制;")
        val clickableS2 = MyClickableSpan(context, "3")
        // The link span covers indexes 44 up to, but not including, 50 of the tip text. Changing
        // text before that point shifts which characters become the link, and the colour span on
        // the next lines uses the same range.
        spanString.setSpan(clickableS2, 44, 50, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so the
        // link would not respond.
        mBinding!!.tvTip1.movementMethod = LinkMovementMethod.getInstance()
        mBinding!!.tvTip1.highlightColor = Color.parseColor("#36969696")
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#2ACBAF")), 44, 50, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding!!.tvTip1.setText(spanString)
    }

    companion object {
        private const val ARG_PARAM1 = "type"

        @JvmStatic
        fun newInstance(param1: Int) =
                MoneySavingCardFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }

    /**
     * Returns the amount of the selected card's entry in the tier's list. For example, param1 2
     * with priceIndex 1 returns payWayList3[1].amount. Any other param1 returns 0.0. priceIndex
     * must be non-null and the list must already hold that slot, or the call throws.
     */
    fun getFragmentSelectPrice(): Double {
        Log.e("ll", " getFragmentSelectPrice param1=" + param1)
        Log.e("ll", " getFragmentSelectPrice 2 mBinding!!.priceIndex!!=" + mBinding!!.priceIndex!!)
        when (param1) {
            0 -> {
                return payWayList1.get(mBinding!!.priceIndex!!).amount
            }
            1 -> {
                return payWayList2.get(mBinding!!.priceIndex!!).amount
            }
            2 -> {
                return payWayList3.get(mBinding!!.priceIndex!!).amount
            }

        }
        return 0.0
    }


    /**
     * The base class inflates this layout, and FragmentMoneySavingCardBinding is generated from
     * it.
     */
    override fun setContentView(): Int {
        return R.layout.fragment_money_saving_card
    }

    /**
     * Card taps index slots 0 to 2, so a tier list is usable only with at least three entries. A
     * param1 outside 0 to 2 returns true, since no card branch reads a list for it.
     */
    private fun tierListReady(): Boolean {
        val list = when (param1) {
            0 -> payWayList1
            1 -> payWayList2
            2 -> payWayList3
            else -> return true
        }
        return list.size >= 3
    }

    override fun onClick(v: View?) {
        // Ignores week, month and quarter taps until the price list has loaded, so the indexing in
        // those branches cannot run on a short list.
        if ((v?.id == R.id.cv_week || v?.id == R.id.cv_mouth || v?.id == R.id.cv_quarter) && !tierListReady()) return
        when (v?.id) {
            R.id.iv_search, R.id.tv_search -> {
                //查询游戏
                var intent = Intent(mActivity, H5WebActivity::class.java)
                intent.putExtra("url", HttpUrl.flb_search)
                intent.putExtra("title", "福利币可用游戏查询")
                mActivity.startActivity(intent)
            }
            // Once the tier's list holds three entries, each card tap sets priceIndex to its slot
            // (week 0, month 1, quarter 2). It also
            // posts the matching entry as a sticky 460 event, so a subscriber registering later
            // still gets the latest selection. It then rewrites all three card labels and the
            // return text from the tier's list.
            R.id.cv_week -> {
                mBinding?.priceIndex = 0
                when (param1) {
                    0 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList1[0]))
                        // Only the opening-return figure comes from the tapped entry's revert. The
                        // daily amount stays fixed per tier: 5 for tier 0, 10 for tier 1 and 15
                        // for tier 2.
                        flDesc = "开通立返" + payWayList1[0].revert + "福利币\n另外每天还可领取5福利币"
                        mBinding!!.tvCardname1.text = payWayList1[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList1[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList1[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList1[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList1[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList1[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList1[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList1[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList1[2].jiazhi + "元"
                    }
                    1 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList2[0]))
                        flDesc = "开通立返" + payWayList2[0].revert + "福利币\n另外每天还可领取10福利币"
                        mBinding!!.tvCardname1.text = payWayList2[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList2[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList2[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList2[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList2[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList2[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList2[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList2[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList2[2].jiazhi + "元"
                    }
                    2 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList3[0]))
                        flDesc = "开通立返" + payWayList3[0].revert + "福利币\n另外每天还可领取15福利币"
                        mBinding!!.tvCardname1.text = payWayList3[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList3[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList3[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList3[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList3[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList3[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList3[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList3[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList3[2].jiazhi + "元"
                    }

                }
                // Assigning the field alone does not update the view; this pushes the rebuilt text
                // into the binding.
                mBinding?.flDesc = flDesc
            }
            R.id.cv_mouth -> {
                // Month card is slot 1, so for tier 0 the sticky 460 event carries payWayList1[1]
                // and the return text uses its revert.
                mBinding?.priceIndex = 1
                when (param1) {
                    0 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList1[1]))
                        flDesc = "开通立返" + payWayList1[1].revert + "福利币\n另外每天还可领取5福利币"
                        mBinding!!.tvCardname1.text = payWayList1[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList1[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList1[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList1[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList1[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList1[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList1[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList1[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList1[2].jiazhi + "元"
                    }
                    1 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList2[1]))
                        flDesc = "开通立返" + payWayList2[1].revert + "福利币\n另外每天还可领取10福利币"
                        mBinding!!.tvCardname1.text = payWayList2[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList2[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList2[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList2[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList2[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList2[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList2[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList2[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList2[2].jiazhi + "元"
                    }
                    2 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList3[1]))
                        flDesc = "开通立返" + payWayList3[1].revert + "福利币\n另外每天还可领取15福利币"
                        mBinding!!.tvCardname1.text = payWayList3[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList3[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList3[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList3[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList3[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList3[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList3[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList3[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList3[2].jiazhi + "元"
                    }

                }
                mBinding?.flDesc = flDesc
            }
            R.id.cv_quarter -> {

                // Quarter card is slot 2, the last index that tierListReady guarantees.
                mBinding?.priceIndex = 2

                when (param1) {
                    0 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList1[2]))
                        flDesc = "开通立返" + payWayList1[2].revert + "福利币\n另外每天还可领取5福利币"
                        mBinding!!.tvCardname1.text = payWayList1[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList1[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList1[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList1[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList1[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList1[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList1[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList1[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList1[2].jiazhi + "元"
                    }
                    1 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList2[2]))
                        flDesc = "开通立返" + payWayList2[2].revert + "福利币\n另外每天还可领取10福利币"
                        mBinding!!.tvCardname1.text = payWayList2[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList2[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList2[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList2[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList2[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList2[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList2[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList2[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList2[2].jiazhi + "元"
                    }
                    2 -> {
                        EventBus.getDefault().postSticky(EventCenter<PayWaySavingCardResult>(460, payWayList3[2]))
                        flDesc = "开通立返" + payWayList3[2].revert + "福利币\n另外每天还可领取15福利币"
                        mBinding!!.tvCardname1.text = payWayList3[0].name.toString()
                        mBinding!!.tvCardname2.text = payWayList3[1].name.toString()
                        mBinding!!.tvCardname3.text = payWayList3[2].name.toString()
                        mBinding!!.tvShifuprice1.text = payWayList3[0].showAmount.toString()
                        mBinding!!.tvShifuprice2.text = payWayList3[1].showAmount.toString()
                        mBinding!!.tvShifuprice3.text = payWayList3[2].showAmount.toString()
                        mBinding!!.tvOldprice1.text = "价值" + payWayList3[0].jiazhi + "元"
                        mBinding!!.tvOldprice2.text = "价值" + payWayList3[1].jiazhi + "元"
                        mBinding!!.tvOldprice3.text = "价值" + payWayList3[2].jiazhi + "元"
                    }

                }
                // Pushes the quarter text to the layout, as the week and month branches do.
                mBinding?.flDesc = flDesc

            }
            R.id.btn_flb_record -> {
                // Opens the coin-claim record screen through the shared login context.
                LoginContext.getInstance().skipActivity(context, MoneySavingFlbGetRecordActivity::class.java, null)
            }
            R.id.btn_get_award -> {
                // The claim request sends the device IMEI and the tier number. param1 must be
                // non-null here or the !! throws.
                var imei = SharedPreferenceImpl.getImei(context)
                model.getSavedCardNew(imei, param1!!)
            }
        }
    }

    /**
     * Handles the claim result. Loading shows the dialog, Success hides it only when data is
     * non-null, and DataError hides it and toasts the server message.
     */
    private fun handleGetSavedCardNewResult(status: Resource<String>) {
        when (status) {
            is Resource.Loading -> {
                showLoadingDialog("玩命加载中...")
            }
            is Resource.Success -> {
                status.data?.let {
                    dismissLoadingDialog()
                    Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show()
                    // Marks the tier as claimed locally. A later code-300 user event can overwrite
                    // this flag from the user record.
                    mBinding?.isGet=true
                    // Posts sticky event 150 with no payload, so subscribers registering later
                    // still receive it.
                    EventBus.getDefault().postSticky(EventCenter<Any>(150, null))
                }

            }
            is Resource.DataError -> {

                dismissLoadingDialog()
                // A null errorMsg produces no toast, so the dialog just closes.
                status.errorMsg?.let { ToastUtil.toast(mActivity, it) }
            }
        }
    }

    /**
     * Sorts the raw price list into per-tier lists and sets each kept entry's showAmount. Entries
     * whose type is not 1, 2 or 3 are skipped. Loading and DataError change nothing, so the cards
     * keep their placeholder text.
     */
    private fun handlePayWayResult(it: Resource<List<PayWaySavingCardResult>?>) {
        when (it) {
            is Resource.Loading -> {


            }
            is Resource.Success -> {

                Log.e("ll", "handlePayWayResult st")

                // The whole list goes out as sticky event 550 before the loop below fills in
                // showAmount.
                EventBus.getDefault().postSticky(EventCenter<List<PayWaySavingCardResult?>?>(550, it.data))
                Log.e("ll", "handlePayWayResult EventBus postSticky status.data= " + it.data.toString())
                // Success must carry a non-null list here, or the !! throws.
                val length = it.data!!.size
                for (i in 0 until length) {
                    if (it.data!![i].type == 1) {
                        // The price is shown with no decimals or one decimal, chosen from the
                        // first digit after the point. For example, amount 9.0 gives "9.0", that
                        // digit is "0", so it shows "9". Amount 9.5 gives digit "5", so it shows
                        // "9.5". Amount 9.04 also gives digit "0", so it shows "9".
                        it.data!![i].showAmount = it.data!![i].amount.toString()
                        if (it.data!![i].showAmount.contains(".")) {
                            val a = it.data!![i].showAmount.indexOf(".", 0, true)
                            // Takes only the single character after the point; the digits after it
                            // are not checked.
                            val b = it.data!![i].showAmount.substring(a + 1, a + 2)
                            if (b == "0") {
                                it.data!![i].showAmount = String.format("%.0f", it.data!![i].amount)
                            } else {
                                it.data!![i].showAmount = String.format("%.1f", it.data!![i].amount)
                            }
                        }
                        payWayList.add(it.data!![i])
                        // Tier 0 reads type 1, so each type-1 entry goes into payWayList1 as well
                        // as payWayList.
                        payWayList1.add(it.data!![i])

                    }
                    if (it.data!![i].type == 2) {
                        it.data!![i].showAmount = it.data!![i].amount.toString()
                        if (it.data!![i].showAmount.contains(".")) {
                            val a = it.data!![i].showAmount.indexOf(".", 0, true)
                            val b = it.data!![i].showAmount.substring(a + 1, a + 2)
                            // Same one-or-no-decimal rule as the type-1 branch, applied to type-2
                            // entries bound for tier 1.
                            if (b == "0")                                 it.data!![i].showAmount = String.format("%.0f", it.data!![i].amount)
                            else it.data!![i].showAmount = String.format("%.1f", it.data!![i].amount)
                        }
                        payWayList2.add(it.data!![i])

                    }
                    if (it.data!![i].type == 3) {
                        it.data!![i].showAmount = it.data!![i].amount.toString()
                        if (it.data!![i].showAmount.contains(".")) {
                            val a = it.data!![i].showAmount.indexOf(".", 0, true)
                            val b = it.data!![i].showAmount.substring(a + 1, a + 2)
                            // Same rule again for type-3 entries bound for tier 2.
                            if (b == "0")                                 it.data!![i].showAmount = String.format("%.0f", it.data!![i].amount)
                            else it.data!![i].showAmount = String.format("%.1f", it.data!![i].amount)
                        }

                        payWayList3.add(it.data!![i])

                    }
                }
                Log.e("ll", "handlePayWayResult payWayList1= " + payWayList1)
                Log.e("ll", "handlePayWayResult payWayList2= " + payWayList2)
                Log.e("ll", "handlePayWayResult payWayList3= " + payWayList3)
                // Drawing happens only after all three lists are filled, so each card shows an
                // entry already formatted in this pass.
                refrsehUI()
            }
            is Resource.DataError -> {

            }
        }
    }

    /**
     * Renders the three cards for the tier after a load. It fills the same views as a card tap,
     * but leaves priceIndex unchanged and posts no 460 event.
     */
    private fun refrsehUI() {
        Log.e("ll", "refrsehUI mBinding?.priceIndex= " + mBinding?.priceIndex)
        Log.e("ll", "refrsehUI param1= " + param1)

        // Every branch needs at least three entries of its type in the server response, or
        // indexing throws. The return amount comes from entry 1 and is pushed to the binding at
        // the end.
        when (param1) {
            0 -> {

                // The daily figure is fixed text per tier, 5 here; only the opening-return figure
                // comes from the server entry.
                flDesc = "开通立返" + payWayList1[1].revert + "福利币\n另外每天还可领取5福利币"
                mBinding!!.tvCardname1.text = payWayList1[0].name.toString()
                mBinding!!.tvCardname2.text = payWayList1[1].name.toString()
                mBinding!!.tvCardname3.text = payWayList1[2].name.toString()
                mBinding!!.tvShifuprice1.text = payWayList1[0].showAmount.toString()
                mBinding!!.tvShifuprice2.text = payWayList1[1].showAmount.toString()
                mBinding!!.tvShifuprice3.text = payWayList1[2].showAmount.toString()
                mBinding!!.tvOldprice1.text = "价值" + payWayList1[0].jiazhi + "元"
                mBinding!!.tvOldprice2.text = "价值" + payWayList1[1].jiazhi + "元"
                mBinding!!.tvOldprice3.text = "价值" + payWayList1[2].jiazhi + "元"
            }
            1 -> {

                // Tier 1 reads payWayList2, with a fixed daily figure of 10.
                flDesc = "开通立返" + payWayList2[1].revert + "福利币\n另外每天还可领取10福利币"
                mBinding!!.tvCardname1.text = payWayList2[0].name.toString()
                mBinding!!.tvCardname2.text = payWayList2[1].name.toString()
                mBinding!!.tvCardname3.text = payWayList2[2].name.toString()
                mBinding!!.tvShifuprice1.text = payWayList2[0].showAmount.toString()
                mBinding!!.tvShifuprice2.text = payWayList2[1].showAmount.toString()
                mBinding!!.tvShifuprice3.text = payWayList2[2].showAmount.toString()
                mBinding!!.tvOldprice1.text = "价值" + payWayList2[0].jiazhi + "元"
                mBinding!!.tvOldprice2.text = "价值" + payWayList2[1].jiazhi + "元"
                mBinding!!.tvOldprice3.text = "价值" + payWayList2[2].jiazhi + "元"
            }
            2 -> {

                // Tier 2 reads payWayList3, with a fixed daily figure of 15.
                flDesc = "开通立返" + payWayList3[1].revert + "福利币\n另外每天还可领取15福利币"
                mBinding!!.tvCardname1.text = payWayList3[0].name.toString()
                mBinding!!.tvCardname2.text = payWayList3[1].name.toString()
                mBinding!!.tvCardname3.text = payWayList3[2].name.toString()
                mBinding!!.tvShifuprice1.text = payWayList3[0].showAmount.toString()
                mBinding!!.tvShifuprice2.text = payWayList3[1].showAmount.toString()
                mBinding!!.tvShifuprice3.text = payWayList3[2].showAmount.toString()
                mBinding!!.tvOldprice1.text = "价值" + payWayList3[0].jiazhi + "元"
                mBinding!!.tvOldprice2.text = "价值" + payWayList3[1].jiazhi + "元"
                mBinding!!.tvOldprice3.text = "价值" + payWayList3[2].jiazhi + "元"
            }

        }
        // Pushes the rebuilt return text into the binding so the layout shows the server figure
        // instead of the buildData placeholder.
        mBinding?.flDesc = flDesc
    }

}
