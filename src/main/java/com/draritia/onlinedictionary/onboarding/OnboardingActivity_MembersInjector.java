/*
 * Fills the injected fields of an OnboardingActivity from Dagger providers. Nine values go to
 * fields declared on BaseActivity through BaseActivity_MembersInjector, and the last two go to the
 * activity's own appPreferences and analytics fields. The create factory and the constructor take
 * the providers in one fixed order, which must match the order in which injectMembers reads them.
 * Two parameters share the type Provider<AppPreferences>, so a swap would still compile. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on how each binding is scoped.
 */
package com.draritia.onlinedictionary.onboarding;

import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * Feeds the BaseActivity preferences field, while appPreferencesProvider below feeds the
   * activity's own field; both are read on every injection.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;


  public OnboardingActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It adds no checks, so a null
   * provider only fails later inside injectMembers.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, appPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The first nine calls pass values to BaseActivity_MembersInjector, which writes fields
    // declared on BaseActivity. Each get() runs now, during injection, not when the injector is
    // built.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // The activity's own fields come last. appPreferencesProvider is asked separately from
    // preferencesProvider, so the two fields hold the same object only if that binding returns
    // one.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Public and static so a component can set this one field without building the injector. It
   * writes the package-private field directly, which is why it lives in the same package.
   */
  public static void injectAppPreferences(OnboardingActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Same direct write for analytics, the object that setupViewPager later passes into the pager
   * adapter.
   */
  public static void injectAnalytics(OnboardingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
