/*
 * Provides an ApiLanguageTranslationDeserializer by taking a Gson from the injected provider and
 * passing it to GsonModule.provideApiLanguageTranslationDeserializer. The provider is consulted on
 * every get() and this class caches nothing, so the graph's scoping of that Gson decides whether
 * instances are shared. Dagger's non-null check turns a null from the module into a
 * NullPointerException.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.deserializers.ApiLanguageTranslationDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideApiLanguageTranslationDeserializerFactory implements Factory<ApiLanguageTranslationDeserializer> {
  private final Provider<Gson> gsonWithApiHitDeserializerProvider;

  public GsonModule_ProvideApiLanguageTranslationDeserializerFactory(
      Provider<Gson> gsonWithApiHitDeserializerProvider) {
    this.gsonWithApiHitDeserializerProvider = gsonWithApiHitDeserializerProvider;
  }

  @Override
  public ApiLanguageTranslationDeserializer get() {
    return provideApiLanguageTranslationDeserializer(gsonWithApiHitDeserializerProvider.get());
  }

  public static GsonModule_ProvideApiLanguageTranslationDeserializerFactory create(
      Provider<Gson> gsonWithApiHitDeserializerProvider) {
    return new GsonModule_ProvideApiLanguageTranslationDeserializerFactory(gsonWithApiHitDeserializerProvider);
  }

  /**
   * Static path for callers that already hold the Gson; it skips the provider entirely.
   */
  public static ApiLanguageTranslationDeserializer provideApiLanguageTranslationDeserializer(
      Gson gsonWithApiHitDeserializer) {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideApiLanguageTranslationDeserializer(gsonWithApiHitDeserializer));
  }
}
