/*
 * Fills BaseActivity's injected fields, keeping one Provider per field. The constructor, or the
 * static create method that wraps it, captures the nine providers. injectMembers then pulls one
 * value from each provider and hands it to a static setter that writes the field directly. The
 * setters are public, so a single field can also be set on its own. They assign package-private
 * and protected fields, which is why this class must sit in BaseActivity's package.
 */
package com.draritia.onlinedictionary;

import com.draritia.onlinedictionary.appmode.AppModeManager;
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

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * Backs the package-private preferences field, which BaseActivity.onCreate reads right after
   * injection to choose the theme.
   */
  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the navigator that BaseActivity attaches in onStart and that also receives trainer
   * login results.
   */
  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  /**
   * Supplies the consent component that BaseActivity queries on every resume.
   */
  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * Stores the providers exactly as given, with no null checks, so a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public BaseActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider, Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider, Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider) {
    return new BaseActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppModeManager(instance, appModeManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    injectConsentManagement(instance, consentManagementProvider.get());
    injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
  }

  /**
   * A plain field write with no null check: passing null leaves the field null.
   */
  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCrossModuleNavigatorNavigator(BaseActivity instance,
      CrossModuleNavigator crossModuleNavigatorNavigator) {
    instance.crossModuleNavigatorNavigator = crossModuleNavigatorNavigator;
  }

  public static void injectEventBusManager(BaseActivity instance, EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectDialogManager(BaseActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectAppModeManager(BaseActivity instance, AppModeManager appModeManager) {
    instance.appModeManager = appModeManager;
  }

  /**
   * Writes a package-private field, which only code in this package can reach.
   */
  public static void injectPreferences(BaseActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTrainerNavigator(BaseActivity instance,
      TrainerNavigator trainerNavigator) {
    instance.trainerNavigator = trainerNavigator;
  }

  public static void injectConsentManagement(BaseActivity instance,
      ConsentManagement consentManagement) {
    instance.consentManagement = consentManagement;
  }

  /**
   * Like the other setters, this one overwrites any earlier value, so injecting twice keeps the
   * values from the second pass.
   */
  public static void injectPonsToastNotificationManager(BaseActivity instance,
      PonsToastNotificationManager ponsToastNotificationManager) {
    instance.ponsToastNotificationManager = ponsToastNotificationManager;
  }
}
