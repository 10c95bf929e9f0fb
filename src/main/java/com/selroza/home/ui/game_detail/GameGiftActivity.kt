/*
 * Shows one game's gift packs in a tabbed list and lets a logged-in user claim a gift code for a
 * chosen sub-account. The presenter first loads the sub-account list, and its success or failure
 * callback picks a default sub-account id and then requests the gift list, which fills the adapter
 * for the current tab. Claim buttons run a coroutine on mainScope that fetches the code on the IO
 * dispatcher, then marks the row claimed, copies the code and shows a dialog. selectedXiaoHaoId is
 * shared state read by row taps, claims and every gift reload; the exchange dialog replaces it and
 * reloads. onDestroy cancels mainScope.
 */
package com.selroza.home.ui.game_detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.home.R
import com.selroza.home.adapter.BaseDataBindingAdapter
import com.selroza.home.databinding.ActivityGameGiftBinding
import com.selroza.home.databinding.ItemGameGiftBinding
import com.selroza.home.dialog.HomeDialogUtil
import com.selroza.home.net.HomeHttpURLConnectionImpl
import com.selroza.home.net.HomePresenterImpl
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean
import com.box.httpserver.rxjava.mvp.domain.GiftCode
import com.box.httpserver.rxjava.mvp.domain.SubUserNameBean
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.CopyUtil
import com.box.util.StatusBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the presenter's DecorView, so every request result comes back through onSuccess or
 * onError and is told apart only by its request code.
 */
