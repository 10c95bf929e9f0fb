/*
 * Shows the trade screen. initView injects router fields and hands a ClickProxy to the data
 * binding, so the layout's click handlers call its methods. Three handlers open
 * FragmentContainerActivity with a title string, one navigates by route path, and selling goes
 * through LoginContext. The fragment asks to be bound to the event bus but ignores every event.
 */
package com.selroza.trade.ui

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.ui.FragmentContainerActivity
import com.selroza.trade.R
import com.selroza.trade.databinding.FragmentTradeBinding

class TradeFragment : BaseDataBingingFragment<FragmentTradeBinding>() {

    override fun setContentView(): Int {
        return R.layout.fragment_trade
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {

        ARouterUtils.injectFragment(this)
        // The ?. call skips wiring when the binding is null, which leaves every button without a
        // handler.
        mBinding?.setClick(ClickProxy())
    }


    override fun isBindEventBusHere(): Boolean = true

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    inner class ClickProxy {

        fun tradeClick() {
            FragmentContainerActivity.startSelf(mActivity, "账号交易")
        }

        fun recoverClick() {
            FragmentContainerActivity.startSelf(mActivity, "回收小号")
        }

        fun superLeakClick() {
            FragmentContainerActivity.startSelf(mActivity, "超值捡漏")
        }

        fun transformGameClick() {
            ARouterUtils.navigation("/welfare/ChangeGameWelfareActivity")
        }

        fun sellClick() {
            LoginContext.getInstance().skipActivity(mActivity, TradeSellSelectTrumpet::class.java, null)
        }
    }


}
