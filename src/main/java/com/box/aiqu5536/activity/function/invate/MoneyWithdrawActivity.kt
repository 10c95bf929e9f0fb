/*
 * Withdraws one of several preset amounts, chosen from a three-column grid and confirmed by
 * password. It also opens a guide page when no nickname was passed in. The intent's isNewUser
 * value decides at start which tiers are built. The field money then holds the chosen amount until
 * the exchange button sends it through the attached presenter, and the result returns through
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
import com.box.aiqu5536.adapter.func.PtbAdapter
import com.box.aiqu5536.databinding.ActivityMoneyWithdrawBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.PtbBean
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.SkipUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class MoneyWithdrawActivity : BaseDataBindingActivity<ActivityMoneyWithdrawBinding>(), DecorView<Any>,View.OnClickListener{

    var accountInteractorImpl = AccountPresenterImpl()
    private var ptbAdapter: PtbAdapter
    val ptbBeans = ArrayList<PtbBean>()
    var money = 1
    /**
     * initView overwrites this from the intent. A missing extra makes it null, which takes the
     * branch that shows every tier.
     */
    var isNewUser: String? ="1"

    init {
        ptbAdapter = PtbAdapter(ptbBeans)
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_money_withdraw
    }

    override fun isBindEventBusHere(): Boolean {
       return false
    }

    override fun initView() {
        setToolBarColor(R.color.common_white)
        initTitle("提现","提现记录",this)
        accountInteractorImpl.attach(this)
        mBinding.clickListener=this
        mBinding.txmoney=intent.getStringExtra("txmoney")
        mBinding.wxnicename=intent.getStringExtra("wxnicename")
        isNewUser=intent.getStringExtra("isNewUser")
        initPrice()
    }
    private fun initPrice() {
        val ptbPraice = resources.getStringArray(R.array.money_price)
        val ptbamount = resources.getStringArray(R.array.money_amount)
        // isNewUser 为 "0" 时去掉第一档金额
        if(isNewUser=="0"){
            // Both slices use the price array's size, so the amount array must be at least that
            // long. With 4 prices, indices 1..3 of each are kept and the first tier is dropped.
            val ptbPraice2 = ptbPraice.slice(IntRange(1,ptbPraice.size-1))
            val ptbamount2 = ptbamount.slice(IntRange(1,ptbPraice.size-1))
            ptbPraice2.forEachIndexed { index, s -> ptbBeans.add(PtbBean(s,ptbamount2[index])) }
            // money starts at this fixed value, not one read from the tier list, until the user
            // taps a tier.
            money=55
        }else{
            ptbPraice.forEachIndexed { index, s ->
                ptbBeans.add(PtbBean(s,ptbamount[index]))
            }
            money=1
        }
        // The first remaining tier is highlighted, which needs at least one tier left after
        // slicing.
        ptbBeans[0].isSelect=true
        ptbAdapter.onItemClickListener=BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            ptbAdapter.setSelect(position)
            // The amount must be an integer string, since "10.5" would make toInt throw.
            money = ptbBeans[position].amount.toInt()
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
     * Only request code 230 closes the screen. Unlike the exchange screen, no cached balance is
     * updated here.
     */
    override fun onSuccess(requestCode: Int, data: Any) {
        if (requestCode==230){
            Toast.makeText(context,"提现成功",Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    override fun onClick(v: View?) {
        if (v?.id== R.id.btn_exchange){
            // Zero is only reachable if a tier's amount parses to 0, because both starting values
            // are non-zero.
            if (money==0){
                Toast.makeText(context,"体现金额数量不能为0",Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(mBinding.etPwd.text.toString())){
                Toast.makeText(context,"请输入密码",Toast.LENGTH_SHORT).show()
                return
            }
            // The same amount string fills both amount parameters of moneyWithdraw.
            accountInteractorImpl.moneyWithdraw(AppInfoUtil.getUserInfo().user_login,AppInfoUtil.getUserInfo().uid,money.toString(),money.toString(),
                mBinding.etPwd.text.toString())
        }
        if (v?.id== R.id.rl_wx){
            // With no nickname, this opens the guide page with the stored token appended to the
            // query. With a nickname, a tap does nothing.
            if (TextUtils.isEmpty(mBinding.wxnicename)){
                H5WebActivity.startSelf(
                    context,
                    "https://portal.example/activity/index/wxguide?token=" + SharedPreferenceUtil.getToken(),
                    null
                )
            }else{
                return
            }
        }
        if (v?.id== R.id.text_manger){
            SkipUtil.skip(context as Activity,MoneyWithdrawRecordActivity::class.java)
        }
    }
}
