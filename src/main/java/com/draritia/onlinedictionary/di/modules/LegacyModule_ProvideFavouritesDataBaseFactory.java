/*
 * Builds the FavoritesDataBase from AppPreferences and a Context through LegacyModule, so it is
 * the one legacy factory with two inputs. Both providers are stored by create(). Each get()
 * resolves both providers and delegates to the static provide method, which rejects a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideFavouritesDataBaseFactory implements Factory<FavoritesDataBase> {
    private final Provider<AppPreferences> appPreferencesProvider;
    /**
     * Both dependencies are held as Providers, so neither preferences nor Context is resolved
     * until get() runs.
     */
    private final Provider<Context> contextProvider;

    public LegacyModule_ProvideFavouritesDataBaseFactory(Provider<AppPreferences> appPreferencesProvider,
            Provider<Context> contextProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FavoritesDataBase get() {
        // Arguments are passed in the module method's order, preferences first and then Context;
        // each call builds a new FavoritesDB because nothing is cached here.
        return provideFavouritesDataBase(appPreferencesProvider.get(), contextProvider.get());
    }

    public static LegacyModule_ProvideFavouritesDataBaseFactory create(
            Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
        return new LegacyModule_ProvideFavouritesDataBaseFactory(appPreferencesProvider, contextProvider);
    }

    public static FavoritesDataBase provideFavouritesDataBase(AppPreferences appPreferences, Context context) {
        // Throws a NullPointerException on a null result, so callers never get a null
        // FavoritesDataBase.
        return Preconditions.checkNotNullFromProvides(
                LegacyModule.provideFavouritesDataBase(appPreferences, context));
    }
}
