/*
 * Dagger injector that fills a ZoomActivity's injected fields from eleven providers. injectMembers
 * calls get() on each provider and assigns the result. Nine values go into BaseActivity fields
 * through the static helpers of BaseActivity_MembersInjector. The last two set ZoomActivity's own
 * pronunciationPlayer and analytics. Because get() runs on every injection, whether two activities
 * share an instance depends on how each provider is bound.
 */
package com.draritia.onlinedictionary.zoom;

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
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomActivity_MembersInjector implements MembersInjector<ZoomActivity> {

  /**
   * There is one provider per injected field, stored unchanged from the constructor.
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
  private final Provider<PronunciationPlayer> pronunciationPlayerProvider;
  private final Provider<Analytics> analyticsProvider;

  public ZoomActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PronunciationPlayer> pronunciationPlayerProvider,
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
    this.pronunciationPlayerProvider = pronunciationPlayerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The static factory is equivalent to the constructor. Every parameter has a distinct Provider
   * type, so passing arguments in the wrong order fails to compile instead of misassigning.
   */
  public static MembersInjector<ZoomActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PronunciationPlayer> pronunciationPlayerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ZoomActivity_MembersInjector(
        navigatorProvider,
        crossModuleNavigatorNavigatorProvider,
        eventBusManagerProvider,
        dialogManagerProvider,
        appModeManagerProvider,
        preferencesProvider,
        trainerNavigatorProvider,
        consentManagementProvider,
        ponsToastNotificationManagerProvider,
        pronunciationPlayerProvider,
        analyticsProvider);
  }

  /**
   * The fields inherited from BaseActivity are filled first, then the ones ZoomActivity declares.
   * Each provider is asked for a value exactly once per call.
   */
  @Override
  public void injectMembers(ZoomActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This call is split over two lines only for length. It sets the cross-module navigator like
    // the other base-class calls.
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(
        instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    // This is the last base-class dependency. Everything after it targets fields declared in
    // ZoomActivity.
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(
        instance, ponsToastNotificationManagerProvider.get());
    // The two fields set here are package-private in ZoomActivity. That is why helpers in the same
    // package can assign them directly.
    injectPronunciationPlayer(instance, pronunciationPlayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This public static helper sets a single field, so code in this package can inject just this
   * dependency without running injectMembers.
   */
  public static void injectPronunciationPlayer(
      ZoomActivity instance, PronunciationPlayer pronunciationPlayer) {
    instance.pronunciationPlayer = pronunciationPlayer;
  }

  /**
   * Like injectPronunciationPlayer, this assigns the field directly and does no null check.
   */
  public static void injectAnalytics(ZoomActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
