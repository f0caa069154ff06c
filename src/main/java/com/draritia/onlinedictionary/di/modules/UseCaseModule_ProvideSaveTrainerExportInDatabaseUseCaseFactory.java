/*
 * Supplies SaveTrainerExportInDatabaseUseCase to Dagger's graph. Its three dependencies are a
 * background scheduler provider, a UI scheduler provider and a trainer export data repository.
 * They are held as Providers and resolved only when get() runs, then passed in that order to
 * UseCaseModule's static method, whose result must be non-null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository;
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only three final Providers and no other state, so one factory can serve repeated get()
 * calls without any mutable fields.
 */
public final class UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory implements Factory<SaveTrainerExportInDatabaseUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider;

  public UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.trainerExportDataRepositoryProvider = trainerExportDataRepositoryProvider;
  }

  @Override
  public SaveTrainerExportInDatabaseUseCase get() {
    // Resolves the background scheduler, the UI scheduler and then the repository, in that order,
    // because Java evaluates arguments left to right. It then delegates to the static method
    // below.
    return provideSaveTrainerExportInDatabaseUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), trainerExportDataRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<TrainerExportDataRepository> trainerExportDataRepositoryProvider) {
    return new UseCaseModule_ProvideSaveTrainerExportInDatabaseUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, trainerExportDataRepositoryProvider);
  }

  public static SaveTrainerExportInDatabaseUseCase provideSaveTrainerExportInDatabaseUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      TrainerExportDataRepository trainerExportDataRepository) {
    // Wraps UseCaseModule.provideSaveTrainerExportInDatabaseUseCase with checkNotNullFromProvides,
    // which throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideSaveTrainerExportInDatabaseUseCase(backgroundSchedulerProvider, uiSchedulerProvider, trainerExportDataRepository));
  }
}
