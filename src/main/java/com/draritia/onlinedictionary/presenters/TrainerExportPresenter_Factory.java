/*
 * Builds TrainerExportPresenter instances for Dagger injection. The factory holds one provider for
 * each constructor dependency. Each get() call reads the current value from both providers and
 * passes them to newInstance in constructor order. The static create method wraps given providers
 * in a new factory, while newInstance builds a presenter directly from dependencies that are
 * already resolved.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainerExportPresenter_Factory implements Factory<TrainerExportPresenter> {
  private final Provider<SaveTrainerExportInDatabaseUseCase> saveTrainerExportInDatabaseUseCaseProvider;

  private final Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider;

  public TrainerExportPresenter_Factory(
      Provider<SaveTrainerExportInDatabaseUseCase> saveTrainerExportInDatabaseUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider) {
    this.saveTrainerExportInDatabaseUseCaseProvider = saveTrainerExportInDatabaseUseCaseProvider;
    this.exportOfflineTrainerDataUseCaseProvider = exportOfflineTrainerDataUseCaseProvider;
  }

  @Override
  public TrainerExportPresenter get() {
    // Providers are read on every call rather than at construction, so the presenter gets whatever
    // instance each provider hands out at that moment. The save use case comes first to match the
    // presenter constructor's parameter order.
    return newInstance(
        saveTrainerExportInDatabaseUseCaseProvider.get(), exportOfflineTrainerDataUseCaseProvider.get());
  }

  public static TrainerExportPresenter_Factory create(
      Provider<SaveTrainerExportInDatabaseUseCase> saveTrainerExportInDatabaseUseCaseProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider) {
    return new TrainerExportPresenter_Factory(saveTrainerExportInDatabaseUseCaseProvider, exportOfflineTrainerDataUseCaseProvider);
  }

  public static TrainerExportPresenter newInstance(
      SaveTrainerExportInDatabaseUseCase saveTrainerExportInDatabaseUseCase,
      ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase) {
    return new TrainerExportPresenter(saveTrainerExportInDatabaseUseCase, exportOfflineTrainerDataUseCase);
  }
}
