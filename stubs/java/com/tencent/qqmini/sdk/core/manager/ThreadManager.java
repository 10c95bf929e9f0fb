// Stand-in for the QQ mini-game SDK: its network IO thread pool and main-thread handler.
package com.tencent.qqmini.sdk.core.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ExecutorService NETWORK_IO_POOL = Executors.newCachedThreadPool();
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void executeOnNetworkIOThreadPool(Runnable runnable) {
        NETWORK_IO_POOL.execute(runnable);
    }

    public static Handler getUIHandler() {
        return UI_HANDLER;
    }
}
