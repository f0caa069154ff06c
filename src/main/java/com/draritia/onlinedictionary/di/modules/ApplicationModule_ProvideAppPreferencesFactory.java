/*
 * Supplies AppPreferences by handing a Context, an AppPreferencesLegacy and a Gson to the static
 * ApplicationModule.provideAppPreferences method. The three providers are stored at construction.
 * Each get() call pulls a value from every provider, in argument order, and routes them through
 * the static helper, which rejects a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    private final Provider<AppPreferencesLegacy> appPreferencesLegacyProvider;

    private final Provider<Gson> gsonProvider;

    public ApplicationModule_ProvideAppPreferencesFactory(Provider<Context> contextProvider,
            Provider<AppPreferencesLegacy> appPreferencesLegacyProvider,
            Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesLegacyProvider = appPreferencesLegacyProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Nothing is cached here: two get() calls invoke ApplicationModule.provideAppPreferences
     * twice, so any single-instance behaviour has to come from whatever wraps this factory.
     */
    @Override
    public AppPreferences get() {
        return provideAppPreferences(contextProvider.get(), appPreferencesLegacyProvider.get(), gsonProvider.get());
    }

    public static ApplicationModule_ProvideAppPreferencesFactory create(
            Provider<Context> contextProvider, Provider<AppPreferencesLegacy> appPreferencesLegacyProvider,
            Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvideAppPreferencesFactory(contextProvider, appPreferencesLegacyProvider, gsonProvider);
    }

    /**
     * Callable without a factory instance when the three dependencies are already at hand;
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static AppPreferences provideAppPreferences(Context context,
            AppPreferencesLegacy appPreferencesLegacy, Gson gson) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAppPreferences(context, appPreferencesLegacy, gson));
    }
}
