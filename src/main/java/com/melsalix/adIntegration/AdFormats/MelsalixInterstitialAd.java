/*
 * Creates interstitial ads on a MelsalixAdInstanceHolder and starts the holder's AdUnitFetcher
 * once the interstitial has been created. Unlike banners, no sizes are chosen. The static callback
 * factory wraps a MelsalixInterstitialCallback in a listener that passes on only a successful
 * load, as code 0, and a failed load.
 */
package com.melsalix.adIntegration.AdFormats;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.melsalix.adIntegration.Melsalix;
import com.melsalix.adIntegration.MelsalixAdInstanceHolder;

public class MelsalixInterstitialAd {

    /**
     * Opened, closed and left-application events are dropped, so callers of this factory cannot
     * react to them.
     */
    public static MelsalixInterstitialAd callback(String AD_UNIT_ID, Context context, MelsalixInterstitialCallback callback) {
        MelsalixInterstitialAdListener listener = new MelsalixInterstitialAdListener() {
            @Override
            public void onAdInit(PublisherInterstitialAd ad) {

            }

            @Override
            public void onAdLoaded(PublisherInterstitialAd ad) {
                callback.callback(ad, 0);
            }

            @Override
            public void onAdFailedToLoad(PublisherInterstitialAd ad, int errorCode) {
                // A failing code of 0 is replaced by 9999, so 0 only ever means a successful load.
                if (errorCode == 0) {
                    errorCode = 9999;
                }
                callback.callback(ad, errorCode);
            }

            @Override
            public void onAdOpened(PublisherInterstitialAd ad) {

            }

            @Override
            public void onAdClosed(PublisherInterstitialAd ad) {

            }

            @Override
            public void onAdLeftApplication(PublisherInterstitialAd ad) {

            }
        };

        return new MelsalixInterstitialAd(AD_UNIT_ID, context, listener);
    }

    /**
     * Reuses a holder that is already set up; only the interstitial is created on it before
     * fetching starts.
     */
    public MelsalixInterstitialAd(MelsalixAdInstanceHolder melsalixAdInstanceHolder) {
        if (melsalixAdInstanceHolder == null) {
            Melsalix.getInstance().log("Invalid State: MelsalixAdInstanceHolder is null");
        }
        melsalixAdInstanceHolder.createInterstitial();

        melsalixAdInstanceHolder.AdUnitFetcher.execute();
    }


    public MelsalixInterstitialAd(String AD_UNIT_ID, Context context, MelsalixInterstitialAdListener interstitialAdListener) {
        Melsalix yl = Melsalix.getInstance();
        if (context == null) context = yl.getContext(); // Try to fallback if possible

        // If the provided context can't be set, use the context saved in the instance
        if (!yl.setContext(context)) context = yl.getContext();

        // Each call builds its own holder, and the listener is attached before createInterstitial
        // and the fetch.
        MelsalixAdInstanceHolder melsalixAdInstanceHolder = new MelsalixAdInstanceHolder(AD_UNIT_ID, context);
        melsalixAdInstanceHolder.interstitialAdListener = interstitialAdListener;
        melsalixAdInstanceHolder.createInterstitial();

        melsalixAdInstanceHolder.AdUnitFetcher.execute();
    }

}
