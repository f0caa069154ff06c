/*
 * Builds an Ad Manager ad unit path and a request carrying custom targeting, both taken from the
 * IdmSdk singleton when the loader is constructed, and uses them to load banner, app-open or
 * interstitial ads. Every load method calls build() on the one requestBuilder, so all requests
 * from a loader carry the targeting added in the constructor. Each result goes to a callback class
 * that stores the loaded ad in the Idm holder object and forwards the event to the caller's
 * listener.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.elbeza.idmadsdk.sdk.IdmAdType;
import com.elbeza.idmadsdk.sdk.IdmAppOpenAd;
import com.elbeza.idmadsdk.sdk.IdmBannerAdListener;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAd;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAdListener;
import com.elbeza.idmadsdk.sdk.IdmSdk;

import java.util.Date;

public class AdManagerLoader {
    public final IdmAdType adType;
    public final String adUnitId;
    /**
     * Public and mutable, so targeting that callers add after construction also goes into every
     * later request from this loader.
     */
    public final AdManagerAdRequest.Builder requestBuilder;

    /**
     * dcValue is optional; when it is null or blank, neither the project-prefixed _dc nor the _pc
     * targeting is added.
     */
    public AdManagerLoader(IdmAdType adType, String dcValue) {
        // Page category and content URL are read once here, so later changes in IdmSdk do not
        // reach requests made by this loader.
        String pageCategory = IdmSdk.get().getPageCategory();
        String pageContentUrl = IdmSdk.get().getPageContentUrl();

        // adType must be set before buildAdUnitId runs, because that method switches on it, and a
        // switch on a null enum throws NullPointerException.
        this.adType = adType;
        this.adUnitId = buildAdUnitId();
        this.requestBuilder = new AdManagerAdRequest.Builder();

        requestBuilder.addCustomTargeting("idmadsdk", "android_1.15.0");
        IdmSdk.get().log("- idmadsdk=android_1.15.0");

        if (adType == IdmAdType.INTERSTITIAL) {
            requestBuilder.addCustomTargeting("vp", "top");
        }

        // The keys take the project as a prefix; for example, project "news" gives the keys
        // news_dc and news_pc.
        if (dcValue != null && !dcValue.trim().isEmpty()) {
            String project = IdmSdk.get().getProject();
            requestBuilder
                    .addCustomTargeting(project + "_dc", dcValue)
                    .addCustomTargeting(project + "_pc", pageCategory);
            IdmSdk.get().log("- " + project + "_dc=" + dcValue);
            IdmSdk.get().log("- " + project + "_pc=" + pageCategory);
        }

        requestBuilder.addCategoryExclusion(getCategoryExclusion());

        // Only null is skipped here, so an empty PPID string is still passed to the builder.
        String ppid = IdmSdk.get().getPPID();
        if (ppid != null) {
            requestBuilder.setPublisherProvidedId(ppid);
        }

        // The URL is used only when it is non-null, shorter than 512 characters and not blank; a
        // 600-character URL is dropped without a log line.
        if (pageContentUrl != null && pageContentUrl.length() < 512 && !pageContentUrl.trim().isEmpty()) {
            requestBuilder.setContentUrl(pageContentUrl);
            IdmSdk.get().log("- content_url=" + pageContentUrl);
        }

        String gdprConsent = IdmSdk.get().getGdprConsentValue();
        // TextUtils.isEmpty treats null as empty, so both GDPR keys are added only together and
        // only when a consent value exists.
        if (!TextUtils.isEmpty(gdprConsent)) {
            requestBuilder
                    .addCustomTargeting("gdpr", "1")
                    .addCustomTargeting("gdpr_consent", gdprConsent);
        }
    }

    /**
     * For example, an sdkId of 123 and the name news-app-android_topslot give
     * /123/news-app-android_topslot.
     */
    public static String buildAdUnitPath(String adUnitName) {
        return String.format("/%s/%s", IdmSdk.get().sdkId, adUnitName);
    }

    /**
     * MPUSLOT_BANNER and MPUSLOT_VIDEO share the mpuslot unit, and any adType not listed falls
     * through to the bottom-slot path after the switch.
     */
    public final String buildAdUnitId() {
        switch (adType) {
            case TOPSLOT_BANNER:
                return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_topslot");
            case MPUSLOT_BANNER:
            case MPUSLOT_VIDEO:
                return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_mpuslot");
            case BOTTOMSLOT_BANNER:
                return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_btmslot");
            case INTERSTITIAL:
                return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_interstitial");
            case APP_OPEN:
                return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_appopen");
        }

        return buildAdUnitPath(IdmSdk.get().getProject() + "-app-android_btmslot");
    }

    public static String getCategoryExclusion() {
        // Debug builds exclude the wdev category and other builds exclude wprod; each call also
        // writes a log line.
        String category = IdmSdk.get().isDebug ? "wdev" : "wprod";
        IdmSdk.get().log("Category Exclusion: " + category);
        return category;
    }

    /**
     * Creates a new AdManagerAdView on every call and sends the load result, together with that
     * view, to the listener through BannerLoadListener.
     */
    public final void loadBannerAd(Context context, IdmBannerAdListener listener) {
        AdManagerAdView adView = new AdManagerAdView(context);

        AdSize[] sizes;
        // Tablets get LEADERBOARD and FULL_BANNER in addition to the phone sizes; for example, a
        // TOPSLOT_BANNER on a phone allows only LARGE_BANNER and BANNER.
        switch (adType) {
            case TOPSLOT_BANNER:
                if (IdmSdk.get().isTablet) {
                    sizes = new AdSize[]{
                            AdSize.LEADERBOARD,
                            AdSize.FULL_BANNER,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                } else {
                    sizes = new AdSize[]{
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                }
                break;
            case MPUSLOT_BANNER:
                if (IdmSdk.get().isTablet) {
                    sizes = new AdSize[]{
                            AdSize.FULL_BANNER,
                            AdSize.MEDIUM_RECTANGLE,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                } else {
                    sizes = new AdSize[]{
                            AdSize.MEDIUM_RECTANGLE,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                }
                break;
            // The video slot allows only MEDIUM_RECTANGLE, whether or not the device is a tablet.
            case MPUSLOT_VIDEO:
                sizes = new AdSize[]{
                        AdSize.MEDIUM_RECTANGLE
                };
                break;
            case BOTTOMSLOT_BANNER:
                if (IdmSdk.get().isTablet) {
                    sizes = new AdSize[]{
                            AdSize.LEADERBOARD,
                            AdSize.FULL_BANNER,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                } else {
                    sizes = new AdSize[]{
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                    };
                }
                break;
            default:
                // Reached for INTERSTITIAL, APP_OPEN or any other type passed here, and allows
                // only BANNER.
                sizes = new AdSize[]{
                        AdSize.BANNER
                };
                break;
        }

        // Sizes, ad unit and listener are all set before loadAd, so the request and its callbacks
        // use this configuration.
        adView.setAdSizes(sizes);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerLoadListener(listener, adView));

        AdManagerAdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);
    }

    public void loadAppOpenAd(Context context, IdmAppOpenAd ad) {
        // Returns early while a load is in flight; AppOpenLoadCallback clears the flag on both
        // success and failure.
        if (ad.isLoadingAd) return;

        // Load only when no ad is cached or the cached one is at least four hours old.
        if (ad.appOpenAd == null || new Date().getTime() - ad.loadTime >= 14400000L) {
            // The flag is set before load starts, so a second call made during the load returns at
            // the guard above.
            ad.isLoadingAd = true;
            AppOpenAd.load(
                    context,
                    adUnitId,
                    requestBuilder.build(),
                    new AppOpenLoadCallback(ad));
        }
    }

    /**
     * Has no in-flight guard, so each call starts a new load, and the callback overwrites
     * ad.interstitialAd with the latest result.
     */
    public final void loadInterstitialAd(Context context, IdmInterstitialAdListener listener, IdmInterstitialAd ad) {
        AdManagerInterstitialAd.load(
                context,
                adUnitId,
                requestBuilder.build(),
                new InterstitialLoadCallback(listener, ad));
    }
}
