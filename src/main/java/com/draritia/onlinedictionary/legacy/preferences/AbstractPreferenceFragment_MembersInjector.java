/*
 * Sets the appPreferences field of an AbstractPreferenceFragment from a Provider. This happens
 * either through injectMembers or directly through the static injectAppPreferences, which assigns
 * a given instance without a provider.
 */
package com.draritia.onlinedictionary.legacy.preferences;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractPreferenceFragment_MembersInjector implements MembersInjector<AbstractPreferenceFragment> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AbstractPreferenceFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AbstractPreferenceFragment> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AbstractPreferenceFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(AbstractPreferenceFragment instance) {
    // get() runs again on every call, so whether two fragments share one AppPreferences depends on
    // the provider's scope.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(AbstractPreferenceFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
