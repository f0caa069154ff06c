/*
 * Builds OnlineLanguagesPresenter for Dagger from three providers (preferences, event bus,
 * analytics). Each get resolves all three at call time and passes them through newInstance to the
 * @Inject constructor, so every get returns a new presenter. create and newInstance let callers
 * build the factory or the presenter directly.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineLanguagesPresenter_Factory implements Factory<OnlineLanguagesPresenter> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnlineLanguagesPresenter_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnlineLanguagesPresenter get() {
    // The argument order matches the constructor: preferences, event bus, then analytics.
    return newInstance(
        preferencesProvider.get(), eventBusManagerProvider.get(), analyticsProvider.get());
  }

  public static OnlineLanguagesPresenter_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnlineLanguagesPresenter_Factory(
        preferencesProvider, eventBusManagerProvider, analyticsProvider);
  }

  public static OnlineLanguagesPresenter newInstance(AppPreferences preferences,
      EventBusManager eventBusManager, Analytics analytics) {
    return new OnlineLanguagesPresenter(preferences, eventBusManager, analytics);
  }
}
