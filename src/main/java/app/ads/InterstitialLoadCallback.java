/*
 * Handles the result of AdManagerInterstitialAd.load started in loadInterstitialAd. On failure it
 * clears the holder's interstitialAd, so an ad from an earlier load is not kept. On success it
 * attaches an InterstitialFullScreenCallback, stores the ad and notifies the listener.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAd;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAdListener;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final IdmInterstitialAdListener listener;
    public final IdmInterstitialAd ad;

    public InterstitialLoadCallback(IdmInterstitialAdListener listener, IdmInterstitialAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        ad.interstitialAd = null;
        listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd adManagerInterstitialAd) {
        super.onAdLoaded(adManagerInterstitialAd);
        // The callback is attached before the ad is stored or reported, so show events are caught
        // even when the listener shows the ad at once.
        adManagerInterstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
        ad.interstitialAd = adManagerInterstitialAd;
        listener.onAdLoaded(adManagerInterstitialAd);
    }
}
