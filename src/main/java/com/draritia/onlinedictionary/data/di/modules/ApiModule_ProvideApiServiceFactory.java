/*
 * Factory that resolves three providers on each get() and passes their values to
 * ApiModule.provideApiService, rejecting a null result. It caches nothing itself, so the
 * one-instance rule of @Singleton is not enforced here.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Gson> gsonMapperProvider;

  public ApiModule_ProvideApiServiceFactory(
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonMapperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonMapperProvider = gsonMapperProvider;
  }

  @Override
  public ApiService get() {
    // Providers are read in parameter order on every call, so each get() builds a new Retrofit and
    // a new ApiService.
    return provideApiService(
        baseUrlProvider.get(), okHttpClientProvider.get(), gsonMapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static ApiModule_ProvideApiServiceFactory create(
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonMapperProvider) {
    return new ApiModule_ProvideApiServiceFactory(
        baseUrlProvider, okHttpClientProvider, gsonMapperProvider);
  }

  /** Proxies {@link ApiModule#provideApiService(String, OkHttpClient, Gson)}. */
  public static ApiService provideApiService(
      String baseUrl, OkHttpClient okHttpClient, Gson gsonMapper) {
    // Static entry taking plain values; checkNotNullFromProvides throws a NullPointerException if
    // the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        ApiModule.provideApiService(baseUrl, okHttpClient, gsonMapper));
  }
}
