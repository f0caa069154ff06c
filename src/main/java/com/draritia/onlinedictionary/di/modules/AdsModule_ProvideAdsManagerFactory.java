/*
 * Supplies AdsManager objects to the dependency graph. The factory stores three providers, and get
 * pulls one value from each and passes them to the static provideAdsManager. That method delegates
 * to AdsModule and rejects a null result, and callers that already hold the three arguments can
 * call it directly.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.ads.ContentUrlGenerator;
import com.draritia.onlinedictionary.ads.IdmAdHelper;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<IdmAdHelper> idmAdHelperProvider;

  private final Provider<ContentUrlGenerator> contentUrlGeneratorProvider;

  public AdsModule_ProvideAdsManagerFactory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<IdmAdHelper> idmAdHelperProvider,
      Provider<ContentUrlGenerator> contentUrlGeneratorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.idmAdHelperProvider = idmAdHelperProvider;
    this.contentUrlGeneratorProvider = contentUrlGeneratorProvider;
  }

  /**
   * Nothing is cached here: every call resolves all three providers and builds a fresh
   * AdsManagerImpl, so any single-instance sharing must come from whatever wraps this factory.
   */
  @Override
  public AdsManager get() {
    return provideAdsManager(appPreferencesProvider.get(), idmAdHelperProvider.get(), contentUrlGeneratorProvider.get());
  }

  public static AdsModule_ProvideAdsManagerFactory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<IdmAdHelper> idmAdHelperProvider,
      Provider<ContentUrlGenerator> contentUrlGeneratorProvider) {
    return new AdsModule_ProvideAdsManagerFactory(appPreferencesProvider, idmAdHelperProvider, contentUrlGeneratorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if AdsModule returns null, so a null
   * AdsManager never enters the graph.
   */
  public static AdsManager provideAdsManager(AppPreferences appPreferences, IdmAdHelper idmAdHelper,
      ContentUrlGenerator contentUrlGenerator) {
    return Preconditions.checkNotNullFromProvides(AdsModule.provideAdsManager(appPreferences, idmAdHelper, contentUrlGenerator));
  }
}
