/*
 * Builds a welfare center screen that requests welfare data for the logged-in user's name through
 * a single WelfareCenterModel, then reacts to three LiveData streams: the center data, a 648
 * result and a coupon-claim result. initView starts the request, attaches the observers and then
 * sets up the banner and the several RecyclerView adapters once, with empty data. A successful
 * center load fills the banner from ptfl and hands the model to the layout binding. ClickProxy is
 * bound to the layout for the fixed entry buttons, and event codes 50 and 290 trigger a fresh
 * load.
 */
package com.selroza.welfare.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.CommonTipDialog
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.net.Resource
import com.selroza.commonui.util.SkipUtil
import com.selroza.welfare.R
import com.selroza.welfare.adapter.BaseDataBindingAdapter
import com.selroza.welfare.adapter.WelfareListAdapter
import com.selroza.welfare.databinding.FragmentTabWelfareBinding
import com.selroza.welfare.databinding.ItemWelfareGiftBinding
import com.selroza.welfare.net.bean.Coupon648
import com.selroza.welfare.net.bean.Jianlou
import com.selroza.welfare.net.bean.Jxfl
import com.selroza.welfare.net.bean.Ptfl
import com.selroza.welfare.net.bean.Shiwan
import com.selroza.welfare.net.bean.WelfareBean
import com.selroza.welfare.net.bean.Zhuanyou
import com.selroza.welfare.ui.SavingCard.MoneySavingCardActivity
import com.selroza.welfare.ui.SmallAccountRecovery.SmallAccountRecoveryBuyActivity
import com.selroza.welfare.ui.changegame.ChangeGameWelfareActivity
import com.selroza.welfare.ui.changegame.ChangeGameWelfareDetailesActivity
import com.selroza.welfare.ui.task.TaskHallActivity
import com.selroza.welfare.ui.task.TaskTryActivity
import com.selroza.welfare.viewmodel.DataRepository
import com.selroza.welfare.viewmodel.WelfareCenterModel
import com.box.httpserver.network.HttpUrl
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.box.util.ToastUtil

class TabWelfareFragment : BaseDataBingingFragment<FragmentTabWelfareBinding>() {

    override fun setContentView(): Int = R.layout.fragment_tab_welfare
    /**
     * One model instance carries both the request calls and the observed LiveData, so every reload
     * from clicks, dialogs or events reports back through the same observers registered in
     * initView.
     */
    private val model = WelfareCenterModel(DataRepository.sInstance)

    override fun initView() {
        ARouterUtils.injectFragment(this)
        mBinding?.click = ClickProxy()
        // The request is issued before the observers are attached; LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives early is still
        // delivered.
        model.welfareCenter(AppInfoUtil.getUserInfo().user_login)
        model.welfareCenterModel.observe(this, Observer {
            handleWelfareCenterResult(it)
        })
        model.data648.observe(this, Observer {
            handle648Result(it)
        })
        model.getcouponData.observe(this, Observer {
            handleCouponResult(it)
        })
        // vip gets the user's total_money only when logged in and that field is non-null,
        // otherwise the string "-1"; the success handler repeats this rule, so the value is
        // refreshed after every load.
        if (AppInfoUtil.isLogined && AppInfoUtil.getUserInfo().total_money != null) mBinding?.vip = AppInfoUtil.getUserInfo().total_money
        else mBinding?.vip = "-1"
        set648()
        setHotActivity()
        setGameTry()
        setExchangeGameGift()
        setSuperLeak()
    }

