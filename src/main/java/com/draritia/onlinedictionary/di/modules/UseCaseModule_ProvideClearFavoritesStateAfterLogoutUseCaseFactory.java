/*
 * Adapts the ClearFavoritesStateAfterLogoutUseCase binding to Dagger's Factory interface. The
 * constructor stores three Providers, get() takes one value from each, and the static provide
 * method hands those values to UseCaseModule and rejects a null result. Nothing here caches, so
 * each get() builds a new use case.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.favorites.ClearFavoritesStateAfterLogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClearFavoritesStateAfterLogoutUseCaseFactory implements Factory<ClearFavoritesStateAfterLogoutUseCase> {
  /**
   * The field holds a Provider of the provider type, so calling get() on it yields a
   * BackgroundSchedulerProvider, not a scheduler.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public UseCaseModule_ProvideClearFavoritesStateAfterLogoutUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ClearFavoritesStateAfterLogoutUseCase get() {
    // Dependencies are fetched on every call, in the order the module method expects: background,
    // UI, repository.
    return provideClearFavoritesStateAfterLogoutUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), favoritesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideClearFavoritesStateAfterLogoutUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new UseCaseModule_ProvideClearFavoritesStateAfterLogoutUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, favoritesRepositoryProvider);
  }

  /**
   * This static entry point builds the use case from already resolved values without a factory
   * instance. checkNotNullFromProvides throws if the module method returns null.
   */
  public static ClearFavoritesStateAfterLogoutUseCase provideClearFavoritesStateAfterLogoutUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, FavoritesRepository favoritesRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideClearFavoritesStateAfterLogoutUseCase(backgroundSchedulerProvider, uiSchedulerProvider, favoritesRepository));
  }
}
