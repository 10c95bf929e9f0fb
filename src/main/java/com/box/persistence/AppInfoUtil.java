package com.box.persistence;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.box.persistence.bean.BoxSetting;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;

/**
 * App-wide state: the logged-in user, the login flag, the box settings sent by the server and the
 * ids this package was built with (channel, app id, game id).
 *
 * The package ids are read from the application's meta-data in the manifest:
 * CPS_NAME (channel name), HIDE_CPS_NAME (the channel of a package whose channel is not shown),
 * APP_ID, GAME_ID and START_GAME_ID (a game opened on the first start). They are read once.
 */
public class AppInfoUtil {
    private static final String META_CPS_NAME = "CPS_NAME";
    private static final String META_HIDE_CPS_NAME = "HIDE_CPS_NAME";
    private static final String META_APP_ID = "APP_ID";
    private static final String META_GAME_ID = "GAME_ID";
    private static final String META_START_GAME_ID = "START_GAME_ID";

    /** In-memory login flag of this process; the stored one is SharedPreferenceImpl.isLogin(). */
    public static boolean isLogined = false;
    /** Sent as the device type with requests. */
    public static String phoneType = "android";
    /** Key used to sign the lottery page request. */
    public static String appkey = "YOUR_APP_KEY";
    /** Game to open on the first start, or null; filled when the package ids are read. */
    public static String startGameId;

    private static UserInfo userInfo = new UserInfo();

    private static Bundle packageInfo;

    /**
     * Reads the meta-data once; later calls return the same bundle. A package without meta-data
     * gives an empty bundle.
     */
    private static synchronized Bundle getPackageInfo(Context context) {
        if (packageInfo == null) {
            Bundle metaData = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            packageInfo = metaData != null ? metaData : new Bundle();
            startGameId = getValue(packageInfo, META_START_GAME_ID);
        }
        return packageInfo;
    }

    /**
     * A meta-data value as text; numeric values in the manifest come back as numbers.
     */
    private static String getValue(Bundle bundle, String key) {
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The channel name, "" when the package has none.
     */
    public static String getCpsName(Context context) {
        String cpsName = getValue(getPackageInfo(context), META_CPS_NAME);
        return cpsName == null ? "" : cpsName;
    }

    /**
     * The hidden channel name, or null when the package has none.
     */
    public static String getHideCpsName(Context context) {
        return getValue(getPackageInfo(context), META_HIDE_CPS_NAME);
    }

    public static String getAppId(Context context) {
        String appId = getValue(getPackageInfo(context), META_APP_ID);
        return appId == null ? "" : appId;
    }

    public static String getGameId(Context context) {
        String gameId = getValue(getPackageInfo(context), META_GAME_ID);
        return gameId == null ? "" : gameId;
    }

    /**
     * True for a package that carries no hidden channel while the server has trading switched
     * off: such a package does not show trading.
     */
    public static boolean isHideTradeMotherApk(Activity activity) {
        return getHideCpsName(activity) == null && !getMboxSettingBean().isTransactionShow();
    }

    public static BoxSetting getMboxSettingBean() {
        return BoxSetting.getInstance();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /**
     * Logs out: an empty user, the login flag off, and the stored uid, token and login flag
     * removed, so the next start does not log in again.
     */
    public static void resetInfo(Context context) {
        userInfo = new UserInfo();
        isLogined = false;
        SharedPreferenceImpl.reset();
    }
}
