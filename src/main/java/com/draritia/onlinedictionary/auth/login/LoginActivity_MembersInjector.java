/*
 * Fills the injectable fields of a LoginActivity under Dagger's MembersInjector contract. Twelve
 * javax.inject Providers are stored at construction, and each injectMembers call asks every one of
 * them for a value and writes it into the target. The first nine values go into base-activity
 * fields through BaseActivity_MembersInjector's static setters. The last three go into
 * LoginActivity's own analytics, presenter and thirdPartyLoginHelper fields through this class's
 * static setters, which can also be called on their own to set a single field.
 */
package com.draritia.onlinedictionary.auth.login;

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
 * Its only state is the final providers, so one injector can serve any number of activities.
 * Injecting the same activity again simply overwrites its fields.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Stored unresolved: no Navigator is obtained until injectMembers runs.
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

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider;

  /**
   * create() depends on this parameter order. All twelve types differ, so a mismatched reorder
   * fails to compile rather than silently swapping dependencies.
   */
  public LoginActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginHelperProvider = thirdPartyLoginHelperProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<ThirdPartyLoginHelper> thirdPartyLoginHelperProvider) {
    return new LoginActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, analyticsProvider, presenterProvider, thirdPartyLoginHelperProvider);
  }

  /**
   * Resolves each provider at call time, so each binding's scope decides whether the activity gets
   * shared or fresh objects. Values are not null-checked, so a provider returning null leaves that
   * field null. A provider that throws stops injection partway, with earlier fields set and later
   * ones untouched.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Inherited fields are filled first, in base-class order, so every inherited dependency is in
    // place before the presenter is set.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // From here on the setters belong to this class, because analytics, presenter and
    // thirdPartyLoginHelper are declared on LoginActivity rather than its base.
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThirdPartyLoginHelper(instance, thirdPartyLoginHelperProvider.get());
  }

  /**
   * Writes the field directly, which only compiles while the field is visible to this package;
   * making it private would break this assignment.
   */
  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Replaces any presenter the activity already holds, with no teardown of the old one.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct assignment of the helper; each injectMembers run passes a freshly resolved provider
   * value.
   */
  public static void injectThirdPartyLoginHelper(LoginActivity instance,
      ThirdPartyLoginHelper thirdPartyLoginHelper) {
    instance.thirdPartyLoginHelper = thirdPartyLoginHelper;
  }
}
