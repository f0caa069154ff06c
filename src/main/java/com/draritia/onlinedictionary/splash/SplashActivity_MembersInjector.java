/*
 * Fills the injectable fields of a SplashActivity from eleven providers. Nine fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector's static setters. Two fields declared
 * on SplashActivity, presenter and crossModuleNavigator, are set through this class's own static
 * setters. create is a static factory that does the same as the constructor. injectMembers calls
 * get on each provider once per call, in constructor-argument order. Whether an activity receives
 * a fresh or a shared object therefore depends only on how each provider is scoped.
 */
package com.draritia.onlinedictionary.splash;

import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presenters.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the base-class field crossModuleNavigatorNavigator. It is separate from
   * crossModuleNavigatorProvider, which fills SplashActivity's own crossModuleNavigator field.
   */
  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<SplashPresenter> presenterProvider;

  /**
   * Has the same type as crossModuleNavigatorNavigatorProvider, so the two can hand out different
   * or identical instances, depending on how each is bound.
   */
  private final Provider<CrossModuleNavigator> crossModuleNavigatorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.crossModuleNavigatorProvider = crossModuleNavigatorProvider;
  }

  /**
   * Arguments must stay in constructor order. Two of them share the CrossModuleNavigator type, so
   * swapping them still compiles but fills the wrong fields.
   */
  public static MembersInjector<SplashActivity> create(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
    return new SplashActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, presenterProvider, crossModuleNavigatorProvider);
  }

  /**
   * Each get happens on every call, so injecting two activities asks every provider twice.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields come first, then this activity's own. The setters only assign, so the
    // order affects only the sequence of provider get calls.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCrossModuleNavigator(instance, crossModuleNavigatorProvider.get());
  }

  /**
   * Static, so the one field can be set without the full injector. It assigns the package-visible
   * field directly, with no null check.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets SplashActivity's own crossModuleNavigator, which launchPayWallScreen uses. The base-class
   * field of the same type is set separately.
   */
  public static void injectCrossModuleNavigator(SplashActivity instance,
      CrossModuleNavigator crossModuleNavigator) {
    instance.crossModuleNavigator = crossModuleNavigator;
  }
}
