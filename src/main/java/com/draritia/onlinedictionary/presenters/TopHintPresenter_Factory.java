/*
 * Builds TopHintPresenter objects for Dagger from a single AppPreferences provider. get() reads
 * the provider and passes the value to newInstance, which calls the constructor directly, so each
 * call returns a new presenter.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TopHintPresenter_Factory implements Factory<TopHintPresenter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public TopHintPresenter_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TopHintPresenter get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static TopHintPresenter_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new TopHintPresenter_Factory(appPreferencesProvider);
  }

  public static TopHintPresenter newInstance(AppPreferences appPreferences) {
    return new TopHintPresenter(appPreferences);
  }
}
