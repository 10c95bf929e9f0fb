/*
 * Shows the About screen, with the app version, agreement links, a QQ contact shortcut and a
 * manual update check. initView registers this activity as the click listener, and onClick routes
 * each view id to its action. An update check that finds a newer version opens a dialog whose
 * button runs startDownload through OkDownload. The download listener drives the dialog's progress
 * bar, installs the APK when the download finishes and then dismisses the dialog. updateDialog and
 * savedDownloadUrl carry state between these callbacks and onDestroy, which removes the download
 * task.
 */
package com.selroza.my.ui.user_center

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.bean.UpdateResult
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.ui.UerAgreementActivity
import com.selroza.my.R
import com.selroza.my.databinding.ActivityAboutAiquBinding
import com.selroza.my.net.MyOkHttpImpl
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.persistence.AppInfoUtil
import com.box.util.AppUtil
import com.box.util.StatusBarUtil
import com.box.util.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener

import java.io.File
import java.io.Serializable

import okhttp3.Request

class AboutAiquActivity : BaseDataBindingActivity<ActivityAboutAiquBinding>(), View.OnClickListener {
    /**
     * Null until an update dialog is shown; onFinish dismisses the dialog through this reference.
     */
    var updateDialog: AlertDialog? = null
    override fun onClick(v: View) {
        // Only the four ids registered in initView reach a branch; any other view is ignored.
        when (v.getId()) {
            R.id.tv_agreement2 -> {
                context.startActivity(Intent(context, UerAgreementActivity::class.java).putExtra("url", "https://legal.example/xieyi/ysxy.html"))
            }
            R.id.tv_agreement1 -> {
                context.startActivity(Intent(context, UerAgreementActivity::class.java).putExtra("url", "https://legal.example/xieyi/yhxy.html"))
            }
            R.id.tv_contact -> {
                // Without a QQ client nothing handles the mqqwpa scheme, and startActivity would
                // throw ActivityNotFoundException, so a toast is shown instead.
                if (AppUtil.isQQClientAvailable(this)) {
                    val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qqNumber"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    Toast.makeText(this, "未安装手机qq", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.tv_updadte -> {
                update()
            }
            else -> {
            }
        }
    }

    private fun update() {
        // The request sends the channel name and phone type; the result arrives in one of the two
        // callbacks below.
        MyOkHttpImpl.getInstance().getUpdateUrl(AppInfoUtil.getCpsName(context), AppInfoUtil.phoneType,
                object : OkHttpClientManager.ResultCallback<UpdateResult?>() {
                    override fun onError(request: Request, e: Exception) {
                        ToastUtil.toast(context, "检查更新失败")
                    }
                    override fun onResponse(response: UpdateResult?) {
                        // A null response fails this comparison, so it falls to the else branch,
                        // which toasts response?.b (null in that case).
                        if (response?.a == "1") {
                            val versionCode = AppUtil.getVersionCode(this@AboutAiquActivity)
                            // Compared as integers, so a non-numeric new_version throws. Example:
                            // installed 12 and server "13" shows the dialog; server "12" shows the
                            // up-to-date toast.
                            val newVersion = response.c.new_version.toInt()
                            if (versionCode < newVersion) {
                                updateDialog = DialogUtil.updateDialog(context, response.c.text
                                ) { pb: ProgressBar, tv_progress: TextView, tv_downloaned: Button ->
                                    val url = response.c.download_url
                                    // A button labelled with the task_complete string installs the
                                    // already downloaded file and removes its task; any other
                                    // label starts a new download.
                                    if (getString(R.string.task_complete) == tv_downloaned.text.toString()) {
                                        val task = OkDownload.getInstance().getTask(url)
                                        AppUtil.installApk(context, File(task.progress.filePath))
                                        task.remove()
                                    } else {
                                        startDownload(url, pb, tv_progress)
                                    }
                                }
                            } else {
                                ToastUtil.toast(context, "你的版本已经是最新的了")
                            }
                        } else {
                            ToastUtil.toast(context, response?.b)
                        }
                    }
                })
    }

    /**
     * Kept so onDestroy can find and remove the download task this screen started.
     */
    private var savedDownloadUrl: String? = null
    private fun startDownload(url: String, pb: ProgressBar, tv_progress: TextView) {
        // An existing task for the same URL is removed first, so each click starts a fresh task
        // instead of reusing the saved one.
        if (OkDownload.getInstance().getTask(url) != null) {
            OkDownload.getInstance()?.removeTask(url)
        }
        val apkEntity = ApkModel()
        apkEntity.name = "yxhz"
        apkEntity.url = url
        val request: GetRequest<File> = OkGo.get(apkEntity.url)
        // The task is keyed by the URL, and save() persists it; extra1 attaches the ApkModel to
        // the task.
        val task = OkDownload.request<File>(url, request)
                .priority(apkEntity.priority)
                .extra1(apkEntity as Serializable?)
                .save()
        task.register(object : DownloadListener(url) {
            override fun onStart(progress: Progress) {}
            override fun onProgress(progress: Progress) {
                // fraction runs from 0 to 1, so 0.4567 sets the bar to 45 and the LOADING label to
                // "已下载45.67%".
                pb.setProgress((progress.fraction * 100).toInt())
                when (progress.status) {
                    // These are the states in which the download is not running, so the label
                    // offers to continue.
                    Progress.NONE, Progress.PAUSE, Progress.ERROR -> tv_progress.text = "继续下载"
                    Progress.WAITING -> tv_progress.text = "等待"
                    Progress.LOADING -> tv_progress.text = String.format("已下载%.2f%%", progress.fraction * 100)
                    // Completion is handled here too: the file is installed from the path stored
                    // in the task's progress.
                    Progress.FINISH -> {
                        val task = OkDownload.getInstance().getTask(url)
                        AppUtil.installApk(context, File(task.progress.filePath))
                    }
                }
            }

            override fun onError(progress: Progress) {
                val throwable = progress.exception
                throwable?.printStackTrace()
            }

            override fun onFinish(file: File, progress: Progress) {
                // Closes the update dialog once the file is complete.
                updateDialog!!.dismiss()
            }

            override fun onRemove(progress: Progress) {}
        })
        // The listener is registered before start(), so progress from the very start reaches the
        // bar.
        task.start()
        savedDownloadUrl = url
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs only when this screen started a download and its task still exists.
        if (savedDownloadUrl != null && OkDownload.getInstance().getTask(savedDownloadUrl) != null) {
            OkDownload.getInstance()?.removeTask(savedDownloadUrl)
        }
    }

    override fun getLayoutView(): Int = R.layout.activity_about_aiqu
    override fun initView() {
        // Casts the context to Activity for the status bar call.
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        initTitle(R.id.navigation_title, R.id.tv_back, "关于我们")
        var version = mBinding!!.tvVersion
        version.text = "版本：${AppUtil.getVersionName(context)}"
        mBinding!!.tvAgreement2.setOnClickListener(this)
        mBinding!!.tvAgreement1.setOnClickListener(this)
        mBinding!!.tvContact.setOnClickListener(this)
        mBinding!!.tvUpdadte.setOnClickListener(this)
        // Fills the layout's cpsInfo binding variable with channel info from the stored settings.
        mBinding?.cpsInfo = AppInfoUtil.getMboxSettingBean().channelInfo
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {}
    /**
     * No event bus is bound, so the empty onEventComming receives nothing.
     */
    override fun isBindEventBusHere(): Boolean = false
    private val qqNumber = "12345678"
}
