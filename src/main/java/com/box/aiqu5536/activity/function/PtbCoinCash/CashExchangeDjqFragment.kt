/*
 * Exchanges an entered number of vouchers for a chosen game, confirmed with the login password.
 * Tapping tv_game opens the game selection web page, and the game picked there comes back as an
 * EventBus event with code 440. That event sets selectedGame and shows its name. The exchange
 * button checks the inputs, then sends the request through the presenter. Request code 310
 * arriving in onSuccess shows a success toast, posts a sticky event with code 150 and closes the
 * host activity.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBingingFragment
import com.box.aiqu5536.activity.forpublic.H5WebActivity
import com.box.aiqu5536.databinding.FragmentCashExchangeDjqBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.ExchangeGameResult
import com.box.aiqu5536.network.HttpUrl
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 *
 * 代金券兑换
 */
class CashExchangeDjqFragment : BaseDataBingingFragment<FragmentCashExchangeDjqBinding>(), DecorView<Any>, View.OnClickListener {
    /**
     * Stays null until event 440 arrives, and a null or id-less game blocks the exchange in
     * onClick.
     */
    var selectedGame: ExchangeGameResult? = null

    private val accountPresenter: AccountPresenterImpl = AccountPresenterImpl()
    override fun setContentView(): Int {
        return R.layout.fragment_cash_exchange_djq
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
        if (eventCenter != null) {
            // 440: a game was picked on the game selection page
            if (eventCenter.eventCode == 440) {

                // The cast is to a nullable type, so an event with no data clears the selection.
                selectedGame = eventCenter.data as ExchangeGameResult?
                mActivity.runOnUiThread {
                    mBinding.tvGame.text = selectedGame?.gamename
                }

            }
        }

    }

    override fun initView() {
        // Registers this fragment as the view that receives onSuccess and onError, so it must run
        // before any button can send a request.
        accountPresenter.attach(this)
        mBinding.setClickListener(this)
    }


    override fun onError(requestCode: Int, errorMsg: String?) {
        ToastUtil.toast(mActivity, errorMsg)
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
        // Only request code 310 is acted on, and other successful requests are ignored here.
        if (requestCode == 310) {
            ToastUtil.toast(mActivity, "兑换成功")
            // Sticky posting keeps the event on the bus, so a subscriber that registers later
            // still receives code 150.
            EventBus.getDefault().postSticky(EventCenter<Any>(150, null))
            mActivity.finish()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_exchange) {
            // The three checks run in order (amount, password, game), and the first empty one
            // shows its toast and stops the request.
            if (TextUtils.isEmpty(mBinding.etDjq.text.toString())) {
                Toast.makeText(mActivity, "请输入您要兑换的代金券数量", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(mBinding.etPwd.text.toString())) {
                Toast.makeText(mActivity, "请输入登录密码", Toast.LENGTH_SHORT)
                        .show()
                return
            }
            // TextUtils.isEmpty treats null as empty, so both "no game picked" and "picked game
            // without id" end here.
            if (TextUtils.isEmpty(selectedGame?.id)) {
                Toast.makeText(mActivity, "未选择游戏", Toast.LENGTH_SHORT)
                        .show()
                return
            }
            accountPresenter.cashExchangeDjq(mBinding.etDjq.text.toString(),
                    mBinding.etDjq.text.toString(), mBinding.etPwd.text.toString(), SharedPreferenceUtil.getUid(), selectedGame?.id)
        }
        if (v?.id == R.id.tv_game) {
            val intent = Intent(context, H5WebActivity::class.java)
            // The selection page is opened with the current login name added to the Qmactivity
            // address as a username query parameter.
            intent.putExtra("url", HttpUrl.Qmactivity + "&username=" + AppInfoUtil.getUserInfo().user_login)
            intent.putExtra("title", "选择游戏")
            mActivity.startActivity(intent)
        }

    }
}
