// Stand-in for Google Mobile Ads, old DFP API (PublisherAdView): the same empty view as the Ad
// Manager banner stand-in. No ad network is reachable, so loadAd always ends in onAdFailedToLoad
// (no fill), posted on the main looper.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class PublisherAdView extends AdManagerAdView {

    public PublisherAdView(Context context) {
        super(context);
    }

    public void loadAd(PublisherAdRequest adRequest) {
        loadAd((com.google.android.gms.ads.admanager.AdManagerAdRequest) null);
    }
}
