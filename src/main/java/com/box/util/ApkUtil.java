package com.box.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Checks for and starts another installed app.
 */
public class ApkUtil {
    /**
     * Intent extra that carries the JSON handed to the started app.
     */
    public static final String EXTRA_DATA = "data";

    private final Context context;

    public ApkUtil(Context context) {
        this.context = context;
    }

    public boolean checkAppInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the launcher activity of the package with the JSON in EXTRA_DATA. Nothing happens if
     * the package has no launcher activity.
     */
    public void doStartApplicationWithPackageName(String packageName, String data) {
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageName);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return;
        }
        ResolveInfo resolveInfo = resolveInfos.get(0);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }
}
