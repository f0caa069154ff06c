// Stand-in for the InMobi SDK entry point: initialises nothing, loads no ads.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

    public enum LogLevel {
        DEBUG
    }

    public static void init(Context context, String accountId) {
    }

    public static void setLogLevel(LogLevel logLevel) {
    }
}
