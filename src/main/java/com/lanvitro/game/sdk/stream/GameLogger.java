/*
 * Static wrappers that forward each log call to Timber at debug, error, info or warn level, so
 * output goes to whatever Timber trees the app has planted. Each method turns the message object
 * into a string with toString(), so a null message throws. Every method returns 0.
 */
package com.lanvitro.game.sdk.stream;

import timber.log.Timber;

/**
 * Log统一管理类
 */
public class GameLogger {
    private GameLogger() {
        /* cannot be instantiated */

    }

    /**
     * Timber applies args as format arguments to the message text only when some are given.
     */
    public static int d(Object msg, Object... args) {
        Timber.d(msg.toString(), args);
        return 0;
    }

    public static int d(Throwable t) {
        Timber.d(t);
        return 0;
    }

    public static int d(Throwable t, Object message, Object... args) {
        Timber.d(t, message.toString(), args);
        return 0;
    }

    public static int e(Object msg, Object... args) {
        Timber.e(msg.toString(), args);
        return 0;
    }

    public static int e(Throwable t) {
        Timber.e(t);
        return 0;
    }

    public static int e(Throwable t, Object message, Object... args) {
        Timber.e(t, message.toString(), args);
        return 0;
    }

    public static int i(Object msg, Object... args) {
        Timber.i(msg.toString(), args);
        return 0;
    }

    public static int i(Throwable t) {
        Timber.i(t);
        return 0;
    }

    public static int i(Throwable t, Object message, Object... args) {
        Timber.i(t, message.toString(), args);
        return 0;
    }

    public static int w(Object msg, Object... args) {
        Timber.w(msg.toString(), args);
        return 0;
    }

    public static int w(Throwable t) {
        Timber.w(t);
        return 0;
    }

    public static int w(Throwable t, Object message, Object... args) {
        Timber.w(t, message.toString(), args);
        return 0;
    }
}
