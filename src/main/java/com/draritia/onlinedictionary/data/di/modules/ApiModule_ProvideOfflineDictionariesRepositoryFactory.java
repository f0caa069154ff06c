/*
 * Builds the OfflineDictionariesRepository for the dependency graph. It pulls five dependencies
 * from their providers and hands them to ApiModule.provideOfflineDictionariesRepository. The graph
 * obtains the factory through create() and calls get() whenever the repository is needed. Code
 * that already holds the five objects can call the static provide method directly. The factory
 * keeps no repository of its own, so reuse of one instance depends on how the graph wraps this
 * factory.
 */
package com.draritia.onlinedictionary.data.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOfflineDictionariesRepositoryFactory implements Factory<OfflineDictionariesRepository> {
  private final Provider<TrainerApiService> trainerApiServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the other four fields, this one holds a Provider but keeps the name dateTimeProvider;
   * get() still calls get() on it to obtain the DateTimeProvider itself.
   */
  private final Provider<DateTimeProvider> dateTimeProvider;

  public ApiModule_ProvideOfflineDictionariesRepositoryFactory(
      Provider<TrainerApiService> trainerApiServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.trainerApiServiceProvider = trainerApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public OfflineDictionariesRepository get() {
    // Each call asks all five providers in argument order, trainer API service first and date-time
    // last, so each call can yield a new repository built from freshly provided values.
    return provideOfflineDictionariesRepository(trainerApiServiceProvider.get(), apiServiceProvider.get(), appPreferencesProvider.get(), contextProvider.get(), dateTimeProvider.get());
  }

  public static ApiModule_ProvideOfflineDictionariesRepositoryFactory create(
      Provider<TrainerApiService> trainerApiServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new ApiModule_ProvideOfflineDictionariesRepositoryFactory(trainerApiServiceProvider, apiServiceProvider, appPreferencesProvider, contextProvider, dateTimeProvider);
  }

  public static OfflineDictionariesRepository provideOfflineDictionariesRepository(
      TrainerApiService trainerApiService, ApiService apiService, AppPreferences appPreferences,
      Context context, DateTimeProvider dateTimeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideOfflineDictionariesRepository(trainerApiService, apiService, appPreferences, context, dateTimeProvider));
  }
}
