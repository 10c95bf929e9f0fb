/*
 * Hosts one fragment, chosen by the "title" extra, inside fl_container. startSelf puts the title
 * into the intent. initView then sets the status bar and the title bar, looks up the matching
 * fragment through ARouter by exact title string, and adds it in a single transaction.
 */
package com.selroza.commonui.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.selroza.commonui.R
import com.selroza.commonui.base.BaseActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.box.util.StatusBarUtil
import com.gyf.barlibrary.ImmersionBar

class FragmentContainerActivity : BaseActivity() {
    /**
     * This is assigned only when the title matches one of the cases in initView.
     */
    private lateinit var fragment: Fragment

    companion object {

        @JvmStatic
        fun startSelf(context: Context, title: String) {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_deal_service
    }

    override fun initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        val title: String? = intent.getStringExtra("title")
        initTitle(R.id.navigation_title, R.id.tv_back, title)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Titles must match these literal strings exactly, and each one maps to a fixed ARouter
        // fragment path.
        when (title) {
            "超值捡漏" -> fragment =
                ARouterUtils.getFragment("/welfare/SuperLeakFragment")
            "常见问题" -> fragment =
                ARouterUtils.getFragment("/my/NormalQuestionFragment")
            "回收小号" -> fragment =
                ARouterUtils.getFragment("/trade/TrumpetBuyBack")
            "交易" -> fragment = ARouterUtils.getFragment("/trade/TradeFragment")
            "账号交易" -> fragment =
                ARouterUtils.getFragment("/trade/TradeHallFragment")
        }
        // A fragment that is already added is shown rather than added a second time into the same
        // container.
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.fl_container, fragment)
        } else {
            fragmentTransaction.show(fragment)
        }
        fragmentTransaction.commit()

    }

    /**
     * The activity does not register on the event bus, so onEventComming is left empty.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the ImmersionBar state bound to this activity once the base class has been
        // destroyed.
        ImmersionBar.with(this).destroy()
    }
}
