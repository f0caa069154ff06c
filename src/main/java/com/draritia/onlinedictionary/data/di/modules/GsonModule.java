/*
 * Defines five Gson configurations keyed by name, plus the two custom deserializers that some of
 * them need. The bindings form a chain. The plain "cleanGson" feeds ApiHitDeserializer, which is
 * registered into "apiHitGson". That Gson in turn feeds ApiLanguageTranslationDeserializer, and
 * both deserializers are registered into "dictionaryApiGson". Every binding is a static singleton,
 * so the graph builds each Gson once and never needs a module instance.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draritia.onlinedictionary.data.deserializers.ApiConjugationDeserializer;
import com.draritia.onlinedictionary.data.deserializers.ApiHitDeserializer;
import com.draritia.onlinedictionary.data.deserializers.ApiLanguageTranslationDeserializer;
import com.draritia.onlinedictionary.data.deserializers.OfflineDictionaryTypeAdapter;
import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiHit;
import com.draritia.onlinedictionary.data.model.ApiV1LanguageTranslation;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class GsonModule {

    /**
     * The private constructor keeps the module from being instantiated; it needs no instance
     * because all its methods are static.
     */
    private GsonModule() {}

    @Named("cleanGson")
    @Provides
    @Singleton
    public static Gson provideCleanGson() {
      return new Gson();
    }

    @Named("apiHitGson")
    @Provides
    @Singleton
    public static Gson provideGsonWithApiHitDeserializer(ApiHitDeserializer apiHitDeserializer) {
      return new GsonBuilder()
          .registerTypeAdapter(ApiHit.class, apiHitDeserializer)
          .create();
    }

    @Named("dictionaryApiGson")
    @Provides
    @Singleton
    public static Gson provideDictionaryApiGsonMapper(
        ApiHitDeserializer apiHitDeserializer,
        ApiLanguageTranslationDeserializer apiLanguageTranslationDeserializer
    ) {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(ApiV1LanguageTranslation.class, apiLanguageTranslationDeserializer);
        gsonBuilder.registerTypeAdapter(ApiHit.class, apiHitDeserializer);
        // ApiConjugationDeserializer is built inline rather than injected, so it receives no
        // dependencies from the graph.
        gsonBuilder.registerTypeAdapter(ApiConjugation.class, new ApiConjugationDeserializer());
        // With this setting Gson reads and writes only fields annotated with @Expose, so model
        // fields without it keep their default values when JSON is parsed.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        return gsonBuilder.create();
    }

    @Named("trainerApiGson")
    @Provides
    @Singleton
    public static Gson provideTrainerApiGsonMapper() {
        // In this Gson only, dates are read and written as date, 'T', time to the second, then a
        // zone offset.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                .create();
    }

    @Named("offlineDictionaryGson")
    @Provides
    @Singleton
    public static Gson provideGsonWithOfflineDictionaryTypeAdapter() {
        return new GsonBuilder()
                .registerTypeAdapter(OfflineDictionaryModel.class, new OfflineDictionaryTypeAdapter())
                .create();
    }

    @Provides
    @Singleton
    public static ApiHitDeserializer provideApiHitDeserializer(@Named("cleanGson") Gson gson) {
        return new ApiHitDeserializer(gson);
    }

    @Provides
    @Singleton
    public static ApiLanguageTranslationDeserializer provideApiLanguageTranslationDeserializer(@Named("apiHitGson") Gson gson) {
        return new ApiLanguageTranslationDeserializer(gson);
    }
}
