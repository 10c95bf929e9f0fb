/*
 * Moves vouchers from one game to another for the logged-in user. Both game rows open the same web
 * selection page. isExportGame records which row was tapped, so the returning event 440 fills the
 * right slot. Choosing the source game starts a balance query, and its reply, code 370, replaces
 * the balance placeholder. While the user types, the amount received is shown as 80% of the input.
 * Confirming checks the form and calls transferDjq; code 360 closes the screen, and any error is
 * shown as a toast.
 */
package com.selroza.my.ui.PtbCoinCash

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.my.R
import com.selroza.my.databinding.ActivityVoucherTransferBinding
import com.selroza.my.net.AccountPresenterImpl
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil

class VoucherTransferActivity : BaseDataBindingActivity<ActivityVoucherTransferBinding>(), DecorView<Any>, View.OnClickListener {
    private var selectedGameExport:ExchangeGameResult? = null//选择的输出游戏
    private var selectedGameIn:ExchangeGameResult?=null//选择的输入游戏
    private var accountPresenter = AccountPresenterImpl()
    /**
     * Set by onClick before the selection page opens and read when event 440 arrives; it starts
     * true, so a selection that arrives with no earlier tap goes to the source slot.
     */
    private var isExportGame:Boolean = true
    override fun getLayoutView(): Int {
       return R.layout.activity_voucher_transfer
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
        // 440: a game was chosen on the selection page
        if(eventCenter!!.eventCode == 440){
            if(isExportGame) {
                // Non-null cast: the event payload must be an ExchangeGameResult.
                selectedGameExport = eventCenter.data as ExchangeGameResult
                mBinding.exportGameName = selectedGameExport?.gamename
                //根据游戏获取代金券数量
                accountPresenter.queryGameDjq(
                        AppInfoUtil.getUserInfo().user_login, selectedGameExport?.id)
            }else{
                // Picking the target game sends no request; only its name is shown.
                selectedGameIn = eventCenter.data as ExchangeGameResult
                mBinding.inGameName = selectedGameIn?.gamename
            }
        }
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        // The title's right-hand action opens the transfer rules dialog.
        initTitle("代金券转移", "转移规则") { _ -> DialogUtil.transferDjqDialog(context) }
        accountPresenter.attach(this)
        mBinding.clickListener = this
        // Placeholders shown until a game is chosen or an amount is typed.
        mBinding.exportGameName = "选择游戏"
        mBinding.inGameName = "选择游戏"
        mBinding.exportDjqCount = "选择游戏后显示"
        mBinding.inDjqCount = "0"
        mBinding.etVoucherCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // For example, typing 10 shows 8.00, and text that does not parse, such as ".", counts
            // as 0.0 and shows 0.00.
            override fun afterTextChanged(editable: Editable?) {
                if(editable != null && editable.length!=0) {
                    //用户实际能转入的代金券数量 = 输入数量 * （1-0.2）
                    mBinding.inDjqCount = String.format("%.2f", (editable.toString().toDoubleOrNull() ?: 0.0) * 0.8)
                }else{
                    mBinding.inDjqCount = "0"
                }
            }
        })
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
        if(requestCode == 370){
            // The balance reply is expected as a String and is shown as it is.
            mBinding.exportDjqCount = data as String
        }
        // The two codes are checked independently, so each reply type only touches its own view
        // state.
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
                // Both rows load the same page; only isExportGame decides which slot the result
                // fills.
                intent.putExtra("url", HttpUrl.VoucherTrasferSearch)
                intent.putExtra("title", "选择游戏")
                context.startActivity(intent)
            }
            R.id.rl_in_game  -> {
                isExportGame = false
                val intent = Intent(context, H5WebActivity::class.java)
                intent.putExtra("url", HttpUrl.VoucherTrasferSearch)
                intent.putExtra("title", "选择游戏")
                context.startActivity(intent)
            }
            R.id.btn_sure -> {
                // Checks run in order and stop at the first failure, so the request is sent only
                // when all four pass.
                if (TextUtils.isEmpty(mBinding.etVoucherCount.text.toString())) {
                    ToastUtil.toast(context, "请输入代金券转出数量")
                } else if((mBinding.etVoucherCount.text.toString().toDoubleOrNull() ?: 0.0)<5){
                    ToastUtil.toast(context, "代金券转出数量不能少于5个")
                } else if (selectedGameExport == null) {
                    ToastUtil.toast(context, "请选择转出游戏")
                } else if (selectedGameIn == null) {
                    ToastUtil.toast(context, "请选择转入游戏")
                } else {
                    val user = AppInfoUtil.getUserInfo().user_login
                    val mNumberOfVouchers = mBinding.etVoucherCount.text.toString()
                    // The raw typed amount is sent, not the 80% figure, which is only for display.
                    accountPresenter.transferDjq(user, mNumberOfVouchers, selectedGameExport?.id, selectedGameIn?.id)
                }
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
