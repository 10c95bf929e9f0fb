/*
 * Hosts the IM conversation-list fragment under this activity's own title bar. initView first sets
 * a UI config with the kit's title bar turned off. Only then does it add a new
 * ConversationFragment to the container view, so the list shows without a second title.
 */
package com.box.aiqu5536.activity.im

import androidx.fragment.app.FragmentManager
import com.box.aiqu5536.R
import com.gyf.barlibrary.ImmersionBar
import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.my.net.AccountPresenterImpl
import com.box.httpserver.rxjava.mvp.result.view.DecorView
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment

class MyConversationListActivity : BaseActivity(), DecorView<Any> {
    private val accountPresenterImpl = AccountPresenterImpl()
    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init()
        accountPresenterImpl.attach(this)
        initTitle("我的群聊", null, null)
        val config = ConversationUIConfig()
        // Set before the fragment is created, so the config is already in place when the list
        // first appears.
        config.showTitleBar = false
        ConversationKitClient.setConversationUIConfig(config)


        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment = ConversationFragment()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Uses add, not replace, so the container gains one more fragment each time this runs.
        fragmentTransaction.add(R.id.container, fragment)
        fragmentTransaction.commit()

    }


    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_my_conversation_list
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }




    /**
     * Presenter results are not used on this screen, so both callbacks do nothing.
     */
    override fun onSuccess(requestCode: Int, data: Any?) {
    }

    override fun onError(requestCode: Int, errorMsg: String?) {
    }
}
