/*
 * Fills the ten injected fields of a VoiceTranslateGuideActivity. Nine are inherited fields, set
 * through BaseActivity_MembersInjector, and one, appPreferences, is the activity's own. Two
 * providers have the type AppPreferences: preferencesProvider feeds the inherited preferences
 * field and appPreferencesProvider feeds the activity's appPreferences field. Each injectMembers
 * call takes one value from every provider, inherited fields first.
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

public final class VoiceTranslateGuideActivity_MembersInjector implements MembersInjector<VoiceTranslateGuideActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * Feeds the inherited preferences field. It is separate from appPreferencesProvider below even
   * though both share the type AppPreferences.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * Feeds only the activity's own appPreferences field. Whether it yields the same object as
   * preferencesProvider depends on how the two providers are built.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The two AppPreferences parameters share a type, so swapping them still compiles and would send
   * each value to the other field.
   */
  public VoiceTranslateGuideActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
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
  }

  /**
   * Static factory with the same parameters and result as the constructor, so the same positional
   * care applies to the two AppPreferences providers.
   */
  public static MembersInjector<VoiceTranslateGuideActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoiceTranslateGuideActivity_MembersInjector(
        navigatorProvider,
        crossModuleNavigatorNavigatorProvider,
        eventBusManagerProvider,
        dialogManagerProvider,
        appModeManagerProvider,
        preferencesProvider,
        trainerNavigatorProvider,
        consentManagementProvider,
        ponsToastNotificationManagerProvider,
        appPreferencesProvider);
  }

  @Override
  public void injectMembers(VoiceTranslateGuideActivity instance) {
    // Inherited fields go through the base class's static setters, in the same order as the
    // constructor parameters.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // Set last, after all inherited fields, from the second AppPreferences provider.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Writes the activity's field directly, which needs the field to be visible from this package.
   */
  public static void injectAppPreferences(
      VoiceTranslateGuideActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
