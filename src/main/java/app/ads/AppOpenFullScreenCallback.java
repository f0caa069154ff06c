/*
 * Handles the end of an app-open ad's full-screen display, reaching the shared IdmAppOpenAd
 * through the load callback that created it. A dismissal and a failed show both clear the cached
 * ad and the showing flag and then report onShowAdComplete. A null appOpenAd lets the next
 * loadAppOpenAd call load again.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        loadCallback.ad.appOpenAd = null;
        loadCallback.ad.isShowingAd = false;
        loadCallback.ad.listener.onShowAdComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.ad.appOpenAd = null;
        loadCallback.ad.isShowingAd = false;
        loadCallback.ad.listener.onShowAdComplete();
    }
}
