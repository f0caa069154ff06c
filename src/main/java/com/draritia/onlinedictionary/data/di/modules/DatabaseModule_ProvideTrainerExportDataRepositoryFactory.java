/*
 * Supplies the TrainerExportDataRepository by taking the trainer export database from its provider
 * and handing it to DatabaseModule.provideTrainerExportDataRepository. That database binding is
 * itself built from the clean Gson, so resolving this factory's provider builds the store before
 * the repository wraps it.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.db.TrainerExportDataBase;
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTrainerExportDataRepositoryFactory implements Factory<TrainerExportDataRepository> {
  private final Provider<TrainerExportDataBase> trainerExportDataBaseProvider;

  public DatabaseModule_ProvideTrainerExportDataRepositoryFactory(
      Provider<TrainerExportDataBase> trainerExportDataBaseProvider) {
    this.trainerExportDataBaseProvider = trainerExportDataBaseProvider;
  }

  @Override
  public TrainerExportDataRepository get() {
    // Nothing is cached here; repeated calls ask the provider again and wrap its result in a new
    // repository.
    return provideTrainerExportDataRepository(trainerExportDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideTrainerExportDataRepositoryFactory create(
      Provider<TrainerExportDataBase> trainerExportDataBaseProvider) {
    return new DatabaseModule_ProvideTrainerExportDataRepositoryFactory(trainerExportDataBaseProvider);
  }

  public static TrainerExportDataRepository provideTrainerExportDataRepository(
      TrainerExportDataBase dB) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideTrainerExportDataRepository(dB));
  }
}
