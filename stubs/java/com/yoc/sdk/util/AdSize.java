// Stand-in for the YOC SDK ad size constants.
package com.yoc.sdk.util;

public enum AdSize {
    BANNER_INTERSTITIAL
}
