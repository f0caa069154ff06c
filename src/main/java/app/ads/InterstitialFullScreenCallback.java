/*
 * Forwards show events of a loaded interstitial to the listener held by the
 * InterstitialLoadCallback that created this object.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.listener.onAdFailedToShow(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The holder is cleared only once the ad has shown, so the same interstitial cannot be
        // shown twice, while a failed show leaves the ad in place.
        loadCallback.ad.interstitialAd = null;
        loadCallback.listener.onAdShowed();
    }
}
