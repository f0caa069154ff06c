/*
 * Declares the six banner lifecycle events, each passing the PublisherAdView involved; subclasses
 * must implement every one, even if only as an empty method.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public abstract class MelsalixBannerAdListener {

    public abstract void onAdInit(PublisherAdView ad);

    public abstract void onAdLoaded(PublisherAdView ad);

    public abstract void onAdFailedToLoad(PublisherAdView ad, int errorCode);

    public abstract void onAdOpened(PublisherAdView ad);

    public abstract void onAdClosed(PublisherAdView ad);

    public abstract void onAdLeftApplication(PublisherAdView ad);

}
