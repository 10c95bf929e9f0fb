/*
 * Lets the user exchange a balance for 福利币 by picking a preset tier from a three-column grid or
 * typing a custom amount, then confirming with a password. The field flb holds the amount to send:
 * tier taps and the custom text both write it, and the exchange button reads it. initView must
 * attach the presenter before a click can call moneyExchangePtb. The result comes back through
 * onSuccess or onError.
 */
package com.box.aiqu5536.activity.function.invate

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.activity.forpublic.H5WebActivity
import com.box.aiqu5536.adapter.func.FlbAdapter
import com.box.aiqu5536.databinding.ActivityMoneyExchangePtbBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.PtbBean
import com.box.aiqu5536.network.HttpUrl
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.SkipUtil
import com.chad.library.adapter.base.BaseQuickAdapter

import android.content.Intent

class MoneyExchangePtbActivity : BaseDataBindingActivity<ActivityMoneyExchangePtbBinding>(), DecorView<String>,View.OnClickListener{

    var accountInteractorImpl = AccountPresenterImpl()
    private var ptbAdapter: FlbAdapter
    val ptbBeans = ArrayList<PtbBean>()
    /**
     * This is the amount sent on exchange. A tier tap overwrites it, and so does non-empty custom
     * text at click time. If the user types and then empties the field, the last tier value stays.
     */
    var flb = 110.0

    init {
        ptbAdapter = FlbAdapter(ptbBeans)
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_money_exchange_ptb
    }

    override fun isBindEventBusHere(): Boolean {
       return false
    }

    override fun initView() {
        setToolBarColor(R.color.common_white)
        initTitle("兑换福利币","兑换记录",this)
        accountInteractorImpl.attach(this)
        mBinding.flb=AppInfoUtil.getUserInfo().flb
        mBinding.txmoney=intent.getStringExtra("txmoney")
        mBinding.clickListener=this


        // Focusing the custom field clears the grid highlight so only one input looks active, but
        // flb is not reset here.
        mBinding.ptbEt.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                ptbAdapter.setSelect(-1)
                mBinding.ptbLl4.isSelected=true
                mBinding.ptbEt.isCursorVisible=true
            }
        }
        initPrice()

    }

    /**
     * Pairs each price string with the amount at the same index. The amount array needs at least
     * as many entries as the price array, and the price array must be non-empty for the first tier
     * to be preselected.
     */
    private fun initPrice() {
        val ptbPraice = resources.getStringArray(R.array.ptb_price2)
        val ptbamount = resources.getStringArray(R.array.ptb_amount2)
        ptbPraice.forEachIndexed { index, s ->
            ptbBeans.add(PtbBean(s,ptbamount[index]))
        }
        ptbBeans[0].isSelect=true
        // A tier tap empties the custom field so the click handler falls back to the tier amount.
        // The amount must parse as a Double, or this throws.
        ptbAdapter.onItemClickListener=BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            ptbAdapter.setSelect(position)
            mBinding.ptbEt.setText("")
            mBinding.ptbEt.isCursorVisible=false
            flb = ptbBeans[position].amount.toDouble()
        }
        mBinding.rv.layoutManager=GridLayoutManager(this,3)
        mBinding.rv.adapter = ptbAdapter
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }

    override fun onError(requestCode: Int, errorMsg: String) {
        Toast.makeText(context,errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only request code 220 is handled here. The exchanged amount is added to the cached user's
     * flb locally before the screen closes.
     */
    override fun onSuccess(requestCode: Int, data: String?) {
        if (requestCode==220){
            Toast.makeText(context,"兑换成功",Toast.LENGTH_SHORT).show()

            AppInfoUtil.getUserInfo().flb +=flb
            finish()
        }
    }
    override fun onClick(v: View?) {
        if (v?.id== R.id.btn_exchange){
            if (!TextUtils.isEmpty(mBinding.ptbEt.text.toString())){
                // Non-empty custom text replaces the tier amount here, before the zero check
                // runs.
                flb=mBinding.ptbEt.text.toString().toDoubleOrNull() ?: 0.0
            }
            // Non-numeric text such as "abc" parses to 0.0 and stops here.
            if (flb==0.0){
                Toast.makeText(context,"福利币数量不能为0",Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(mBinding.etPwd.text.toString())){
                Toast.makeText(context,"请输入密码",Toast.LENGTH_SHORT).show()
                return
            }
            // The second amount is half the first, so typing 100 sends "100.0" and "50.0".
            accountInteractorImpl.moneyExchangePtb(AppInfoUtil.getUserInfo().user_login,AppInfoUtil.getUserInfo().uid,flb.toString(),(flb/2).toString(),
                mBinding.etPwd.text.toString())
        }
        if (v?.id== R.id.text_manger){
            SkipUtil.skip(context as Activity,MoneyExchangPtbRecordActivity::class.java)
        }
        if (v?.id== R.id.tv_flb_search){
            var intent =Intent(context,H5WebActivity::class.java)
            intent.putExtra("url",HttpUrl.flb_search)
            intent.putExtra("title","福利币可用游戏查询")
            context.startActivity(intent)
        }
    }
}
