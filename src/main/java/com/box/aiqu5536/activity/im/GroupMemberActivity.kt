/*
 * Shows every member of one group in a four-column grid. initView attaches this activity to the
 * presenter and asks for the members of the group named by the "gid" extra. The presenter answers
 * through onSuccess, where request code 370 carries the member list, or through onError, which
 * shows the message as a toast.
 */
package com.box.aiqu5536.activity.im

import android.widget.Toast
import com.box.aiqu5536.R
import com.gyf.barlibrary.ImmersionBar
import com.selroza.commonui.base.BaseDataBindingActivity
import com.box.aiqu5536.adapter.im.GroupMemberAdapter
import com.box.aiqu5536.databinding.ActivityGroupMemberBinding
import com.selroza.commonui.common.EventCenter
import com.selroza.my.net.AccountPresenterImpl
import com.box.httpserver.rxjava.mvp.domain.im.GroupUserQueryResult
import com.box.httpserver.rxjava.mvp.result.view.DecorView

class GroupMemberActivity : BaseDataBindingActivity<ActivityGroupMemberBinding>(),
    DecorView<Any> {


    override fun getLayoutView(): Int {
        return R.layout.activity_group_member
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init()
        initTitle("聊天成员", "", null)

        accountPresenterImpl.attach(this)
        // The extra is passed on unchanged, including null when the caller set no "gid".
        accountPresenterImpl.groupUserQuery(intent.getStringExtra("gid"))
    }


    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }



    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onSuccess(requestCode: Int, data: Any?) {
        when (requestCode) {
            370 -> {
                // Code 370 is the member query; the title takes the list size, so 12 members gives
                // 聊天成员(12).
                val list = data as List<GroupUserQueryResult>
                initTitle("聊天成员(${list.size})", "", null)
                val adapter = GroupMemberAdapter(list, context)
                mBinding.llUser.adapter = adapter
                mBinding.llUser.numColumns = 4
                mBinding.llUser.horizontalSpacing = 20
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onError(requestCode: Int, errorMsg: String?) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Created with the activity; initView attaches it before the first request is sent.
     */
    private val accountPresenterImpl = AccountPresenterImpl()


}
