/*
 * Binds storage and configuration types to classes from the legacy packages. Context-based
 * bindings build AppPreferencesLegacy and HistoryDB. FavoritesDB needs both AppPreferences and the
 * Context. DictionaryProviderImpl takes no inputs. Each binding is @Singleton and each method
 * returns a new object per call, so sharing one instance relies on the component's scope.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.legacy.favorites.FavoritesDB;
import com.draritia.onlinedictionary.legacy.history.HistoryDB;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.utils.DictionaryProviderImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class LegacyModule {
    /**
     * All provider methods are static, so the private constructor stops anyone from creating a
     * module instance.
     */
    private LegacyModule() {

    }

    @Provides
    @Singleton
    static AppPreferencesLegacy provideAppPreferencesLegacy(Context context) {
        return new AppPreferencesLegacy(context);
    }

    @Provides
    @Singleton
    static HistoryDataBase provideHistoryDatabase(Context context) {
        // Bound under the HistoryDataBase interface, so code that injects HistoryDataBase receives
        // the HistoryDB implementation.
        return new HistoryDB(context);
    }

    @Provides
    @Singleton
    static FavoritesDataBase provideFavouritesDataBase(AppPreferences appPreferences, Context context) {
        // Needs an AppPreferences binding from another module in addition to the Context; without
        // it the graph cannot build FavoritesDB.
        return new FavoritesDB(appPreferences, context);
    }

    @Provides
    @Singleton
    static DictionaryProvider provideDictionaryProvider() {
        // Takes no inputs, which lets its factory be a shared constant.
        return new DictionaryProviderImpl();
    }
}
