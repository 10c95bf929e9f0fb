package com.box.aiqu5536.task

import android.content.Context
import com.alibaba.android.alpha.Task
import com.box.persistence.AppInfoUtil
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng pre-initialisation, run as a start-up task. Full init waits for the privacy agreement
 * (InitUtil.initUM).
 */
class PreInitUmTask(name: String, private val mContext: Context, isUIThread: Boolean) : Task(name, isUIThread) {
    override fun run() {
        UMConfigure.preInit(mContext, "YOUR_UMENG_APPKEY", AppInfoUtil.getCpsName(mContext))
    }
}
