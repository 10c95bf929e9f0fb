/*
 * Computes the display notch height in pixels from Build.MANUFACTURER, needing only a Context.
 * Each of the four manufacturer branches runs its own reflective or feature-flag detection, and a
 * detected notch is sized by a vendor call, a fixed value or the status bar height. Lookups
 * swallow failures and give false or 0, and an empty or unmatched manufacturer returns 0.
 */
package com.velnero.cloud.basevideo.touch.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import java.lang.reflect.Method;

public class CheckInScreen {

    private static int dp2px(Context context, int dp) {
        // Scales by display density and truncates toward zero; 32dp at density 2.5 is 80.0,
        // returned as 80.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * 根据屏幕是否存在刘海。获取刘海的高度
     *
     * @return int 返回实际刘海的高度（像素）
     */
    public static int getNotchHeightByHasNotchInScreen(Context context) {
        //1.创建一个默认的高度
        int notchHeight = 0;

        //2.获取不同品牌手机的刘海
        String manufacturer = Build.MANUFACTURER;
        // With no manufacturer string no branch could match, so 0 is returned early.
        if (TextUtils.isEmpty(manufacturer)) {
            return notchHeight;
        }

        // equalsIgnoreCase lets case differences in the build string still match; other
        // manufacturers keep 0.
        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            boolean hasNotchInScreen = hasNotchHw(context);
            if (hasNotchInScreen) {
                int notchSizeArrayAtHuawei = getNotchSizeAtHuawei(context);
                // getNotchSizeAtHuawei returns 0 when its lookup throws, so this fallback also
                // covers that case.
                if (notchSizeArrayAtHuawei <= 0) {
                    //刘海尺寸无效时，使用状态栏高度
                    notchSizeArrayAtHuawei = getStatusHeight(context);
                }
                notchHeight = notchSizeArrayAtHuawei;
            }
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            //小米的刘海。
            boolean hasNotch = hasNotchXiaoMi();
            // Below API 26 a detected notch still gives 0.
            if (hasNotch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android 8.0 及以上使用状态栏高度
                notchHeight = getStatusHeight(context);
            }
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            //OPPO刘海的高度
            boolean hasNotchAtOPPO = hasNotchOPPO(context);
            // A fixed pixel value, independent of density.
            if (hasNotchAtOPPO) notchHeight = 80;
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            boolean hasNotchAtVivo = hasNotchVIVO(context);
            if (hasNotchAtVivo) notchHeight = getNotchSizeAtVivo(context);
        }

        return notchHeight;
    }


    /**
     * vivo 刘海高度固定为 32dp
     */
    public static int getNotchSizeAtVivo(Context context) {
        return dp2px(context, 32);
    }


    /**
     * 通过其他方法获取状态栏高度，用来给刘海赋值
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = 0;
        try {
            // Reads the status_bar_height resource id from the internal R$dimen class and resolves
            // it to pixels through this Context's resources; any failure leaves 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            final Object object = clazz.newInstance();
            final int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }


    /**
     * 是否有刘海屏(华为)
     */
    private static boolean hasNotchHw(Context context) {
        boolean ret = false;
        try {
            // Loaded through the Context's class loader. Any exception, such as the class being
            // absent, is swallowed without logging and read as no notch.
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * 华为 获取刘海尺寸：width、height
     */
    public static int getNotchSizeAtHuawei(Context context) {
        // The default pair means a failed lookup returns 0 silently.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        // The second element of the returned pair is the height.
        return ret[1];
    }


    /**
     * 判断OPPO手机是否有刘海屏
     */
    private static boolean hasNotchOPPO(Context context) {
        // A plain system-feature query, with no reflection and no exception handling.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }


    /**
     * 小米刘海屏判断
     */
    private static boolean hasNotchXiaoMi() {
        int result = 0;
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", String.class, int.class);
            // 1 is getInt's default argument, and only exactly 1 counts as a notch; a reflection
            // failure leaves 0, meaning false.
            result = (int) get.invoke(c, "ro.miui.notch", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == 1;
    }


    /**
     * 判断VIVO手机是否有刘海屏
     */
    private static boolean hasNotchVIVO(Context context) {
        boolean ret = false;
        try {
            Class c = Class.forName("android.util.FtFeature");
            Method get = c.getMethod("isFeatureSupport", int.class);
            // The argument is passed through as given; any exception yields false.
            ret = (boolean) get.invoke(c, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


}
