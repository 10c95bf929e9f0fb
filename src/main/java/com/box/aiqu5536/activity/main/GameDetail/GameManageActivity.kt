/*
 * Shows the download list: it restores every download task stored by OkDownload's DownloadManager
 * and displays them in a RecyclerView through GameDownloadAdapter. Row clicks pause, start,
 * install, open, delete or open game details. The toolbar action switches the adapter's delete
 * mode. An inner BroadcastReceiver is registered in onCreate and unregistered in onDestroy, and it
 * redraws the list when a package is added or removed. Every click handler indexes mListTask by
 * the adapter position, so the list and the adapter's rows must stay in the same order.
 */
package com.box.aiqu5536.activity.main.GameDetail

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.box.aiqu5536.MyApplication
import com.box.aiqu5536.R
import com.box.aiqu5536.activity.base.BaseDataBindingActivity
import com.box.aiqu5536.adapter.main.GameDownloadAdapter
import com.box.aiqu5536.databinding.ActivityDowngameDetailBinding
import com.box.aiqu5536.domain.ApkModel
import com.box.aiqu5536.domain.EventCenter
import com.box.aiqu5536.util.APPUtil
import com.box.aiqu5536.util.SkipUtil
import com.gyf.barlibrary.ImmersionBar
import com.lzy.okgo.db.DownloadManager
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask

import java.io.File

class GameManageActivity : BaseDataBindingActivity<ActivityDowngameDetailBinding>(), View.OnClickListener {
    private var mAdapter: GameDownloadAdapter? = null
    /**
     * These are the restored tasks, in the order the adapter shows them. Any removal here must be
     * followed by an adapter notification, or later positions point at the wrong task.
     */
    private var mListTask: MutableList<DownloadTask>? = null

    private var installReceiver: InstallReceiver? = null

    override fun initView() {

        setToolBarColor(R.color.common_white)

        // The toolbar action flips its own label between "管理" and "取消". The label is the only
        // state kept, and delete mode is on exactly when it reads "取消".
        initTitle("下载管理", "管理") {
            mBinding.navigation.textManger.text =
                if (mBinding.navigation.textManger.text.toString() == "管理") "取消" else "管理"

            mAdapter!!.showDelete = mBinding.navigation.textManger.text.toString() == "取消"
            // A full refresh is used because every visible row must switch its delete control at
            // the same time.
            mAdapter!!.notifyDataSetChanged()
        }

        // Rebuilds task objects from all records in the download database, so earlier downloads
        // reappear when the screen opens.
        mListTask = OkDownload.restore(DownloadManager.getInstance().all)
        mAdapter = GameDownloadAdapter(R.layout.item_games_download, mListTask)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter

        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.text_button) {
                // The action is chosen from the button's current text. These strings must match
                // exactly what the adapter writes on the button, and any other text does nothing.
                val s = (view as TextView).text.toString()

                when (s) {
                    "等待", "暂停" -> mListTask?.get(position)?.pause()
                    "安装" -> APPUtil.installApk(MyApplication.context, File(mListTask?.get(position)?.progress?.filePath))
                    "打开" -> {
                        try {
                            // extra1 is expected to hold the ApkModel saved with the task. A
                            // failed cast lands in the catch and is only logged.
                            val model = (mListTask?.get(position)?.progress?.extra1 as ApkModel)
                            APPUtil.openOtherApp(MyApplication.context, model.packagename)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "继续", "下载" -> {
                        if (mListTask?.get(position) != null) {
                            try {
                                // An IllegalStateException thrown by start() is caught and only
                                // logged.
                                mListTask?.get(position)?.start()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
            if (view.id == R.id.iv_delete) {
                AlertDialog.Builder(context).setMessage("是否删除游戏？")
                    .setPositiveButton("是的") { dialog, i ->
                        mListTask?.get(position)?.remove(true)
                        // The task at this position is removed through the library first. It is
                        // taken out of the list afterwards, because removing it first would make
                        // get(position) return the next row's task.
                        mListTask?.removeAt(position)
                        mAdapter!!.notifyDataSetChanged()
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, i -> dialog.dismiss() }
                    .show()
            }
        }

        // A row tap opens the detail page for the id in the task's ApkModel. It expects extra1 to
        // be an ApkModel and has no catch around the cast.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            //跳转到游戏详情页
            SkipUtil.gotoGame(context, (mListTask?.get(position)?.progress?.extra1 as ApkModel).id, false)

        }

        mAdapter!!.bindToRecyclerView(mBinding.recyclerView)

        // The empty view is decided once, from the size of the restored list. A null list gets no
        // empty view.
        if (mListTask != null && mListTask!!.size == 0) {
            mAdapter!!.emptyView = loadEmptyView("暂无下载记录～，快去下载游戏吧！")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this activity's ImmersionBar state and unregisters the receiver that onCreate
        // registered.
        ImmersionBar.with(this).destroy()
        unregisterReceiver(installReceiver)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installReceiver = InstallReceiver(this)
        // The receiver is registered twice, once for each action. Package broadcasts carry a
        // "package:" data URI, so each filter needs that scheme or it would not match.
        installReceiver!!.registerActionAndScheme("android.intent.action.PACKAGE_ADDED", "package")
        installReceiver!!.registerActionAndScheme("android.intent.action.PACKAGE_REMOVED", "package")
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_downgame_detail
    }

    /**
     * Event bus binding is turned on, but onEventComming ignores every event.
     */
    override fun isBindEventBusHere(): Boolean = true

    override fun onEventComming(eventCenter: EventCenter<*>) {

    }

    /**
     * This is an inner class so onReceive can reach the outer mAdapter. mContext is the context
     * used for every registration.
     */
    inner class InstallReceiver(var mContext: Context) : BroadcastReceiver() {
        fun registerAction(action: String) {
            val filter = IntentFilter()
            filter.addAction(action)
            mContext.registerReceiver(this, filter)
        }

        fun registerActionAndScheme(action: String, dataScheme: String) {
            val filter = IntentFilter()
            filter.addAction(action)
            filter.addDataScheme(dataScheme)
            mContext.registerReceiver(this, filter)
        }

        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.action == Intent.ACTION_PACKAGE_ADDED) {
                    // Added and removed packages both lead to the same full redraw. The safe call
                    // skips the redraw while mAdapter is still null.
                    mAdapter?.notifyDataSetChanged()
                }
                if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                    mAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
