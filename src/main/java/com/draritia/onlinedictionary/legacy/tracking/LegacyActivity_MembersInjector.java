/*
 * Fills the three @Inject fields of LegacyActivity: the constructor keeps one Provider per field,
 * and injectMembers asks each for a value and assigns it through the matching static method. Those
 * static methods write the package-private fields directly, so this class has to stay in
 * LegacyActivity's package.
 */
package com.draritia.onlinedictionary.legacy.tracking;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyActivity_MembersInjector implements MembersInjector<LegacyActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppPreferencesLegacy> mPrefsProvider;

  private final Provider<Analytics> analyticsProvider;

  public LegacyActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<AppPreferencesLegacy> mPrefsProvider, Provider<Analytics> analyticsProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor, offered as a factory method.
   */
  public static MembersInjector<LegacyActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<AppPreferencesLegacy> mPrefsProvider, Provider<Analytics> analyticsProvider) {
    return new LegacyActivity_MembersInjector(adsManagerProvider, mPrefsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LegacyActivity instance) {
    // Each Provider is asked once per injected activity; whether instances are shared between
    // activities depends on how the Provider is scoped.
    injectAdsManager(instance, adsManagerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAdsManager(LegacyActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectMPrefs(LegacyActivity instance, AppPreferencesLegacy mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectAnalytics(LegacyActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
