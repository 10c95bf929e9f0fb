package com.box.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon colour of an activity's window.
 */
public class StatusBarUtil {
    /**
     * Where dark status bar icons are not available (before Android 6), the bar is darkened by
     * this much instead so that the white icons stay readable.
     */
    private static final float DARK_FONT_ALPHA = 0.2f;

    /**
     * A solid status bar in the given colour with dark icons; the content starts below the bar.
     */
    public static void setStatusBarColorAlpha02f(Activity activity, @ColorRes int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = prepare(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(color);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(darken(color));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * A transparent status bar over the content, with dark icons.
     */
    public static void setStatusBarTransparentDark(Context context) {
        Window window = prepare((Activity) context);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            window.setStatusBarColor(darken(Color.TRANSPARENT));
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * A transparent status bar over the content, with white icons.
     */
    public static void setStatusBarTransparentLight(Context context) {
        Window window = prepare((Activity) context);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Called when the activity is destroyed. The settings above live in the activity's own
     * window and go with it, so nothing is left to release.
     */
    public static void destroyStatusBar(Activity activity) {
    }

    private static Window prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }

    /**
     * Lays black at DARK_FONT_ALPHA over the colour.
     */
    private static int darken(int color) {
        float keep = 1 - DARK_FONT_ALPHA;
        int alpha = Color.alpha(color) + (int) ((255 - Color.alpha(color)) * DARK_FONT_ALPHA);
        return Color.argb(alpha,
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
