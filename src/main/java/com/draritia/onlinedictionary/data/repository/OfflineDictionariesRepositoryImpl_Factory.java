/*
 * Supplies OfflineDictionariesRepositoryImpl to Dagger. It keeps one provider per constructor
 * dependency, and on each get() it asks every provider for its current value and passes the values
 * to newInstance in constructor order. The static create and newInstance methods let callers build
 * either the factory or the repository directly.
 */
package com.draritia.onlinedictionary.data.repository;

import android.content.Context;

import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDictionariesRepositoryImpl_Factory implements Factory<OfflineDictionariesRepositoryImpl> {
  private final Provider<TrainerApiService> trainerApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() is
   * invoked.
   */
  public OfflineDictionariesRepositoryImpl_Factory(
      Provider<TrainerApiService> trainerApiServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<DateTimeProvider> dateTimeProvider) {
    this.trainerApiServiceProvider = trainerApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public OfflineDictionariesRepositoryImpl get() {
    // Each call resolves all five providers again and builds a new repository, so the factory
    // itself caches nothing; whether dependencies are shared depends on the providers.
    return newInstance(trainerApiServiceProvider.get(), apiServiceProvider.get(), appPreferencesProvider.get(), contextProvider.get(), dateTimeProvider.get());
  }

  public static OfflineDictionariesRepositoryImpl_Factory create(
      Provider<TrainerApiService> trainerApiServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider, Provider<DateTimeProvider> dateTimeProvider) {
    return new OfflineDictionariesRepositoryImpl_Factory(trainerApiServiceProvider, apiServiceProvider, appPreferencesProvider, contextProvider, dateTimeProvider);
  }

  /**
   * Argument order must match the repository constructor: TrainerApiService, ApiService,
   * AppPreferences, Context, DateTimeProvider.
   */
  public static OfflineDictionariesRepositoryImpl newInstance(
      TrainerApiService trainerApiService, ApiService apiService,
      AppPreferences appPreferences, Context context, DateTimeProvider dateTimeProvider) {
    return new OfflineDictionariesRepositoryImpl(trainerApiService, apiService, appPreferences, context, dateTimeProvider);
  }
}
