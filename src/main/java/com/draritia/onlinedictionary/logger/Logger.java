/*
 * Static debug-log wrapper that forwards to android.util.Log only while the global ENABLED flag is
 * true. The flag starts false, so nothing is logged until some code sets it.
 */
package com.draritia.onlinedictionary.logger;

import android.util.Log;

public class Logger {

    public static boolean ENABLED = false;
    
    public static void d(String tag, String message) {
        if (ENABLED) {
            Log.d(tag, message);
        }
    }
    
    /**
     * String.format runs only when logging is enabled, so disabled calls skip the formatting work.
     */
    public static void d(String tag, String msg, Object... args) { 
        if (ENABLED) {
            Log.d(tag, String.format(msg, args));
        }
    }
    
    public static void e(String tag, String message, Throwable t) {
        if (ENABLED) {
            Log.e(tag, message, t);
        }
    }
    
    
}
