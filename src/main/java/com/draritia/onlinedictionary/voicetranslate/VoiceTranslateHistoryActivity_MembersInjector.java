/*
 * Sets the dependencies of a VoiceTranslateHistoryActivity. Eleven Providers are stored once at
 * construction. Each injectMembers call pulls one object from every Provider and writes it into
 * the activity. The first nine go through BaseActivity_MembersInjector into fields the activity
 * inherits. The last two go straight into the activity's own presenter and preferences fields
 * through the static helpers at the bottom, always after the inherited fields are written.
 */
package com.draritia.onlinedictionary.voicetranslate;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceTranslateHistoryActivity_MembersInjector implements MembersInjector<VoiceTranslateHistoryActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<VoiceTranslateHistoryPresenter> presenterProvider;

  /**
   * A second AppPreferences source, kept apart from preferencesProvider. That one fills the
   * inherited field, and this one fills the activity's own preferences field. Both have the same
   * type, so swapping them in the constructor or in create still compiles but crosses the two
   * fields.
   */
  private final Provider<AppPreferences> activityPreferencesProvider;

  /**
   * Stores the Providers without calling them, so no dependency is built until injectMembers runs.
   * A null Provider is not caught here; it fails with a NullPointerException only when its get()
   * is called.
   */
  public VoiceTranslateHistoryActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslateHistoryPresenter> presenterProvider,
      Provider<AppPreferences> activityPreferencesProvider) {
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
    this.activityPreferencesProvider = activityPreferencesProvider;
  }

  /**
   * Does the same as the constructor; the arguments must keep this exact order.
   */
  public static MembersInjector<VoiceTranslateHistoryActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslateHistoryPresenter> presenterProvider,
      Provider<AppPreferences> activityPreferencesProvider) {
    return new VoiceTranslateHistoryActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, presenterProvider, activityPreferencesProvider);
  }

  @Override
  public void injectMembers(VoiceTranslateHistoryActivity instance) {
    // Each get() is called once per injection, and whether it returns the same object each time
    // depends on how that Provider was built. If a get() throws, the fields written before it stay
    // set and the ones after it are left untouched.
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
    // Unqualified, this call resolves to this class's own static injectPreferences. It writes the
    // activity's own field, not the inherited one written by the base call further up.
    injectPreferences(instance, activityPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible to this package. It can
   * also be called on its own to set just the presenter without any Provider.
   */
  public static void injectPresenter(VoiceTranslateHistoryActivity instance,
      VoiceTranslateHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(VoiceTranslateHistoryActivity instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
