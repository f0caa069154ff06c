/*
 * Supplies the OfflineDictionaryRepository by taking the offline dictionary database and the
 * OfflineDictionariesProvider from their providers and passing both to
 * ApiModule.provideOfflineDictionaryRepository. create() wires the two providers in, get()
 * resolves them on each call, and the static provide method runs the same construction without
 * providers.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOfflineDictionaryRepositoryFactory implements Factory<OfflineDictionaryRepository> {
  private final Provider<OfflineDictionaryDatabase> offlineDictionaryDatabaseProvider;

  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  public ApiModule_ProvideOfflineDictionaryRepositoryFactory(
      Provider<OfflineDictionaryDatabase> offlineDictionaryDatabaseProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    this.offlineDictionaryDatabaseProvider = offlineDictionaryDatabaseProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  @Override
  public OfflineDictionaryRepository get() {
    // The database provider is asked before the dictionaries provider, and nothing is cached here,
    // so repeated calls rebuild the repository.
    return provideOfflineDictionaryRepository(offlineDictionaryDatabaseProvider.get(), offlineDictionariesProvider.get());
  }

  public static ApiModule_ProvideOfflineDictionaryRepositoryFactory create(
      Provider<OfflineDictionaryDatabase> offlineDictionaryDatabaseProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    return new ApiModule_ProvideOfflineDictionaryRepositoryFactory(offlineDictionaryDatabaseProvider, offlineDictionariesProvider);
  }

  public static OfflineDictionaryRepository provideOfflineDictionaryRepository(
      OfflineDictionaryDatabase offlineDictionaryDatabase,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    // A null return from the module method becomes a NullPointerException rather than being passed
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideOfflineDictionaryRepository(offlineDictionaryDatabase, offlineDictionariesProvider));
  }
}
