/*
 * Supplies an ApiHitDeserializer by taking a Gson from the injected provider on each get() and
 * passing it to GsonModule.provideApiHitDeserializer. Dagger's non-null check turns a null module
 * result into a NullPointerException instead of injecting it.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.deserializers.ApiHitDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideApiHitDeserializerFactory implements Factory<ApiHitDeserializer> {
  private final Provider<Gson> gsonProvider;

  public GsonModule_ProvideApiHitDeserializerFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiHitDeserializer get() {
    // Nothing is cached here, so every get() asks the provider again and rebuilds through the
    // module.
    return provideApiHitDeserializer(gsonProvider.get());
  }

  public static GsonModule_ProvideApiHitDeserializerFactory create(Provider<Gson> gsonProvider) {
    return new GsonModule_ProvideApiHitDeserializerFactory(gsonProvider);
  }

  public static ApiHitDeserializer provideApiHitDeserializer(Gson gson) {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideApiHitDeserializer(gson));
  }
}
