/*
 * Builds MainPresenter instances for Dagger's dependency graph. It holds one javax.inject Provider
 * for each of the presenter's ten constructor dependencies. On each get() call it asks every
 * provider for a value and passes the results, in a fixed order, to the MainPresenter constructor.
 * create() wraps a set of providers in a new factory. newInstance() is the plain constructor call,
 * which get() uses and which callers can also use once they already hold the dependencies. The
 * factory keeps no state beyond the providers, so every get() returns a new presenter.
 */
package com.draritia.onlinedictionary.presenters.main;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can obtain a MainPresenter through the same
 * Provider-style get() it uses for other bindings.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The providers are stored unresolved. Nothing is fetched until get() runs, so building the
   * factory creates no dependency.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppModeManager> appModeManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  private final Provider<SaveTrainerExportInDatabaseUseCase>
      saveTrainerExportInDatabaseUseCaseProvider;

  private final Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider;

  private final Provider<TrainerNavigator> trainerNavigatorProvider;

  /**
   * Stores the arguments exactly as given, with no null checks. A null provider fails only later,
   * when get() calls it.
   */
  public MainPresenter_Factory(
      Provider<AdsManager> adsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<SaveTrainerExportInDatabaseUseCase> saveTrainerExportInDatabaseUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appModeManagerProvider = appModeManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
    this.saveTrainerExportInDatabaseUseCaseProvider = saveTrainerExportInDatabaseUseCaseProvider;
    this.exportOfflineTrainerDataUseCaseProvider = exportOfflineTrainerDataUseCaseProvider;
    this.trainerNavigatorProvider = trainerNavigatorProvider;
  }

  @Override
  public MainPresenter get() {
    // Resolves each provider in the order of the MainPresenter constructor parameters. The
    // providers are called again on every get(), so each presenter receives whatever each
    // binding's scope yields at that moment.
    return newInstance(
        adsManagerProvider.get(),
        navigatorProvider.get(),
        appModeManagerProvider.get(),
        eventBusManagerProvider.get(),
        analyticsProvider.get(),
        preferencesProvider.get(),
        offlineDictionariesProvider.get(),
        saveTrainerExportInDatabaseUseCaseProvider.get(),
        exportOfflineTrainerDataUseCaseProvider.get(),
        trainerNavigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no caching or checks, so two calls give two
   * independent factories over the same providers.
   */
  public static MainPresenter_Factory create(
      Provider<AdsManager> adsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppModeManager> appModeManagerProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<SaveTrainerExportInDatabaseUseCase> saveTrainerExportInDatabaseUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider,
      Provider<TrainerNavigator> trainerNavigatorProvider) {
    return new MainPresenter_Factory(
        adsManagerProvider,
        navigatorProvider,
        appModeManagerProvider,
        eventBusManagerProvider,
        analyticsProvider,
        preferencesProvider,
        offlineDictionariesProvider,
        saveTrainerExportInDatabaseUseCaseProvider,
        exportOfflineTrainerDataUseCaseProvider,
        trainerNavigatorProvider);
  }

  /**
   * The parameter order here mirrors get() and the MainPresenter constructor. If that constructor
   * gains or reorders parameters, get(), create() and this method must change together.
   */
  public static MainPresenter newInstance(
      AdsManager adsManager,
      Navigator navigator,
      AppModeManager appModeManager,
      EventBusManager eventBusManager,
      Analytics analytics,
      AppPreferences preferences,
      OfflineDictionariesProvider offlineDictionariesProvider,
      SaveTrainerExportInDatabaseUseCase saveTrainerExportInDatabaseUseCase,
      ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase,
      TrainerNavigator trainerNavigator) {
    return new MainPresenter(
        adsManager,
        navigator,
        appModeManager,
        eventBusManager,
        analytics,
        preferences,
        offlineDictionariesProvider,
        saveTrainerExportInDatabaseUseCase,
        exportOfflineTrainerDataUseCase,
        trainerNavigator);
  }
}
