/*
 * Produces the FavoritesRepository by calling the module's instance method
 * provideFavoritesRepository. Because that binding is not static, the factory keeps a
 * DatabaseModule object alongside four dependency providers. create() stores the module and the
 * providers. get() resolves the four providers and passes them, together with the module, to the
 * static provide method, which invokes the binding on that module.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  /**
   * The module object on which provideFavoritesRepository is invoked; the binding is an instance
   * method, so a DatabaseModule instance is required.
   */
  private final DatabaseModule module;

  private final Provider<FavoritesDataBase> favoritesDataBaseProvider;

  private final Provider<TrainerApiService> apiServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FavoritesComparator> favoritesComparatorProvider;

  public DatabaseModule_ProvideFavoritesRepositoryFactory(DatabaseModule module,
      Provider<FavoritesDataBase> favoritesDataBaseProvider,
      Provider<TrainerApiService> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoritesComparator> favoritesComparatorProvider) {
    this.module = module;
    this.favoritesDataBaseProvider = favoritesDataBaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.favoritesComparatorProvider = favoritesComparatorProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Providers are asked in the order database, trainer API service, preferences, comparator;
    // nothing is cached, so each call yields a fresh repository.
    return provideFavoritesRepository(module, favoritesDataBaseProvider.get(), apiServiceProvider.get(), appPreferencesProvider.get(), favoritesComparatorProvider.get());
  }

  public static DatabaseModule_ProvideFavoritesRepositoryFactory create(
      DatabaseModule module, Provider<FavoritesDataBase> favoritesDataBaseProvider,
      Provider<TrainerApiService> apiServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoritesComparator> favoritesComparatorProvider) {
    return new DatabaseModule_ProvideFavoritesRepositoryFactory(module, favoritesDataBaseProvider, apiServiceProvider, appPreferencesProvider, favoritesComparatorProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(DatabaseModule instance,
      FavoritesDataBase favoritesDataBase, TrainerApiService trainerApiService,
      AppPreferences appPreferences, FavoritesComparator comparator) {
    // The instance argument must not be null, because the call is made on it; a null result from
    // the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(favoritesDataBase, trainerApiService, appPreferences, comparator));
  }
}