    private fun handleWelfareCenterResult(status: Resource<WelfareBean>?) {
        when (status) {
            is Resource.Success -> {
                // Runs only when the success carries data; the banner is rebuilt from ptfl each
                // time, and the model is rebound so the layout reads its current values.
                status.data?.run {
                    dismissLoadingDialog()
                    setBanner(this.ptfl)
                    mBinding?.model = model
                    if (AppInfoUtil.isLogined && AppInfoUtil.getUserInfo().total_money != null)
                        mBinding?.vip = AppInfoUtil.getUserInfo().total_money
                    else mBinding?.vip = "-1"
                }
            }
            is Resource.DataError -> {
                // On failure the loading dialog is closed, and a toast appears only when the error
                // carries a message.
                LogUtils.e("WelfareCenterResult Resource.DataError")
                dismissLoadingDialog()
                status.errorMsg?.run {
                    ToastUtil.toast(mActivity, this)
                }
            }
            is Resource.Loading -> {
                showLoadingDialog("玩命加载中...")
            }
        }
    }

    /**
     * Inner so its handlers can reach the fragment's model and mActivity; an instance is assigned
     * to the binding's click variable in initView.
     */
    inner class ClickProxy{
        fun topImgClick(){

            (model.welfareCenterModel.value)?.data?.yxfl?.firstOrNull()?.url?.run {
                SkipUtil.skipUrlSchemeForLogin(mActivity, this, "")
            }

        }

        fun goTaskCenter(){
            LoginContext.getInstance().skipActivity(mActivity, TaskHallActivity::class.java, null)

        }

        fun goTradeHall(){
            // Logged-in users open the public H5 path "Given648" with the title "送648"; everyone
            // else is routed to the login screen instead.
            if (AppInfoUtil.isLogined) {
                SkipUtil.skipUrlSchemeForLogin(mActivity,
                    HttpUrl.getUrlPublicH5() + "Given648",
                    "送648")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }

        }

        fun goDeductionCenter(){
            if (AppInfoUtil.isLogined)
                ARouterUtils.navigation("/welfare/TaskTryActivity")
            else ARouterUtils.navigation("/my/LoginActivity")
        }

        fun goSavingCard(){
            val maps = HashMap<String, String>()
            maps["uid"] = AppInfoUtil.getUserInfo().uid
            LoginContext.getInstance().skipActivity(mActivity, MoneySavingCardActivity::class.java, null)

        }

        fun go648(){
            SkipUtil.skipUrlSchemeForLogin(mActivity, HttpUrl.getUrlPublicH5() + "Given648", "送648")

        }

        fun goMouthCard(){
            if (AppInfoUtil.isLogined) {
                var bundle = Bundle()
                // The uid passed to the month card screen comes from shared preferences, not from
                // the user info object used elsewhere.
                bundle.putString("uid", SharedPreferenceImpl.getUid())
                ARouterUtils.navigation("/my/MouthCardActivity", bundle)
            }
            else ARouterUtils.navigation("/my/LoginActivity" )
        }

        fun goTryHall(){
            LoginContext.getInstance().skipActivity(mActivity, TaskTryActivity::class.java, null)

        }

        fun goChangeGameWelfare(){
            LoginContext.getInstance().skipActivity(mActivity, ChangeGameWelfareActivity::class.java, null)

        }
        fun goSmallAccountRecoveryBuyActivity(){
            LoginContext.getInstance().skipActivity(mActivity, SmallAccountRecoveryBuyActivity::class.java, null)
        }

        fun goVip(){
            ARouterUtils.navigation("/my/VipActivity")
        }
    }

