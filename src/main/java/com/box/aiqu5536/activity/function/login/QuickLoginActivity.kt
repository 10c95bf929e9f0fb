package com.box.aiqu5536.activity.function.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.databinding.ActivityQuickLoginBinding
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.persistence.SharedPreferenceUtil
import com.box.aiqu5536.persistence.UserLoginInfoDao
import com.box.aiqu5536.persistence.bean.BoxUserInfo

class QuickLoginActivity : BaseDataBindingActivity<ActivityQuickLoginBinding>(),
    View.OnClickListener {

    private var boxUserInfo: BoxUserInfo? = null
    private val QUICK_LOGIN_CODE = 9629

    override fun initView() {

        setToolBarColor(R.color.common_white)
        initTitle("盒子授权", null, null)

        mBinding.clickListener = this
        boxUserInfo = UserLoginInfoDao.getInstance(context).userInfoLast
        if (TextUtils.isEmpty(boxUserInfo?.username) || TextUtils.isEmpty(boxUserInfo?.password)) {
            //直接跳转回去登录页
            val intent = Intent(this, LoginActivity::class.java)
            startActivityForResult(intent, REQUEST_LOGIN_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (SharedPreferenceUtil.isLogin()) {
            mBinding.nickName = boxUserInfo?.username
            mBinding.userName = boxUserInfo?.username
        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN_CODE && resultCode == 315) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button -> {
                val intent = intent
                intent.putExtra("u", boxUserInfo?.username)//账号
                intent.putExtra("p", boxUserInfo?.password)//密码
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

    private val REQUEST_LOGIN_CODE = 117
}
