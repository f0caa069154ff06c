/*
 * Builds the dictionary-API Gson by resolving an ApiHitDeserializer and an
 * ApiLanguageTranslationDeserializer from their providers and passing both to
 * GsonModule.provideDictionaryApiGsonMapper. The factory holds only the two providers. Each get()
 * resolves both again and calls the module, and Dagger's non-null check rejects a null module
 * result with NullPointerException. create() and the constructor are two equivalent ways to wire
 * in the providers.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.deserializers.ApiHitDeserializer;
import com.draritia.onlinedictionary.data.deserializers.ApiLanguageTranslationDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideDictionaryApiGsonMapperFactory implements Factory<Gson> {
  private final Provider<ApiHitDeserializer> apiHitDeserializerProvider;

  private final Provider<ApiLanguageTranslationDeserializer> apiLanguageTranslationDeserializerProvider;

  public GsonModule_ProvideDictionaryApiGsonMapperFactory(
      Provider<ApiHitDeserializer> apiHitDeserializerProvider,
      Provider<ApiLanguageTranslationDeserializer> apiLanguageTranslationDeserializerProvider) {
    this.apiHitDeserializerProvider = apiHitDeserializerProvider;
    this.apiLanguageTranslationDeserializerProvider = apiLanguageTranslationDeserializerProvider;
  }

  @Override
  public Gson get() {
    // Java evaluates arguments left to right, so the hit deserializer is requested before the
    // language translation deserializer, and any side effects of those providers happen in that
    // order.
    return provideDictionaryApiGsonMapper(apiHitDeserializerProvider.get(), apiLanguageTranslationDeserializerProvider.get());
  }

  public static GsonModule_ProvideDictionaryApiGsonMapperFactory create(
      Provider<ApiHitDeserializer> apiHitDeserializerProvider,
      Provider<ApiLanguageTranslationDeserializer> apiLanguageTranslationDeserializerProvider) {
    return new GsonModule_ProvideDictionaryApiGsonMapperFactory(apiHitDeserializerProvider, apiLanguageTranslationDeserializerProvider);
  }

  public static Gson provideDictionaryApiGsonMapper(ApiHitDeserializer apiHitDeserializer,
      ApiLanguageTranslationDeserializer apiLanguageTranslationDeserializer) {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideDictionaryApiGsonMapper(apiHitDeserializer, apiLanguageTranslationDeserializer));
  }
}
