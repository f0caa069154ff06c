/*
 * Builds RegisterFirstPresenter objects for Dagger from an Analytics provider and an
 * AppPreferencesLegacy provider. get() resolves both and passes them to newInstance, which
 * constructs a new presenter on every call.
 */
package com.draritia.onlinedictionary.auth.register;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterFirstPresenter_Factory implements Factory<RegisterFirstPresenter> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider yields AppPreferencesLegacy, which the presenter constructor takes as its second
   * argument.
   */
  private final Provider<AppPreferencesLegacy> appPreferencesProvider;

  public RegisterFirstPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesLegacy> appPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RegisterFirstPresenter get() {
    return newInstance(analyticsProvider.get(), appPreferencesProvider.get());
  }

  public static RegisterFirstPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AppPreferencesLegacy> appPreferencesProvider) {
    return new RegisterFirstPresenter_Factory(analyticsProvider, appPreferencesProvider);
  }

  public static RegisterFirstPresenter newInstance(Analytics analytics,
      AppPreferencesLegacy appPreferences) {
    return new RegisterFirstPresenter(analytics, appPreferences);
  }
}
