/*
 * Factory that turns three providers into an OnlineDictionaryRepository by calling
 * ApiModule.provideDictionaryRepository on each get(). Dependencies are pulled only when get()
 * runs. A null from the module is rejected rather than passed on.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDictionaryRepositoryFactory
    implements Factory<OnlineDictionaryRepository> {
  private final Provider<ApiService> apiServiceProvider;
  /**
   * Provider of DictionaryProvider, so calling get() on it yields the DictionaryProvider itself.
   */
  private final Provider<DictionaryProvider> dictionaryProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public ApiModule_ProvideDictionaryRepositoryFactory(
      Provider<ApiService> apiServiceProvider,
      Provider<DictionaryProvider> dictionaryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OnlineDictionaryRepository get() {
    // Each call also resolves apiServiceProvider; if that provider is not scoped, every repository
    // gets its own ApiService.
    return provideDictionaryRepository(
        apiServiceProvider.get(), dictionaryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Keeps the providers unresolved, so creating the factory constructs none of the dependencies.
   */
  public static ApiModule_ProvideDictionaryRepositoryFactory create(
      Provider<ApiService> apiServiceProvider,
      Provider<DictionaryProvider> dictionaryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ApiModule_ProvideDictionaryRepositoryFactory(
        apiServiceProvider, dictionaryProvider, appPreferencesProvider);
  }

  /** Proxies {@link ApiModule#provideDictionaryRepository(ApiService, DictionaryProvider, AppPreferences)}. */
  public static OnlineDictionaryRepository provideDictionaryRepository(
      ApiService apiService, DictionaryProvider dictionaryProvider, AppPreferences appPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(
        ApiModule.provideDictionaryRepository(apiService, dictionaryProvider, appPreferences));
  }
}
