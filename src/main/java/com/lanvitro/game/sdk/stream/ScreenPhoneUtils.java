/*
 * Both getters go through realMetrics, which fills a fresh DisplayMetrics on every call. The
 * values therefore follow the rotation at the time of the call, so width and height swap when the
 * device turns.
 */
package com.lanvitro.game.sdk.stream;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Full screen size in pixels, system bars included, in the current orientation.
 */
class ScreenPhoneUtils {

    public static int getScreenWidth(Activity activity) {
        return realMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return realMetrics(activity).heightPixels;
    }

    private static DisplayMetrics realMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics reports the whole display, where getMetrics would leave out the system
        // bar areas.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
