// Stand-in for the Umeng common SDK: no analytics service here, so pre-init keeps nothing and there is no device id.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * No Umeng device id is issued here, so this is always empty.
     */
    public static String getUmengZID(Context context) {
        return "";
    }
}
