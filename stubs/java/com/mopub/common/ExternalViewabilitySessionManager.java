// Stand-in for the MoPub SDK viewability manager (only its vendor constants are used).
package com.mopub.common;

public class ExternalViewabilitySessionManager {

    public enum ViewabilityVendor {
        AVID, MOAT
    }
}
