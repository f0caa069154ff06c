/*
 * Sets the appPreferences field of a TrainerLoginPreference. Each injectMembers call takes an
 * AppPreferences from the stored provider and passes it to the static injectAppPreferences. That
 * method can also be called alone with an instance already in hand.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainerLoginPreference_MembersInjector implements
    MembersInjector<TrainerLoginPreference> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public TrainerLoginPreference_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TrainerLoginPreference> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new TrainerLoginPreference_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(TrainerLoginPreference instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Direct field write with no null check, which needs the field to be non-private.
   */
  public static void injectAppPreferences(TrainerLoginPreference instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
