/*
 * Receives an interstitial and an error code, where zero means it loaded.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public interface MelsalixInterstitialCallback {
    void callback(PublisherInterstitialAd ad, int errorCode);
}
