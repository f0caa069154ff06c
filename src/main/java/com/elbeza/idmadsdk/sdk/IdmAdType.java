/*
 * Lists the ad placement kinds that the ad wrapper classes pass to their loader.
 */
package com.elbeza.idmadsdk.sdk;

public enum IdmAdType {
    APP_OPEN,
    BOTTOMSLOT_BANNER,
    MPUSLOT_BANNER,
    MPUSLOT_VIDEO,
    TOPSLOT_BANNER,
    INTERSTITIAL
}
