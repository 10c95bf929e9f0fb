/*
 * A form that exchanges a typed voucher amount for the selected game, after checking the login
 * password. The game is picked on a web page. The choice comes back as event 440 on the event bus,
 * which this fragment subscribes to, and is kept in selectedGame. The exchange button checks the
 * form and passes it to the account presenter. Because initView attaches the fragment, the
 * presenter answers through onSuccess or onError, so initView must run before any click. A success
 * with code 310 closes the host activity.
 */
package com.selroza.my.ui.PtbCoinCash

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.my.R
import com.selroza.my.databinding.FragmentCashExchangeDjqBinding
import com.selroza.my.net.AccountPresenterImpl
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class CashExchangeDjqFragment : BaseDataBingingFragment<FragmentCashExchangeDjqBinding>(), DecorView<Any>, View.OnClickListener {
    /**
     * Null until an event 440 arrives; the exchange button refuses to send while it is null or has
     * no id.
     */
    var selectedGame: ExchangeGameResult? = null
    private val accountPresenter = AccountPresenterImpl()
    override fun onEventComming(eventCenter: EventCenter<*>?) {
        // 440: a game was chosen on the selection page
        if (eventCenter != null && eventCenter.eventCode == 440) {
            // The nullable cast lets a null payload clear the selection instead of throwing.
            selectedGame = eventCenter.data as ExchangeGameResult?
            mActivity.runOnUiThread {
                mBinding.tvGame.text =
                    selectedGame?.gamename
            }
        }
    }

    override fun initView() {
        accountPresenter.attach(this)
        mBinding.clickListener = this
    }

    override fun setContentView(): Int {
        return R.layout.fragment_cash_exchange_djq
    }

    override fun onError(requestCode: Int, errorMsg: String?) {
        ToastUtil.toast(mActivity, errorMsg)
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
            if (requestCode == 310) {
                ToastUtil.toast(mActivity, "兑换成功")
                // Posted sticky, so a subscriber that registers after this activity finishes still
                // receives event 150.
                EventBus.getDefault().postSticky(EventCenter<Any?>(150, null))
                mActivity.finish()
            }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_game -> {
                    val intent = Intent(context, H5WebActivity::class.java)
                    // The user's login name is appended to the page URL; the game picked there
                    // returns through onEventComming.
                    intent.putExtra("url", HttpUrl.Qmactivity + "&username=" + AppInfoUtil.getUserInfo().user_login)
                    intent.putExtra("title", "选择游戏")
                    mActivity.startActivity(intent)
                }
                // Checks run in order and the first failure only shows its toast, so no request is
                // sent until all three pass.
                R.id.btn_exchange -> if (TextUtils.isEmpty(
                        mBinding.etDjq.text.toString()
                    )
                ) {
                    Toast.makeText(mActivity, "请输入您要兑换的代金券数量", Toast.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(
                        mBinding.etPwd.text.toString()
                    )
                ) {
                    Toast.makeText(mActivity, "请输入登录密码", Toast.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(selectedGame?.id)) {
                    Toast.makeText(mActivity, "未选择游戏", Toast.LENGTH_SHORT).show()
                } else {
                    //消耗的贝壳数量
                    val djqCov = mBinding.etDjq.text.toString()
                    //代金券的数量
                    val djqCount = mBinding.etDjq.text.toString()
                    val pwd = mBinding.etPwd.text.toString()
                    val uid = SharedPreferenceImpl.getUid()
                    // The amounts and password are passed as typed text; the reply arrives in
                    // onSuccess with code 310 or in onError.
                    accountPresenter.cashExchangeDjq(djqCov, djqCount, pwd, uid, selectedGame?.id)
                }
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
