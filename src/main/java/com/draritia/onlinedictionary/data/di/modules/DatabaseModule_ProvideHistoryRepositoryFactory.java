/*
 * Creates the HistoryRepository by pulling a HistoryDataBase from its provider and passing it to
 * DatabaseModule.provideHistoryRepository, which is the module's static singleton binding.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final Provider<HistoryDataBase> historyDataBaseProvider;

  public DatabaseModule_ProvideHistoryRepositoryFactory(
      Provider<HistoryDataBase> historyDataBaseProvider) {
    this.historyDataBaseProvider = historyDataBaseProvider;
  }

  @Override
  public HistoryRepository get() {
    // The database provider is resolved on each call, and this class keeps no reference to the
    // repository it returns.
    return provideHistoryRepository(historyDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideHistoryRepositoryFactory create(
      Provider<HistoryDataBase> historyDataBaseProvider) {
    return new DatabaseModule_ProvideHistoryRepositoryFactory(historyDataBaseProvider);
  }

  public static HistoryRepository provideHistoryRepository(HistoryDataBase dataBase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideHistoryRepository(dataBase));
  }
}
