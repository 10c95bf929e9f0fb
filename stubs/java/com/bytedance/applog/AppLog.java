// Stand-in for the ByteDance AppLog SDK: no attribution service here, so nothing is reported; once set up it reads the device's id and hands it to the OAID observer, as the SDK does once it has the OAID.
package com.bytedance.applog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public class AppLog {
    private static IOaidObserver observer;
    private static String oaid;

    public static void init(Context context, InitConfig config) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            oaid = id;
            if (observer != null) {
                observer.onOaidLoaded(new IOaidObserver.Oaid(oaid));
            }
        });
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * The observer is told the OAID once it is known: at once when init has already read it, else
     * when it does. A later observer replaces an earlier one.
     */
    public static void setOaidObserver(IOaidObserver observer) {
        AppLog.observer = observer;
        if (oaid != null) {
            observer.onOaidLoaded(new IOaidObserver.Oaid(oaid));
        }
    }
}
