package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Receives interstitial lifecycle events. onAdLoaded is where a caller may show the ad, as
 * MelsalixAdView does.
 */
public abstract class MelsalixInterstitialAdListener {

    public abstract void onAdInit(PublisherInterstitialAd ad);

    public abstract void onAdLoaded(PublisherInterstitialAd ad);

    public abstract void onAdFailedToLoad(PublisherInterstitialAd ad, int errorCode);

    public abstract void onAdOpened(PublisherInterstitialAd ad);

    public abstract void onAdClosed(PublisherInterstitialAd ad);

    public abstract void onAdLeftApplication(PublisherInterstitialAd ad);

}
