/*
 * Builds TrainerNavigator instances from five providers. get takes a value from each provider and
 * passes them, in constructor order, to newInstance, which calls the constructor. create does the
 * same as the constructor for callers that already hold the providers, and newInstance serves
 * callers that already hold the values.
 */
package com.draritia.onlinedictionary.navigator;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerNavigator_Factory implements Factory<TrainerNavigator> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EventBusManager> eventBusManagerProvider;
  private final Provider<AppModeManager> appModeManagerProvider;
  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  public TrainerNavigator_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
  }

  /**
   * This class keeps nothing between calls, so each get builds a new TrainerNavigator from fresh
   * provider values.
   */
  @Override
  public TrainerNavigator get() {
    // Arguments are pulled in the same order as the constructor parameters: preferences,
    // navigator, event bus, app mode manager, toast manager.
    return newInstance(
        appPreferencesProvider.get(),
        navigatorProvider.get(),
        eventBusManagerProvider.get(),
        appModeManagerProvider.get(),
        ponsToastNotificationManagerProvider.get());
  }

  public static TrainerNavigator_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    return new TrainerNavigator_Factory(
        appPreferencesProvider,
        navigatorProvider,
        eventBusManagerProvider,
        appModeManagerProvider,
        ponsToastNotificationManagerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the navigator without going through
   * providers.
   */
  public static TrainerNavigator newInstance(AppPreferences appPreferences,
      Navigator navigator, EventBusManager eventBusManager, AppModeManager appModeManager,
      PonsToastNotificationManager ponsToastNotificationManager) {
    return new TrainerNavigator(appPreferences, navigator, eventBusManager, appModeManager, ponsToastNotificationManager);
  }
}
