/*
 * Sets the appPreferences field of a TrainerRegisterPreference. The constructor or create stores a
 * provider, and each injectMembers call asks that provider for an AppPreferences and assigns it
 * through the static injectAppPreferences. That method can also be called directly with a ready
 * value.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainerRegisterPreference_MembersInjector implements
    MembersInjector<TrainerRegisterPreference> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public TrainerRegisterPreference_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TrainerRegisterPreference> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new TrainerRegisterPreference_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(TrainerRegisterPreference instance) {
    // A value is requested from the provider on every call, so injecting twice can yield different
    // instances if the provider is unscoped.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(TrainerRegisterPreference instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
