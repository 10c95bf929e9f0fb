/*
 * Sets up process-wide services once when the app process starts: routing, a mini-program SDK,
 * main-thread stall monitoring, MMKV storage and an analytics pre-init. It then writes the package
 * name into the shared settings bean. Two startup tasks are grouped into one Alpha project and
 * launched through AlphaManager, after which a notification channel is registered. Later lifecycle
 * callbacks hand memory pressure to Glide's caches and release the router on terminate.
 */
package com.box.aiqu5536

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.alibaba.android.alpha.AlphaManager
import com.alibaba.android.alpha.Project
import com.alibaba.android.arouter.launcher.ARouter
import com.box.aiqu5536.task.InitDownloadTask
import com.box.aiqu5536.task.PreInitUmTask
import com.box.aiqu5536.util.AppBlockCanaryContext
import com.box.persistence.AppInfoUtil
import com.box.util.AppUtil
import com.box.util.LogUtils
import com.bumptech.glide.Glide
import com.github.moduth.blockcanary.BlockCanary
import com.tencent.mmkv.MMKV
import com.tencent.qqmini.sdk.MiniSDK
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this) // As early as possible, it is recommended to initialize in the Application
        MiniSDK.init(this)
        //卡顿日志监测
        BlockCanary.install(this, AppBlockCanaryContext()).start()
        // MMKV has to be initialized before any MMKV instance is opened, so later code in this
        // process that reads MMKV finds it ready.
        MMKV.initialize(applicationContext)
        //友盟初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppInfoUtil.getCpsName(applicationContext))
        AppInfoUtil.getMboxSettingBean().packageName = AppUtil.getPackageName(applicationContext)

        //配置并创建任务对象
        //从application任务派发
        val preUmTask = PreInitUmTask("initUm", this, true)

        val initDownload = InitDownloadTask("initDownload", this, false)

        //创建项目对象
        val project = Project.Builder()
                .add(preUmTask)
                .add(initDownload)
                .create()
        //任务启动
        AlphaManager.getInstance(this).addProject(project)
        // The project is registered before start is called, so its tasks are queued by the time
        // they begin running.
        AlphaManager.getInstance(this).start()

        createChannelNotification()
    }

    /**
     * The channel id lives in the companion so other code can post notifications on the same
     * channel; it has to match the id used when the channel is created below.
     */
    companion object {
        //通知渠道ID
        var CHANNEL_ID = "channel_service_example"
    }

    private fun createChannelNotification(){
        // NotificationChannel exists only from API 26 (O); older devices need no channel, so
        // nothing is created there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, "channel service example",
                NotificationManager.IMPORTANCE_DEFAULT)
            val manager: NotificationManager? =
                getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every launch leaves a single channel.
            manager?.createNotificationChannel(notificationChannel)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtils.d("onLowMemory")
        // Low memory drops all of Glide's in-memory cache, while onTrimMemory below passes the
        // level on so Glide trims only as much as that level asks.
        Glide.get(this).clearMemory() //清理内存缓存
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtils.d("onTrimMemory")
        Glide.get(this).trimMemory(level)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        super.onTerminate()
        // onTerminate is not called on production devices, only in emulated processes, so this
        // destroy rarely runs.
        ARouter.getInstance().destroy()
    }
}
