/*
 * Sets the eventBusManager field of a ShowOnboardingPreference from a Provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for an EventBusManager and hands
 * the result to the static setter. That setter can also be called directly with an EventBusManager
 * already in hand.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.eventbus.EventBusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowOnboardingPreference_MembersInjector implements
    MembersInjector<ShowOnboardingPreference> {
  private final Provider<EventBusManager> eventBusManagerProvider;

  public ShowOnboardingPreference_MembersInjector(
      Provider<EventBusManager> eventBusManagerProvider) {
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  public static MembersInjector<ShowOnboardingPreference> create(
      Provider<EventBusManager> eventBusManagerProvider) {
    return new ShowOnboardingPreference_MembersInjector(eventBusManagerProvider);
  }

  @Override
  public void injectMembers(ShowOnboardingPreference instance) {
    injectEventBusManager(instance, eventBusManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be non-private for this class
   * to reach it.
   */
  public static void injectEventBusManager(ShowOnboardingPreference instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }
}
