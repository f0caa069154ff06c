/*
 * Connects the app's ad slots to the Idm ad SDK. It loads banner, interstitial and app-open ads
 * against the current activity and places the banners into container views that screens hand in.
 * Banner and interstitial requests are keyed by a dictionary code derived from the saved source
 * and target languages. When consent management asks for static ads, banner slots get a local
 * image banner instead, and banner and interstitial requests are skipped. The activity and the top
 * and sticky bottom containers are held through weak references, and banner and interstitial loads
 * do nothing until they are set. Middle list banners and the top dictionary-results banner are
 * cached so a result list can reuse ready ads, and these caches are cleared whenever the activity
 * changes.
 */
package com.draritia.onlinedictionary.ads;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elbeza.idmadsdk.sdk.IdmAdType;
import com.elbeza.idmadsdk.sdk.IdmAppOpenAd;
import com.elbeza.idmadsdk.sdk.IdmAppOpenAdListener;
import com.elbeza.idmadsdk.sdk.IdmBannerAd;
import com.elbeza.idmadsdk.sdk.IdmBannerAdListener;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAd;
import com.elbeza.idmadsdk.sdk.IdmInterstitialAdListener;
import com.elbeza.idmadsdk.sdk.IdmSdk;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.domain.model.UserRole;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.support.language.Dictionary;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.utils.EmptyActivityLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

public class IdmAdHelper implements AdViewsHelper {
    private static final String IDM_ADS_PROJECT_NAME = "pons";
    private static final String IDM_ADS_PAGE_CATEGORY = "translation";

    /**
     * canPreloadMiddleBanner allows a new preload only while the matching queue holds fewer than
     * this many loaded ads; loads still in flight are not counted.
     */
    private static final int MAX_PRELOADED_MIDDLE_ADS_PER_TYPE = 1;
    /**
     * Upper bound on middle slots examined when a result list is about to be shown; see
     * preloadResultsListMiddleBannersAds.
     */
    private static final int MAX_INITIAL_PRELOADED_MIDDLE_ADS = 2;

    private final AppPreferences appPreferences;
    private final ConsentManagement consentManagement;

    /**
     * Last loaded interstitial, shared by the results and voice-translate flows; reset to null at
     * the start of each preload and set from the load callback.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set when the latest interstitial load failed; showInterstitial then restarts the preload
     * instead of waiting.
     */
    private boolean resultsInterstitialAdFailedToLoad;
    /**
     * Records a show request that arrived before the ad was ready; the load callback checks it and
     * replays the show.
     */
    private boolean shouldShowResultsInterstitialAdAfterLoaded;
    /**
     * Gate read in the bottom-banner load callback: removeBottomBanner clears it so a bottom
     * banner that finishes loading after removal is not attached.
     */
    private boolean shouldShowBottomBanner;
    /**
     * Activity used for every banner and interstitial request and for showing interstitials and
     * app-open ads; replaced through setActivity, which the lifecycle callbacks call on each
     * activity start.
     */
    private WeakReference<Activity> activityRef;

    private WeakReference<ViewGroup> topBanner;
    private WeakReference<ViewGroup> stickyBottomBanner;

    /**
     * FIFO queues of middle banners loaded ahead of display, one per middle type;
     * displayListBanner polls the head and then tops the queue up to the per-type cap.
     */
    private final Queue<AdManagerAdView> preloadedStandardMiddleResultsAds = new LinkedList<>();
    private final Queue<AdManagerAdView> preloadedVideoMiddleResultsAds = new LinkedList<>();
    /**
     * Top banner for dictionary results, kept so redisplaying the list reuses the loaded view;
     * cleared when a list starts or stops showing and on activity change.
     */
    private AdManagerAdView cachedTopDictionaryResultsAd = null;

    private IdmAppOpenAd appOpenAdManager;

    @Inject
    IdmAdHelper(Context context, AppPreferences appPreferences, ConsentManagement consentManagement) {
        this.appPreferences = appPreferences;
        this.consentManagement = consentManagement;

        // Stores the tablet flag from resources on the SDK singleton before this helper makes any
        // ad request.
        IdmSdk.get().isTablet = context.getResources().getBoolean(R.bool.is_tablet);
    }

    @Override
    public void willDisplayResultsListWithBanners(List<ListBannerInfoModel> bannerModels) {
        // Any sticky bottom banner and the cached top ad belong to the previous screen or list, so
        // both are dropped before the new list shows. Middle ads are preloaded only when real ads,
        // not static banners, will be shown.
        removeBottomBanner();
        clearTopDictionaryCachedAd();
        if (!consentManagement.shouldShowStaticAds()) {
            preloadResultsListMiddleBannersAds(bannerModels);
        }
    }

