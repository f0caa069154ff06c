/*
 * Ties one customer ad unit to the banner or interstitial built for it. createBanner or
 * createInterstitial makes the ad, forwards the Google AdListener callbacks to the matching
 * Melsalix listener when one is set, and reports onAdInit at once. Executing AdUnitFetcher then
 * loads that ad on the UI thread using the Melsalix singleton's shared request builder, so
 * whatever extras the mediation setup has added by then go into the request.
 */
package com.melsalix.adIntegration;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.melsalix.adIntegration.AdFormats.MelsalixBannerAdListener;
import com.melsalix.adIntegration.AdFormats.MelsalixInterstitialAdListener;

/**
 * One ad placement: the customer's ad unit, the banner or interstitial made for it, the listener
 * told about it, and the task that loads it with the shared request.
 */
public class MelsalixAdInstanceHolder {

    /** Google's sample ad units, accepted without the customer format check. */
    public static final String[] testAdUnits = {
            "/6499/example/banner",
            "/6499/example/interstitial",
            "/6499/example/rewarded-video"
    };

    public String customerAdUnit;
    public PublisherAdView banner;
    public PublisherInterstitialAd interstitial;
    /**
     * Read when each callback fires, so it can be set after createBanner; only onAdInit needs it
     * set before that call.
     */
    public MelsalixBannerAdListener bannerAdListener;
    public MelsalixInterstitialAdListener interstitialAdListener;
    private Context mContext;

    /**
     * Loads the banner or interstitial made by createBanner or createInterstitial, on the UI
     * thread, with the request the mediation setup has filled so far.
     */
    public AsyncTask<Void, Void, Void> AdUnitFetcher = new AsyncTask<Void, Void, Void>() {
        // Does nothing off the UI thread; the load happens in onPostExecute, which AsyncTask runs
        // on the UI thread. Like any AsyncTask it can be executed once, so one holder loads once
        // through this field.
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A banner wins when both were created; with neither, nothing is loaded. build() is
            // called at load time, so the request reflects the builder's state at that moment.
            if (banner != null) {
                banner.loadAd(Melsalix.getInstance().publisherAdRequestBuilder.build());
            } else if (interstitial != null) {
                interstitial.loadAd(Melsalix.getInstance().publisherAdRequestBuilder.build());
            }
        }
    };

    public MelsalixAdInstanceHolder(String adUnit, Context context) {
        customerAdUnit = adUnit;
        mContext = context;
    }

    public PublisherAdView createBanner() {
        banner = new PublisherAdView(mContext);
        banner.setAdUnitId(customerAdUnit);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAdListener != null) {
                    bannerAdListener.onAdLoaded(banner);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (bannerAdListener != null) {
                    bannerAdListener.onAdFailedToLoad(banner, error.getCode());
                }
            }
        });
        // Fires before any load, and only if the listener was set before this call.
        if (bannerAdListener != null) {
            bannerAdListener.onAdInit(banner);
        }
        return banner;
    }

    public PublisherInterstitialAd createInterstitial() {
        interstitial = new PublisherInterstitialAd(mContext);
        interstitial.setAdUnitId(customerAdUnit);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAdListener != null) {
                    interstitialAdListener.onAdLoaded(interstitial);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (interstitialAdListener != null) {
                    interstitialAdListener.onAdFailedToLoad(interstitial, error.getCode());
                }
            }
        });
        if (interstitialAdListener != null) {
            interstitialAdListener.onAdInit(interstitial);
        }
        return interstitial;
    }
}
