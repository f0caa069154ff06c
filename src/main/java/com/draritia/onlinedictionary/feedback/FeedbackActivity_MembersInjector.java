/*
 * Fills the dependencies of a FeedbackActivity for Dagger. The ten providers are handed in once,
 * through create or the constructor, and kept in final fields. injectMembers then asks each one
 * for a value and passes it to a static setter. Nine values go to fields declared on BaseActivity
 * through BaseActivity_MembersInjector, and only the feedback helper is written by this class.
 * Because get() is called on every injection, each activity instance receives whatever the
 * provider returns at that time, shared or fresh depending on its scope.
 */
package com.draritia.onlinedictionary.feedback;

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

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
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
   * The only provider whose value lands in a field declared by FeedbackActivity itself rather than
   * by its base class.
   */
  private final Provider<FeedbackHelper> feedbackHelperProvider;

  public FeedbackActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider) {
    // Stores the providers without calling get(), so no dependency is built until injectMembers
    // runs.
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each provider here has a
   * distinct type, so swapping two arguments fails at compile time.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider) {
    return new FeedbackActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, feedbackHelperProvider);
  }

  /**
   * Runs the base-class setters first, then this class's own, so every BaseActivity field is
   * already filled by the time feedbackHelper is set; an exception from any get() leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    injectFeedbackHelper(instance, feedbackHelperProvider.get());
  }

  /**
   * Static and public so other injectors can call it; it assigns the field directly, so
   * feedbackHelper must remain visible from this package.
   */
  public static void injectFeedbackHelper(FeedbackActivity instance, FeedbackHelper feedbackHelper) {
    instance.feedbackHelper = feedbackHelper;
  }
}
