package com.elbeza.idmadsdk.sdk;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Default callbacks that only log, and only when IdmSdk debug is on. Subclass and override to
 * react. loadAd uses this when given null.
 */
public class IdmAppOpenAdListener {
    /**
     * Called when an app open ad has loaded.
     *
     * @param ad the loaded app open ad.
     */
    public void onAdLoaded(AppOpenAd ad){
        IdmSdk.get().log("IdmAppOpenAdListener.onAdLoaded: " + ad.getAdUnitId());
    };

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError){
        IdmSdk.get().log("IdmAppOpenAdListener.onAdFailedToLoad with error: " + loadAdError);
    };

    public void onShowAdComplete(){
        IdmSdk.get().log("IdmAppOpenAdListener.onShowAdComplete");
    }
}
