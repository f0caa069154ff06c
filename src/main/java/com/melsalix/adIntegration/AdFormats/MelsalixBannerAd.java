/*
 * Creates banner ads for an ad unit ID and picks which sizes they may be filled with. Either
 * constructor has a MelsalixAdInstanceHolder create the PublisherAdView, applies sizes through
 * setAdSize, and then starts the holder's AdUnitFetcher, so the sizes are already on the banner
 * when fetching begins. The static callback factory wraps a single MelsalixBannerCallback in a
 * full MelsalixBannerAdListener that reports only load results.
 */
package com.melsalix.adIntegration.AdFormats;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.melsalix.adIntegration.Melsalix;
import com.melsalix.adIntegration.MelsalixAdInstanceHolder;

import java.util.Arrays;

public class MelsalixBannerAd {

    /**
     * Only load success and load failure reach the callback; opened, closed and the other events
     * are ignored. The result is built by the listener constructor below, so it gets the same
     * context fallback.
     */
    public static MelsalixBannerAd callback(String AD_UNIT_ID, Context context, MelsalixBannerCallback callback) {
        MelsalixBannerAdListener listener = new MelsalixBannerAdListener() {

            @Override
            public void onAdInit(PublisherAdView ad) {

            }

            @Override
            public void onAdLoaded(PublisherAdView ad) {
                // Zero tells the callback that the banner loaded.
                callback.callback(ad, 0);
            }

            @Override
            public void onAdFailedToLoad(PublisherAdView ad, int errorCode) {
                // A failure that arrives with code 0 becomes 9999, so a failure is never confused
                // with the success value.
                if (errorCode == 0) {
                    errorCode = 9999;
                }
                callback.callback(ad, errorCode);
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
        };

        return new MelsalixBannerAd(AD_UNIT_ID, context, listener);
    }

    /**
     * Chooses sizes from a token in the ad unit ID. IDs listed in testAdUnits always get the
     * 728x250 set. For any other ID, the text after the last slash is split on underscores and the
     * fourth piece is the size. For example, a last segment a_b_c_320x50 gives 320x50 and so
     * AdSize.BANNER.
     */
    private void setAdSize(String AD_UNIT_ID, PublisherAdView banner) {
        String size;
        if (Arrays.asList(MelsalixAdInstanceHolder.testAdUnits).contains(AD_UNIT_ID)) {
            size = "728x250";
        } else {
            String urlID = AD_UNIT_ID.substring(AD_UNIT_ID.lastIndexOf("/") + 1, AD_UNIT_ID.length());
            String[] AdUnitArray = urlID.split("_");
            // With fewer than four pieces the error is logged and the method returns without
            // setting any sizes on the banner.
            if (AdUnitArray.length < 4) {
                Log.e("Ads/Melsalix", "Your AD_UNIT_ID is in an invalid format! Contact the support to receive ad units.");
                return;
            }
            size = AdUnitArray[3];
        }
        switch (size) {
            case "smart":
                banner.setAdSizes(AdSize.SMART_BANNER);
                break;
            case "300x250":
                banner.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                break;
            case "320x50":
                banner.setAdSizes(AdSize.BANNER);
                break;
            case "320x100":
                // Allows the large banner and also the standard banner as a fallback.
                banner.setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER);
                break;
            case "468x60":
                banner.setAdSizes(AdSize.FULL_BANNER);
                break;
            case "728x90":
                banner.setAdSizes(AdSize.LEADERBOARD);
                break;
            case "728x250":
                // Accepts all five fixed sizes, so the request can be filled by any of them.
                banner.setAdSizes(AdSize.LEADERBOARD, AdSize.FULL_BANNER, AdSize.LARGE_BANNER, AdSize.BANNER, AdSize.MEDIUM_RECTANGLE);
                break;
            // Any token not matched above also gets a smart banner.
            default:
                banner.setAdSizes(AdSize.SMART_BANNER);
        }
    }

    /**
     * Works on a holder that already exists: the banner is created on it and sized from its
     * customerAdUnit before its fetcher runs.
     */
    public MelsalixBannerAd(MelsalixAdInstanceHolder melsalixAdInstanceHolder) {
        if (melsalixAdInstanceHolder == null) {
            Melsalix.getInstance().log("Invalid state: MelsalixAdInstanceHolder is null");
        }
        melsalixAdInstanceHolder.createBanner();
        this.setAdSize(melsalixAdInstanceHolder.customerAdUnit, melsalixAdInstanceHolder.banner);

        melsalixAdInstanceHolder.AdUnitFetcher.execute();
    }


    public MelsalixBannerAd(String AD_UNIT_ID, Context context, MelsalixBannerAdListener bannerAdListener) {
        // If the given context is not accepted, the one already stored in Melsalix is used
        // instead.
        if (!Melsalix.getInstance().setContext(context)) context = Melsalix.getInstance().getContext();

        // Each call builds its own holder, and the listener is attached to it before the banner is
        // created and the fetch starts.
        MelsalixAdInstanceHolder melsalixAdInstanceHolder = new MelsalixAdInstanceHolder(AD_UNIT_ID, context);
        melsalixAdInstanceHolder.bannerAdListener = bannerAdListener;
        PublisherAdView banner = melsalixAdInstanceHolder.createBanner();
        this.setAdSize(AD_UNIT_ID, banner);

        melsalixAdInstanceHolder.AdUnitFetcher.execute();
    }
}
