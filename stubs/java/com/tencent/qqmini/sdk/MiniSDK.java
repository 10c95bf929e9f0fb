// Stand-in for the QQ mini-game SDK: keeps the application context; there is no mini-game engine here, so starting a mini app only logs.
package com.tencent.qqmini.sdk;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

public class MiniSDK {
    private static final String TAG = "MiniSDK";

    public static void init(Context context) {
        AppLoaderFactory.g().setContext(context.getApplicationContext());
    }

    public static void startMiniAppById(Context context, String appId) {
        QMLog.i(TAG, "no mini-game engine, not starting mini app " + appId);
    }

    public static void startMiniAppByLink(Context context, String link) {
        QMLog.i(TAG, "no mini-game engine, not starting mini app " + link);
    }
}