    /**
     * Kept as a field so both click listeners index into its live data list by the adapter
     * position they receive.
     */
    private val adapter648 = BaseDataBindingAdapter<Coupon648, ItemWelfareGiftBinding>(R.layout.item_welfare_gift)
    private fun set648() {
        mBinding?.rv648?.adapter = adapter648
        adapter648.addChildClickIds(R.id.tv_get)
        // Tapping tv_get claims a coupon using the row's cid, the login name and the device IMEI;
        // the outcome arrives through getcouponData and is shown by handleCouponResult.
        adapter648.setOnItemChildClickListener { adapter, view, position ->
            val cid = adapter648.data[position].cid.toString()
            val userName = AppInfoUtil.getUserInfo().user_login
            val device = SharedPreferenceImpl.getImei(context)
            model.getcoupon(cid, userName, device)
        }
        // A tap elsewhere on the row opens game detail, with gid taken from the item's id and
        // isAdvClick set to false.
        adapter648.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("gid", adapter648.data[position].id.toString())
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)
        }
    }

    private fun handle648Result(status: Resource<String>?) {
        when (status) {
            is Resource.Success -> {
                // Success shows a confirmation dialog only when data is non-null; its cancel
                // callback does nothing.
                status.data?.run {
                    CommonTipDialog.TipDialogBuilder(context)
                        .setContent("请在游戏内使用，可前往游戏详情页 领取更多福利。")
                        .setTitle("领取成功")
                        .setExtra("提示：在“我的礼券”查看使用")
                        .setConfirmText("去查看")
                        .setCallBack(object : ICallBack {
                            override fun onOkClick() {
                                // Reloads the welfare center before leaving, so returning to this
                                // tab shows data fetched after the claim.
                                model.welfareCenter(AppInfoUtil.getUserInfo().user_login)
                                ARouterUtils.navigation("/my/GiftDeductionRecordActivity")
                            }

                            override fun onCancel() {}
                        })
                        .build()
                        .show()
                }
            }
            is Resource.DataError -> {
                status.errorMsg?.run {
                    ToastUtil.toast(mActivity, this)
                }
            }
            is Resource.Loading -> {
                showLoadingDialog("玩命加载中...")
            }
        }
    }

    /**
     * Mirrors handle648Result for the coupon stream fed by the tv_get button in set648.
     */
    private fun handleCouponResult(status: Resource<String>?) {
        when (status) {
            is Resource.Success -> {
                status.data?.run {
                    CommonTipDialog.TipDialogBuilder(context)
                        .setContent("请在游戏内使用，可前往游戏详情页 领取更多福利。")
                        .setTitle("领取成功")
                        .setExtra("提示：在“我的礼券”查看使用")
                        .setConfirmText("去查看")
                        .setCallBack(object : ICallBack {
                            override fun onOkClick() {
                                model.welfareCenter(AppInfoUtil.getUserInfo().user_login)
                                ARouterUtils.navigation("/my/GiftDeductionRecordActivity")
                            }

                            override fun onCancel() {}
                        })
                        .build()
                        .show()
                }
            }
            is Resource.DataError -> {

                status.errorMsg?.run {
                    ToastUtil.toast(mActivity, this)
                }

            }
            is Resource.Loading -> {
                showLoadingDialog("玩命加载中...")
            }
        }
    }

    private fun setHotActivity() {
        // Starts with an empty list; rows are cast to Jxfl on click, so the items this adapter
        // holds must be Jxfl.
        val welfareListAdapter = WelfareListAdapter(R.layout.item_platform_welfare, ArrayList())
        mBinding!!.rv.adapter = welfareListAdapter
        // Only logged-in users follow the row's url; others are sent to login.
        welfareListAdapter.setOnItemClickListener { _, view, position ->
            if (AppInfoUtil.isLogined) {
                val jxfl = welfareListAdapter.getItem(position) as Jxfl
                SkipUtil.skipUrlScheme(mActivity, jxfl.url, "")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
        }
    }

    private fun setGameTry() {
        val taskTryAdapter = BaseDataBindingAdapter<Shiwan, ViewDataBinding>(R.layout.item_welfare_task_try)
        mBinding?.rvGameTry?.adapter = taskTryAdapter

        taskTryAdapter.addChildClickIds(R.id.task_btn)
        // The task_btn on any row opens the same TaskTryActivity, whichever row it is in; a tap
        // elsewhere on the row opens game detail by gameid.
        taskTryAdapter.setOnItemChildClickListener { _, _, _ ->
            LoginContext.getInstance().skipActivity(context, TaskTryActivity::class.java, null)
        }

        taskTryAdapter.setOnItemClickListener { _,_,position ->
            var bundle = Bundle()
            bundle.putString("gid", taskTryAdapter.data[position].gameid.toString())
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)
        }

    }

    private fun setExchangeGameGift() {
        (mBinding?.rvExchangeGame?.layoutManager as GridLayoutManager).spanCount = 3

        val exchangeAdapter =
            BaseDataBindingAdapter<Zhuanyou, ViewDataBinding>(R.layout.item_change_game_gift)
        mBinding?.rvExchangeGame?.adapter = exchangeAdapter

        val width = DimensionUtil.getWidth(mActivity)
        val parentPadding = (resources.getDimension(R.dimen.dp_33) * 2).toInt()
        val itemWidth = (resources.getDimension(R.dimen.dp_80) * 3).toInt()
        // Integer split of the leftover width: with width 1080, dp_33 giving 99 and dp_80 giving
        // 240, padding is 198, items take 720, and (1080-198-720)/6 = 27 px per gap for the
        // 3-column decoration.
        val itemSpace = (width - parentPadding - itemWidth) / 6
        mBinding?.rvExchangeGame?.addItemDecoration(GridItemDecoration(itemSpace, 3))

        exchangeAdapter.setOnItemClickListener { _, _, position ->
            val map = HashMap<String, String>()
            // Passes gid as a string map entry, the form that skipActivity takes here, rather than
            // a Bundle.
            map["gid"] = exchangeAdapter.data[position].id.toString()
            LoginContext.getInstance()
                .skipActivity(mActivity, ChangeGameWelfareDetailesActivity::class.java, map)
        }
    }


    private fun setSuperLeak() {
        val superLeakAdapter = BaseDataBindingAdapter<Jianlou, ViewDataBinding>(R.layout.item_welfare_super_leak)
        mBinding?.rvSuperLeak?.adapter = superLeakAdapter

        superLeakAdapter.addChildClickIds(R.id.tv_buy)
        // The tv_buy button opens the buy-request screen prefilled with the row's gamename.
        superLeakAdapter.setOnItemChildClickListener { _, _, position ->
            //去求购页面求购
            val map = HashMap<String, String>()
            map["gameName"] = superLeakAdapter.data[position].gamename
            LoginContext.getInstance()
                .skipActivity(mActivity, SmallAccountRecoveryBuyActivity::class.java, map)
        }

        superLeakAdapter.setOnItemClickListener { _,_, position ->
            //详情页传入参数
            var bundle = Bundle()
            // The row tap opens game detail by gid, with isAdvClick false as in the other lists.
            bundle.putString("gid", superLeakAdapter.data[position].gid.toString())
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)

        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
        LogUtils.e("onEventComming" + eventCenter?.eventCode)
        // Any code other than 50 or 290 is only logged.
        when (eventCenter?.eventCode) {
            // reload for the current user
            50 -> {
                model.welfareCenter(AppInfoUtil.getUserInfo().user_login)
            }
            // reload without a user
            290 -> {
                model.welfareCenter("")
            }
        }
    }

    private fun setBanner(ptfl: List<Ptfl>) {
        // Looping and the page dots are enabled only for more than one page; with a single banner
        // neither is shown, but turning is still started with a 3000 ms interval.
        val canLoop = ptfl.size > 1
        mBinding?.convenientBanner?.setCanLoop(canLoop)
        mBinding?.convenientBanner?.setPages({ BannerImageHolderView() }, ptfl)
            ?.setPointViewVisible(canLoop)
            ?.startTurning(3000)?.setOnItemClickListener {
                // The click index refers to the same ptfl list handed to setPages, so it stays in
                // range for the pages shown.
                SkipUtil.skipUrlSchemeForLogin(mActivity, ptfl[it].url, "")
            }?.setPageIndicator(
                intArrayOf(
                    R.drawable.wancms_point_normal,
                    R.drawable.wancms_point_select
                )
            )
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }


}
