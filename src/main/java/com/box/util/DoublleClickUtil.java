package com.box.util;

public class DoublleClickUtil {
    /**
     * Clicks closer together than this are ignored.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static long mLastClickTime;

    public interface Run {
        void run();
    }

    /**
     * Runs the action unless the previous accepted click was less than a second ago.
     */
    public static void setmLastClickTime(Run run) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            run.run();
        }
    }
}
