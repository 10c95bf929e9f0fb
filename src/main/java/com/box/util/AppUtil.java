package com.box.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Facts about this app and other installed apps, and starting or installing them.
 */
public class AppUtil {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return context.getApplicationInfo().loadLabel(pm).toString();
    }

    /**
     * versionCode of this app, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getOtherPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of this app, "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getOtherPackageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    /**
     * The installed package, or null when it is not installed.
     */
    public static PackageInfo getOtherPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAPPInstalled(Context context, String packageName) {
        return getOtherPackageInfo(context, packageName) != null;
    }

    public static boolean isApkFileExit(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isQQClientAvailable(Context context) {
        return isAPPInstalled(context, QQ_PACKAGE);
    }

    /**
     * Starts the app's launcher activity; nothing happens when it has none.
     */
    public static void openOtherApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands the APK to the system installer. From Android 7 the file is shared through the
     * FileProvider "<package>.fileProvider".
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    /**
     * The inviter's uid from an invitation link left on the clipboard (a link with "uid=" in its
     * query, as the invite page shares), or "" when there is none.
     */
    public static String getShareUid(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        try {
            String uid = Uri.parse(text).getQueryParameter("uid");
            return uid == null ? "" : uid;
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * The running Application, found through the hidden ActivityThread.currentApplication().
     */
    public static Application getApplicationWithReflection() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets the colour saturation of the whole window: 0 shows it in grey, 1 in full colour.
     */
    public static void setPale(Activity activity, int saturation) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
