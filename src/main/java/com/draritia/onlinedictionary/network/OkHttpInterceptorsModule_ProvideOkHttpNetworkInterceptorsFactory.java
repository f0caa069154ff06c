/*
 * Dagger factory for the list qualified by OkHttpNetworkInterceptors; it works like the other
 * interceptor factory but calls provideOkHttpNetworkInterceptors on the held module.
 */
package com.draritia.onlinedictionary.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  private final OkHttpInterceptorsModule module;

  public OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory(
      OkHttpInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideOkHttpNetworkInterceptors(module);
  }

  /**
   * The factory can be built once and reused, but each get still calls the module method again
   * rather than caching its result.
   */
  public static OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory create(
      OkHttpInterceptorsModule module) {
    return new OkHttpInterceptorsModule_ProvideOkHttpNetworkInterceptorsFactory(module);
  }

  public static List<Interceptor> provideOkHttpNetworkInterceptors(
      OkHttpInterceptorsModule instance) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpNetworkInterceptors());
  }
}
