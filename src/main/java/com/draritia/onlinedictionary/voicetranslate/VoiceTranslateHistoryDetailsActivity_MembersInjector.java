/*
 * Sets the dependencies of a VoiceTranslateHistoryDetailsActivity. Ten Providers are stored at
 * construction, and injectMembers pulls one object from each and writes it into the activity. Nine
 * values go through BaseActivity_MembersInjector into inherited fields. The presenter is written
 * last, straight into the activity's own field.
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

public final class VoiceTranslateHistoryDetailsActivity_MembersInjector implements MembersInjector<VoiceTranslateHistoryDetailsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * The only AppPreferences source here. It fills the inherited preferences field, since this
   * injector writes no preferences field of the activity's own.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * Its get() must yield a VoiceTranslateHistoryDetailsPresenter, a different type from the
   * presenter the list activity's injector takes.
   */
  private final Provider<VoiceTranslateHistoryDetailsPresenter> presenterProvider;

  /**
   * Keeps the Providers unused until injectMembers runs. A null one fails with a
   * NullPointerException only once its get() is called.
   */
  public VoiceTranslateHistoryDetailsActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslateHistoryDetailsPresenter> presenterProvider) {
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
  }

  /**
   * Same as calling the constructor; the arguments must follow the constructor's order.
   */
  public static MembersInjector<VoiceTranslateHistoryDetailsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslateHistoryDetailsPresenter> presenterProvider) {
    return new VoiceTranslateHistoryDetailsActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VoiceTranslateHistoryDetailsActivity instance) {
    // Inherited fields are filled first and the presenter last. Each get() is called once per
    // injection. If one throws, the fields already set stay set and the rest are skipped.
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
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible to this package. It can
   * be called alone to replace just the presenter without going through any Provider.
   */
  public static void injectPresenter(VoiceTranslateHistoryDetailsActivity instance,
      VoiceTranslateHistoryDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
