/*
 * Shows the member-level screen. It asks AccountPresenterImpl for the user's level data, and
 * replies come back through onSuccess or onError, sorted by request code. A 400 reply is turned
 * into a nine-card level carousel and a rights grid trimmed to eight entries. The result is bound
 * to the layout and spread over four list adapters. Successful claims (codes 410 and 420) and
 * event code 50 request the data again. Taps are routed to other screens, dialogs, claim requests
 * or scroll offsets; the claim buttons read mBinding.data and send nothing until a 400 reply has
 * set it.
 */
package com.selroza.my.ui.Vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.ui.ScrollImageViewActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.util.UIUtil
import com.selroza.my.R
import com.selroza.my.adapter.BaseDataBindingAdapter
import com.selroza.my.databinding.VipActivityBinding
import com.selroza.my.databinding.VipCouponGameItemBinding
import com.selroza.my.databinding.VipGiftGameItemBinding
import com.selroza.my.databinding.VipRightsItemBinding
import com.selroza.my.databinding.VipTypeItemBinding
import com.selroza.my.net.AccountPresenterImpl
import com.selroza.my.net.bean.VipDataResult
import com.selroza.my.net.bean.VipDataResult.CardlistsBean
import com.selroza.my.net.bean.VipDataResult.CouponlistsBean
import com.selroza.my.net.bean.VipDataResult.VipInterestsBean
import com.selroza.my.net.bean.VipDataResult.VipinfoBean
import com.selroza.my.ui.CustomerService.ServiceActivity
import com.selroza.my.ui.mouthcard.MouthCardActivity
import com.box.httpserver.rxjava.mvp.domain.ChatImageBean
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.DimensionUtil
import com.box.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.gyf.barlibrary.ImmersionBar

import org.greenrobot.eventbus.EventBus

class VipActivity : BaseDataBindingActivity<VipActivityBinding?>(), View.OnClickListener, DecorView<Any?> {
    /**
     * Holds the level cards built by initVip, one page per level in the snapping carousel.
     */
    private lateinit var adapter: BaseDataBindingAdapter<VipinfoBean, VipTypeItemBinding>
    private lateinit var giftadapter: BaseDataBindingAdapter<CardlistsBean, VipGiftGameItemBinding>
    private lateinit var couponadapter: BaseDataBindingAdapter<CouponlistsBean, VipCouponGameItemBinding>
    private lateinit var rightadapter: BaseDataBindingAdapter<VipInterestsBean, VipRightsItemBinding>
    /**
     * Created and attached in initView; every data request and claim in this screen goes through
     * it.
     */
    private lateinit var accountPresenter: AccountPresenterImpl
    override fun getLayoutView(): Int {
        // Sets a transparent status bar with dark icons as a side effect of supplying the layout
        // id.
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init()
        return R.layout.vip_activity
    }

    /**
     * Request codes are checked one after another rather than as alternatives, but each reply
     * carries a single code, so at most one branch runs.
     */
    override fun onSuccess(questCode: Int, data: Any?) {
        if (questCode == 400) {
            val result = data as VipDataResult?
            val vipinfo = result!!.vipinfo
            val viplist = initVip(vipinfo)
            // The derived lists are written back onto the result before it is bound, so the layout
            // binding sees viplist and towvipInterests as well as the raw server lists.
            result.viplist = viplist
            val vipInterests = result.vipInterests
            val towvipInterests = initvipinter(vipInterests)
            result.towvipInterests = towvipInterests
            mBinding!!.data = result
            adapter.setNewData(result.viplist)
            giftadapter.setNewData(result.cardlists)
            couponadapter.setNewData(result.couponlists)
            rightadapter.setNewData(result.towvipInterests)
            // Level n sits at index n-1 of the nine-card list, so a level-4 user is scrolled to
            // index 3, the card that reuses their own server bean.
            mBinding!!.list.scrollToPosition(result.vipinfo.viplevel.toInt() - 1)
        }
        if (questCode == 410) {
            ToastUtil.toast(context, "领取成功")
            // Reloads after a successful claim so the coupon and level state on screen is
            // refreshed.
            accountPresenter.getVipData(AppInfoUtil.getUserInfo().user_login)
        }
        if (questCode == 420) {
            ToastUtil.toast(context, "领取成功")
            accountPresenter.getVipData(AppInfoUtil.getUserInfo().user_login)
        }
        if (questCode == 660) {
            // Unlike 410 and 420, this code only shows the toast and does not reload the data.
            ToastUtil.toast(context, "领取成功")
        }
    }

