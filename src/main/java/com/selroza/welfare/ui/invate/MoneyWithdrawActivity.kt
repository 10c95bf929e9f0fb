/*
 * Handles withdrawals. Tiers from money_price and money_amount appear in a three-column grid, and
 * the tapped tier's integer amount is held in money. The isNewUser extra decides whether the first
 * tier is offered, and initPrice sets the starting money to match. The withdraw button checks
 * money and the password, then sends the request through WelfarePresenterImpl; a success for
 * request 230 shows a toast and closes the screen. Tapping the WeChat row opens a guide page only
 * while no WeChat nickname was passed in.
 */
package com.selroza.welfare.ui.invate

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.ui.H5WebActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.welfare.R
import com.selroza.welfare.adapter.FlbAdapter
import com.selroza.welfare.databinding.ActivityMoneyWithdrawBinding
import com.selroza.welfare.net.WelfarePresenterImpl
import com.box.httpserver.rxjava.mvp.domain.PtbBean
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.StatusBarUtil

class MoneyWithdrawActivity : BaseDataBindingActivity<ActivityMoneyWithdrawBinding>(),
    DecorView<Any>, View.OnClickListener {
    var accountInteractorImpl = WelfarePresenterImpl()
    val ptbBeans: MutableList<PtbBean> = ArrayList()
    private var ptbAdapter = FlbAdapter(ptbBeans)
    /**
     * Overwritten by initPrice, which sets 55 or 1, and then by the tier tapped.
     */
    var money = 1
    /**
     * Read from the intent in initView before initPrice runs. Only the value "0" drops the first
     * tier, so a missing extra (null) shows all tiers.
     */
    var isNewUser: String? = "1"

    override fun getLayoutView(): Int {
        return R.layout.activity_money_withdraw
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        initTitle("提现", "提现记录", this)
        accountInteractorImpl.attach(this)
        mBinding.clickListener = this
        mBinding.txmoney = intent.getStringExtra("txmoney")
        mBinding.wxnicename = intent.getStringExtra("wxnicename")
        isNewUser=intent.getStringExtra("isNewUser")
        initPrice()
    }

    private fun initPrice() {
        val ptbPrice = resources.getStringArray(R.array.money_price)
        val ptbAmount = resources.getStringArray(R.array.money_amount)
        if (isNewUser=="0"){
            // Drops index 0; e.g. with four entries, indices 1..3 are kept. Both slices use
            // ptbPrice.size, so money_amount must be at least that long.
            val ptbPrice2 = ptbPrice.slice(1..ptbPrice.size-1)
            val ptbAmount2 = ptbAmount.slice(1..ptbPrice.size-1)
            for (index in ptbPrice2.indices) {
                ptbBeans.add(PtbBean(ptbPrice2[index], ptbAmount2[index]))
            }
            money=55
        }else{
            for (index in ptbPrice.indices) {
                ptbBeans.add(PtbBean(ptbPrice[index], ptbAmount[index]))
            }
            money=1
        }

        // Throws on an empty list, e.g. when isNewUser is "0" and money_price has a single entry.
        ptbBeans[0].setSelect(true)
        ptbAdapter.setOnItemClickListener { adapter, view, position ->
            ptbAdapter.setSelect(position)
            // toInt throws NumberFormatException for an amount such as "1.5", so money_amount must
            // hold whole numbers.
            money = ptbBeans[position].amount.toInt()
        }
        mBinding.rv.layoutManager = GridLayoutManager(this, 3)
        mBinding.rv.adapter = ptbAdapter
    }

    override fun onError(requestCode: Int, errorMsg: String) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(requestCode: Int, data: Any) {
        // Only request code 230 finishes the screen. No cached balance is changed here.
        if (requestCode == 230) {
            Toast.makeText(context, "提现成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_exchange) {
            // money can be 0 only if a tier's amount is "0".
            if (money==0){
                Toast.makeText(context, "体现金额数量不能为0", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(mBinding.etPwd.text.toString())) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                return
            }
            // money fills both amount slots with the same string, e.g. 55 gives "55" twice; the
            // outcome arrives in onSuccess or onError.
            accountInteractorImpl.moneyWithdraw(
                AppInfoUtil.getUserInfo().user_login,
                AppInfoUtil.getUserInfo().uid,
                money.toString(),
                money.toString(),
                mBinding.etPwd.text.toString()
            )
        }
        // The guide page opens only when no nickname came with the intent. Its address carries the
        // stored token as a query parameter.
        if (v?.id == R.id.rl_wx && TextUtils.isEmpty(mBinding.wxnicename)) {
            H5WebActivity.startSelf(
                context,
                "https://welfare.example/activity/index/wxguide?token=" + SharedPreferenceImpl.getToken(),
                null
            )
        }
        if (v?.id == R.id.text_manger) {
            SkipUtil.skip(context as Activity, MoneyWithdrawRecordActivity::class.java)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }

}
