package com.box.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    /**
     * A null message is logged as "null".
     */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
