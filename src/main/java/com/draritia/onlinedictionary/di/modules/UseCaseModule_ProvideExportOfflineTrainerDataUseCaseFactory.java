/*
 * Builds ExportOfflineTrainerDataUseCase objects from five dependencies: a background scheduler
 * provider, a UI scheduler provider, a TrainerExportDataRepository, a TrainerRepository and
 * AppPreferences. The factory keeps one Provider for each. Every get resolves all five and passes
 * them in a fixed order to UseCaseModule.provideExportOfflineTrainerDataUseCase, whose result must
 * not be null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory implements Factory<ExportOfflineTrainerDataUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Two repository Providers are kept side by side here. The export data repository always takes
   * the third argument position and the trainer repository the fourth.
   */
  private final Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider;

  private final Provider<TrainerRepository> trainerRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The five Providers must be given in the order schedulers, export data repository, trainer
   * repository, preferences. create passes them through unchanged.
   */
  public UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.trainerExportDataRepositoryProvider = trainerExportDataRepositoryProvider;
    this.trainerRepositoryProvider = trainerRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * All five Providers are asked on every call, left to right in argument order. This class stores
   * nothing between calls, so any sharing of the use case or its dependencies must come from the
   * Providers or the module.
   */
  @Override
  public ExportOfflineTrainerDataUseCase get() {
    return provideExportOfflineTrainerDataUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), trainerExportDataRepositoryProvider.get(), trainerRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UseCaseModule_ProvideExportOfflineTrainerDataUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, trainerExportDataRepositoryProvider, trainerRepositoryProvider, appPreferencesProvider);
  }

  /**
   * This route serves callers that already hold the five values. It ends in the same module call
   * and the same null check as get, and a null result becomes a NullPointerException.
   */
  public static ExportOfflineTrainerDataUseCase provideExportOfflineTrainerDataUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      TrainerExportDataRepository trainerExportDataRepository,
      TrainerRepository trainerRepository, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideExportOfflineTrainerDataUseCase(backgroundSchedulerProvider, uiSchedulerProvider, trainerExportDataRepository, trainerRepository, appPreferences));
  }
}
