/*
 * Produces a Gson configured through GsonModule.provideGsonWithApiHitDeserializer from an
 * ApiHitDeserializer taken from the injected provider. Each get() resolves the deserializer and
 * calls the module anew, with no caching in this class, and Dagger's check turns a null module
 * result into a NullPointerException.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.deserializers.ApiHitDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideGsonWithApiHitDeserializerFactory implements Factory<Gson> {
  private final Provider<ApiHitDeserializer> apiHitDeserializerProvider;

  public GsonModule_ProvideGsonWithApiHitDeserializerFactory(
      Provider<ApiHitDeserializer> apiHitDeserializerProvider) {
    this.apiHitDeserializerProvider = apiHitDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGsonWithApiHitDeserializer(apiHitDeserializerProvider.get());
  }

  public static GsonModule_ProvideGsonWithApiHitDeserializerFactory create(
      Provider<ApiHitDeserializer> apiHitDeserializerProvider) {
    return new GsonModule_ProvideGsonWithApiHitDeserializerFactory(apiHitDeserializerProvider);
  }

  /**
   * Static entry for callers that already hold the deserializer; it bypasses the provider.
   */
  public static Gson provideGsonWithApiHitDeserializer(ApiHitDeserializer apiHitDeserializer) {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideGsonWithApiHitDeserializer(apiHitDeserializer));
  }
}
