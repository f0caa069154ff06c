// Stand-in for the AdColony SDK class d: configures nothing, loads no ads.
package com.adcolony.sdk;

import android.app.Activity;

public class d {

    public static boolean configure(Activity activity, String appId) {
        return false;
    }
}
