/*
 * Receives a banner and an error code, where zero means it loaded.
 */
package com.melsalix.adIntegration.AdFormats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface MelsalixBannerCallback {
        void callback(PublisherAdView ad, int errorCode);
}
