/*
 * Fills the injectable fields of a ResetPasswordActivity from eleven providers when Dagger calls
 * injectMembers. Nine of the values go into fields declared on the base activity and are set
 * through the static helpers of BaseActivity_MembersInjector. The last two, the presenter and the
 * analytics object, belong to ResetPasswordActivity itself and are set by this class's own static
 * helpers. Nothing is resolved when the injector is built. Each injectMembers call invokes get()
 * on every provider once, so whether two activities share an instance depends on how each provider
 * is scoped.
 */
package com.draritia.onlinedictionary.auth.resetpassword;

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

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  /**
   * Providers are kept instead of instances so that every injection asks for its values at
   * injection time rather than when the injector is built.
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

  private final Provider<ResetPasswordPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; none of them is called here, so a provider that fails only fails
   * later, inside injectMembers.
   */
  public ResetPasswordActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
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
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point that returns the same injector as the constructor, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {
    return new ResetPasswordActivity_MembersInjector(
        navigatorProvider,
        crossModuleNavigatorNavigatorProvider,
        eventBusManagerProvider,
        dialogManagerProvider,
        appModeManagerProvider,
        preferencesProvider,
        trainerNavigatorProvider,
        consentManagementProvider,
        ponsToastNotificationManagerProvider,
        presenterProvider,
        analyticsProvider);
  }

  /**
   * Base-class fields are filled first, in a fixed order, then the activity's own presenter and
   * analytics. A provider that throws stops injection part way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(
        instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(
        instance, ponsToastNotificationManagerProvider.get());
    // These two fields live on ResetPasswordActivity rather than on its base class, so they are
    // set by this class's helpers instead of BaseActivity_MembersInjector.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so ResetPasswordActivity.presenter must be visible to this package
   * and cannot be private. The helper is static so other injectors can set the field without
   * building this class.
   */
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, here for the activity's Analytics field.
   */
  public static void injectAnalytics(ResetPasswordActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
