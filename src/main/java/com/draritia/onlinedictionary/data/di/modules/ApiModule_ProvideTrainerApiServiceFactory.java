/*
 * Produces the TrainerApiService by passing a Gson instance and the OkHttpClient meant for trainer
 * calls to ApiModule.provideTrainerApiService. The graph obtains the factory through create() and
 * resolves both providers on every get() call.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.TrainerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideTrainerApiServiceFactory implements Factory<TrainerApiService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> trainerHttpClientProvider;

  public ApiModule_ProvideTrainerApiServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> trainerHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.trainerHttpClientProvider = trainerHttpClientProvider;
  }

  @Override
  public TrainerApiService get() {
    // Gson is resolved before the HTTP client, and no result is kept, so each call builds a new
    // service object.
    return provideTrainerApiService(gsonProvider.get(), trainerHttpClientProvider.get());
  }

  public static ApiModule_ProvideTrainerApiServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> trainerHttpClientProvider) {
    return new ApiModule_ProvideTrainerApiServiceFactory(gsonProvider, trainerHttpClientProvider);
  }

  public static TrainerApiService provideTrainerApiService(Gson gson,
      OkHttpClient trainerHttpClient) {
    // A null service from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideTrainerApiService(gson, trainerHttpClient));
  }
}
