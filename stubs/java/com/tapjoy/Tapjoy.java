// Stand-in for the Tapjoy SDK entry point: connects to nothing, loads no ads.
package com.tapjoy;

import android.content.Context;

public class Tapjoy {

    public static boolean connect(Context context, String sdkKey) {
        return false;
    }
}
