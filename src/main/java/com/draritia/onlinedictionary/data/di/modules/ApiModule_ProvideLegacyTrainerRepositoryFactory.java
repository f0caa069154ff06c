/*
 * Factory for TrainerRepository that feeds a NewTrainerApiService provider into
 * ApiModule.provideLegacyTrainerRepository, resolving it on each get().
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.NewTrainerApiService;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLegacyTrainerRepositoryFactory
    implements Factory<TrainerRepository> {
  /**
   * Holds the NewTrainerApiService provider, which is the type the module method takes.
   */
  private final Provider<NewTrainerApiService> apiServiceProvider;

  public ApiModule_ProvideLegacyTrainerRepositoryFactory(
      Provider<NewTrainerApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TrainerRepository get() {
    // Resolves the service at call time, so the repository is built on whatever instance the
    // provider returns at that moment.
    return provideLegacyTrainerRepository(apiServiceProvider.get());
  }

  public static ApiModule_ProvideLegacyTrainerRepositoryFactory create(
      Provider<NewTrainerApiService> apiServiceProvider) {
    return new ApiModule_ProvideLegacyTrainerRepositoryFactory(apiServiceProvider);
  }

  /** Proxies {@link ApiModule#provideLegacyTrainerRepository(NewTrainerApiService)}. */
  public static TrainerRepository provideLegacyTrainerRepository(NewTrainerApiService apiService) {
    // Throws a NullPointerException when the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(
        ApiModule.provideLegacyTrainerRepository(apiService));
  }
}
