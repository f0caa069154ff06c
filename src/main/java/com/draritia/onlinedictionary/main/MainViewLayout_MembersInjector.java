/*
 * Fills the injectable fields of a MainViewLayout from a fixed set of Providers, one per
 * dependency. create or the constructor stores the eight providers. injectMembers then asks each
 * provider for a value and writes it straight into the matching field through a static helper.
 * Because each helper is a plain field assignment, no injected field depends on another being set
 * first. Whether repeated injections share instances depends on how each provider is scoped, not
 * on this class.
 */
package com.draritia.onlinedictionary.main;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewLayout_MembersInjector implements MembersInjector<MainViewLayout> {
  /**
   * Providers are fixed at construction, so every later injectMembers call draws from the same
   * sources.
   */
  private final Provider<DialogManager> dialogManagerProvider;
  private final Provider<EventBusManager> eventBusManagerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;
  private final Provider<MainPresenter> presenterProvider;
  private final Provider<AdsManager> adsManagerProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<CrossModuleNavigator> crossModuleNavigatorProvider;

  public MainViewLayout_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crossModuleNavigatorProvider = crossModuleNavigatorProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking its arguments in the
   * same order.
   */
  public static MembersInjector<MainViewLayout> create(
      Provider<DialogManager> dialogManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
    return new MainViewLayout_MembersInjector(dialogManagerProvider, eventBusManagerProvider, analyticsProvider, ponsToastNotificationManagerProvider, presenterProvider, adsManagerProvider, appPreferencesProvider, crossModuleNavigatorProvider);

  }

  /**
   * Called by MainViewLayout.init through the application component, before setupPonsLogo reads
   * appPreferences.
   */
  @Override
  public void injectMembers(MainViewLayout instance) {
    // Each get() runs at injection time, so a provider that yields new objects gives each injected
    // view its own instance.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCrossModuleNavigator(instance, crossModuleNavigatorProvider.get());
  }

  /**
   * The helpers assign fields directly, which works because they sit in the same package as
   * MainViewLayout, whose injected fields are package-visible or protected. They can also set a
   * single dependency without using the providers.
   */
  public static void injectDialogManager(MainViewLayout instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectEventBusManager(MainViewLayout instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectAnalytics(MainViewLayout instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPonsToastNotificationManager(MainViewLayout instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }

  public static void injectPresenter(MainViewLayout instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdsManager(MainViewLayout instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppPreferences(MainViewLayout instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCrossModuleNavigator(MainViewLayout instance,
      CrossModuleNavigator crossModuleNavigator) {
    instance.crossModuleNavigator = crossModuleNavigator;
  }
}
