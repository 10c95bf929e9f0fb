/*
 * Static mutable fields shared across the process, an application Context and a token string, both
 * null until assigned.
 */
package com.velnero.cloud.basevideo.touch.util;

import android.content.Context;

public class ShareData {
    public static Context sAppContext;

    public static String sToken;
}
