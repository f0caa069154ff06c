/*
 * Dagger factory for the list qualified by OkHttpInterceptors: get passes the held module to the
 * static helper, which calls the module method and rejects a null result.
 */
package com.draritia.onlinedictionary.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory implements Factory<List<Interceptor>> {
  private final OkHttpInterceptorsModule module;

  public OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory(
      OkHttpInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideOkHttpInterceptors(module);
  }

  public static OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory create(
      OkHttpInterceptorsModule module) {
    return new OkHttpInterceptorsModule_ProvideOkHttpInterceptorsFactory(module);
  }

  public static List<Interceptor> provideOkHttpInterceptors(OkHttpInterceptorsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null list from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpInterceptors());
  }
}
