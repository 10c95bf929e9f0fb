/*
 * Lists the gift packs of one game, named by the "gid" extra, across three tabs, and lets a
 * logged-in user claim a code for a chosen sub-account. initView attaches the presenter and asks
 * for the sub-account list first. That reply, code 110 as success or error, sets selectedXiaoHaoId
 * and only then requests the gifts, whose reply (code 270) fills the adapter for the current tab.
 * A claim runs getGiftCode on the IO dispatcher inside mainScope, then copies the code and shows a
 * dialog on the main thread. Picking another sub-account through tv_exchange reloads the gifts
 * with the new id.
 */
package com.box.aiqu5536.activity.main.GameDetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.activity.function.gift.GiftDeductionRecordActivity
import com.box.aiqu5536.activity.function.gift.GiftDetailActivity
import com.box.aiqu5536.activity.function.login.LoginActivity
import com.box.aiqu5536.adapter.func.GameGiftAdapter
import com.box.aiqu5536.databinding.ActivityGameGiftBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.domain.GameGiftBean
import com.box.aiqu5536.domain.GiftCode
import com.box.aiqu5536.domain.SubUserNameBean
import com.box.aiqu5536.network.GetDataImpl
import com.box.aiqu5536.persistence.AppInfoUtil
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView
import com.box.aiqu5536.util.CopyUtil
import com.box.aiqu5536.util.DialogUtil
import com.box.aiqu5536.util.SkipUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameGiftActivity : BaseDataBindingActivity<ActivityGameGiftBinding>(), DecorView<Any>, View.OnClickListener {

    /**
     * Gift id of the latest claim press, read by the coroutine launched for that press.
     */
    var selectedGiftId = ""
    /**
     * Sub-account username sent with every gift load, detail open and claim; set from the first
     * sub-account on load and later from the picker dialog.
     */
    var selectedXiaoHaoId = ""

    var giftAdapter = GameGiftAdapter(mutableListOf())

    private val accountPresenter = AccountPresenterImpl()

    private var gid = ""

    /**
     * Filled by the 110 reply and handed to the picker dialog in onClick.
     */
    private val subNameList = ArrayList<SubUserNameBean>()
    /**
     * Scope for claim coroutines; onDestroy cancels it, so a pending claim does not reach the
     * views after the activity is gone.
     */
    private val mainScope = MainScope()
    override fun getLayoutView(): Int {
        return R.layout.activity_game_gift
    }

    override fun initView() {
        setToolBarColor(R.color.common_white)
        initTitle("礼包", "我的礼包", this)
        // The "gid" extra must be present, since the non-null assertion throws without it.
        gid = intent.getStringExtra("gid")!!

        mBinding.clickListener = this
        // Attached before the first request so the replies can reach onSuccess and onError.
        accountPresenter.attach(this)

        //    加载子小号
        accountPresenter.getSubUserNameLists(AppInfoUtil.getUserInfo().user_login, gid)

        mBinding.rvGift.layoutManager = LinearLayoutManager(context)
        mBinding.rvGift.adapter = giftAdapter


        // A row tap opens the gift's detail screen with the gift id as "cid" plus the game and
        // current sub-account; a user who is not logged in is sent to login instead.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AppInfoUtil.isLogined) {
                SkipUtil.skip(context as Activity, LoginActivity::class.java)
                return@setOnItemClickListener
            }

            var intent = Intent(context, GiftDetailActivity::class.java)
            intent.putExtra("cid", giftAdapter.getItem(position)?.giftid)
            intent.putExtra("gid", gid)
            intent.putExtra("xiaohao_id", selectedXiaoHaoId)
            startActivity(intent)

        }


        giftAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_get -> {
                    if (AppInfoUtil.isLogined) {
                        selectedGiftId = giftAdapter.getItem(position)?.giftid!!

                        // withContext moves the request onto Dispatchers.IO and resumes on Main,
                        // so the adapter, clipboard and dialog calls below run on the UI thread.
                        mainScope.launch(Dispatchers.Main){
                            val getGiftCode = withContext(Dispatchers.IO) {
                                getGiftCode(selectedGiftId, selectedXiaoHaoId)
                            }

                            if (getGiftCode != null) {
                                // Code 1 counts as success: the row's status becomes "1" and the
                                // list redraws, the code goes to the clipboard and a dialog shows
                                // the card text. Any other code shows msg as a toast.
                                if (getGiftCode.code == 1) {
                                    giftAdapter.getItem(position)?.status = "1"
                                    giftAdapter.notifyDataSetChanged()

                                    //   复制礼包码
                                    CopyUtil.copyStr(context, getGiftCode.data.code)
                                    //     弹出提示框
                                    DialogUtil.copyGiftCodeDialog(
                                        context,
                                        "礼包码已复制",
                                        getGiftCode.data.card_context,
                                        "我的礼包"
                                    )

                                } else {
                                    Toast.makeText(context, getGiftCode.msg, Toast.LENGTH_SHORT).show()
                                }
                            }

                        }


                    } else {
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                }

            }

        }

        //   设置绑定适配器
        giftAdapter.bindToRecyclerView(mBinding.rvGift)
        giftAdapter.setEmptyView(R.layout.layout_game_gift_empty)


    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    /**
     * If the sub-account list fails, gifts still load with the current selectedXiaoHaoId, and the
     * switch button is hidden.
     */
    override fun onError(requestCode: Int, errorMsg: String?) {
        if (requestCode == 110) {
            //  未取到小号信息
            accountPresenter.getGameGift(gid, SharedPreferenceUtil.getUid(), selectedXiaoHaoId)
            mBinding.tvTip.visibility = View.VISIBLE
            mBinding.tvExchange.visibility = View.INVISIBLE
        }
    }

    override fun onSuccess(requestCode: Int, data: Any) {

        // The current tab picks the list (1 gift, 2 paygift, 3 levelgift; any other index leaves
        // it as is). The tab listener keeps this reply's bean, so later tab taps swap lists with
        // no new request.
        if (requestCode == 270){
            var gameGiftBean = data as GameGiftBean


            when(mBinding.tab.currentIndex){

                1 -> giftAdapter.setNewData(gameGiftBean.gift)
                2-> giftAdapter.setNewData(gameGiftBean.paygift)
                3->giftAdapter.setNewData(gameGiftBean.levelgift)
            }

            mBinding.tab.setOnTabCLickListener {
                when(it){

                    1 -> giftAdapter.setNewData(gameGiftBean.gift)
                    2-> giftAdapter.setNewData(gameGiftBean.paygift)
                    3->giftAdapter.setNewData(gameGiftBean.levelgift)
                }
            }
        }

        // With a non-empty list, the first entry's username becomes the selection and its nickname
        // fills tvTip before gifts load. With an empty list, gifts load with the unchanged id and
        // the switch button is hidden.
        if (requestCode == 110) {
            //    设置角色名
            var subUserNameBean = data as List<SubUserNameBean>
            subNameList.addAll(subUserNameBean)
            if (subNameList.isNotEmpty()) {
                selectedXiaoHaoId = subNameList.get(0).username
                accountPresenter.getGameGift(gid, SharedPreferenceUtil.getUid(), selectedXiaoHaoId)
                mBinding.tvTip.text = subNameList.get(0).nickname

            } else {
                accountPresenter.getGameGift(gid, SharedPreferenceUtil.getUid(), selectedXiaoHaoId)
                mBinding.tvTip.visibility = View.VISIBLE
                mBinding.tvExchange.visibility = View.INVISIBLE
            }


        }

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.text_manger) {
            SkipUtil.skip(context as Activity , GiftDeductionRecordActivity::class.java)
        }


        // The dialog callback's array is read as [0] username and [1] nickname; a choice updates
        // the tip and the selection, then reloads the gifts.
        if (v?.id == R.id.tv_exchange) {
            DialogUtil.popSubUserNameDialog(
                context, subNameList
            ) { strings ->
                // 更新数据
                mBinding.tvTip.text = strings[1]
                selectedXiaoHaoId = strings[0]
                accountPresenter.getGameGift(gid, AppInfoUtil.getUserInfo().uid, selectedXiaoHaoId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }


    /**
     * Passes the gift id, the uid stored in SharedPreferenceUtil, this screen's gid and the
     * sub-account to getDetailsCodeUrl; the claim handler calls it only inside the IO context.
     */
    suspend fun getGiftCode(giftId:String , xiaoHaoId: String):GiftCode{
        return GetDataImpl.getInstance().getDetailsCodeUrl(giftId , SharedPreferenceUtil.getUid() , gid , xiaoHaoId)
    }

}
