/*
 * Moves vouchers from one game to another. Both game pickers open the same selection web page.
 * isExportGame records which picker was last tapped, so that the returned event 440 fills the
 * source or the target. Picking the source game also requests its voucher balance, which comes
 * back as request code 370. Typing an amount shows 80% of it as the amount received. The confirm
 * button checks the inputs and calls transferDjq, and request code 360 shows a success toast and
 * closes the screen.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.activity.forpublic.H5WebActivity
import com.box.aiqu5536.databinding.ActivityVoucherTransferBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.ExchangeGameResult
import com.box.aiqu5536.network.HttpUrl
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.DialogUtil
import com.box.aiqu5536.util.ToastUtil

/**
 *
 * 代金券转移
 */
class VoucherTransferActivity : BaseDataBindingActivity<ActivityVoucherTransferBinding>(), DecorView<Any>, View.OnClickListener {

    /**
     * The source game; its id is sent as the export side of the transfer and used to query the
     * balance.
     */
    private var selectedGameExport: ExchangeGameResult? = null
    /**
     * The target game; it stays null until a game is picked while isExportGame is false.
     */
    private var selectedGameIn: ExchangeGameResult? = null
    private var accountPresenter: AccountPresenterImpl = AccountPresenterImpl()
    override fun getLayoutView(): Int {
        return R.layout.activity_voucher_transfer
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Written in onClick just before the picker opens and read when event 440 returns. Because it
     * starts as true, an event that arrives before any tap fills the source side.
     */
    private var isExportGame: Boolean = true

    override fun onEventComming(eventCenter: EventCenter<*>?) {

        // 440: a game was picked on the game selection page
        if (eventCenter!!.eventCode == 440) {
            if (isExportGame) {
                selectedGameExport = eventCenter.data as ExchangeGameResult
                mBinding.setExportGameName(selectedGameExport?.gamename)

                // Each new source pick triggers a fresh balance query, and the balance is
                // displayed when onSuccess gets code 370.
                accountPresenter.queryGameDjq(AppInfoUtil.getUserInfo().user_login, selectedGameExport?.id)
            } else {
                selectedGameIn = eventCenter.data as ExchangeGameResult
                mBinding.setInGameName(selectedGameIn?.gamename)

            }
        }

    }

    override fun initView() {
        setToolBarColor(R.color.common_white)
        initTitle("代金券转移", "转移规则") {
            DialogUtil.transferDjqDialog(context)
        }
        accountPresenter.attach(this)
        mBinding.setClickListener(this)
        // These placeholders stay until a pick or balance result replaces them, and the received
        // count starts at "0".
        mBinding.setExportGameName("选择游戏")
        mBinding.setInGameName("选择游戏")
        mBinding.setExportDjqCount("选择游戏后显示")
        mBinding.setInDjqCount("0")
        mBinding.etVoucherCount.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length != 0) {
                    // The received amount is the typed amount times 0.8, formatted to two
                    // decimals. For example, "10" gives 8.0, shown as "8.00". Clearing the field
                    // resets it to "0".
                    mBinding.setInDjqCount(String.format("%.2f",(s.toString().toDouble() * 0.8)))
                } else {
                    mBinding.setInDjqCount("0")
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
        if (requestCode == 370) {
            // For code 370 the presenter's data is cast to String and shown as the source game's
            // balance.
            mBinding.setExportDjqCount(data as String)
        }
        if (requestCode == 360) {
            ToastUtil.toast(context, "代金券转移成功")
            finish()
        }
    }

    override fun onError(requestCode: Int, errorMsg: String?) {
        ToastUtil.toast(context, errorMsg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_export_game -> {
                isExportGame = true
                val intent = Intent(context, H5WebActivity::class.java)
                    intent.putExtra("url", HttpUrl.VoucherTrasferSearch)
                    intent.putExtra("title", "选择游戏")
                    // The result does not come back through this intent. It arrives later as
                    // EventBus event 440 in onEventComming.
                    context.startActivity(intent)
            }
            R.id.rl_in_game -> {
                isExportGame = false
                val intent = Intent(context, H5WebActivity::class.java)
                intent.putExtra("url", HttpUrl.VoucherTrasferSearch)
                intent.putExtra("title", "选择游戏")
                context.startActivity(intent)
            }

            R.id.btn_sure -> {
                if (TextUtils.isEmpty(mBinding.etVoucherCount.text.toString())) {
                    ToastUtil.toast(context, "请输入代金券转出数量")
                    return
                }
                // The amount must be at least 5. For example, "4" stops here, while "5" passes on
                // to the game checks.
                if (mBinding.etVoucherCount.text.toString().toInt() < 5) {
                    ToastUtil.toast(context, "代金券转出数量不能少于5个")
                    return
                }
                if (selectedGameExport == null) {
                    ToastUtil.toast(context, "请选择转出游戏")
                    return
                }
                if (selectedGameIn == null) {
                    ToastUtil.toast(context, "请选择转入游戏")
                    return
                }

                // Sends the login name, the typed amount and both game ids, and success is
                // reported back as request code 360.
                accountPresenter.transferDjq(AppInfoUtil.getUserInfo().user_login, mBinding.etVoucherCount.text.toString(), selectedGameExport?.id, selectedGameIn?.id)
            }
        }
    }


}
