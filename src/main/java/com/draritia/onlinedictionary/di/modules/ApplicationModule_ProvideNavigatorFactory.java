/*
 * Constructs the Navigator from six collaborators by calling the static
 * ApplicationModule.provideNavigator: a Context, the EventBusManager, AppPreferences, an
 * AppModeManager, a PonsToastNotificationManager and a CrossModuleNavigator. Each collaborator
 * arrives through its own Provider captured in the constructor. On get(), the providers are
 * queried left to right in that order, so any work done while building the EventBusManager happens
 * before AppPreferences is resolved. The static helper then rejects a null Navigator.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
    /**
     * All six provider fields are final and only read in get(), so one factory can serve repeated
     * requests without changing state.
     */
    private final Provider<Context> contextProvider;

    private final Provider<EventBusManager> eventBusManagerProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<AppModeManager> appModeManagerProvider;

    private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

    private final Provider<CrossModuleNavigator> crossModuleNavigatorProvider;

    public ApplicationModule_ProvideNavigatorFactory(Provider<Context> contextProvider,
            Provider<EventBusManager> eventBusManagerProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<AppModeManager> appModeManagerProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
            Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.eventBusManagerProvider = eventBusManagerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.appModeManagerProvider = appModeManagerProvider;
        this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
        this.crossModuleNavigatorProvider = crossModuleNavigatorProvider;
    }

    /**
     * If one provider throws, the later ones are not queried and no Navigator is built.
     */
    @Override
    public Navigator get() {
        return provideNavigator(contextProvider.get(), eventBusManagerProvider.get(), appPreferencesProvider.get(), appModeManagerProvider.get(), ponsToastNotificationManagerProvider.get(), crossModuleNavigatorProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same six providers in the same order.
     */
    public static ApplicationModule_ProvideNavigatorFactory create(
            Provider<Context> contextProvider,
            Provider<EventBusManager> eventBusManagerProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<AppModeManager> appModeManagerProvider,
            Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
            Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
        return new ApplicationModule_ProvideNavigatorFactory(contextProvider, eventBusManagerProvider, appPreferencesProvider, appModeManagerProvider, ponsToastNotificationManagerProvider, crossModuleNavigatorProvider);
    }

    /**
     * Usable with collaborators that are already resolved, bypassing the providers; a null from
     * the module method raises NullPointerException.
     */
    public static Navigator provideNavigator(Context context, EventBusManager eventBusManager,
            AppPreferences appPreferences, AppModeManager appModeManager,
            PonsToastNotificationManager ponsToastNotificationManager,
            CrossModuleNavigator crossModuleNavigator) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNavigator(context, eventBusManager, appPreferences, appModeManager, ponsToastNotificationManager, crossModuleNavigator));
    }
}
