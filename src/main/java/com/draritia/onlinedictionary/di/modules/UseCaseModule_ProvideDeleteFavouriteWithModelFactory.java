/*
 * Produces DeleteFavoriteWithModelUseCase objects for injection from two scheduler providers and a
 * FavoritesRepository. Each get resolves the Providers, hands the values to
 * UseCaseModule.provideDeleteFavouriteWithModel and checks that the result is not null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.favorites.DeleteFavoriteWithModelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteFavouriteWithModelFactory implements Factory<DeleteFavoriteWithModelUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * This Provider supplies the FavoritesRepository that is passed to the use case as its third
   * argument.
   */
  private final Provider<FavoritesRepository> repositoryProvider;

  public UseCaseModule_ProvideDeleteFavouriteWithModelFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The Providers are resolved in the order background, UI, repository on every call. No result is
   * kept, so repeated calls reach the module each time.
   */
  @Override
  public DeleteFavoriteWithModelUseCase get() {
    return provideDeleteFavouriteWithModel(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteFavouriteWithModelFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideDeleteFavouriteWithModelFactory(backgroundSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly. A null from
   * UseCaseModule is turned into a NullPointerException.
   */
  public static DeleteFavoriteWithModelUseCase provideDeleteFavouriteWithModel(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      FavoritesRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideDeleteFavouriteWithModel(backgroundSchedulerProvider, uiSchedulerProvider, repository));
  }
}
