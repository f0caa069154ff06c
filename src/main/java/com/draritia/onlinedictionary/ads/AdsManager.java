/*
 * Contract the app calls for all its ad work: binding the current activity, setting up app open
 * ads, preloading and showing interstitials for the results and voice translate screens, attaching
 * and filling top, bottom and in-list banners, and turning a search into a content URL.
 */
package com.draritia.onlinedictionary.ads;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;

import java.util.List;

public interface AdsManager {

    void setActivity(Activity activity);

    void setupAppOpenAd(Application application);

    void showInterstitialForResultsScreen();

    void preloadInterstitialForResultScreen();

    void preloadInterstitialForVoiceTranslateScreen();

    void showInterstitialForVoiceTranslateScreen();

    /**
     * Takes the raw query and direction; the implementation converts them into a content URL
     * itself.
     */
    void setContentUrlForSearch(String searchQuery, String searchDirection);

    /**
     * Attach top view to the root view.
     */
    void attachTopBanner(ViewGroup rootView);

    /**
     * Remove top banner view from the holder.
     */
    void detachTopBanner();


    void attachBottomBanner(ViewGroup holder);

    void displayListBanner(ViewGroup holder, BannerType bannerType, AdListener listener);

    /**
     * Needs no banner type from the caller; the implementation picks the bottom type.
     */
    void displayAdInBottomBanner();

    void willDisplayResultsListWithBanners(List<ListBannerInfoModel> list);

    void willStopDisplayingResultList();

    void displayTopBanner(BannerType topBanner);

}
