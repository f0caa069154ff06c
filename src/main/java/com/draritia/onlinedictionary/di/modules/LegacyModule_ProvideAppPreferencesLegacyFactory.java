/*
 * Builds AppPreferencesLegacy from a Context through LegacyModule. Each get() resolves the Context
 * from the stored provider and constructs a new AppPreferencesLegacy via the module, without
 * caching. A null result would be rejected.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideAppPreferencesLegacyFactory implements Factory<AppPreferencesLegacy> {
    private final Provider<Context> contextProvider;

    public LegacyModule_ProvideAppPreferencesLegacyFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferencesLegacy get() {
        // Calling this directly skips the @Singleton scope and gives a new AppPreferencesLegacy
        // every time.
        return provideAppPreferencesLegacy(contextProvider.get());
    }

    public static LegacyModule_ProvideAppPreferencesLegacyFactory create(Provider<Context> contextProvider) {
        return new LegacyModule_ProvideAppPreferencesLegacyFactory(contextProvider);
    }

    public static AppPreferencesLegacy provideAppPreferencesLegacy(Context context) {
        // The module always returns a new object, so this null check cannot fail for the code
        // shown.
        return Preconditions.checkNotNullFromProvides(LegacyModule.provideAppPreferencesLegacy(context));
    }
}
