/*
 * Dagger factory that builds GetRenewedDictionarySubscriptionsFromStoreUseCase from four
 * providers, one for each constructor argument. The providers are held from construction and read
 * again on every get, so each call builds a new use case from whatever the providers return at
 * that time. newInstance is the single place that calls the constructor, and both get and outside
 * callers go through it.
 */
package com.draritia.onlinedictionary.domain.usecases.offline;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRenewedDictionarySubscriptionsFromStoreUseCase_Factory implements Factory<GetRenewedDictionarySubscriptionsFromStoreUseCase> {
  /**
   * The four providers match the constructor's parameters in order: background scheduler, UI
   * scheduler, repository, preferences.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public GetRenewedDictionarySubscriptionsFromStoreUseCase_Factory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.offlineDictionariesRepositoryProvider = offlineDictionariesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetRenewedDictionarySubscriptionsFromStoreUseCase get() {
    // Each call asks every provider once and returns a new instance; no instance is cached here.
    return newInstance(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), offlineDictionariesRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that just wraps the given providers; no provider is called until get runs.
   */
  public static GetRenewedDictionarySubscriptionsFromStoreUseCase_Factory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new GetRenewedDictionarySubscriptionsFromStoreUseCase_Factory(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionariesRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers; get relies on it too.
   */
  public static GetRenewedDictionarySubscriptionsFromStoreUseCase newInstance(
      BackgroundSchedulerProvider backgroundSchedulerProvider, UISchedulerProvider uiSchedulerProvider,
      OfflineDictionariesRepository offlineDictionariesRepository, AppPreferences preferences) {
    return new GetRenewedDictionarySubscriptionsFromStoreUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineDictionariesRepository, preferences);
  }
}
