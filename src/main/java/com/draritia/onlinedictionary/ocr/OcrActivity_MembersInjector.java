/*
 * Fills the injectable fields of an OcrActivity. Twelve providers are held, and injectMembers
 * calls get on each one and assigns the result. The nine fields declared by the base activity are
 * set first through BaseActivity_MembersInjector's static setters, and the activity's own photo
 * provider, analytics and presenter fields follow. Nothing is cached here, so whether repeated
 * injections share objects depends on how each provider is scoped.
 */
package com.draritia.onlinedictionary.ocr;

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

public final class OcrActivity_MembersInjector implements MembersInjector<OcrActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves its dependencies
   * at the moment it runs.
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

  /**
   * Despite its name, this is a Provider of PhotoProvider; its get yields the object assigned to
   * the activity's photoProvider field.
   */
  private final Provider<PhotoProvider> photoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OcrPresenter> presenterProvider;

  /**
   * The constructor only stores each provider as given; no provider is called here, so building
   * the injector creates no dependency.
   */
  public OcrActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PhotoProvider> photoProvider, Provider<Analytics> analyticsProvider,
      Provider<OcrPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crossModuleNavigatorNavigatorProvider = crossModuleNavigatorNavigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.ponsToastNotificationManagerProvider = ponsToastNotificationManagerProvider;
    this.photoProvider = photoProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<OcrActivity>, taking its arguments in the same
   * order as the constructor.
   */
  public static MembersInjector<OcrActivity> create(Provider<Navigator> navigatorProvider,
      Provider<CrossModuleNavigator> crossModuleNavigatorNavigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<PonsToastNotificationManager> ponsToastNotificationManagerProvider,
      Provider<PhotoProvider> photoProvider, Provider<Analytics> analyticsProvider,
      Provider<OcrPresenter> presenterProvider) {
    return new OcrActivity_MembersInjector(navigatorProvider, crossModuleNavigatorNavigatorProvider, eventBusManagerProvider, dialogManagerProvider, appModeManagerProvider, preferencesProvider, trainerNavigatorProvider, consentManagementProvider, ponsToastNotificationManagerProvider, photoProvider, analyticsProvider, presenterProvider);
  }

  /**
   * The base-class fields are set first and the activity's own fields after them, each from its
   * own get call; this order matters only if a provider's get has side effects.
   */
  @Override
  public void injectMembers(OcrActivity instance) {
    // These nine setters write fields declared by the base activity, so the base class's injector
    // decides how they are assigned.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectCrossModuleNavigatorNavigator(instance, crossModuleNavigatorNavigatorProvider.get());
    BaseActivity_MembersInjector.injectEventBusManager(instance, eventBusManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectAppModeManager(instance, appModeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectTrainerNavigator(instance, trainerNavigatorProvider.get());
    BaseActivity_MembersInjector.injectConsentManagement(instance, consentManagementProvider.get());
    BaseActivity_MembersInjector.injectPonsToastNotificationManager(instance, ponsToastNotificationManagerProvider.get());
    // The last three fields belong to OcrActivity itself and are set through this class's own
    // static setters.
    injectPhotoProvider(instance, photoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setters let other code, such as an injector for a subclass of OcrActivity, set a single
   * field without running the whole injection.
   */
  public static void injectPhotoProvider(OcrActivity instance, PhotoProvider photoProvider) {
    // The direct assignment requires the field to be visible from this package, so it cannot be
    // private.
    instance.photoProvider = photoProvider;
  }

  public static void injectAnalytics(OcrActivity instance, Analytics analytics) {
    // This overwrites any value already in the field, so injecting twice replaces the earlier
    // Analytics.
    instance.analytics = analytics;
  }

  public static void injectPresenter(OcrActivity instance, OcrPresenter presenter) {
    // The presenter is whatever presenterProvider returns; if that provider builds a new object on
    // each call, each injection gives the activity a new presenter.
    instance.presenter = presenter;
  }
}
