/*
 * Fills the dependency fields of a ResultsApplication instance for Dagger. Seven Providers are
 * captured once, through create or the constructor, and nothing is resolved until injectMembers
 * runs. At that point each provider is asked for a value, which is handed to a matching static
 * setter that writes straight into the instance's field. The static setters can also be called on
 * their own to set a single field without building the injector.
 */
package com.draritia.onlinedictionary;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.main.RefreshPremiumContentStateUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultsApplication_MembersInjector implements MembersInjector<ResultsApplication> {
  /**
   * One provider per injected field of ResultsApplication, kept for the injector's lifetime and
   * queried only inside injectMembers, so values are resolved when injection happens rather than
   * when the injector is built.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<PonsNotificationManager> ponsNotificationManagerProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<RefreshPremiumContentStateUseCase>
      refreshPremiumContentStateUseCaseProvider;

  /**
   * Only stores the providers and calls no provider's get here, so a binding that cannot yet be
   * created does not fail at this point.
   */
  public ResultsApplication_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<PonsNotificationManager> ponsNotificationManagerProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RefreshPremiumContentStateUseCase> refreshPremiumContentStateUseCaseProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.ponsNotificationManagerProvider = ponsNotificationManagerProvider;
    this.consentManagementProvider = consentManagementProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.refreshPremiumContentStateUseCaseProvider = refreshPremiumContentStateUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<ResultsApplication> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<PonsNotificationManager> ponsNotificationManagerProvider,
      Provider<ConsentManagement> consentManagementProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<RefreshPremiumContentStateUseCase> refreshPremiumContentStateUseCaseProvider) {
    return new ResultsApplication_MembersInjector(appPreferencesProvider, adsManagerProvider, ponsNotificationManagerProvider, consentManagementProvider, eventBusManagerProvider, dialogManagerProvider, refreshPremiumContentStateUseCaseProvider);
  }

  /**
   * Resolves and assigns the seven dependencies in declaration order. If one provider's get
   * throws, the earlier fields are already written and the later ones stay unset, so the instance
   * can be left partly injected.
   */
  @Override
  public void injectMembers(ResultsApplication instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectPonsNotificationManager(instance, ponsNotificationManagerProvider.get());
    injectConsentManagement(instance, consentManagementProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectRefreshPremiumContentStateUseCase(instance, refreshPremiumContentStateUseCaseProvider.get());
  }

  /**
   * A plain field write, so ResultsApplication must expose appPreferences as a non-private field
   * visible in this package. The setters below follow the same pattern and overwrite any value
   * already present.
   */
  public static void injectAppPreferences(ResultsApplication instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAdsManager(ResultsApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectPonsNotificationManager(ResultsApplication instance,
      PonsNotificationManager ponsNotificationManager) {
    instance.ponsNotificationManager = ponsNotificationManager;
  }

  public static void injectConsentManagement(ResultsApplication instance,
      ConsentManagement consentManagement) {
    instance.consentManagement = consentManagement;
  }

  public static void injectEventBusManager(ResultsApplication instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectDialogManager(ResultsApplication instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectRefreshPremiumContentStateUseCase(ResultsApplication instance,
      RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase) {
    instance.refreshPremiumContentStateUseCase = refreshPremiumContentStateUseCase;
  }
}
