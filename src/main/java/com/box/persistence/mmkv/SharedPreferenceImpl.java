package com.box.persistence.mmkv;

import android.content.Context;
import android.text.TextUtils;

import com.box.util.DeviceUtil;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Values that must outlive the process: login state, device ids, user settings and the search
 * history. Everything is kept in the default MMKV store, so MMKV.initialize must have run first.
 */
public class SharedPreferenceImpl {
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_KEY = "key";
    private static final String KEY_DELETE_PACKAGE_TYPE = "deletePackageType";
    private static final String KEY_IS_SHAKE = "isShake";
    private static final String KEY_FIRST_INSTALLED = "firstInstalled";
    private static final String KEY_DOUYIN_START_UP = "douYinStartUp";
    private static final String KEY_STATUS_BAR_HEIGHT = "statusBarHeight";
    private static final String KEY_SHOW_NOTICE_TIME = "showNoticeTime";
    private static final String KEY_SEARCH_HISTORY = "searchHistory";

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static String getUid() {
        return kv().decodeString(KEY_UID, "");
    }

    public static void setUid(String uid) {
        kv().encode(KEY_UID, uid);
    }

    public static String getToken() {
        return kv().decodeString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        kv().encode(KEY_TOKEN, token);
    }

    public static boolean isLogin() {
        return kv().decodeBool(KEY_IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        kv().encode(KEY_IS_LOGIN, isLogin);
    }

    /**
     * The device id sent with requests. The hardware IMEI is not readable by apps, so an id is
     * generated on the first call and kept from then on.
     */
    public static String getImei(Context context) {
        String imei = kv().decodeString(KEY_IMEI, "");
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceUtil.genarateImei();
            kv().encode(KEY_IMEI, imei);
        }
        return imei;
    }

    public static String getOaid() {
        return kv().decodeString(KEY_OAID, "");
    }

    public static void setOaid(String oaid) {
        kv().encode(KEY_OAID, oaid);
    }

    public static String getkey() {
        return kv().decodeString(KEY_KEY, "");
    }

    public static void setkey(String key) {
        kv().encode(KEY_KEY, key);
    }

    /**
     * "1" means downloaded packages are deleted once installed.
     */
    public static String getDeletePackageType() {
        return kv().decodeString(KEY_DELETE_PACKAGE_TYPE, "");
    }

    public static void setDeletePackageType(String type) {
        kv().encode(KEY_DELETE_PACKAGE_TYPE, type);
    }

    public static boolean isShake() {
        return kv().decodeBool(KEY_IS_SHAKE, false);
    }

    public static void setIsShake(boolean isShake) {
        kv().encode(KEY_IS_SHAKE, isShake);
    }

    /**
     * True until setFirstInstalled has been called once.
     */
    public static boolean isFirstInstalled() {
        return kv().decodeBool(KEY_FIRST_INSTALLED, true);
    }

    public static void setFirstInstalled() {
        kv().encode(KEY_FIRST_INSTALLED, false);
    }

    public static boolean haveDouYinStartUp() {
        return kv().decodeBool(KEY_DOUYIN_START_UP, false);
    }

    public static void setDouYinStartUp() {
        kv().encode(KEY_DOUYIN_START_UP, true);
    }

    /**
     * 0 until a height has been measured and saved.
     */
    public static int getStatusBarHeight() {
        return kv().decodeInt(KEY_STATUS_BAR_HEIGHT, 0);
    }

    public static void setStatusBarHeight(int height) {
        kv().encode(KEY_STATUS_BAR_HEIGHT, height);
    }

    /**
     * Time in milliseconds the notice was last shown, 0 if never.
     */
    public static long getShowNoticeTime() {
        return kv().decodeLong(KEY_SHOW_NOTICE_TIME, 0L);
    }

    public static void setShowNoticeTime(long time) {
        kv().encode(KEY_SHOW_NOTICE_TIME, time);
    }

    /**
     * Search keywords, the latest first.
     */
    public static List<String> getSearchHistory(Context context) {
        List<String> history = new ArrayList<>();
        String saved = kv().decodeString(KEY_SEARCH_HISTORY, "");
        if (TextUtils.isEmpty(saved)) {
            return history;
        }
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return history;
    }

    /**
     * Puts the keyword at the front; a keyword already in the list moves there instead of being
     * added twice. Empty keywords are not saved.
     */
    public static void saveSearchHistory(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = getSearchHistory(context);
        history.remove(keyword);
        history.add(0, keyword);
        kv().encode(KEY_SEARCH_HISTORY, new JSONArray(history).toString());
    }

    public static void deleteAllSearchHistory(Context context) {
        kv().removeValueForKey(KEY_SEARCH_HISTORY);
    }

    /**
     * Forgets the stored login: uid, token and the logged-in flag. Device ids and settings stay.
     */
    public static void reset() {
        kv().removeValueForKey(KEY_UID);
        kv().removeValueForKey(KEY_TOKEN);
        kv().removeValueForKey(KEY_IS_LOGIN);
    }
}
