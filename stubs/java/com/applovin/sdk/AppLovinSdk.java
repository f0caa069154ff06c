// Stand-in for the AppLovin SDK entry point: initialises nothing, loads no ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static void initializeSdk(Context context) {
    }
}
