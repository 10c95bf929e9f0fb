package com.box.aiqu5536.activity.main

import android.widget.ProgressBar
import android.widget.TextView
import com.box.aiqu5536.R
import com.box.aiqu5536.network.bean.ExtendGameResult
import com.box.aiqu5536.network.bean.TzDownLog
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ABCResult
import com.box.httpserver.rxjava.mvp.domain.ActivityResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.selroza.commonui.dialog.AppStoreDownloadDialog
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.ui.H5WebActivity
import okhttp3.Request
import java.io.File

/**
 * The Douyin promoted-game prompt is shown once: closing it either way remembers that.
 */
class ExtendDownloadListener(private val body: ExtendGameResult) : ExtendDownloadDialog.OnListener {
    override fun onConfirm() {
        SharedPreferenceImpl.setDouYinStartUp()
    }

    override fun onFinish() {
        SharedPreferenceImpl.setDouYinStartUp()
    }
}

/**
 * The other promoted-game prompt comes back at each start: closing it remembers nothing.
 */
class ExtendDownloadAltListener(private val body: ExtendGameResult) : ExtendDownloadDialog.OnListener {
    override fun onConfirm() {}

    override fun onFinish() {}
}

/**
 * The app-store download notice only informs; both buttons just close it.
 */
class AppStoreDownloadListener(private val model: TzDownLog, private val activity: MainActivity) :
    AppStoreDownloadDialog.OnListener {
    override fun onConfirm() {}

    override fun onFinish() {}
}

/**
 * Activity pop-up: closing does nothing more; a tap (logged in) opens the box's activity page.
 */
open class ActivityDialogFirstCallBack(private val result: ActivityResult, private val activity: MainActivity) :
    DialogUtil.Action2CallBack {
    override fun on1Click(vararg paramStrings: String) {}

    override fun on2Click(vararg paramStrings: String) {
        H5WebActivity.startSelf(activity, AppInfoUtil.getMboxSettingBean().activityUrl, null)
    }
}

class ActivityDialogRepeatCallBack(result: ActivityResult, activity: MainActivity) :
    ActivityDialogFirstCallBack(result, activity)

/**
 * Shows the self-update download in the update dialog; when it is done, the button reads
 * R.string.task_complete and the APK is handed to the installer.
 */
class UpdateDownloadListener(
    private val url: String,
    private val activity: MainActivity,
    private val bar: ProgressBar,
    private val view: TextView
) : DownloadListener(url) {
    override fun onStart(progress: Progress) {}

    override fun onProgress(progress: Progress) {
        val percent = (progress.fraction * 100).toInt()
        bar.progress = percent
        view.text = "$percent%"
    }

    override fun onError(progress: Progress) {
        view.text = "下载失败"
    }

    override fun onFinish(file: File, progress: Progress) {
        view.text = activity.getString(R.string.task_complete)
        AppUtil.installApk(activity, file)
    }

    override fun onRemove(progress: Progress) {}
}

/**
 * The Douyin device report's reply is not used.
 */
class UploadDouYinDataCallback : OkHttpClientManager.ResultCallback<ABCResult>() {
    override fun onError(request: Request, e: Exception) {}

    override fun onResponse(response: ABCResult?) {}
}
