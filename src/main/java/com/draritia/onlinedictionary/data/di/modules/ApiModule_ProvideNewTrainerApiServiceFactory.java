/*
 * Factory for NewTrainerApiService that combines the trainer Gson with an OkHttpClient provider
 * and calls ApiModule.provideNewTrainerApiService on each get().
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.NewTrainerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideNewTrainerApiServiceFactory
    implements Factory<NewTrainerApiService> {
  private final Provider<Gson> gsonProvider;
  /**
   * Supplies the okHttpClient argument, which ApiModule marks with the newTrainerHttpClient
   * qualifier.
   */
  private final Provider<OkHttpClient> trainerHttpClientProvider;

  public ApiModule_ProvideNewTrainerApiServiceFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> trainerHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.trainerHttpClientProvider = trainerHttpClientProvider;
  }

  @Override
  public NewTrainerApiService get() {
    // Gson is resolved before the client, matching the module's parameter order; each call builds
    // a new Retrofit and a new service.
    return provideNewTrainerApiService(gsonProvider.get(), trainerHttpClientProvider.get());
  }

  public static ApiModule_ProvideNewTrainerApiServiceFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> trainerHttpClientProvider) {
    return new ApiModule_ProvideNewTrainerApiServiceFactory(gsonProvider, trainerHttpClientProvider);
  }

  /** Proxies {@link ApiModule#provideNewTrainerApiService(Gson, OkHttpClient)}. */
  public static NewTrainerApiService provideNewTrainerApiService(
      Gson gson, OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        ApiModule.provideNewTrainerApiService(gson, okHttpClient));
  }
}
