/*
 * Turns a layout attribute into a running ad load. The constructor reads the ad unit ID and stops
 * if it is missing. It also stops, with a log message, if the ID is still the placeholder text or
 * is badly formed. Otherwise getSizeFromAdUnit decides the format. Interstitial units go to
 * MelsalixInterstitialAd with a listener that shows the ad once it loads. Every other result goes
 * to MelsalixBannerAd with a listener that makes the banner visible and adds it to this view. Load
 * failures are only logged.
 */
package com.melsalix.adIntegration;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.melsalix.adIntegration.AdFormats.MelsalixBannerAd;
import com.melsalix.adIntegration.AdFormats.MelsalixBannerAdListener;
import com.melsalix.adIntegration.AdFormats.MelsalixInterstitialAd;
import com.melsalix.adIntegration.AdFormats.MelsalixInterstitialAdListener;

import java.util.Arrays;

/**
 * Layout view that reads the MelsalixAdUnit attribute and starts a banner or interstitial load
 * for it. Loaded banners are added as children of this view.
 */
public class MelsalixAdView extends FrameLayout {

    /**
     * Holds this view so the anonymous banner listener can add children to it; inside that
     * listener a plain this would refer to the listener.
     */
    ViewGroup adView = null;

    public MelsalixAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adView = this;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MelsalixAdView, 0, 0);
        String AD_UNIT_ID;
        try {
            // Get the text the user set in the attributes.
            AD_UNIT_ID = typedArray.getString(R.styleable.MelsalixAdView_MelsalixAdUnit);
        } finally {
            // release the TypedArray so that it can be reused.
            typedArray.recycle();
        }

        //Check if no or the default AD_UNIT_ID is set
        if (AD_UNIT_ID == null) {
            // With no attribute set, no ad is requested and nothing is logged.
            return;
        } else if (AD_UNIT_ID.equals("AD_UNIT_ID")) {
            // The AD_UNIT_ID was not changed
            Melsalix.getInstance().log("You did not change the AD_UNIT_ID! Contact the support to receive ad units.");
            return;
        } else {
            //Check if the AD_UNIT_ID is valid
            if (getSizeFromAdUnit(AD_UNIT_ID).equals("invalid")) {
                // getSizeFromAdUnit has already logged the format error by this point.
                return;
            }
        }

        //Check the type of the AdUnit (Banner, Interstitial)
        switch (getSizeFromAdUnit(AD_UNIT_ID)) {
            // Only the exact token interstitial leads here. getSizeFromAdUnit returns it for the
            // two example test IDs it checks, or when the fourth underscore-separated piece of any
            // other ID is that word.
            case "interstitial":
                new MelsalixInterstitialAd(AD_UNIT_ID, this.getContext(), new MelsalixInterstitialAdListener() {
                    @Override
                    public void onAdInit(PublisherInterstitialAd ad) {

                    }

                    @Override
                    public void onAdLoaded(PublisherInterstitialAd ad) {
                        // The check means show is called only on an ad that reports itself as
                        // loaded.
                        if (ad.isLoaded()) {
                            ad.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(PublisherInterstitialAd ad, int errorCode) {
                        Melsalix.getInstance().log("Layout Interstitial event onAdFailedToLoad called: " + errorCode);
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
                });
                break;
            // Banner results for test units and all size tokens end up on this path.
            default:
                new MelsalixBannerAd(AD_UNIT_ID, this.getContext(), new MelsalixBannerAdListener() {
                    @Override
                    public void onAdInit(PublisherAdView ad) {
                    }

                    @Override
                    public void onAdLoaded(PublisherAdView ad) {
                        // Code to be executed when an ad finishes loading.
                        ad.setVisibility(VISIBLE);
                        // The banner joins this view only after a successful load, so nothing is
                        // added when loading fails.
                        adView.addView(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(PublisherAdView ad, int errorCode) {
                        Melsalix.getInstance().log("Layout Banner event onAdFailedToLoad called: " + errorCode);
                        Log.e("Ads/Melsalix", "Failed: " + ad.getAdUnitId() + ". Error: " + errorCode);
                    }

                    @Override
                    public void onAdOpened(PublisherAdView ad) {
                    }

                    @Override
                    public void onAdClosed(PublisherAdView ad) {
                    }

                    @Override
                    public void onAdLeftApplication(PublisherAdView ad) {
                    }
                });
                break;
        }
    }

    /**
     * Classifies an ad unit ID. IDs in testAdUnits are matched exactly: the interstitial and
     * rewarded-video example IDs give interstitial, and any other test ID gives banner. Any other
     * ID is split on underscores along its whole length, not just after the last slash as
     * setAdSize does, and the fourth piece is returned. For example, x_y_z_interstitial gives
     * interstitial. Fewer than four pieces logs an error and returns invalid.
     */
    private String getSizeFromAdUnit(String AD_UNIT_ID) {
        String[] AdUnitArray = new String[0];
        if (Arrays.asList(MelsalixAdInstanceHolder.testAdUnits).contains(AD_UNIT_ID)) {
            if (AD_UNIT_ID.equals("/6499/example/interstitial") || AD_UNIT_ID.equals("/6499/example/rewarded-video")) {
                return "interstitial";
            } else {
                return "banner";
            }
        } else {
            AdUnitArray = AD_UNIT_ID.split("_");
        }
        if (AdUnitArray.length < 4) {
            Log.e("Ads/Melsalix", "Your AD_UNIT_ID is in an invalid format! Contact the support to receive ad units.");
            return "invalid";
        }
        return AdUnitArray[3];
    }
}
