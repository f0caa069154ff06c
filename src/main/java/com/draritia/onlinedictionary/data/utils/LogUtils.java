package com.draritia.onlinedictionary.data.utils;

import android.util.Log;

/**
 * Static shortcuts to android.util.Log. A null message is logged as "null" rather than failing.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logD(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logW(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logE(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
