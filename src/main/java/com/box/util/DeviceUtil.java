/*
 * Static helpers for device and screen data. They read the status bar height from the platform's
 * dimen resource and add it to a view's top margin for several parent layout types. They also
 * fetch the Umeng ZID or ANDROID_ID, build a placeholder IMEI-style string and compute the screen
 * width in dp. Each margin helper casts getLayoutParams() to the layout type named by its suffix,
 * so the view's parent must be that layout or the cast throws ClassCastException.
 */
package com.box.util;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.umeng.commonsdk.UMConfigure;

import java.util.Random;

public class DeviceUtil {
    /**
     * 获得状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static void setViewFitsSystemWindowsF(View view, Context context, int dp){
        view.getParent();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The margin is assigned, not added, so repeated calls give the same value: the status bar
        // height plus DimensionUtil.dpToPx of dp.
        layoutParams.topMargin = getStatusBarHeight(context)+ DimensionUtil.dpToPx(context,dp);
        view.setLayoutParams(layoutParams);
    }


    public static void setViewFitsSystemWindowsL(View view, Context context){
        view.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Assigned, not added, so calling this again leaves the same margin.
        layoutParams.topMargin = getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewFitsSystemWindowsR(View view, Context context){
        view.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewFitsSystemWindowsRDelta(View view, Context context, int dp){
        view.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The RelativeLayout counterpart of setViewFitsSystemWindowsF, with the same assigned
        // margin of status bar height plus converted dp.
        layoutParams.topMargin = getStatusBarHeight(context)+ DimensionUtil.dpToPx(context,dp);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewFitsSystemWindowsC(View view, Context context){
        view.getParent();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Unlike the other helpers this adds to the existing margin, so each extra call moves the
        // view down by another status bar height.
        layoutParams.topMargin += getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    // 获取ZID
    public static String getUniqueId(Context context) {
        String id = "";
        //使用友盟ZID，没有则返回空串
        if (!TextUtils.isEmpty(UMConfigure.getUmengZID(context.getApplicationContext()))) {
            id = UMConfigure.getUmengZID(context.getApplicationContext());
            return id;
        } else {
            return id;
        }

    }

    public static String getAndroidID(Context context) {
        return Settings.System.getString(
                context.getContentResolver(), Settings.System.ANDROID_ID);
    }

    /**
     * 生成随机imei串
     */
    public static String genarateImei(){
        //这里random生成后四的有效的位数
        int suffix = new Random().nextInt(9999)%9000+1000;
        // nextInt(9999) gives 0-9998; %9000 maps that to 0-8999, and +1000 to 1000-9999, so the
        // suffix always has four digits. The result is "empty", then the current time in
        // milliseconds, then that suffix.
        return "empty"+ System.currentTimeMillis()+suffix;
    }

    /*
        度量单位知识：
        px:像素
        dp:独立于像素的单位，也称DIP
        sp:代表缩放度量单位，主要用在文字控件字体上的设置

        .75——表示ldpi ~120dpi
        1.0——表示mdpi ~160dpi
        1.5——表示hdpi ~240dpi
        2.0——表示xhdpi ~320dpi

        公式：
        px = dp * (dpi / 160)
        px = sp * (sdpi / 160)
     */
    public static int getScreenWidthDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        // Example: 1080 px wide at density 3.0 gives 360 dp. The cast drops any fraction.
        int screenWidthDp = (int) (widthPixels / density);//屏幕宽度(dp)，如：显示屏宽度=320dp
        int screenHeightDp = (int) (heightPixels / density);//屏幕高度(dp)，如：显示屏高度=533dp
        // The height and dpi values are only logged; only the width in dp is returned.
        Log.d("h_bl", "屏幕宽度（像素）：" + widthPixels);
        Log.d("h_bl", "屏幕高度（像素）：" + heightPixels);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度（dp）：" + screenWidthDp);
        Log.d("h_bl", "屏幕高度（dp）：" + screenHeightDp);
        return screenWidthDp;
    }
}
