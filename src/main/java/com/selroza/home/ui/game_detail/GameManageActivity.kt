/*
 * Shows every restored download task in a list where each row's text button installs, starts,
 * resumes, pauses or opens a game, and a delete icon removes the task after confirmation. initView
 * loads tasks from the download database through OkDownload.restore and drops the first task whose
 * file name contains "aqyx". It then hands the same mutable list to GameDownloadAdapter, so every
 * removal here is followed by notifyDataSetChanged. onCreate registers InstallReceiver for
 * package-added and package-removed broadcasts, and onDestroy unregisters it. installTask links an
 * install click to the later package-added broadcast, which may remove that task.
 */
package com.selroza.home.ui.game_detail

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.commonui.base.BaseDataBindingActivity
import com.selroza.commonui.bean.TitleBean
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.util.SkipUtil
import com.selroza.home.R
import com.selroza.home.adapter.GameDownloadAdapter
import com.selroza.home.databinding.ActivityDowngameDetailBinding
import com.box.httpserver.rxjava.mvp.domain.ApkModel
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.AppUtil
import com.box.util.StatusBarUtil
import com.gyf.barlibrary.ImmersionBar
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import java.io.File

/**
 * 游戏管理界面
 */
class GameManageActivity : BaseDataBindingActivity<ActivityDowngameDetailBinding>() {

    private var mAdapter: GameDownloadAdapter? = null
    /**
     * Shared with the adapter, so a click position indexes straight into this list.
     */
    private var mListTask: MutableList<DownloadTask>? = null
    private var installReceiver: InstallReceiver? = null
    /**
     * Set by the install click and read by InstallReceiver when a package is added, to match the
     * installed package.
     */
    private var installTask: DownloadTask? = null //安装的任务

    override fun getLayoutView(): Int {
        return R.layout.activity_downgame_detail
    }

