/*
 * Runs a settings screen that shows the app version and cache size, toggles two stored flags,
 * clears the cache, opens agreement pages and checks the battery-optimization exemption. Each
 * switch keeps its on/off state in its view tag as "0" or "1". initView fills the tags from
 * SharedPreferenceImpl, and onClick flips them and writes them back. Cache clearing goes from a
 * confirmation dialog to a ClearCache background thread, then to the handler on the UI thread,
 * which refreshes the size label. ClickProxy serves back, user-center and logout actions wired
 * through the layout binding.
 */
package com.selroza.my.ui.user_center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.PowerManager
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.selroza.commonui.LoginContext.LoginContext
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.bean.TitleBean
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.ui.UerAgreementActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.my.R
import com.selroza.my.databinding.ActivitySafeBinding
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.CacheDataManager
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil

import org.greenrobot.eventbus.EventBus

class UserSettingActivity : BaseDataBindingActivity<ActivitySafeBinding>(), View.OnClickListener {
    override fun getLayoutView(): Int {
        return R.layout.activity_safe
    }

    override fun initView() {
        StatusBarUtil.setStatusBarTransparentDark(context)
        mBinding?.titleBean = TitleBean.builder().title("设置").build()

        mBinding?.click = ClickProxy()

        // The version label is set once, when the screen is created.
        mBinding!!.tvVersion.text = "版本：" + AppUtil.getVersionName(context)

        // Each of these views routes its clicks to onClick, which dispatches on the view id.
        mBinding!!.topSwitch.setOnClickListener(this)
        mBinding!!.tvClear.setOnClickListener(this)
        mBinding!!.ivSwitchZhendong.setOnClickListener(this)
        mBinding!!.rlAbout.setOnClickListener(this)
        mBinding!!.ivDisclaimerIndicator.setOnClickListener(this)
        mBinding!!.ivJuvenilesIndicator.setOnClickListener(this)
        mBinding!!.ivUserGrantIndicator.setOnClickListener(this)
        mBinding!!.rlBattery.setOnClickListener(this)

        //震动
        if (SharedPreferenceImpl.isShake()) {
            mBinding!!.ivSwitchZhendong.tag = "1"
            mBinding!!.ivSwitchZhendong.setImageResource(R.mipmap.switch_open)
        } else {
            mBinding!!.ivSwitchZhendong.tag = "0"
            mBinding!!.ivSwitchZhendong.setImageResource(R.mipmap.switch_close)
        }
        // getTotalCacheSize may throw; the exception is caught so the screen still opens, and the
        // label keeps its layout text.
        try {
            mBinding?.tvCacheSize?.setText("(" + CacheDataManager.getTotalCacheSize(context) + ")")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the exact value "1" shows the switch as on; any other stored value shows it as off
        // with tag "0".
        if (SharedPreferenceImpl.getDeletePackageType() == "1") {
            mBinding?.topSwitch?.setTag("1")
            mBinding?.topSwitch?.setImageResource(R.mipmap.switch_open)
        } else {
            mBinding?.topSwitch?.setTag("0")
            mBinding?.topSwitch?.setImageResource(R.mipmap.switch_close)

        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread and may touch views. ClearCache sends what 0 only after
     * a successful clear.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    ToastUtil.toast(context, "清理缓存成功")
                    try {
                        mBinding?.tvCacheSize?.setText("(" + CacheDataManager.getTotalCacheSize(context) + ")")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs again on returning from the system exemption dialog, so the label reflects the
        // user's choice.
        val ignoring = isIgnoringBatteryOptimizations()
        if (!ignoring) {
            mBinding?.ivBattery?.setText("关闭电池优化")
        } else {
            mBinding?.ivBattery?.setText("已关闭")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onClick(v: View) {


        val id = v.id
        if (id == R.id.tv_back) {
            finish()
        } else if (id == R.id.top_switch) {
            // Any tag other than "0", including null, counts as on. For example, tag "1" becomes
            // "0", the closed image is shown and "0" is stored.
            val tag = mBinding?.topSwitch?.tag
            if (tag == "0") {
                mBinding?.topSwitch?.setTag("1")
                mBinding?.topSwitch?.setImageResource(R.mipmap.switch_open)
                SharedPreferenceImpl.setDeletePackageType("1")

            } else {
                mBinding?.topSwitch?.setTag("0")
                mBinding?.topSwitch?.setImageResource(R.mipmap.switch_close)
                SharedPreferenceImpl.setDeletePackageType("0")

            }

        } else if (id == R.id.iv_switch_zhendong) {

            // This switch follows the same tag rule but stores a Boolean instead of a string.
            if (mBinding!!.ivSwitchZhendong.tag == "0") {
                mBinding!!.ivSwitchZhendong.tag = "1"
                mBinding!!.ivSwitchZhendong.setImageResource(R.mipmap.switch_open)
                SharedPreferenceImpl.setIsShake(true)

            } else {
                mBinding!!.ivSwitchZhendong.tag = "0"
                mBinding!!.ivSwitchZhendong.setImageResource(R.mipmap.switch_close)
                SharedPreferenceImpl.setIsShake(false)

            }
        } else if (id == R.id.tv_clear) {
            // Only the positive button starts clearing, on a new thread. Cancel dismisses the
            // dialog and does nothing else.
            AlertDialog.Builder(context)
                    .setTitle("清除缓存")
                    .setMessage("此操作会导致之前的浏览记录全部清除，是否确定？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ -> Thread(ClearCache()).start() }.show()
        } else if (id == R.id.rl_about) {
            // This cast assumes context is an Activity.
            SkipUtil.skip(context as Activity, AboutAiquActivity::class.java)
        } else if (id == R.id.iv_disclaimer_indicator) {
            // All three agreement entries open the same activity and differ only in the "url"
            // extra.
            val intent = Intent(context, UerAgreementActivity::class.java)
            intent.putExtra("url", "http://app.example/public/disclaimer.html")
            context.startActivity(intent)
        } else if (id == R.id.iv_juveniles_indicator) {
            val intent = Intent(context, UerAgreementActivity::class.java)
            intent.putExtra("url", "http://app.example/public/custody.html")
            context.startActivity(intent)
        } else if (id == R.id.iv_user_grant_indicator) {
            val intent = Intent(context, UerAgreementActivity::class.java)
            intent.putExtra("url", "http://app.example/public/license.html")
            context.startActivity(intent)
        } else if (id == R.id.rl_battery) {
            // Below API 23 the check returns false, so requestIgnoreBatteryOptimizations is called
            // but does nothing there.
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations()
            } else {
                ToastUtil.toast(context, "您已关闭电池优化")
            }
        }


    }

    /**
     * Runs off the main thread. Any UI update must go through handler.
     */
    inner class ClearCache : Runnable {

        override fun run() {
            try {
                CacheDataManager.clearAllCache(this@UserSettingActivity)

                // Waits one second before measuring the size again.
                Thread.sleep(1000)

                val cacheSize = CacheDataManager.getTotalCacheSize(this@UserSettingActivity)
                // If the new size text does not start with "0", no message is sent, so there is no
                // toast and no label refresh. Exceptions are swallowed with the same silent
                // result.
                if (cacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0)
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * 请求权限
     */
    private fun requestIgnoreBatteryOptimizations() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // Targets the same fixed package string that isIgnoringBatteryOptimizations
                // checks.
                intent.data = Uri.parse("package:" + "com.box.aiqu5536")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 检测 该应用是否 在白名单中
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        // Stays false before API 23, where the PowerManager query is not made.
        var isIgnoring = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            isIgnoring = powerManager.isIgnoringBatteryOptimizations("com.box.aiqu5536")
        }
        return isIgnoring
    }

    /**
     * This screen does not subscribe to EventBus, so onEventComming below receives nothing here.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }

    /**
     * These methods are called from the layout's data binding through mBinding.click.
     */
    inner class ClickProxy {
        fun onBackClick() {
            finish()
        }

        fun goUserCenter() {
            SkipUtil.skip(context as Activity, UserCenterActivity::class.java)
        }

        //退出登录
        fun loginExitClick() {
            // Clears the stored info first, then posts a sticky event so subscribers that register
            // later still receive it. Next it marks the user as logged out, and finish runs last.
            AppInfoUtil.resetInfo(context)
            EventBus.getDefault().postSticky(EventCenter<Any?>(290, null))
            LoginContext.getInstance().setUserState(false)
            finish()
        }
    }

}
