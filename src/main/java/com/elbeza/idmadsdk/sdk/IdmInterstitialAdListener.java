package com.elbeza.idmadsdk.sdk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Default callbacks that only log, and only when IdmSdk debug is on. Subclass to react to load
 * results and show results.
 */
public class IdmInterstitialAdListener {
    /**
     * Called when an interstitial ad has loaded.
     *
     * @param interstitialAd the loaded interstitial ad.
     */
    public void onAdLoaded(InterstitialAd interstitialAd){
        IdmSdk.get().log("IdmInterstitialAdListener.onAdLoaded: " + interstitialAd.getAdUnitId());
    };

    /**
     * Called when an interstitial ad has failed to load.
     *
     * @param loadAdError the error.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError){
        IdmSdk.get().log("IdmInterstitialAdListener.onAdFailedToLoad with error: " + loadAdError);
    };

    /**
     * Show-stage callbacks, kept apart from the load-stage ones above.
     */
    public void onAdShowed(){
        IdmSdk.get().log("IdmInterstitialAdListener.onAdShowed");
    }

    public void onAdFailedToShow(AdError adError){
        IdmSdk.get().log("IdmInterstitialAdListener.onAdFailedToShow: " + adError);
    }
}
