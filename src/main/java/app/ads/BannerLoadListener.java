/*
 * Adapts AdListener events from one AdManagerAdView to an IdmBannerAdListener, passing that view
 * along so a receiver that handles several banners knows which one loaded or failed. A failure is
 * first logged with the view's ad unit id and the LoadAdError, then forwarded.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.elbeza.idmadsdk.sdk.IdmBannerAdListener;
import com.elbeza.idmadsdk.sdk.IdmSdk;

public final class BannerLoadListener extends AdListener {
    public final IdmBannerAdListener listener;
    public final AdManagerAdView view;

    public BannerLoadListener(IdmBannerAdListener listener, AdManagerAdView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        IdmSdk.get().log("onAdFailedToLoad: " + view.getAdUnitId() + " with error: " + loadAdError);
        listener.onAdFailedToLoad(view, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        listener.onAdLoaded(view);
    }
}
