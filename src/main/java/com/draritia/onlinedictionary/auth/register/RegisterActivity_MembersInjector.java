/*
 * Fills the injectable fields of a RegisterActivity under Dagger's MembersInjector contract. It
 * stores eleven providers, and each injectMembers call resolves every one and writes the result
 * into the activity. Nine values go to inherited fields through BaseActivity_MembersInjector's
 * static setters. The remaining two, the third-party login helper and analytics, go to fields
 * declared on RegisterActivity through the static setters below. The nine inherited dependencies
 * are the same ones the login injector passes through those shared setters.
 */
package com.draritia.onlinedictionary.auth.register;

import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.auth.ThirdPartyLoginHelper;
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

/**
 * Keeps only final providers, so one instance is reusable across activities. Re-running
 * injectMembers on an activity just overwrites its fields.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Stored unresolved; the Navigator is obtained only when injectMembers runs.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * Listed before analyticsProvider, the reverse of the login injector's order; the constructor,
   * create() and injectMembers all follow this order.
   */
  private final Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * All eleven parameter types differ, so create() cannot pass one into the wrong slot; a reorder
   * breaks compilation instead.
   */
  public RegisterActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider,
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
    this.thirdPartyLoginHelperProvider = thirdPartyLoginHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equal to calling the constructor, exposing the result as a MembersInjector.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, thirdPartyLoginHelperProvider, analyticsProvider);
  }

  /**
   * Provider values go in unchecked, so a null from any provider becomes a null field. Each
   * binding's scope decides whether the activity shares that object with others.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    // Inherited fields are assigned before the activity's own, so base-class dependencies are
    // already set when the subclass fields are written.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // Only these two fields are specific to RegisterActivity; the nine calls above cover the
    // inherited ones.
    injectThirdPartyLoginHelper(instance, thirdPartyLoginHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible within this package; a private field would
   * not compile here.
   */
  public static void injectThirdPartyLoginHelper(RegisterActivity instance,
      ThirdPartyLoginHelper thirdPartyLoginHelper) {
    instance.thirdPartyLoginHelper = thirdPartyLoginHelper;
  }

  /**
   * Same direct assignment for analytics, overwriting any earlier value.
   */
  public static void injectAnalytics(RegisterActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
