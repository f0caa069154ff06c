/*
 * Supplies OfflineDictionaryExpirationHelper. get() resolves AppPreferences from its provider and
 * passes it through the static helper to OfflineModule.provideOfflineDictionaryExpirationHelper,
 * which throws a NullPointerException on a null result. No helper instance is stored here, so each
 * get() call creates another one.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory implements Factory<OfflineDictionaryExpirationHelper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OfflineDictionaryExpirationHelper get() {
    // AppPreferences is resolved again on every call rather than held from construction time.
    return provideOfflineDictionaryExpirationHelper(appPreferencesProvider.get());
  }

  public static OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new OfflineModule_ProvideOfflineDictionaryExpirationHelperFactory(appPreferencesProvider);
  }

  public static OfflineDictionaryExpirationHelper provideOfflineDictionaryExpirationHelper(
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(OfflineModule.provideOfflineDictionaryExpirationHelper(appPreferences));
  }
}
