/*
 * Produces the EventBusManager from a Bus and AppPreferences through the static
 * ApplicationModule.provideEventBusManager. get() fetches the Bus first and the preferences second
 * from the stored providers. The static helper then checks the result for null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.Bus;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEventBusManagerFactory implements Factory<EventBusManager> {
    private final Provider<Bus> busProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public ApplicationModule_ProvideEventBusManagerFactory(Provider<Bus> busProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.busProvider = busProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Each call passes freshly resolved dependencies, so the Bus handed over is whatever
     * busProvider returns at that moment.
     */
    @Override
    public EventBusManager get() {
        return provideEventBusManager(busProvider.get(), appPreferencesProvider.get());
    }

    public static ApplicationModule_ProvideEventBusManagerFactory create(
            Provider<Bus> busProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ApplicationModule_ProvideEventBusManagerFactory(busProvider, appPreferencesProvider);
    }

    /**
     * A null from the module method is turned into a NullPointerException before it reaches
     * callers.
     */
    public static EventBusManager provideEventBusManager(Bus bus, AppPreferences appPreferences) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideEventBusManager(bus, appPreferences));
    }
}
