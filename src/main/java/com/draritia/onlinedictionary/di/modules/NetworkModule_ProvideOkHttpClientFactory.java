/*
 * Supplies the standardHttpClient binding. get() resolves the plain interceptor list, then the
 * network interceptor list, then the ResultsApplication, and hands them to
 * NetworkModule.provideOkHttpClient through the static helper. That helper throws a
 * NullPointerException on a null result. No client is stored here, so each get() builds a new
 * OkHttpClient with its own Cache object.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ResultsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This field and the next share the type Provider<List<Interceptor>>. The constructor and create
   * take the plain list first and the network list second, and swapping the arguments would
   * silently move interceptors into the wrong chain.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  private final Provider<ResultsApplication> resultsApplicationProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<ResultsApplication> resultsApplicationProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.resultsApplicationProvider = resultsApplicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The application comes last because provideOkHttpClient only needs it for the cache directory
    // and CacheInterceptor.
    return provideOkHttpClient(interceptorsProvider.get(), networkInterceptorsProvider.get(), resultsApplicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<ResultsApplication> resultsApplicationProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(interceptorsProvider, networkInterceptorsProvider, resultsApplicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(List<Interceptor> interceptors,
      List<Interceptor> networkInterceptors, ResultsApplication resultsApplication) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient(interceptors, networkInterceptors, resultsApplication));
  }
}
