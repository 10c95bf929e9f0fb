package com.selroza.commonui.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the last reply of an API as JSON, so a page can show it before the network answers.
 */
public class ApiCacheImpl {

    private static final String CACHE_NAME = "api_cache";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores data as JSON under key, replacing what was stored before.
     */
    public static void saveApi(Context context, String key, Object data) {
        getPreferences(context).edit().putString(key, new Gson().toJson(data)).apply();
    }

    /**
     * The JSON stored under key, or null when nothing is stored.
     */
    public static String getApiCacheString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }
}
