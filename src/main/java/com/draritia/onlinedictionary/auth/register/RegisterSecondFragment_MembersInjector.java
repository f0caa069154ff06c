/*
 * Fills the four injectable fields of a RegisterSecondFragment: presenter, navigator, toast
 * notification manager and analytics. Providers are stored at construction. injectMembers resolves
 * them in that order and assigns each result through a static setter that writes the field
 * directly.
 */
package com.draritia.onlinedictionary.auth.register;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final providers, so it is reusable for any number of fragments; injecting the same
 * fragment again replaces all four fields.
 */
public final class RegisterSecondFragment_MembersInjector implements MembersInjector<RegisterSecondFragment> {
  private final Provider<RegisterSecondPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterSecondFragment_MembersInjector(
      Provider<RegisterSecondPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RegisterSecondFragment> create(
      Provider<RegisterSecondPresenter> presenterProvider, Provider<Navigator> navigatorProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterSecondFragment_MembersInjector(presenterProvider, navigatorProvider, ponsToastNotificationManagerProvider, analyticsProvider);
  }

  /**
   * A provider that throws stops injection partway, leaving earlier fields set and later ones
   * untouched.
   */
  @Override
  public void injectMembers(RegisterSecondFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct assignment, so presenter must not be private in RegisterSecondFragment.
   */
  public static void injectPresenter(RegisterSecondFragment instance,
      RegisterSecondPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Navigator is written to a field on the fragment itself, not through a base-class injector.
   */
  public static void injectNavigator(RegisterSecondFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPonsToastNotificationManager(RegisterSecondFragment instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  public static void injectAnalytics(RegisterSecondFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
