/*
 * Supplies OfflineDictionariesProvider. get() resolves a LanguageNameProvider, an AppPreferences
 * and a DateTimeProvider from the stored providers in that order, then passes them through the
 * static helper to OfflineModule.provideOfflineDictionariesProvider. The helper throws a
 * NullPointerException if the module returns null. This class caches nothing, so each get() call
 * builds a new OfflineDictionariesProviderImpl.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.support.language.LanguageNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineDictionariesProviderFactory implements Factory<OfflineDictionariesProvider> {
  /**
   * Despite the name, this field holds a javax.inject.Provider that yields a LanguageNameProvider,
   * not a LanguageNameProvider itself. dateTimeProvider below follows the same pattern.
   */
  private final Provider<LanguageNameProvider> languageNameProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public OfflineModule_ProvideOfflineDictionariesProviderFactory(
      Provider<LanguageNameProvider> languageNameProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.languageNameProvider = languageNameProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public OfflineDictionariesProvider get() {
    // Each provider is queried on every call, left to right, so all three dependencies are
    // resolved fresh each time.
    return provideOfflineDictionariesProvider(languageNameProvider.get(), appPreferencesProvider.get(), dateTimeProvider.get());
  }

  public static OfflineModule_ProvideOfflineDictionariesProviderFactory create(
      Provider<LanguageNameProvider> languageNameProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new OfflineModule_ProvideOfflineDictionariesProviderFactory(languageNameProvider, appPreferencesProvider, dateTimeProvider);
  }

  public static OfflineDictionariesProvider provideOfflineDictionariesProvider(
      LanguageNameProvider languageProvider, AppPreferences appPreferences,
      DateTimeProvider dateTimeProvider) {
    // Its parameter is named languageProvider while the field is languageNameProvider; both refer
    // to the same LanguageNameProvider argument.
    return Preconditions.checkNotNullFromProvides(OfflineModule.provideOfflineDictionariesProvider(languageProvider, appPreferences, dateTimeProvider));
  }
}
