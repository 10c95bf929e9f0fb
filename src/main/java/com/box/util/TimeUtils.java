package com.box.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * How long a small account can be redeemed after it was recovered.
     */
    private static final long REDEEM_PERIOD = 24 * 60 * 60 * 1000L;

    /**
     * Formats a server time stamp in seconds, e.g. "1700000000" with "yyyy-MM-dd HH:mm".
     */
    public static String stampToDate(String seconds, String pattern) {
        long millis = Long.parseLong(seconds) * 1000L;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The date in milliseconds.
     */
    public static long getTime(Date date) {
        return date.getTime();
    }

    /**
     * Formats a time stamp in seconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * Whole hours left of the redeem period that began at start (ms), seen at now (ms). Negative
     * once the period is over.
     */
    public static long timeDiffHoursText(long start, long now) {
        return Math.floorDiv(start + REDEEM_PERIOD - now, 60 * 60 * 1000L);
    }

    /**
     * The minutes (0..59) beside the hours of timeDiffHoursText.
     */
    public static long timeDiffMinuteText(long start, long now) {
        return Math.floorMod(Math.floorDiv(start + REDEEM_PERIOD - now, 60 * 1000L), 60L);
    }
}