    @Override
    public void willStopDisplayingResultList() {
        clearTopDictionaryCachedAd();
    }

    private void clearTopDictionaryCachedAd() {
        cachedTopDictionaryResultsAd = null;
    }

    /**
     * Walks the banner models in list order and considers at most the first
     * MAX_INITIAL_PRELOADED_MIDDLE_ADS middle banners; non-middle models are skipped without being
     * counted. A considered middle banner counts even when its queue is already full. For example,
     * when the first two middle models are standard, the loop ends before any later video slot, so
     * no video ad is preloaded.
     */
    private void preloadResultsListMiddleBannersAds(List<ListBannerInfoModel> bannerModels) {
        int preloadedAdsCount = 0;
        int currentModelIndex = 0;
        while (currentModelIndex < bannerModels.size() && preloadedAdsCount < MAX_INITIAL_PRELOADED_MIDDLE_ADS) {
            BannerType bannerType = bannerModels.get(currentModelIndex).getBannerType();
            if (bannerType.isMiddleBanner()) {
                if (canPreloadMiddleBanner(bannerType)) {
                    preloadResultsListMiddleBannerAd(bannerType);
                }
                preloadedAdsCount++;
            }
            currentModelIndex++;
        }
    }

    /**
     * Compares the loaded-ad count of the matching queue against the per-type cap. Any non-middle
     * type throws, so callers must pass only MIDDLE_STANDARD or MIDDLE_VIDEO.
     */
    private boolean canPreloadMiddleBanner(BannerType bannerType) {
        switch (bannerType) {
            case MIDDLE_STANDARD:
                return preloadedStandardMiddleResultsAds.size() < MAX_PRELOADED_MIDDLE_ADS_PER_TYPE;
            case MIDDLE_VIDEO:
                return preloadedVideoMiddleResultsAds.size() < MAX_PRELOADED_MIDDLE_ADS_PER_TYPE;
            default:
                throw new IllegalArgumentException("Unexpected banner type: " + bannerType);
        }
    }

    /**
     * Requests one middle banner and appends it to its type's queue when it loads; nothing is
     * requested without an activity. The cap is checked by callers before the request, not when
     * the ad arrives.
     */
    private void preloadResultsListMiddleBannerAd(final BannerType bannerType) {
        if (isActivityProvided()) {
            new IdmBannerAd(
                    getBannerAdType(bannerType),
                    getDictionaryCode(),
                    activityRef.get(),
                    new IdmBannerAdListener() {
                        @Override
                        public void onAdLoaded(AdManagerAdView adView) {
                            super.onAdLoaded(adView);
                            getMiddleBannerCache(bannerType).add(adView);
                        }
                    });
        }
    }

    /**
     * Maps a middle type to its queue and throws for any other type, matching
     * canPreloadMiddleBanner.
     */
    private Queue<AdManagerAdView> getMiddleBannerCache(BannerType bannerType) {
        switch (bannerType) {
            case MIDDLE_STANDARD:
                return preloadedStandardMiddleResultsAds;
            case MIDDLE_VIDEO:
                return preloadedVideoMiddleResultsAds;
            default:
                throw new IllegalArgumentException("Unexpected banner type: " + bannerType);
        }
    }

    @Override
    public void showInterstitialForResultsScreen() {
        showInterstitial(this::preloadInterstitialForResultsScreen,
                () -> appPreferences.setShouldShowInterstitialAdAfterSearch(false));
    }

    @Override
    public void showInterstitialForVoiceTranslateScreen() {
        showInterstitial(this::preloadInterstitialForVoiceTranslateScreen,
                () -> appPreferences.setShouldShowInterstitialAdDuringConversation(false));
    }

    /**
     * Shared show logic for both interstitial flows, in three cases. After a failed load it
     * restarts the preload and marks a pending show. While the ad is null or no activity is set,
     * it only marks the pending show so the load callback can replay it. Otherwise it runs the
     * flow's preference update and shows the ad.
     */
    private void showInterstitial(Action preloadInterstitialFunction, Action onShownSaveFunction) {
        if (consentManagement.shouldShowStaticAds()) {
            return;
        }
        if (resultsInterstitialAdFailedToLoad) { // Preload again
            preloadInterstitialFunction.perform();
            // Set after the preload call, because preloadInterstitial resets this flag to false.
            shouldShowResultsInterstitialAdAfterLoaded = true;
        } else if (interstitialAd == null || !isActivityProvided()) {
            shouldShowResultsInterstitialAdAfterLoaded = true; // We are still loading our ad, mark that it should be shown upon loading
        } else {
            onShownSaveFunction.perform(); // Save before showing the ad
            interstitialAd.show(activityRef.get());
        }
    }

