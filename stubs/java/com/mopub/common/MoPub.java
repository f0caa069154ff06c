// Stand-in for the MoPub SDK entry point: loads no ads (so there is nothing to measure).
package com.mopub.common;

public class MoPub {

    public static void disableViewability(ExternalViewabilitySessionManager.ViewabilityVendor vendor) {
    }
}
