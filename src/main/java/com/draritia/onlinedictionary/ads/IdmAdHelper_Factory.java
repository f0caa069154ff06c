/*
 * Dagger factory that builds IdmAdHelper from three providers, reading the context, preferences
 * and consent management from them on each get call. The static create and newInstance methods let
 * callers build the factory or the helper directly, which gives them access to the package-private
 * constructor.
 */
package com.draritia.onlinedictionary.ads;

import android.content.Context;

import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdmAdHelper_Factory implements Factory<IdmAdHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  public IdmAdHelper_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public IdmAdHelper get() {
    // Each call constructs a new helper; any single-instance scoping has to come from the
    // component that holds this factory.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), consentManagementProvider.get());
  }

  public static IdmAdHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new IdmAdHelper_Factory(contextProvider, appPreferencesProvider, consentManagementProvider);
  }

  public static IdmAdHelper newInstance(Context context, AppPreferences appPreferences,
      ConsentManagement consentManagement) {
    return new IdmAdHelper(context, appPreferences, consentManagement);
  }
}
