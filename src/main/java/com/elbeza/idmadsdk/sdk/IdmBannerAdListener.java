package com.elbeza.idmadsdk.sdk;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Logging-only defaults, used when a banner is built with a null listener. Override them to react
 * to load success or failure.
 */
public class IdmBannerAdListener{
    /**
     * Called when a banner ad has loaded.
     *
     * @param adView the loaded banner ad view.
     */
    public void onAdLoaded(AdManagerAdView adView){
        IdmSdk.get().log("IdmBannerAdListener.onAdLoaded: " + adView.getAdUnitId());
    }

    /**
     * Called when a banner ad has failed to load.
     *
     * @param adView        the AD view.
     * @param loadAdError   the error.
     */
    public void onAdFailedToLoad(AdManagerAdView adView, LoadAdError loadAdError){
        IdmSdk.get().log("IdmBannerAdListener.onAdFailedToLoad: " + adView.getAdUnitId() + " with error: " + loadAdError);
    }
}
