package com.draritia.onlinedictionary.ads;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;

import java.util.List;

/**
 * Unified methods for managing banners, interstitials and app open ads.
 */
public interface AdViewsHelper {

	void setupAppOpenAd(Application app);

	/**
	 * Paired with willStopDisplayingResultList around the lifetime of a results list that carries
	 * banners.
	 */
	void willDisplayResultsListWithBanners(List<ListBannerInfoModel> listBanners);

	void willStopDisplayingResultList();

	void displayTopAd(BannerType bannerType);

	void displayBottomAd(BannerType bannerType);

	void setActivity(Activity activity);

	void showInterstitialForResultsScreen();

	void preloadInterstitialForResultsScreen();

	void showInterstitialForVoiceTranslateScreen();

	void preloadInterstitialForVoiceTranslateScreen();

	/**
	 * Set only when ads can be displayed; the URL comes from ContentUrlGenerator.
	 */
	void setContentUrl(String contentUrl);

	/**
	 * AdsManagerImpl checks this before showing, preloading, attaching or setting the content URL;
	 * when false, the bottom view is detached instead.
	 */
	boolean canDisplayAds();

	/**
	 * Attach top view to the root view.
	 */
	void attachTopView(ViewGroup rootView);

	/**
	 * Detach top view from the root view.
	 */
	void detachTopView();

	void attachBottomView(ViewGroup rootView);

	void detachBottomView();

	/**
	 * Remove bottom banner view from the holder.
	 */
	void removeBottomBanner();

	void displayListBanner(ViewGroup rootView, BannerType bannerType, AdListener adListener);
}
