/*
 * Gates ad requests on whether ads may be shown, then forwards them to an AdViewsHelper. Before
 * each banner display or interstitial show it bumps a persisted ad view counter and pushes the new
 * total to Amplitude as a user property. Preloads, content URLs and attaches are gated but not
 * counted. List lifecycle, top banner display, top detach, activity binding and app open setup
 * pass straight through without the gate.
 */
package com.draritia.onlinedictionary.ads;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import java.util.List;

/**
 * Proxy class for working with ads. Delegates ad handling to {@link AdViewsHelper}
 * and tracks the ad view count.
 */
public class AdsManagerImpl implements AdsManager {

    private final AppPreferences appPreferences;
    private final AdViewsHelper adViewsHelper;
    private final ContentUrlGenerator contentUrlGenerator;

    /**
     * Takes the concrete IdmAdHelper but keeps it only behind the AdViewsHelper interface.
     */
    public AdsManagerImpl(
            AppPreferences appPreferences,
            IdmAdHelper adViewsHelper,
            ContentUrlGenerator contentUrlGenerator
    ) {
        this.appPreferences = appPreferences;
        this.adViewsHelper = adViewsHelper;
        this.contentUrlGenerator = contentUrlGenerator;
    }

    @Override
    public void showInterstitialForResultsScreen() {
        if (adViewsHelper.canDisplayAds()) {
            // The count rises when the show is requested, before and regardless of what the helper
            // then does.
            setAdViewCountProperty();
            adViewsHelper.showInterstitialForResultsScreen();
        }
    }

    @Override
    public void showInterstitialForVoiceTranslateScreen() {
        if (adViewsHelper.canDisplayAds()) {
            setAdViewCountProperty();
            adViewsHelper.showInterstitialForVoiceTranslateScreen();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        adViewsHelper.setActivity(activity);
    }

    @Override
    public void displayListBanner(ViewGroup holder, BannerType bannerType, AdListener listener) {
        if (adViewsHelper.canDisplayAds()) {
            setAdViewCountProperty();
            adViewsHelper.displayListBanner(holder, bannerType, listener);
        }
    }

    /**
     * Increments the stored count, reads it back and sends it as a string, so a stored 4 becomes 5
     * and Amplitude receives "5"; update is called after the set so the new value is pushed.
     */
    private void setAdViewCountProperty() {
        appPreferences.incrementAdViewCount();
        String groupValue = String.valueOf(appPreferences.getAdViewCount());
        AmplitudeUserInfo.INSTANCE.setTotalAdViewCount(groupValue);
        AmplitudeUserInfo.INSTANCE.update();
    }

    @Override
    public void preloadInterstitialForResultScreen() {
        // Preloading loads without showing, so it does not touch the view counter.
        if (adViewsHelper.canDisplayAds()) {
            adViewsHelper.preloadInterstitialForResultsScreen();
        }
    }

    @Override
    public void preloadInterstitialForVoiceTranslateScreen() {
        if (adViewsHelper.canDisplayAds()) {
            adViewsHelper.preloadInterstitialForVoiceTranslateScreen();
        }
    }

    @Override
    public void setContentUrlForSearch(String searchQuery, String searchDirection) {
        // The URL is only built when ads can be shown; otherwise the helper keeps whatever URL it
        // had.
        if (adViewsHelper.canDisplayAds()) {
            String contentUrl = contentUrlGenerator.getContentUrlForSearch(searchQuery, searchDirection);
            adViewsHelper.setContentUrl(contentUrl);
        }
    }

    @Override
    public void attachBottomBanner(ViewGroup bannerHolder) {
        // When ads are off the bottom view is detached rather than simply skipped, so no earlier
        // banner stays in the holder.
        if (adViewsHelper.canDisplayAds()) {
            adViewsHelper.attachBottomView(bannerHolder);
        } else {
            adViewsHelper.detachBottomView();
        }
    }

    @Override
    public void displayAdInBottomBanner() {
        // The bottom slot always uses the standard bottom type.
        if (adViewsHelper.canDisplayAds()) {
            setAdViewCountProperty();
            adViewsHelper.displayBottomAd(BannerType.BOTTOM_STANDARD);
        }
    }


    @Override
    public void willStopDisplayingResultList() {
        // Forwarded without the canDisplayAds gate.
        adViewsHelper.willStopDisplayingResultList();
    }

    @Override
    public void willDisplayResultsListWithBanners(List<ListBannerInfoModel> list) {
        adViewsHelper.willDisplayResultsListWithBanners(list);
    }

    @Override
    public void displayTopBanner(BannerType topBanner) {
        // Neither gated nor counted, unlike the bottom and list banner displays.
        adViewsHelper.displayTopAd(topBanner);
    }

    @Override
    public void attachTopBanner(ViewGroup bannerHolder) {
        // Unlike the bottom banner there is no detach when ads are off; detaching is left to
        // detachTopBanner.
        if (adViewsHelper.canDisplayAds()) {
            adViewsHelper.attachTopView(bannerHolder);
        }
    }

    @Override
    public void detachTopBanner() {
        adViewsHelper.detachTopView();
    }

    @Override
    public void setupAppOpenAd(Application application) {
        // App open ad setup is forwarded without checking canDisplayAds here.
        adViewsHelper.setupAppOpenAd(application);
    }
}
