/*
 * Converts a cash balance into 福利币. Preset tiers come from two string arrays and show in a
 * three-column grid, and an edit text can override them. The chosen amount lives in the flb field,
 * which tier taps, typed text and the exchange button all read or write. On the button, flb is
 * validated and then sent, with half of it and the password, through WelfarePresenterImpl. A
 * success for request 220 adds flb to the cached user info and closes the screen.
 */
package com.selroza.welfare.ui.invate

import android.app.Activity
import android.content.Intent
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
import com.selroza.welfare.databinding.ActivityMoneyExchangePtbBinding
import com.selroza.welfare.net.WelfarePresenterImpl
import com.box.httpserver.network.HttpUrl
import com.box.httpserver.rxjava.mvp.domain.PtbBean
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.util.StatusBarUtil

class MoneyExchangePtbActivity : BaseDataBindingActivity<ActivityMoneyExchangePtbBinding>(),
    DecorView<String>, View.OnClickListener {
    var accountInteractorImpl = WelfarePresenterImpl()

    /**
     * Filled once by initPrice; tier taps index into it by adapter position.
     */
    val ptbBeans: MutableList<PtbBean> = ArrayList()
    private var ptbAdapter = FlbAdapter(ptbBeans)
    /**
     * Amount of 福利币 to exchange. It is 110.0 until a tier is tapped or text is typed, and it is
     * the value onSuccess adds to the cached balance.
     */
    var flb = 110.0

    override fun getLayoutView(): Int {
        return R.layout.activity_money_exchange_ptb
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        initTitle("兑换福利币", "兑换记录", this)
        // Links the presenter to this DecorView so request results come back through onSuccess and
        // onError.
        accountInteractorImpl.attach(this)
        mBinding.flb = AppInfoUtil.getUserInfo().flb
        mBinding.txmoney = intent.getStringExtra("txmoney")
        mBinding.clickListener = this
        // Focusing the input passes -1 to the adapter's setSelect and marks ptbLl4 selected,
        // moving the choice from the grid to typed text.
        mBinding.ptbEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                ptbAdapter.setSelect(-1)
                mBinding.ptbLl4.setSelected(true)
                mBinding.ptbEt.isCursorVisible = true
            }
        }
        initPrice()

    }

    private fun initPrice() {
        val ptbPrice2 = resources.getStringArray(R.array.ptb_price2)
        val ptbAmount2 = resources.getStringArray(R.array.ptb_amount2)
        // Prices and amounts are paired by index, so ptb_amount2 needs at least as many entries as
        // ptb_price2.
        for (index in ptbPrice2.indices) {
            ptbBeans.add(PtbBean(ptbPrice2[index], ptbAmount2[index]))
        }
        // Marks the first tier at start; this throws if ptb_price2 is empty.
        ptbBeans[0].setSelect(true)
        ptbAdapter.setOnItemClickListener { adapter, view, position ->
            ptbAdapter.setSelect(position)
            // Clearing the text keeps onClick from overriding the tapped tier, since onClick reads
            // the text only when it is non-empty.
            mBinding.ptbEt.setText("")
            mBinding.ptbEt.isCursorVisible = false
            // The amount is parsed as a double, e.g. "200" gives 200.0.
            flb = ptbBeans[position].amount.toDouble()
        }
        //每行显示三个
        mBinding.rv.layoutManager = GridLayoutManager(this, 3)
        mBinding.rv.adapter = ptbAdapter
    }

    override fun onError(requestCode: Int, errorMsg: String) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(requestCode: Int, data: String?) {
        // Only request code 220 is handled; other successes are ignored.
        if (requestCode == 220) {
            Toast.makeText(context, "兑换成功", Toast.LENGTH_SHORT).show()
            val userInfo = AppInfoUtil.getUserInfo()
            // Raises the locally cached balance by the exchanged amount, e.g. 50.0 plus a flb of
            // 110.0 gives 160.0.
            userInfo.setFlb(userInfo.flb + flb)
            finish()
        }
    }


    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_exchange) {
            // Non-empty typed text overrides the preset amount; text that is not a number counts
            // as 0.
            if (!TextUtils.isEmpty(mBinding.ptbEt.text.toString())) {
                flb = mBinding.ptbEt.text.toString().toDoubleOrNull() ?: 0.0
            }
            if (flb == 0.0){
                Toast.makeText(context, "福利币数量不能为0", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(mBinding.etPwd.text.toString())) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show()
                return
            }
            // Sends flb and half of it as strings, e.g. a flb of 110.0 gives "110.0" and "55.0";
            // the outcome arrives in onSuccess or onError.
            accountInteractorImpl.moneyExchangePtb(
                AppInfoUtil.getUserInfo().user_login,
                AppInfoUtil.getUserInfo().uid,
                flb.toString(),
                (flb / 2).toString(),
                mBinding.etPwd.text.toString()
            )
        }
        if (v?.id == R.id.text_manger) {
            SkipUtil.skip(context as Activity, MoneyExchangPtbRecordActivity::class.java)
        }
        // Opens the H5 page listing games that accept 福利币, passing the url and title as extras.
        if (v?.id == R.id.tv_flb_search) {
            val intent = Intent(context, H5WebActivity::class.java)
            intent.putExtra("url", HttpUrl.flb_search)
            intent.putExtra("title", "福利币可用游戏查询")
            context.startActivity(intent)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }

}
