// Stand-in for Google Mobile Ads (MobileAds): the SDK entry point; there is no ad service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // No ad network is reachable: nothing to initialise.
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