class GameGiftActivity : BaseDataBindingActivity<ActivityGameGiftBinding>(), DecorView<Any>,
    View.OnClickListener {
    /**
     * Stays "" until a sub-account is picked in onSuccess or in the exchange dialog, and is sent
     * unchanged with gift loads, detail navigation and claims.
     */
    private var selectedXiaoHaoId= ""
    private var selectedGiftId = ""

    private val homePresenterImpl = HomePresenterImpl()
    private var gid = ""
    /**
     * Filled once from the sub-account response and handed to the exchange dialog as its list of
     * choices.
     */
    private val subNameList = ArrayList<SubUserNameBean>()
    lateinit var giftAdapter: BaseDataBindingAdapter<GameGiftBean.GiftBean, ItemGameGiftBinding>

    private val mainScope = MainScope()
    override fun getLayoutView(): Int = R.layout.activity_game_gift
    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        initTitle("礼包", "我的礼包", this)
        // The launching intent must carry "gid"; the !! throws if it is absent.
        gid = intent.getStringExtra("gid")!!
        mBinding.clickListener = this
        // Attaching happens before the first request so its callbacks can reach this activity.
        homePresenterImpl.attach(this)
        homePresenterImpl.getSubUserNameLists(AppInfoUtil.getUserInfo().user_login, gid)
        // Both claim buttons are registered as child click ids, so a tap on either goes to the
        // child listener below rather than the row listener.
        giftAdapter = BaseDataBindingAdapter<GameGiftBean.GiftBean, ItemGameGiftBinding>(R.layout.item_game_gift).apply {
            addChildClickIds(R.id.tv_get)
            addChildClickIds(R.id.tv_get0)
        }
        mBinding.rvGift.layoutManager = LinearLayoutManager(context)
        mBinding.rvGift.adapter = giftAdapter
        // A row tap opens the detail screen with the gift id, the game id and whichever
        // sub-account is selected at that moment.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            var bun = Bundle().apply {
                putString("cid", giftAdapter.getItem(position)?.giftid)
                putString("gid", gid)
                putString("xiaohao_id", selectedXiaoHaoId)
            }
            ARouterUtils.navigation("/my/GiftDetailActivity", bun)
        }
        giftAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_get,
                R.id.tv_get0->{
                    // Claiming needs a login; otherwise the user is sent to the login screen and
                    // nothing is requested.
                    if (!AppInfoUtil.isLogined) {
                        ARouterUtils.navigation("/my/LoginActivity")
                        return@setOnItemChildClickListener
                    }
                    val gift = giftAdapter.getItem(position)
                    selectedGiftId = gift?.giftid!!
                    mainScope.launch(Dispatchers.Main) {
                        // fetch the gift code off the main thread
                        val pair = withContext(Dispatchers.IO){
                            getGiftCode(selectedGiftId,selectedXiaoHaoId)
                        }
                        if(pair!=null){
                            // Response code 1 means success: the row's status is set to "1"
                            // locally and the list redrawn, so the row changes without reloading
                            // gifts.
                            if(pair.code == 1){
                                gift.status = "1"
                                giftAdapter.notifyDataSetChanged()
                                CopyUtil.copyStr(context,pair.data.code)
                                DialogUtil.copyGiftCodeDialog(context,"礼包码已复制",pair.data.card_context,"我的礼包")
                            }else{
                                Toast.makeText(context,pair.msg,Toast.LENGTH_SHORT).show()
                            }
                        }

                    }
                }
            }
        }
        giftAdapter.bindToRecyclerView(mBinding.rvGift)
        giftAdapter.setEmptyView(R.layout.layout_game_gift_empty)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    /**
     * Only a failed sub-account request is handled; the gift list is still loaded and the
     * sub-account switch is hidden.
     */
    override fun onError(requestCode: Int, errorMsg: String?) {
        // sub-account list request failed: load gifts without a sub-account
        if (requestCode == 110) {
            homePresenterImpl.getGameGift(gid, SharedPreferenceImpl.getUid(), selectedXiaoHaoId)
            mBinding.tvTip.visibility = View.VISIBLE
            mBinding.tvExchange.visibility = View.INVISIBLE
        }
    }


    override fun onSuccess(requestCode: Int, data: Any) {
        // game gift list
        if (requestCode == 270) {
            val bean = data as GameGiftBean
            // Tab indexes 1 to 3 map to the three gift lists; any other index leaves the adapter
            // as it was.
            when (mBinding.tab.currentIndex) {
                1 -> giftAdapter.setNewData(bean.gift)
                2 -> giftAdapter.setNewData(bean.paygift)
                3 -> giftAdapter.setNewData(bean.levelgift)
            }
            // The listener is set again on every gift load, so tab switches always show lists from
            // the latest response without a new request.
            mBinding.tab.setOnTabCLickListener { position ->
                when (position) {
                    1 -> giftAdapter.setNewData(bean.gift)
                    2 -> giftAdapter.setNewData(bean.paygift)
                    3 -> giftAdapter.setNewData(bean.levelgift)
                }
            }
        }
        // sub-account list
        if (requestCode == 110) {
            var list = data as List<SubUserNameBean>
            subNameList.addAll(list)
            // With at least one sub-account, the first one becomes the default: its username is
            // the id sent with requests and its nickname is shown.
            if (subNameList.size > 0) {
                selectedXiaoHaoId = subNameList[0].username
                homePresenterImpl.getGameGift(gid, SharedPreferenceImpl.getUid(), selectedXiaoHaoId)
                mBinding.tvTip.text = subNameList[0].nickname
            } else {
                // With no sub-accounts the gift list is loaded with the empty id, and the switch
                // button is hidden while the tip stays visible.
                homePresenterImpl.getGameGift(gid, SharedPreferenceImpl.getUid(), selectedXiaoHaoId)
                mBinding.tvTip.visibility = View.VISIBLE
                mBinding.tvExchange.visibility = View.INVISIBLE
            }
        }
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.text_manger) {
            ARouterUtils.navigation("/my/GiftDeductionRecordActivity")
        }
        if (v?.id == R.id.tv_exchange) {
            HomeDialogUtil.popSubUserNameDialog(
                context,
                subNameList
            ) {
                // The dialog returns a pair of strings: index 0 is the sub-account id and index 1
                // is the label shown in the tip.
                mBinding.tvTip.text = it[1]
                selectedXiaoHaoId = it[0]
                homePresenterImpl.getGameGift(gid, AppInfoUtil.getUserInfo().uid, selectedXiaoHaoId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a claim still waiting on the network, so it cannot touch views after
        // the activity is gone.
        mainScope.cancel()
    }
    /**
     * Passes the stored uid and this screen's gid along with the gift and sub-account ids; a null
     * result is ignored by the caller.
     */
    private suspend fun getGiftCode(giftId: String,xiaohao: String): GiftCode?{
        return HomeHttpURLConnectionImpl.getDetailsCodeUrl(giftId, SharedPreferenceImpl.getUid(),gid,xiaohao)
    }
}
