/*
 * Fills the three injectable fields of a MainScreenTabsLayout from providers. create and the
 * constructor store one provider per dependency. injectMembers then asks each provider for a value
 * and assigns it through the matching static setter. The static setters write the view's
 * package-private fields directly, which works because this class is in the same package.
 */
package com.draritia.onlinedictionary.maintabs;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreenTabsLayout_MembersInjector implements MembersInjector<MainScreenTabsLayout> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainScreenTabsLayout_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider, Provider<Analytics> analyticsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainScreenTabsLayout> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider, Provider<Analytics> analyticsProvider) {
    return new MainScreenTabsLayout_MembersInjector(appPreferencesProvider, eventBusManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainScreenTabsLayout instance) {
    // Each provider's get is called once per injectMembers call, in the order preferences, event
    // bus, analytics. Whether that yields a new or a shared instance depends on the provider.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAppPreferences(MainScreenTabsLayout instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectEventBusManager(MainScreenTabsLayout instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectAnalytics(MainScreenTabsLayout instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
