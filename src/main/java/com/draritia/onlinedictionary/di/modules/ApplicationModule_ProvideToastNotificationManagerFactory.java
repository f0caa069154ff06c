/*
 * Builds a PonsToastNotificationManager through ApplicationModule from the AppPreferences that a
 * stored Provider yields. create() only wraps the provider. The work happens in get(), which
 * resolves AppPreferences and delegates to the static provide method; a null result is rejected
 * there.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToastNotificationManagerFactory implements Factory<PonsToastNotificationManager> {
    /**
     * AppPreferences is looked up lazily through this provider, so creating the factory does not
     * touch preferences.
     */
    private final Provider<AppPreferences> appPreferencesProvider;

    public ApplicationModule_ProvideToastNotificationManagerFactory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public PonsToastNotificationManager get() {
        // The preferences are resolved again on each call and not cached by this factory.
        return provideToastNotificationManager(appPreferencesProvider.get());
    }

    public static ApplicationModule_ProvideToastNotificationManagerFactory create(Provider<AppPreferences> appPreferencesProvider) {
        return new ApplicationModule_ProvideToastNotificationManagerFactory(appPreferencesProvider);
    }

    public static PonsToastNotificationManager provideToastNotificationManager(AppPreferences appPreferences) {
        // Throws a NullPointerException rather than returning null when the module method yields
        // null.
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideToastNotificationManager(appPreferences));
    }
}
