/*
 * Fills every injected field of MainActivity for Dagger. It holds one Provider per field, and
 * injectMembers pulls a value from each: first the nine base-activity fields through
 * BaseActivity_MembersInjector, then the seven fields MainActivity declares. The static inject
 * methods write package-private fields directly, which works because this class shares
 * MainActivity's package. Provider order in the constructor and in create must match exactly,
 * since several parameters share a type and a swap would still compile.
 */
package com.draritia.onlinedictionary.main;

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
import com.draritia.onlinedictionary.other.ViewModifier;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Together with the next eight fields, this provider feeds the base-activity fields and is
   * consumed by BaseActivity_MembersInjector.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds the base class's cross-module navigator field. crossModuleNavigatorProvider below feeds
   * MainActivity's own field of the same type.
   */
  private final Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  /**
   * This is the first of three AppPreferences providers: this one goes to the base class,
   * preferencesProvider2 to MainActivity.preferences, and appPreferencesProvider to
   * MainActivity.appPreferences.
   */
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider;

  private final Provider<ViewModifier> viewModifierProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Fills MainActivity.preferences, which is separate from the base-class value drawn from
   * preferencesProvider.
   */
  private final Provider<AppPreferences> preferencesProvider2;

  private final Provider<PonsClipboardManager> ponsClipboardManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CrossModuleNavigator> crossModuleNavigatorProvider;

  /**
   * Stores the providers only; none is called until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ViewModifier> viewModifierProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppPreferences> preferencesProvider2,
      Provider<PonsClipboardManager> ponsClipboardManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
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
    this.viewModifierProvider = viewModifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.ponsClipboardManagerProvider = ponsClipboardManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.crossModuleNavigatorProvider = crossModuleNavigatorProvider;
  }

  /**
   * A static factory that takes the same parameters in the same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<ViewModifier> viewModifierProvider, Provider<Analytics> analyticsProvider,
      Provider<AdsManager> adsManagerProvider, Provider<AppPreferences> preferencesProvider2,
      Provider<PonsClipboardManager> ponsClipboardManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorProvider) {
    // Passes every argument straight through. A mismatched pair of same-typed arguments would put
    // a value into the wrong field without a compile error.
    return new MainActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, viewModifierProvider, analyticsProvider, adsManagerProvider, preferencesProvider2, ponsClipboardManagerProvider, appPreferencesProvider, crossModuleNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then MainActivity's own. Each get() runs once per
    // injection; whether it returns a fresh or a shared instance depends on the binding's scope.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // From here on, the fields are the ones MainActivity itself declares, in the same order as the
    // provider fields.
    injectViewModifier(instance, viewModifierProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    // Sets MainActivity.preferences, distinct from the base-class preferences written three lines
    // into this method.
    injectPreferences(instance, preferencesProvider2.get());
    injectPonsClipboardManager(instance, ponsClipboardManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectCrossModuleNavigator(instance, crossModuleNavigatorProvider.get());
  }

  @Named("main_activity_view_modifier")
  public static void injectViewModifier(MainActivity instance, ViewModifier viewModifier) {
    instance.viewModifier = viewModifier;
  }

  /**
   * Public and static, so one field can be set on its own without building the whole injector.
   */
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectPreferences(MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPonsClipboardManager(MainActivity instance,
      PonsClipboardManager ponsClipboardManager) {
    instance.ponsClipboardManager = ponsClipboardManager;
  }

  /**
   * Writes the field used by onCreate's paywall check, separate from the preferences field above.
   */
  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectCrossModuleNavigator(MainActivity instance,
      CrossModuleNavigator crossModuleNavigator) {
    // A direct field write, which works only because MainActivity's field is package-private and
    // this class is in the same package.
    instance.crossModuleNavigator = crossModuleNavigator;
  }
}
