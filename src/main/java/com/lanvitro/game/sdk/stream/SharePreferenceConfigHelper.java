/*
 * Typed settings store on top of the shared SharePreferenceHelper. Each getter or putter maps to
 * one fixed key, such as the token, user id, bit rates, control model or screen mode, and string
 * lists are kept as JSON through Gson. Construction reopens the shared helper on the file
 * DB_CONFIG_1, and since that helper is a single instance, other users of it also read and write
 * that file until something opens another one. Call getInstance before any other method. Missing
 * keys read back as false, 0 or an empty string.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.text.TextUtils;

import c.b_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

class SharePreferenceConfigHelper {
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_GAME_TOKEN = "KEY_GAME_TOKEN";
    private static final String KEY_ISINITED = "KEY_ISINITED";
    private static final String KEY_CURRENT_IS_CONNECTED = "KEY_CURRENT_IS_CONNECTED";
    private static final String KEY_CONTROL_MODEL = "KEY_CONTROL_MODEL";
    private static final String KEY_BITRATE = "KEY_BITRATE";
    private static final String KEY_GAME_BITRATE = "KEY_GAME_BITRATE";
    private static final String KEY_VIDEO_DECODE = "KEY_VIDEO_DECODE";
    private static final String KEY_INIT_FLOW = "KEY_INIT_FLOW";
    private static final String KEY_SCREEN_SET = "KEY_SCREEN_SET";
    private static final String KEY_NEW_INIT_FLOW = "KEY_NEW_INIT_FLOW";

    private static final String DB_NAME = "DB_CONFIG";//数据库名
    private static SharePreferenceConfigHelper instance;
    /**
     * Static, so all instances share it; it is assigned only in the constructor, so it stays null
     * until getInstance has run once.
     */
    private static SharePreferenceHelper spHelper;
    //保存搜索历史
    public static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";

    private SharePreferenceConfigHelper(Context context) {
        spHelper = SharePreferenceHelper.getInstance(context);
        spHelper.open(DB_NAME, 1);
    }

    /**
     * Synchronized lazy singleton; once the instance exists, the context passed on later calls is
     * ignored.
     */
    public synchronized static SharePreferenceConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceConfigHelper(context);
        }
        return instance;
    }

    /**
     * Clears every key in the file the shared helper currently points at, not just the keys named
     * in this class.
     */
    public void clean() {
        SharePreferenceHelper sp = getSPHelper();
        sp.clean();
    }

    /**
     * Setter and getter share one name; the stored flag reads as false until it is first written.
     */
    public void decoderAbilityChecked(boolean checked) {
        spHelper.putBoolean("decoderAbilityChecked", checked);
    }

    public boolean decoderAbilityChecked() {
        return spHelper.getBoolean("decoderAbilityChecked");
    }

    public int getBitRate() {
        return spHelper.getInt(KEY_BITRATE);
    }

    public String getControlModel() {
        return spHelper.getString(KEY_CONTROL_MODEL);
    }

    /**
     * 获取List
     */
    public List<String> getDataList(String key) {
        // Starts as an empty list, so a missing key, an empty string or a parse failure all return
        // an empty list.
        List<String> dataList = new ArrayList<>();
        String strJson = spHelper.getString(key);
        if (TextUtils.isEmpty(strJson)) {
            return dataList;
        }
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the List<String> element type, e.g. the stored text ["a","b"]
            // comes back as a two-element list.
            dataList = gson.fromJson(strJson, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            GameLogger.e("wy>>>>>getDataList Exception : " + e.getMessage());
        }
        return dataList;
    }

    public int getGameBitRate() {
        return spHelper.getInt(KEY_GAME_BITRATE);
    }

    public String getGameToken() {
        return spHelper.getString(KEY_GAME_TOKEN);
    }

    /**
     * Reads the flag under the key gameCode.name(); putGameVideoDecodeSwitch writes under the raw
     * string, so callers must pass that same name there for the pair to match.
     */
    public boolean getGameVideoDecodeSwitch(b_2 gameCode) {
        return spHelper.getBoolean(gameCode.name());
    }

    public boolean getIsConnected() {
        return spHelper.getBoolean(KEY_CURRENT_IS_CONNECTED);
    }

    public boolean getIsInitFlowed() {
        return spHelper.getBoolean(KEY_INIT_FLOW);
    }

    public boolean getIsNewInitFlowed() {
        return spHelper.getBoolean(KEY_NEW_INIT_FLOW);
    }

    /**
     * 获得底层存储
     */
    public SharePreferenceHelper getSPHelper() {
        return spHelper;
    }

    public int getScreenSwitch() {
        return spHelper.getInt(KEY_SCREEN_SET);
    }

    public String getToken() {
        return spHelper.getString(KEY_TOKEN);
    }

    public int getUserId() {
        return spHelper.getInt(KEY_USER_ID);
    }

    public void putBitRate(int bitRate) {
        spHelper.putInt(KEY_BITRATE, bitRate);
    }

    public void putControlModel(String type) {
        spHelper.putString(KEY_CONTROL_MODEL, type);
    }

    public void putCurrentIsConnected(boolean isConnected) {
        spHelper.putBoolean(KEY_CURRENT_IS_CONNECTED, isConnected);
    }

    public void putGameBitRate(int bitRate) {
        spHelper.putInt(KEY_GAME_BITRATE, bitRate);
    }

    public void putGameToken(String token) {
        spHelper.putString(KEY_GAME_TOKEN, token);
    }

    public void putGameVideoDecodeSwitch(String gameCode, boolean checked) {
        spHelper.putBoolean(gameCode, checked);
    }

    public void putIsInitFlowed(boolean isInited) {
        spHelper.putBoolean(KEY_INIT_FLOW, isInited);
    }

    public void putIsNewInitFlowed(boolean isInited) {
        spHelper.putBoolean(KEY_NEW_INIT_FLOW, isInited);
    }

    public void putScreenSwitch(int switchMode) {
        spHelper.putInt(KEY_SCREEN_SET, switchMode);
    }

    public void putToken(String token) {
        spHelper.putString(KEY_TOKEN, token);
    }

    public void putUserId(int userId) {
        spHelper.putInt(KEY_USER_ID, userId);
    }

    /**
     * 清除List
     */
    public void removeDataList(String tag) {
        // Deletes whatever is stored under the tag, list or not.
        spHelper.remove(tag);
    }

    public void removeToken() {
        spHelper.remove(KEY_TOKEN);
    }

    public void removeUserId() {
        spHelper.remove(KEY_USER_ID);
    }

    /**
     * 保存List
     *
     * @param key 存储list对应的唯一标识符
     */
    public <T> void saveDataList(String key, List<T> dataList) {
        // A null list returns without touching the stored value, so it does not clear an earlier
        // list; use removeDataList for that.
        if (dataList == null) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(dataList);
        spHelper.putString(key, strJson);
    }


}
