/*
 * Starts loading a banner of the given placement type as soon as it is constructed.
 */
package com.elbeza.idmadsdk.sdk;

import app.ads.AdManagerLoader;

import android.content.Context;

public class IdmBannerAd extends AdManagerLoader {

    public IdmBannerAd(IdmAdType adType, String adDebugUnitId, Context context, IdmBannerAdListener listener) {
        super(adType, adDebugUnitId);
        // Reassigns the parameter, not a field, so a null listener becomes the logging-only base
        // listener.
        listener = (listener == null) ? new IdmBannerAdListener() : listener;
        loadBannerAd(context, listener);
    }
    public IdmBannerAd(IdmAdType adType, Context context, IdmBannerAdListener listener) {
        this(adType, null, context, listener);
    }
}
