/*
 * Factory for AuthTrainerApiService whose only input is the trainer Gson; ApiModule builds the
 * HTTP client itself.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.AuthTrainerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthTrainerApiServiceFactory
    implements Factory<AuthTrainerApiService> {
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideAuthTrainerApiServiceFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthTrainerApiService get() {
    // Fetches the Gson again on each call and builds a new service each time.
    return provideAuthTrainerApiService(gsonProvider.get());
  }

  public static ApiModule_ProvideAuthTrainerApiServiceFactory create(Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideAuthTrainerApiServiceFactory(gsonProvider);
  }

  /** Proxies {@link ApiModule#provideAuthTrainerApiService(Gson)} . */
  public static AuthTrainerApiService provideAuthTrainerApiService(Gson gson) {
    // Throws a NullPointerException when the module method returns null, so callers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthTrainerApiService(gson));
  }
}
