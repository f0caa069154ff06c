// Stand-in for Google Mobile Ads, old DFP API (PublisherInterstitialAd): no ad network is
// reachable, so loadAd always ends in onAdFailedToLoad (no fill), posted on the main looper, and
// the ad never becomes loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherInterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
        // Nothing to prepare: no ad network is reachable.
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w("PublisherInterstitialAd", "show() called before the ad loaded: " + adUnitId);
    }
}
