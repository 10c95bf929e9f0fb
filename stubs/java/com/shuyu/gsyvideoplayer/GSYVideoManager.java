// Stand-in for GSYVideoPlayer's GSYVideoManager: no video is ever played here, so the controls only keep their flags.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Tag of the playing player; empty, since none plays. */
    public String getPlayTag() {
        return "";
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
