/*
 * Binds download tasks to list rows, showing each task's app name, icon, sizes, status text,
 * action label and progress, and keeps the row live by registering a download listener on each
 * bind. convert reads the ApkModel stored in the task's progress and fills the GDViewHolder. It
 * then registers a ListDownloadListener and records the same tag and task on the holder. Because
 * rows are recycled, each bind first unregisters the listener left by the previous bind, and a
 * listener only redraws while its tag is still the holder's current one. The delete flag set
 * through setShowDelete is read both during binding and in updateUI.
 */
package com.selroza.home.adapter

import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.selroza.home.R
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.util.AppUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import java.io.File
import java.util.UUID

class GameDownloadAdapter(layoutResId: Int, data: List<DownloadTask>?) :
    BaseQuickAdapter<DownloadTask, GameDownloadAdapter.GDViewHolder>(layoutResId, data) {
    /**
     * Read on every bind and every progress update, so a change only shows on rows bound or
     * updated after it.
     */
    private var mShowDelete = false
    override fun convert(viewHolder: GDViewHolder, task: DownloadTask) {
        // A recycled holder may still carry the tag and task of its previous row; unregistering
        // that listener stops the old task from pushing updates into this row.
        viewHolder.tag?.let { viewHolder.task?.unRegister(it) }
        // Rows are drawn from the ApkModel in extra1, so a task without one is removed and no
        // views are filled for it.
        if (null == task.progress.extra1) {
            //数据都没有的,强制删除掉
            task.remove(true)
            return
        }
        val model: ApkModel = task.progress.extra1 as ApkModel

        Glide.with(mContext).load(model.iconUrl).into(viewHolder.imageViewLogo)
        viewHolder.textViewName.text = model.name

        if (!TextUtils.isEmpty(model.name_sub)) {
            viewHolder.textViewNameSub.text = model.name_sub
            viewHolder.textViewNameSub.visibility = View.VISIBLE
        } else {
            viewHolder.textViewNameSub.visibility = View.GONE
        }
        // The delete button background follows the flag, and updateUI sets the button's enabled
        // state from the same flag.
        if (mShowDelete) {
            viewHolder.iv_delete.setBackgroundResource(R.mipmap.ic_delete_enabled)
        } else {
            viewHolder.iv_delete.setBackgroundResource(R.mipmap.ic_download_delete)
        }
        // Taps on the action and delete buttons go to the adapter's child click listener rather
        // than being handled here.
        viewHolder.addOnClickListener(R.id.text_button)
        viewHolder.addOnClickListener(R.id.iv_delete)
        // Draws the current state once now, since the listener only reacts to later progress
        // events.
        viewHolder.updateUI(task.progress)
        //监听与ViewHolder共用同一个tag,只有匹配时才更新UI
        val downloadTag = genTag(task.progress.tag)
        // The listener keeps the holder and compares tags only when an event arrives, so it
        // matches once the lines below store the same tag on the holder.
        task.register(
            ListDownloadListener(
                downloadTag, viewHolder
            )
        )
        viewHolder.tag = downloadTag
        viewHolder.task = task
    }

    fun setShowDelete(bShow: Boolean) {
        mShowDelete = bShow
    }

    /**
     * A fresh UUID on each bind makes the tag unique even when the same task is bound again, so a
     * listener from an earlier bind never matches the holder's new tag.
     */
    private fun genTag(progressTag: String): String {
        return UUID.randomUUID().toString() + "_" + progressTag
    }

    /**
     * Inner class so updateUI can use the adapter's mContext and mShowDelete; tag and task
     * remember the current binding for convert and ListDownloadListener.
     */
    inner class GDViewHolder(view: View?) : BaseViewHolder(view) {
        var imageViewLogo: ImageView
        var textViewName: TextView
        var textViewNameSub: TextView
        var textViewSize: TextView
        var textViewStatus: TextView
        var textViewButton: TextView
        var progressBar: ProgressBar
        var iv_delete: Button

        var tag: String? = null
        var task: DownloadTask? = null

        init {
            imageViewLogo = itemView.findViewById<View>(R.id.image_logo) as ImageView
            textViewName = itemView.findViewById<View>(R.id.text_name) as TextView
            textViewNameSub = itemView.findViewById<View>(R.id.tv_sub_name) as TextView
            textViewSize = itemView.findViewById<View>(R.id.text_size) as TextView
            textViewStatus = itemView.findViewById<View>(R.id.tv_status) as TextView
            textViewButton = itemView.findViewById<View>(R.id.text_button) as TextView
            progressBar = itemView.findViewById<View>(R.id.progressbar) as ProgressBar
            iv_delete = itemView.findViewById<View>(R.id.iv_delete) as Button
        }

        /**
         * Casts extra1 to ApkModel without a null check; convert skips tasks whose extra1 is null
         * before calling this.
         */
        fun updateUI(progress: Progress) {
            val model: ApkModel = progress.extra1 as ApkModel
            // Shows downloaded and total bytes as formatted sizes separated by a slash.
            textViewSize.text = Formatter.formatFileSize(
                mContext,
                progress.currentSize
            ) + "/" + Formatter.formatFileSize(mContext, progress.totalSize)
            // Maps the download status to a status text and a button label; a status not listed
            // here leaves both as a previous binding set them.
            when (progress.status) {
                Progress.NONE -> {
                    textViewStatus.text = "停止"
                    textViewButton.text = "下载"
                }
                Progress.PAUSE -> {
                    textViewStatus.text = "暂停中"
                    textViewButton.text = "继续"
                }
                Progress.LOADING -> {
                    /*正在下载,更新UI*/
                    val speed: String =
                        Formatter.formatFileSize(mContext, progress.speed)
                    textViewStatus.text = String.format("%s/s", speed)
                    textViewButton.text = "暂停"
                }
                Progress.WAITING -> {
                    textViewStatus.text = "等待中"
                    textViewButton.text = "等待"
                }
                Progress.ERROR -> {
                    textViewStatus.text = "下载出错"
                    textViewButton.text = "下载"
                }
                Progress.FINISH -> {
                    // A finished task can still have lost its file, so the path is checked;
                    // installed apps get the open label either way, otherwise the label is install
                    // if the file exists or download if it is gone.
                    if (AppUtil.isApkFileExit(progress.filePath)) {
                        textViewStatus.text = "下载完成"
                        if (AppUtil.isAPPInstalled(mContext, model.packagename)) {
                            textViewButton.text = "打开"
                        } else {
                            textViewButton.text = "安装"
                        }
                    } else {
                        textViewStatus.text = "文件已删除"
                        if (AppUtil.isAPPInstalled(mContext, model.packagename)) {
                            textViewButton.text = "打开"
                        } else {
                            textViewButton.text = "下载"
                        }
                    }
                }
            }
            // A max of 10000 gives four-decimal resolution: a fraction of 0.4567 becomes 4567,
            // drawn as 45.67 percent.
            progressBar.max = 10000
            progressBar.progress = (progress.fraction * 10000).toInt()
            iv_delete.isEnabled = mShowDelete
        }
    }


    /**
     * Not an inner class, so it holds its own reference to the holder; tag is the value built by
     * genTag in convert.
     */
    class ListDownloadListener(tag: Any?, private val holder: GDViewHolder) :
        DownloadListener(tag) {
        override fun onStart(progress: Progress) {
        }

        override fun onProgress(progress: Progress) {
            // Identity comparison with the holder's current tag, so once the holder is rebound
            // this listener no longer redraws it.
            if (tag === holder.tag) {
                holder.updateUI(progress)
            }
        }

        /**
         * Errors are only printed; the row is not redrawn here.
         */
        override fun onError(progress: Progress) {
            progress.exception?.printStackTrace()
        }

        override fun onFinish(file: File, progress: Progress) {
            if (tag === holder.tag) {
                holder.updateUI(progress)
            }
        }

        override fun onRemove(progress: Progress) {
        }
    }


}
