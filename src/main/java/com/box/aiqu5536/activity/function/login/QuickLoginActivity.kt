/*
 * Hands the most recent saved account's user name and password back to the activity that started
 * this screen. On creation it reads that account from the Room database. If the name or password
 * is empty, it opens the login route for a result; a 200 answer re-reads the account and a 315
 * answer closes this screen. onResume fills both binding names only while the preference store
 * reports a login. The button puts the two values on the activity's own intent and finishes with
 * QUICK_LOGIN_CODE as the result code.
 */
package com.box.aiqu5536.activity.function.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.box.aiqu5536.R
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.persistence.room.AccountInfo
import com.box.persistence.room.AppDatabase
import com.gyf.barlibrary.ImmersionBar
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.common.EventCenter
import com.selroza.my.databinding.ActivityQuickLoginBinding
import kotlinx.coroutines.runBlocking

class QuickLoginActivity : BaseDataBindingActivity<ActivityQuickLoginBinding>(),
    View.OnClickListener {

    /**
     * Set in initView and replaced after a 200 login result; a null account gives null names in
     * the binding and null extras on the click.
     */
    private var boxUserInfo: AccountInfo? = null
    private val QUICK_LOGIN_CODE = 9629

    override fun initView() {

        ImmersionBar.with(this).statusBarColor(R.color.common_white).init()
        initTitle("盒子授权", null, null)

        mBinding.clickListener = this
        // runBlocking holds the main thread until the query returns, so the empty check below
        // always sees the loaded account.
        boxUserInfo = runBlocking { AppDatabase.getInstance(context).accountDao().recentAccount() }
        if (TextUtils.isEmpty(boxUserInfo?.userName) || TextUtils.isEmpty(boxUserInfo?.pwd)) {
            //直接跳转回去登录页
            ARouter.getInstance().build("/my/LoginActivity").navigation(this, REQUEST_LOGIN_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (SharedPreferenceImpl.isLogin()) {
            mBinding.setNickName(boxUserInfo?.userName)
            mBinding.setUserName(boxUserInfo?.userName)
        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is ignored, and the current account stays as it was.
        if (requestCode == REQUEST_LOGIN_CODE && resultCode == 315) {
            finish()
        } else if (requestCode == REQUEST_LOGIN_CODE && resultCode == 200) {
            // LoginActivity answers 200 once it has saved the account: read it again, so that
            // onResume shows it and 确定 hands it back.
            boxUserInfo = runBlocking { AppDatabase.getInstance(context).accountDao().recentAccount() }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button -> {
                // The extras go on the intent that started this activity, and setResult passes
                // that intent back, so the caller gets its own intent with both values added.
                intent.putExtra("u", boxUserInfo?.userName)//账号
                intent.putExtra("p", boxUserInfo?.pwd)//密码
                setResult(QUICK_LOGIN_CODE, intent)
                finish()

            }
            else -> {
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_quick_login
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Request code for the login route, matched in onActivityResult.
     */
    private val REQUEST_LOGIN_CODE = 117
}
