/*
 * Supplies UserOverlayHintPresenter instances to Dagger by reading the preferences provider on
 * each get() call and passing the value to the presenter constructor through newInstance. create
 * wraps a given provider in a new factory.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOverlayHintPresenter_Factory implements Factory<UserOverlayHintPresenter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UserOverlayHintPresenter_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserOverlayHintPresenter get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static UserOverlayHintPresenter_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UserOverlayHintPresenter_Factory(appPreferencesProvider);
  }

  /**
   * Builds a presenter directly from an AppPreferences that is already at hand, with no provider
   * involved.
   */
  public static UserOverlayHintPresenter newInstance(AppPreferences appPreferences) {
    return new UserOverlayHintPresenter(appPreferences);
  }
}
