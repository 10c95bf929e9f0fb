package com.box.aiqu5536.util;

import android.content.Context;

import com.box.aiqu5536.BuildConfig;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * Third-party SDK set-up that waits for the privacy agreement (SplishActivity) or for the
 * start-up checks (MainActivity).
 */
public class InitUtil {

    /** Umeng analytics and push, with the channel as Umeng's channel. */
    public static void initUM(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", AppInfoUtil.getCpsName(context), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** Bugly crash reports. */
    public static void initBugly(Context context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APPID", BuildConfig.DEBUG);
    }

    /** Starts listening for the OAID; it is kept for the Douyin reports once known. */
    public static void getOaid(Context context) {
        AppLog.setOaidObserver(oaid -> SharedPreferenceImpl.setOaid(oaid.id));
    }

    /** ByteDance AppLog (Douyin attribution), with the channel as AppLog's channel. */
    public static void initDouYin(Context context) {
        InitConfig config = new InitConfig("YOUR_APPLOG_APPID", AppInfoUtil.getCpsName(context));
        AppLog.init(context, config);
    }
}
