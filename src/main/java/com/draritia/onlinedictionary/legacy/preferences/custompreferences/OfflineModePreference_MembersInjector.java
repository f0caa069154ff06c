/*
 * Fills the three package-visible injected fields of an OfflineModePreference from providers.
 * injectMembers asks each provider for an instance in a fixed order and hands it to one of the
 * static inject methods. Those methods are plain field assignments that can also be called one at
 * a time, and create builds the same object as the constructor.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineModePreference_MembersInjector implements MembersInjector<OfflineModePreference> {
  /**
   * Providers are held rather than instances, so every injectMembers call takes a new get() from
   * each; whether preferences share an object depends on the provider's scope.
   */
  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public OfflineModePreference_MembersInjector(
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.offlineDictionariesProvider = offlineDictionariesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  public static MembersInjector<OfflineModePreference> create(
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new OfflineModePreference_MembersInjector(offlineDictionariesProvider, appPreferencesProvider, eventBusManagerProvider);
  }

  @Override
  public void injectMembers(OfflineModePreference instance) {
    // The order is dictionaries provider, then app preferences, then event bus; if a provider
    // throws, the fields after it stay unassigned.
    injectOfflineDictionariesProvider(instance, offlineDictionariesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
  }

  public static void injectOfflineDictionariesProvider(OfflineModePreference instance,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    instance.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  public static void injectAppPreferences(OfflineModePreference instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Like the other two, this overwrites any value already in the field.
   */
  public static void injectEventBusManager(OfflineModePreference instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }
}
