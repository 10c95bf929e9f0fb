// Stand-in for the ByteDance Hume channel reader: no Douyin channel is configured, so the channel is empty.
package com.bytedance.applog.convert.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
