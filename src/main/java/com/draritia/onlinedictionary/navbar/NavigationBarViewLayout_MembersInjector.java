/*
 * Supplies a NavigationBarViewLayout's navigator, preferences and analytics fields from three
 * providers. injectMembers takes one value from each provider per call and assigns it, in that
 * order. The static inject methods each set a single field directly, and create does the same as
 * the constructor.
 */
package com.draritia.onlinedictionary.navbar;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationBarViewLayout_MembersInjector implements MembersInjector<NavigationBarViewLayout> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<Analytics> analyticsProvider;

  public NavigationBarViewLayout_MembersInjector(Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NavigationBarViewLayout> create(Provider<Navigator> navigatorProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
    return new NavigationBarViewLayout_MembersInjector(navigatorProvider, appPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NavigationBarViewLayout instance) {
    // Each injection asks the provider again. Whether the same instance comes back depends on how
    // the provider is scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Works by direct assignment because the target field is package-private and this class is in
   * the same package.
   */
  public static void injectNavigator(NavigationBarViewLayout instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppPreferences(NavigationBarViewLayout instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalytics(NavigationBarViewLayout instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
