/*
 * Thin wrapper over one SharedPreferences file that can be switched with open. It reads with fixed
 * defaults and writes primitives, strings and Java-serialized objects. A single shared instance
 * starts on the file SHAREPREFERENCE_DEFAULT_NAME_0, and each open call replaces the file that all
 * later reads and writes use. Arbitrary objects are stored by serializing them to bytes,
 * Base64-encoding those bytes without line breaks, and saving the result as a string.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

class SharePreferenceHelper {
    private static final String _NAME = "user";
    private static final String _SHAREPREFERENCE_DEFAULT_NAME = "SHAREPREFERENCE_DEFAULT_NAME";
    private final Context context;
    private SharedPreferences preferences;

    private static SharePreferenceHelper instance;

    private SharePreferenceHelper(Context context) {
        this.context = context;
        open(_SHAREPREFERENCE_DEFAULT_NAME);
    }

    /**
     * Not synchronized; the first context given is kept for the life of the instance.
     */
    public static SharePreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceHelper(context);
        }
        return instance;
    }

    public void clean() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * Reverses put with Base64 decoding, then Java deserialization. A missing key reads as an
     * empty string, which gives zero bytes, so reading the stream header fails. The exception is
     * logged at debug level and null is returned, the same as for any corrupt value.
     */
    public Object get(String key) {
        Object object = null;
        try {
            byte[] base64 = Base64.decode(getString(key), Base64.NO_WRAP);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
            ois.close();
            bais.close();
        } catch (Exception e) {
            GameLogger.d("Exception " + e);
        }
        return object;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }


    public float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    /**
     * Missing keys return an empty string rather than null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 指定存储在data/data/包/shared_prefs/TAG_版本号.xml
     *
     * @param TAG             文件名
     * @param SHAREPREFERENCE_VERSION 版本号
     */
    public void open(String TAG, int SHAREPREFERENCE_VERSION) {
        // The file name is TAG, an underscore and the version, e.g. open("DB_CONFIG", 1) selects
        // DB_CONFIG_1.
        StringBuffer sbBuffer = new StringBuffer();
        sbBuffer.append(TAG).append("_").append(SHAREPREFERENCE_VERSION);
        this.preferences = context.getSharedPreferences(sbBuffer.toString(), Context.MODE_PRIVATE);
    }

    /**
     * @param TAG 文件名
     */
    public void open(String TAG) {
        open(TAG, 0);
    }

    /**
     * Only Serializable objects can be written. On a failure the stack trace is printed and the
     * key is left unchanged, since putString runs only after writeObject succeeds.
     */
    public void put(String key, Object object) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.flush();
            putString(key, Base64.encodeToString(baos.toByteArray(),
                    Base64.NO_WRAP));
            oos.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(String key, boolean val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, val);
        edit.apply();
        edit.commit();
    }

    public void putFloat(String key, Float val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat(key, val);
        edit.apply();
    }


    /**
     * val is unboxed, so a null Integer throws before anything is written.
     */
    public void putInt(String key, Integer val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, val);
        edit.apply();
        edit.commit();
    }

    public void putLong(String key, Long val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, val);
        edit.apply();
        edit.commit();
    }

    public void putString(String key, String val) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, val);
        edit.apply();
        edit.commit();
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.remove(key);
        edit.apply();
        edit.commit();
    }

    /**
     * Writes to a separate file named user, not to the file chosen by open.
     */
    public void setUser(String user) {
        context.getSharedPreferences(_NAME, Context.MODE_PRIVATE).edit().putString("user",
                user).apply();
    }

}