    @Override
    public void preloadInterstitialForResultsScreen() {
        if (consentManagement.shouldShowStaticAds()) {
            return;
        }
        // Passes the matching show method, so a load that completes after a show request calls
        // back into showInterstitial with this flow's preference update.
        preloadInterstitial(this::showInterstitialForResultsScreen);
    }

    @Override
    public void preloadInterstitialForVoiceTranslateScreen() {
        if (consentManagement.shouldShowStaticAds()) {
            return;
        }
        preloadInterstitial(this::showInterstitialForVoiceTranslateScreen);
    }

    /**
     * Clears all interstitial state before requesting, so the single in-flight load serves
     * whichever flow preloaded last; without an activity the previous state is kept. A failure
     * only sets the failure flag, which leaves any pending show to the next showInterstitial call.
     */
    private void preloadInterstitial(Action onShowInterstitialAdAfterLoaded) {
        if (isActivityProvided()) {
            interstitialAd = null;
            resultsInterstitialAdFailedToLoad = false;
            shouldShowResultsInterstitialAdAfterLoaded = false;
            new IdmInterstitialAd(
                    activityRef.get(),
                    getDictionaryCode(),
                    new IdmInterstitialAdListener() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            interstitialAd = ad;
                            if (shouldShowResultsInterstitialAdAfterLoaded) { // Showing was requested before the ad finished loading
                                // Replays the request through showInterstitial, which now finds
                                // the ad loaded and takes its show branch if an activity is still
                                // set.
                                onShowInterstitialAdAfterLoaded.perform();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            resultsInterstitialAdFailedToLoad = true;
                        }
                    }
            );
        }
    }

    /**
     * Empties the container at once, then fills it when the new ad loads. For BOTTOM_STANDARD the
     * loaded ad is dropped if shouldShowBottomBanner was cleared in the meantime. Without an
     * activity or container nothing changes.
     */
    private void showNewBannerAd(ViewGroup bannerContainer, BannerType bannerType, AdListener listener) {
        if (isActivityProvided() && bannerContainer != null) {
            bannerContainer.removeAllViews();
            new IdmBannerAd(
                    getBannerAdType(bannerType),
                    getDictionaryCode(),
                    activityRef.get(),
                    new IdmBannerAdListener() {
                        @Override
                        public void onAdLoaded(AdManagerAdView adView) {
                            super.onAdLoaded(adView);
                            if (bannerType != BannerType.BOTTOM_STANDARD || shouldShowBottomBanner) {
                                showBannerInContainer(adView, bannerContainer, listener);
                            }
                        }
                    });
        }
    }

    /**
     * Chooses the source for each slot type. Middle slots take a queued ad or load a fresh one,
     * then top up their queue. The dictionary-results top slot reuses its cached ad, and the
     * text-translation slots always load fresh. Any other type leaves the container untouched.
     */
    @Override
    public void displayListBanner(ViewGroup bannerContainer, BannerType bannerType, AdListener listener) {
        if (consentManagement.shouldShowStaticAds()) {
            showPonsBanner(bannerContainer, listener, bannerType);
            return;
        }
        switch (bannerType) {
            // Show Middle banners from cache
            case MIDDLE_STANDARD:
            case MIDDLE_VIDEO:
                Queue<AdManagerAdView> adCache = getMiddleBannerCache(bannerType);
                AdManagerAdView preloadedAd = adCache.poll();
                if (preloadedAd == null) {
                    showNewBannerAd(bannerContainer, bannerType, listener);
                } else {
                    showBannerInContainer(preloadedAd, bannerContainer, listener);
                }
                // Refill after polling, because taking an ad may have freed room under the
                // per-type cap for the next list position.
                if (canPreloadMiddleBanner(bannerType)) {
                    preloadResultsListMiddleBannerAd(bannerType);
                }
                break;
            case TOP_DICTIONARY_RESULTS:
                if (cachedTopDictionaryResultsAd == null) {
                    cacheAndShowTopDictionaryAd(bannerContainer, listener);
                } else {
                    showBannerInContainer(cachedTopDictionaryResultsAd, bannerContainer, listener);
                }
                break;
            case TOP_TEXT_TRANSLATION:
            case BOTTOM_TEXT_TRANSLATION:
                showNewBannerAd(bannerContainer, bannerType, listener);
                break;
            default:
                break;
        }
    }

    /**
     * Works like showNewBannerAd, but keeps the loaded view in cachedTopDictionaryResultsAd so
     * later calls for the same list reuse it instead of requesting again.
     */
    private void cacheAndShowTopDictionaryAd(ViewGroup bannerContainer, AdListener listener) {
        if (isActivityProvided() && bannerContainer != null) {
            bannerContainer.removeAllViews();
            new IdmBannerAd(
                    getBannerAdType(BannerType.TOP_DICTIONARY_RESULTS),
                    getDictionaryCode(),
                    activityRef.get(),
                    new IdmBannerAdListener() {
                        @Override
                        public void onAdLoaded(AdManagerAdView adView) {
                            super.onAdLoaded(adView);
                            cachedTopDictionaryResultsAd = adView;
                            showBannerInContainer(cachedTopDictionaryResultsAd, bannerContainer, listener);
                        }
                    });
        }
    }

    /**
     * Replaces the container content with a local image banner and reports it to the listener
     * immediately, since nothing has to load. The container must not be null here.
     */
    private void showPonsBanner(ViewGroup bannerContainer, @Nullable AdListener listener, BannerType bannerType) {
        bannerContainer.removeAllViews();
        bannerContainer.addView(createPonsBanner(bannerContainer.getContext(), bannerType));
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    /**
     * Detaches the ad view from any previous container first, because a view can have only one
     * parent and a cached ad may still sit in an earlier screen's container.
     */
    private void showBannerInContainer(AdManagerAdView adView, ViewGroup bannerContainer, AdListener listener) {
        removeBannerFromParent(adView);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    /**
     * No-argument callback used to pass the preload and preference-update steps into
     * showInterstitial.
     */
    interface Action {
        void perform();
    }

    /**
     * Builds the static fallback banner, using the R.drawable.kleiner_banner image for top and
     * bottom slot types and R.drawable.groaer_banner for MPUSLOT_BANNER. A click opens the store
     * page through a market: URI and falls back to the https URL when no activity handles that
     * scheme.
     */
    private View createPonsBanner(Context ctx, BannerType bannerType) {
        ImageView banner = new ImageView(ctx);
        banner.setBackgroundResource(R.color.transparent);
        switch (getBannerAdType(bannerType)) {
            case TOPSLOT_BANNER:
            case BOTTOMSLOT_BANNER:
                banner.setImageResource(R.drawable.kleiner_banner);
                break;
            case MPUSLOT_BANNER:
                banner.setImageResource(R.drawable.groaer_banner);
                break;
        }
        banner.setOnClickListener(v -> {
            Context context = v.getContext();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.branorix")));
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.branorix")));
            }
        });
        return banner;
    }

    /**
     * Needed because addView throws when the child view already has a parent.
     */
    private void removeBannerFromParent(AdManagerAdView moPubView) {
        if (moPubView.getParent() != null) {
            ((ViewGroup)moPubView.getParent()).removeView(moPubView);
        }
    }

    /**
     * Does nothing unless a top container is attached. The top slot has no gate flag, so a late
     * load still fills the container it was given.
     */
    @Override
    public void displayTopAd(BannerType bannerType) {
        if (isTopBannerAttached()) {
            if (consentManagement.shouldShowStaticAds()) {
                showPonsBanner(topBanner.get(), null, bannerType);
                return;
            }
            showNewBannerAd(topBanner.get(), bannerType, null);
        }
    }

    /**
     * Sets shouldShowBottomBanner before loading so the load callback in showNewBannerAd accepts
     * the ad; removeBottomBanner reverses this.
     */
    @Override
    public void displayBottomAd(BannerType bannerType) {
        if (isBottomViewAttached()) {
            if (consentManagement.shouldShowStaticAds()) {
                showPonsBanner(stickyBottomBanner.get(), null, bannerType);
                return;
            }
            shouldShowBottomBanner = true;
            showNewBannerAd(stickyBottomBanner.get(), bannerType, null);
        }
    }

    @Override
    public void removeBottomBanner() {
        if (isBottomViewAttached()) {
            shouldShowBottomBanner = false;
            stickyBottomBanner.get().removeAllViews();
        }
    }

    private boolean isBottomViewAttached() {
        return stickyBottomBanner != null && stickyBottomBanner.get() != null;
    }

    @Override
    public void attachBottomView(ViewGroup bottomBanner) {
        this.stickyBottomBanner = new WeakReference<>(bottomBanner);
    }

    @Override
    public void attachTopView(ViewGroup topBanner) {
        this.topBanner = new WeakReference<>(topBanner);
    }

    @Override
    public void detachTopView() {
        if (isTopBannerAttached()) {
            topBanner.get().removeAllViews();
        }
        this.topBanner = null;
    }

    /**
     * Unlike detachTopView, this keeps the container reference and only clears its content and the
     * bottom gate through removeBottomBanner.
     */
    @Override
    public void detachBottomView() {
        removeBottomBanner();
    }

    private boolean isTopBannerAttached() {
        return topBanner != null && topBanner.get() != null;
    }

    private boolean isActivityProvided() {
        return activityRef != null && activityRef.get() != null;
    }

    @Override
    public void setContentUrl(String url) {

    }

    /**
     * Cached and queued banners were loaded for the previous activity, so switching activity
     * discards all of them; the loaded interstitial is kept.
     */
    @Override
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        clearTopDictionaryCachedAd();
        preloadedStandardMiddleResultsAds.clear();
        preloadedVideoMiddleResultsAds.clear();
    }

    /**
     * Maps app slot types to SDK slot types. MIDDLE_STANDARD, BOTTOM_TEXT_TRANSLATION and any
     * other unlisted type fall through to MPUSLOT_BANNER.
     */
    private IdmAdType getBannerAdType(BannerType bannerType) {
        switch (bannerType) {
            case TOP_DICTIONARY_RESULTS:
            case TOP_TEXT_TRANSLATION:
                return IdmAdType.TOPSLOT_BANNER;
            case MIDDLE_VIDEO:
                return IdmAdType.MPUSLOT_VIDEO;
            case BOTTOM_STANDARD:
                return IdmAdType.BOTTOMSLOT_BANNER;
            default:
                return IdmAdType.MPUSLOT_BANNER;
        }
    }

    /**
     * Looks up the dictionary for the saved source and target languages and returns its code,
     * which is sent with every banner and interstitial request.
     */
    private String getDictionaryCode() {
        return Dictionary.getDictionaryForLanguages(
                Language.getLanguageFromCode(appPreferences.getSourceSearchLanguage()),
                Language.getLanguageFromCode(appPreferences.getTargetSearchLanguage())
        ).getCode();
    }

    /**
     * Connects app-open ads to the app lifecycle. Each activity creation loads an app-open ad, and
     * the SDK project and page category are configured once, on the first creation. Each activity
     * start becomes the current activity. When the process returns to the foreground, the ad is
     * shown unless one is already showing, no activity is set, or canDisplayAds refuses.
     */
    @Override
    public void setupAppOpenAd(Application application) {
        application.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                setActivity(activity);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (appOpenAdManager == null) {
                    IdmSdk.get().isDebug = false;
                    IdmSdk.get().setProject(IDM_ADS_PROJECT_NAME, activity);
                    IdmSdk.get().setPageCategory(IDM_ADS_PAGE_CATEGORY);
                    appOpenAdManager = new IdmAppOpenAd();
                }
                appOpenAdManager.loadAd(activity, new IdmAppOpenAdListener());
            }

        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // canDisplayAds is evaluated last, so preferences are read only when an ad could
                // actually be shown.
                if (appOpenAdManager == null || !isActivityProvided() || appOpenAdManager.isShowingAd || !canDisplayAds()) {
                    return;
                }
                appOpenAdManager.showAd(activityRef.get());
            }
        });
    }

    /**
     * Ads are allowed only when none of four conditions holds: an ads-free subscription, a user
     * role reported as ad-free, offline mode, or the selected language pair belonging to an active
     * free bundle offline dictionary.
     */
    @Override
    public boolean canDisplayAds() {
        return !appPreferences.hasValidAdsFreeSubscription() &&
                !appPreferences.getUserRoles().stream().anyMatch(UserRole::isAddFree) &&
                !appPreferences.isInOfflineMode() &&
                !isLanguageCombinationAPartOfUserOwnedBundleDictionary();
    }


    /**
     * The local names are swapped: selectedToLanguage holds the source language and
     * selectedFromLanguage the target. Both must be in the same dictionary, so the swap does not
     * change the result. Only dictionaries in ACTIVE state count.
     */
    private boolean isLanguageCombinationAPartOfUserOwnedBundleDictionary() {
        String selectedToLanguage = appPreferences.getSourceSearchLanguage();
        String selectedFromLanguage = appPreferences.getTargetSearchLanguage();

        return appPreferences.getFreeBundleOfflineDictionaries()
                .stream()
                .filter(offlineDictionaryModel -> offlineDictionaryModel.getState() == OfflineDictionaryModel.State.ACTIVE)
                .anyMatch(offlineDictionaryModel ->
                        offlineDictionaryModel.hasLanguage(selectedToLanguage) &&
                                offlineDictionaryModel.hasLanguage(selectedFromLanguage));
    }

}
