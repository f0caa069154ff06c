/*
 * Declares how the graph builds local storage objects and the repositories on top of them:
 * history, favorites, trainer export data and conversation history. The trainer export store and
 * the conversation history store are built from the Gson bound as "cleanGson" and are then wrapped
 * by their repositories, so each of those repositories depends on the store method above it. Every
 * binding except favorites is static and a singleton. The favorites binding is an instance method
 * without a scope, so the graph needs a DatabaseModule object to call it.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDB;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDataBase;
import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.data.db.TrainerExportDB;
import com.draritia.onlinedictionary.data.db.TrainerExportDataBase;
import com.draritia.onlinedictionary.data.repository.ConversationHistoryRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.FavoritesRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.HistoryRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.TrainerExportDataRepositoryImpl;
import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

public @Module
final class DatabaseModule {

    /**
     * One HistoryRepositoryImpl wraps the injected HistoryDataBase for the life of the component,
     * because this binding is a static singleton.
     */
    @Provides
    @Singleton
    static HistoryRepository provideHistoryRepository(HistoryDataBase dataBase) {
        return new HistoryRepositoryImpl(dataBase);
    }

    @Provides
    FavoritesRepository provideFavoritesRepository(FavoritesDataBase favoritesDataBase, TrainerApiService trainerApiService, AppPreferences appPreferences, FavoritesComparator comparator) {
        return new FavoritesRepositoryImpl(favoritesDataBase, trainerApiService, appPreferences, comparator);
    }

    @Provides
    @Singleton
    static TrainerExportDataBase provideTrainerExportDataBase(@Named("cleanGson") Gson gson){
        return new TrainerExportDB(gson);
    }

    @Provides
    @Singleton
    static TrainerExportDataRepository provideTrainerExportDataRepository(TrainerExportDataBase dB) {
        return new TrainerExportDataRepositoryImpl(dB);
    }

    @Provides
    @Singleton
    static ConversationHistoryDataBase provideConversationHistoryDataBase(@Named("cleanGson") Gson gson){
        return new ConversationHistoryDB(gson);
    }

    @Provides
    @Singleton
    static ConversationHistoryRepository provideConversationHistoryRepository(ConversationHistoryDataBase dataBase) {
        return new ConversationHistoryRepositoryImpl(dataBase);
    }
}
