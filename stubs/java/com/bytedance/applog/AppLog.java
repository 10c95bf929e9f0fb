// Stand-in for the ByteDance AppLog SDK: no attribution service and no OAID provider here, so nothing is reported or observed.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void init(Context context, InitConfig config) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * No OAID is ever obtained here, so the observer is not called.
     */
    public static void setOaidObserver(IOaidObserver observer) {
    }
}