    override fun initView() {
        //状态栏
        StatusBarUtil.setStatusBarColorAlpha02f(context as Activity, R.color.common_white)
        //标题栏设置
        mBinding?.run {
            titleBean = TitleBean.builder().title("下载管理").rightTitle("管理").build()
        }
        //点击事件
        mBinding?.click = ClickProxy()

        //取出所有的游戏
        mListTask = OkDownload.restore(DownloadManager.getInstance().getAll())

        //移除第一个文件名含aqyx的任务
        var removeTask: DownloadTask? = null
        // Tasks without a file name are skipped, and the loop stops at the first match, so at most
        // one task is dropped; remove(true) also deletes its downloaded file.
        for (task in mListTask!!) {
            if (task.progress.fileName == null) continue
            val fileName = task.progress.fileName
            if (fileName.contains("aqyx")) {
                removeTask = task
                task.remove(true)
                break
            }
        }
        // Removing after the loop avoids changing the list while it is being iterated.
        if (removeTask != null) {
            mListTask?.remove(removeTask)
        }

        //适配器
        mAdapter = GameDownloadAdapter(R.layout.item_games_download, mListTask)
        mBinding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(this@GameManageActivity.context)
            adapter = mAdapter
        }
        mAdapter!!.run {

            //点击事件
            setOnItemChildClickListener { _, view, position -> //                最新任务
                val currentTask = mListTask?.get(position)
                if (view.id == R.id.text_button) {
                    // The action follows the button's current label, which the adapter shows for
                    // the task's state; for example, "继续" sets resume, and start is called after
                    // the when block.
                    val text = (view as TextView).text.toString()
                    var resume = false
                    when (text) {
                        "安装" -> {
                            //安装
                            installTask = mListTask?.get(position)
                            // The task is remembered so the package-added broadcast can be matched
                            // against its ApkModel.
                            AppUtil.installApk(applicationContext,
                                File(installTask?.progress?.filePath!!))
                        }
                        "下载", "继续" -> {
                            resume = true
                        }
                        "等待", "暂停" -> if (currentTask != null) {
                            currentTask.pause()
                        }
                        "打开" -> try {
                            // extra1 is expected to hold an ApkModel; a failed cast or open is
                            // caught and only logged.
                            val apkModel = mListTask?.get(position)?.progress?.extra1 as ApkModel
                            AppUtil.openOtherApp(applicationContext, apkModel.packagename)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    if (resume) {
                        if (currentTask != null) {
                            try {
                                // An IllegalStateException from start is caught and logged, so the
                                // click does nothing further.
                                currentTask.start()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                //删除
                if (view.id == R.id.iv_delete) {
                    // Nothing is deleted unless the user confirms; the position is the one
                    // captured at click time.
                    AlertDialog.Builder(context).setMessage("是否删除游戏？").setPositiveButton("是的") { dialog, _ ->
                        val remove = mListTask?.get(position)
                        remove?.remove(true)

                        // The list is changed by index and then fully refreshed, because the
                        // adapter reads this same list.
                        mListTask?.removeAt(position)
                        mAdapter!!.notifyDataSetChanged()
                        dialog.dismiss()
                    }.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }.show()
                }
            }

            /**
             * 详情
             */
            setOnItemClickListener { _, _, position ->
                val task = mListTask?.get(position)?.progress?.extra1
                // Rows whose task has no extra1 do nothing on click.
                if (task != null) {
                    val apkModel = task as ApkModel
                    val bundle = Bundle()
                    bundle.putString("gid", apkModel.id)
                    bundle.putBoolean("isAdvClick", false)
                    SkipUtil.skip(context as Activity,
                        GameDetailActivity::class.java,
                        bundle)
                }

            }
        }

        //设置数据
        mAdapter!!.bindToRecyclerView(mBinding!!.recyclerView)

        //如果数量为0 显示空布局
        if (mListTask?.size == 0) {
            // The empty view is set only when the list is empty at startup; deleting the last row
            // later does not reach this check.
            mAdapter!!.setEmptyView(loadEmptyView("暂无下载记录～，快去下载游戏吧！"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
        // Unregistering this receiver removes both filters registered in onCreate.
        unregisterReceiver(installReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //安装广播
        installReceiver = InstallReceiver(this)
        // The "package" scheme is needed because package broadcasts carry a package: URI, and a
        // filter without a data scheme would not match them.
        installReceiver?.registerActionAndScheme("android.intent.action.PACKAGE_ADDED", "package")
        installReceiver?.registerActionAndScheme("android.intent.action.PACKAGE_REMOVED",
            "package")
    }

    /**
     * Bound to the layout through mBinding.click, so its methods are called from the binding.
     */
    inner class ClickProxy {

        /**
         * 返回
         */
        fun onBackClick() {
            finish()
        }

        /**
         * 显示删除栏
         */
        fun rightClick() {
            mBinding?.run {
                // Toggles the right title between "管理" and "取消"; the new title "取消" then turns on
                // delete icons in the adapter.
                titleBean = TitleBean.builder().title("下载管理")
                    .rightTitle(if (mBinding?.titleBean?.rightTitle.equals("管理")) "取消" else "管理")
                    .build()
            }
            mAdapter!!.setShowDelete(mBinding?.titleBean?.rightTitle.equals("取消"))
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 监听应用安装
     */
    @Suppress("DEPRECATION")
    inner class InstallReceiver(var mContext: Context) : BroadcastReceiver() {

        /**
         * 仅仅只是Action的
         *
         * @param action
         */
        fun registerAction(action: String?) {
            // Registers for an action with no data scheme, unlike registerActionAndScheme.
            val filter = IntentFilter()
            filter.addAction(action)
            mContext.registerReceiver(this, filter)
        }

        /**
         * 接受包
         *
         * @param action 如PACKAGE_ADDED
         * @param scheme package
         */
        fun registerActionAndScheme(action: String?, scheme: String?) {
            // Each call adds a separate registration of this same receiver with its own filter.
            val filter = IntentFilter()
            filter.addAction(action)
            filter.addDataScheme(scheme)
            mContext.registerReceiver(this, filter)
        }

        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (Intent.ACTION_PACKAGE_ADDED == intent.action) {
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                    // dataString has the form "package:<name>", so a contains check against the
                    // model's package name identifies the installed app.
                    val apk = intent.dataString
                    val apkModel = installTask?.progress?.extra1 as ApkModel
                    // The finished task is removed only when the delete-package setting is "1";
                    // otherwise the row just refreshes so it can show the new state.
                    if (installTask != null && apk!!.contains(apkModel.packagename) && SharedPreferenceImpl.getDeletePackageType() == "1") {
                        installTask?.remove(true)
                        installTask?.let { mListTask?.remove(it) }
                        mAdapter?.notifyDataSetChanged()
                    }
                }

                //卸载
                if (Intent.ACTION_PACKAGE_REMOVED == intent.action) {
                    // After an uninstall the rows refresh so each button can show its new label.
                    if (mAdapter != null) {
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (ex: Exception) {
                // Any failure while handling a broadcast is logged and not rethrown.
                ex.printStackTrace()
            }

        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {

    }

    /**
     * Subscribes this activity to the event bus, although onEventComming does nothing with the
     * events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
