/*
 * Receives the result of the AppOpenAd.load started in loadAppOpenAd and clears isLoadingAd in
 * both outcomes, so later loads are not blocked. On success it stores the ad and the current time,
 * which loadAppOpenAd compares against its four-hour limit.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elbeza.idmadsdk.sdk.IdmAppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final IdmAppOpenAd ad;

    public AppOpenLoadCallback(IdmAppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        ad.isLoadingAd = false;
        ad.listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        ad.appOpenAd = appOpenAd;
        ad.isLoadingAd = false;
        ad.loadTime = (new Date()).getTime();
        // The full-screen callback is attached before the listener hears of the load, so a
        // listener that shows the ad at once still gets the cleanup on dismissal.
        ad.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        ad.listener.onAdLoaded(appOpenAd);
    }
}
