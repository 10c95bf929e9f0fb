/*
 * Holds the player in a queue for a cloud game device. It builds a GameEnqueuer from the intent's
 * "yun_app_id" and "pkg_name" extras, starts it, and mirrors its callbacks into the data-bound
 * layout through the queue flag and the waiting count. When a device is granted, it opens
 * GameControlActivity with the DeviceInfo and finishes once that screen returns. Both the cancel
 * button and onDestroy cancel the enqueuer.
 */
package com.box.aiqu5536.activity.main.GameDetail

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.box.aiqu5536.R
import com.selroza.commonui.base.BaseDataBindingActivity
import com.box.aiqu5536.databinding.ActivityYunLoadingBinding
import com.selroza.commonui.common.EventCenter
import com.box.util.LogUtils
import com.lanvitro.game.sdk.GameSDK
import com.lanvitro.game.sdk.enqueuer.DeviceInfo
import com.lanvitro.game.sdk.enqueuer.GameEnqueuer
import com.lanvitro.game.sdk.enqueuer.GameEnqueuerCallback

class YunLoadingActivity : BaseDataBindingActivity<ActivityYunLoadingBinding>(), View.OnClickListener {
    /**
     * The field is kept so that both the cancel button and onDestroy can call cancel(). It stays
     * null until connectGame has started the enqueuer.
     */
    private var gameEnqueuer: GameEnqueuer? = null
    private var cachedDeviceInfo: DeviceInfo? = null
    private var loadingText: String? = null

    override fun initView() {
        connectGame()
        mBinding.gameName = intent.getStringExtra("gameName")
        mBinding.imgUrl = intent.getStringExtra("pic1")
        mBinding.clickListener = this
    }

    private fun connectGame() {
        // Both extras are asserted non-null, so opening this screen without them throws a
        // NullPointerException.
        val gameEnqueuer = GameSDK.createGameEnqueuer(
            intent.getStringExtra("yun_app_id")!!,
            "YOUR_APP_ID",
            intent.getStringExtra("pkg_name")!!
        )
        gameEnqueuer.gameEnqueuerCallback = object : GameEnqueuerCallback {
            override fun onLoadLauncherBackground(background: String) {
                LogUtils.d("onLoadLauncherBackground() called with: background = $background")
                // Receiving the launcher background ends the queue display. The background value
                // itself is only logged.
                mBinding.isLineUp = false
            }

            override fun onError(error: Exception) {
                Toast.makeText(this@YunLoadingActivity, "获取卡资源错误", Toast.LENGTH_LONG).show()
                LogUtils.d("onError() called with: error = $error")
            }

            override fun onLineUpError(error: Exception) {
                // Shows the SDK's own error message, while onError shows a fixed text.
                Toast.makeText(this@YunLoadingActivity, error.message, Toast.LENGTH_LONG).show()
                LogUtils.d("onLineUpError() called with: e = $error")
            }

            override fun onStartLineUp(startTime: Long) {
                LogUtils.d("onStartLineUp() called with: startTime = $startTime")
            }

            override fun onLiningUp(startTime: Long, remainingTime: Long, linerCount: Int) {
                LogUtils.d("onLiningUp() called with: startTime = $startTime, remainingTime = $remainingTime, linerCount = $linerCount")
                mBinding.isLineUp = true
                // With a linerCount of 12, the label becomes "12 人". remainingTime is only logged.
                loadingText = "$linerCount 人"
                mBinding.loadingText = loadingText
            }

            override fun onLineUpSucceeded(deviceInfo: DeviceInfo) {
                LogUtils.d("onLineUpSucceeded() called with: deviceInfo = $deviceInfo")
                mBinding.isLineUp = false
                cachedDeviceInfo = deviceInfo
                // The granted device is stored and handed straight to the control screen.
                toGameActivity(deviceInfo)
            }
        }
        gameEnqueuer.start()
        // The field is assigned after start(), so it holds the enqueuer that is already running.
        this.gameEnqueuer = gameEnqueuer
    }

    private fun toGameActivity(deviceInfo: DeviceInfo) {
        val startIntent = Intent(this@YunLoadingActivity, GameControlActivity::class.java)
        startIntent.putExtra("device_info", deviceInfo)
        // Request code 200 is never checked. onActivityResult finishes this screen on any return.
        startActivityForResult(startIntent, 200)
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy leaves the queue however the activity ends, including
        // back navigation.
        gameEnqueuer?.cancel()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                // Leaves the queue before closing, so no callback fires for a screen that is gone.
                gameEnqueuer?.cancel()
                finish()
            }
        }
    }

    override fun getLayoutView(): Int = R.layout.activity_yun_loading

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
    }

}
