/*
 * Fills the thirteen injected fields of a VoiceTranslateActivity. Nine are inherited fields, set
 * through BaseActivity_MembersInjector's static setters, and four belong to the activity itself.
 * The providers are stored in constructor order, and each injectMembers call takes one value from
 * every provider. The inherited fields are assigned first and the activity's own fields last, in
 * the same order as the constructor parameters.
 */
package com.draritia.onlinedictionary.voicetranslate;

import com.draritia.onlinedictionary.BaseActivity_MembersInjector;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.permissions.PermissionsHelper;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceTranslateActivity_MembersInjector implements MembersInjector<VoiceTranslateActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * The name is kept as it is so that it matches
   * BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator, which this provider feeds.
   */
  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * Feeds the inherited preferences field through injectPreferences, not a field declared on the
   * activity.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  /**
   * This and the three providers after it feed the activity's own fields; all providers before it
   * feed inherited ones.
   */
  private final Provider<VoiceTranslatePresenter> presenterProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The providers are passed by position. Here every type is distinct, so passing two of them in
   * the wrong order fails to compile instead of silently crossing fields.
   */
  public VoiceTranslateActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslatePresenter> presenterProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<AdsManager> adsManagerProvider,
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
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same parameters and result as the constructor.
   */
  public static MembersInjector<VoiceTranslateActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<VoiceTranslatePresenter> presenterProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new VoiceTranslateActivity_MembersInjector(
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
        permissionsHelperProvider,
        adsManagerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(VoiceTranslateActivity instance) {
    // The inherited fields are set through the base class's static setters, because this injector
    // cannot assign fields that the base class declares. The VoiceTranslateActivity is accepted
    // there as a subtype.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // The activity's own fields are set only after all inherited ones.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible from this package.
   */
  public static void injectPresenter(
      VoiceTranslateActivity instance, VoiceTranslatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsHelper(
      VoiceTranslateActivity instance, PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  /**
   * Writes the ads manager straight into the activity, with no provider lookup, for callers that
   * already hold an instance.
   */
  public static void injectAdsManager(VoiceTranslateActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  /**
   * The last field set by injectMembers.
   */
  public static void injectAnalytics(VoiceTranslateActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
