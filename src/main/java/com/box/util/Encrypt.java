package com.box.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text encoding of the request and reply bodies: Base64 (no line breaks) of the UTF-8 bytes.
 * decode is the exact inverse of encode.
 */
public class Encrypt {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Returns null for text that is not Base64.
     */
    public static String decode(String text) {
        try {
            return new String(Base64.decode(text.trim(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            LogUtils.e("Encrypt.decode: not Base64");
            return null;
        }
    }
}