    override fun onError(code: Int, msg: String) {
        // Every failed request shows the server message as a short toast; nothing on screen is
        // reset.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns a new list and leaves result.vipInterests whole, so the show_right button can later
     * swap in every right.
     */
    private fun initvipinter(data: List<VipInterestsBean>): List<VipInterestsBean> {
        val list: MutableList<VipInterestsBean> = ArrayList()
        // Keeps at most the first eight rights, two rows in the four-column grid; keeps all of
        // them if the server sends fewer than eight.
        for (i in 0 until minOf(8, data.size)) {
            list.add(data[i])
        }
        return list
    }

    // Builds one entry per level; the user's current level reuses the server bean.
    private fun initVip(p: VipinfoBean): List<VipinfoBean> {
        val list: MutableList<VipinfoBean> = ArrayList()
        // Always yields nine entries, indices 0 to 8 standing for levels 1 to 9, whatever level
        // the server reports.
        for (i in 0..8) {
            var vipinfoBean = VipinfoBean()
            // Only at the user's own level is the server bean kept, with its real experience
            // values. It is marked isvisi 1 and setTop(true) when that level is the ninth. Other
            // levels get placeholder beans with experience 0 of 1.
            if (i + 1 == p.viplevel.toInt()) {
                p.isvisi = 1
                p.setTop(i == 8)
                vipinfoBean = p
            } else {
                vipinfoBean.isvisi = 0
                vipinfoBean.all_experience = 1
                vipinfoBean.now_experience = 0
                vipinfoBean.viplevel = (i + 1).toString()
            }
            // Levels above the user's are marked 2, and lower ones stay 0. For example, at level
            // 3, indices 0 and 1 are 0, index 2 is the server bean with 1, and indices 3 to 8 are
            // 2.
            if (i + 1 > p.viplevel.toInt()) {
                vipinfoBean.isvisi = 2
            }
            // Each card gets its own level's name in vipname and the following level's name in
            // nextname. Index 8, the last card, carries a fixed text in nextname because no level
            // follows it.
            when (i) {
                0 -> {
                    vipinfoBean.nextname = "青铜"
                    vipinfoBean.vipname = "普通"
                }
                1 -> {
                    vipinfoBean.nextname = "白银"
                    vipinfoBean.vipname = "青铜"
                }
                2 -> {
                    vipinfoBean.nextname = "黄金"
                    vipinfoBean.vipname = "白银"
                }
                3 -> {
                    vipinfoBean.nextname = "铂金"
                    vipinfoBean.vipname = "黄金"
                }
                4 -> {
                    vipinfoBean.nextname = "钻石"
                    vipinfoBean.vipname = "铂金"
                }
                5 -> {
                    vipinfoBean.nextname = "王者"
                    vipinfoBean.vipname = "钻石"
                }
                6 -> {
                    vipinfoBean.nextname = "传奇"
                    vipinfoBean.vipname = "王者"
                }
                7 -> {
                    vipinfoBean.nextname = "神话"
                    vipinfoBean.vipname = "传奇"
                }
                8 -> {
                    vipinfoBean.nextname = "已达到最高等级"
                    vipinfoBean.vipname = "神话"
                }
                else -> {
                    vipinfoBean.nextname = ""
                    vipinfoBean.vipname = ""
                }
            }
            list.add(vipinfoBean)
        }
        return list
    }

    override fun initView() {
        ARouterUtils.injectActivity(this)
        UIUtil.setViewFitsSystemWindowsL(mBinding!!.top, context)
        mBinding!!.title = "会员中心"
        accountPresenter = AccountPresenterImpl()
        // Attaches this activity as the view before the first request, so the reply has somewhere
        // to go.
        accountPresenter.attach(this)
        accountPresenter.getVipData(AppInfoUtil.getUserInfo().user_login)
        adapter = BaseDataBindingAdapter(R.layout.vip_type_item)
        mBinding!!.list.adapter = adapter
        // Makes the horizontal level list stop on exactly one card per swipe.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mBinding!!.list)
        giftadapter = BaseDataBindingAdapter(R.layout.vip_gift_game_item)
        mBinding!!.giftList.adapter = giftadapter
        // Opens the game detail route with the tapped item's gid converted to a string and
        // isAdvClick set to false; the coupon list below does the same.
        giftadapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val bundle = Bundle()
            bundle.putString("gid", "" + (giftadapter.getItem(position) as CardlistsBean).gid)
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)
        })
        couponadapter = BaseDataBindingAdapter(R.layout.vip_coupon_game_item)
        mBinding!!.couponList.adapter = couponadapter
        couponadapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val bundle = Bundle()
            bundle.putString("gid", "" + (couponadapter.getItem(position) as CouponlistsBean).gid)
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)
        })
        rightadapter = BaseDataBindingAdapter(R.layout.vip_rights_item)
        mBinding!!.rightsList.adapter = rightadapter
        // Four columns, so the eight rights kept by initvipinter fill exactly two rows.
        mBinding!!.rightsList.layoutManager = GridLayoutManager(context, 4)
        rightadapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (rightadapter.data[position].id == 1) {
                ARouterUtils.navigation("/welfare/MoneySavingCardActivity")
            } else if (rightadapter.data[position].id == 2) {
                val map = HashMap<String, String>()
                // The month-card screen gets the stored uid through a string map rather than a
                // Bundle.
                val uid = SharedPreferenceImpl.getUid()
                map["uid"] = uid
                LoginContext.getInstance().skipActivity(context, MouthCardActivity::class.java, map)
            } else if (rightadapter.data[position].id == 3) {
                ARouterUtils.navigation("/welfare/ChangeGameWelfareActivity")
            } else {
                val bean = rightadapter.data[position]
                val listener = VipRightDialog.RightListener { type: Int ->
                    when (type) {
                        6 -> {
                            mBinding!!.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 650))
                        }
                        7 -> {
                            mBinding!!.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 900))
                        }
                        9 -> {
                            mBinding!!.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 1300))
                        }
                        10 -> accountPresenter.birthdayBenefits(AppInfoUtil.getUserInfo().user_login)
                        11 -> LoginContext.getInstance().skipActivity(context, ServiceActivity::class.java, null)
                        12 -> BigCustomerDialog(context).show()
                        13 -> mBinding!!.nsv.smoothScrollTo(0, DimensionUtil.dpToPx(context, 400))
                        else -> {
                        }
                    }
                }
                VipRightDialog(context, bean, listener).show()
            }
        })
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
        // Event code 50 triggers a full reload of the level data, the same request made in
        // initView.
        if (eventCenter.eventCode == 50) {
            accountPresenter.getVipData(AppInfoUtil.getUserInfo().user_login)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both instruction buttons open the same activity; the isweek extra chooses between
            // the weekly page (true) and the level page (false).
            R.id.week_instructions -> {
                val intent = Intent(this, LevelInstructionsActivity::class.java)
                intent.putExtra("isweek", true)
                startActivity(intent)
            }
            R.id.coupon_more -> SkipUtil.skip(this, VipCouponGameActivity::class.java)
            R.id.gift_more -> SkipUtil.skip(this, VipGiftGameActivity::class.java)
            R.id.level_detailes -> {
                val bean = ChatImageBean()
                bean.bitmap = null
                bean.type = "duan_wei"
                // Posted as a sticky event so ScrollImageViewActivity, started on the next line,
                // can still receive code 280 after the post; the bean carries only the type, with
                // no bitmap.
                EventBus.getDefault().postSticky(EventCenter<Any?>(280, bean))
                SkipUtil.skip(this, ScrollImageViewActivity::class.java)
            }
            R.id.level_instructions -> {
                val intent1 = Intent(this, LevelInstructionsActivity::class.java)
                intent1.putExtra("isweek", false)
                startActivity(intent1)
            }
            R.id.back -> finish()
            R.id.show_right -> {
                // Replaces the eight-entry grid with the full server list, or with null if no data
                // is bound yet, then hides the button.
                rightadapter.setNewData(if (mBinding == null) null else if (mBinding!!.data == null) null else mBinding!!.data.vipInterests)
                mBinding!!.showRight.visibility = View.INVISIBLE
            }
            // Sends a claim only when the bound data has a week coupon. The coupon id goes as a
            // string, together with the stored device id. On success, onSuccess shows a toast and
            // reloads.
            R.id.week_receive -> if (mBinding!!.data != null && mBinding!!.data.weekCoupon != null) {
                accountPresenter.ReceiveWeekCoupon(AppInfoUtil.getUserInfo().user_login, "" + if (mBinding == null) null else if (mBinding!!.data == null) null else if (mBinding!!.data.weekCoupon == null) null else mBinding!!.data.weekCoupon.id, SharedPreferenceImpl.getImei(context))
            }
            // Works like the weekly claim but uses the upgrade coupon and its own presenter call.
            R.id.level_receive -> if (mBinding!!.data != null && mBinding!!.data.upgradeCoupon != null) {
                accountPresenter.ReceiveUpLevelCoupon(AppInfoUtil.getUserInfo().user_login, "" + if (mBinding == null) null else if (mBinding!!.data == null) null else if (mBinding!!.data.upgradeCoupon == null) null else mBinding!!.data.upgradeCoupon.id, SharedPreferenceImpl.getImei(context))
            }
            // Hands a fixed activity page address to the scheme helper with an empty second
            // argument.
            R.id.scl_activity -> SkipUtil.skipUrlScheme(context, "http://activity.example/Activity/index/mzflday", "")
        }
    }
}
