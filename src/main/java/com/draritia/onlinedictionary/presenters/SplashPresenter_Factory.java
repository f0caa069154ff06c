/*
 * Builds SplashPresenter objects for Dagger from six stored javax.inject Providers, one for each
 * constructor dependency. The constructor or the static create stores the providers. Each get()
 * reads every provider once and passes the values to newInstance, which calls the SplashPresenter
 * constructor directly. The providers are the only state, so every get() yields a new presenter.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.main.RefreshPremiumContentStateUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.ocr.OcrCacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that returns a new SplashPresenter on each get(). Whether the dependencies are
 * shared depends on the providers' own scope.
 */
@SuppressWarnings("ALL")
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RefreshPremiumContentStateUseCase>
      refreshPremiumContentStateUseCaseProvider;

  private final Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider;

  private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private final Provider<OcrCacheManager> ocrCacheManagerProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only when get()
   * dereferences it.
   */
  public SplashPresenter_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshPremiumContentStateUseCase> refreshPremiumContentStateUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider,
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<OcrCacheManager> ocrCacheManagerProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.refreshPremiumContentStateUseCaseProvider = refreshPremiumContentStateUseCaseProvider;
    this.exportOfflineTrainerDataUseCaseProvider = exportOfflineTrainerDataUseCaseProvider;
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
    this.ocrCacheManagerProvider = ocrCacheManagerProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public SplashPresenter get() {
    // Provider values are taken in the same order as the SplashPresenter constructor parameters:
    // preferences, two use cases, history, OCR cache manager, consent management.
    return newInstance(
        appPreferencesProvider.get(),
        refreshPremiumContentStateUseCaseProvider.get(),
        exportOfflineTrainerDataUseCaseProvider.get(),
        getHistoryUseCaseProvider.get(),
        ocrCacheManagerProvider.get(),
        consentManagementProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no behaviour.
   */
  public static SplashPresenter_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RefreshPremiumContentStateUseCase> refreshPremiumContentStateUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider,
      Provider<GetHistoryUseCase> getHistoryUseCaseProvider,
      Provider<OcrCacheManager> ocrCacheManagerProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new SplashPresenter_Factory(
        appPreferencesProvider,
        refreshPremiumContentStateUseCaseProvider,
        exportOfflineTrainerDataUseCaseProvider,
        getHistoryUseCaseProvider,
        ocrCacheManagerProvider,
        consentManagementProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the presenter without any providers.
   */
  public static SplashPresenter newInstance(
      AppPreferences appPreferences,
      RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase,
      ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase,
      GetHistoryUseCase getHistoryUseCase,
      OcrCacheManager ocrCacheManager,
      ConsentManagement consentManagement) {
    return new SplashPresenter(
        appPreferences,
        refreshPremiumContentStateUseCase,
        exportOfflineTrainerDataUseCase,
        getHistoryUseCase,
        ocrCacheManager,
        consentManagement);
  }
}
