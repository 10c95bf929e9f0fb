/*
 * Startup task that initializes OkGo, limits OkDownload to one concurrent download, sets its
 * download folder and restores saved tasks; any exception is printed rather than rethrown.
 */
package com.box.aiqu5536.task

import android.app.Application
import android.content.Context
import android.os.Environment
import com.alibaba.android.alpha.Task
import com.lzy.okgo.OkGo
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.OkDownload

class InitDownloadTask(name: String, private val mContext: Context, isUIThread: Boolean) : Task(name, isUIThread) {
    override fun run() {
        try {
            // The cast throws if mContext is not an Application, and the catch then skips every
            // later step.
            OkGo.getInstance().init(mContext as Application)
            OkDownload.getInstance().threadPool.corePoolSize = 1
            // Uses the internal cache directory when the external one is unavailable.
            OkDownload.getInstance().folder = (mContext.externalCacheDir ?: mContext.cacheDir).absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS
            // 从数据库中恢复数据
            OkDownload.restore(DownloadManager.getInstance().all)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
