/*
 * Provides SaveFavoriteUseCase to Dagger by resolving a background scheduler provider, a UI
 * scheduler provider and a favorites repository from Providers. These are passed to
 * UseCaseModule's static factory method, and what it returns is checked for null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.favorites.SaveFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveFavoriteUseCaseFactory implements Factory<SaveFavoriteUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Supplies the favorites repository, the only dependency here that is not a scheduler provider.
   */
  private final Provider<FavoritesRepository> repositoryProvider;

  public UseCaseModule_ProvideSaveFavoriteUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFavoriteUseCase get() {
    // Every call resolves all three Providers afresh and invokes the module again. Whether the
    // same repository instance comes back depends on how that Provider was bound.
    return provideSaveFavoriteUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvideSaveFavoriteUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideSaveFavoriteUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static SaveFavoriteUseCase provideSaveFavoriteUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, FavoritesRepository repository) {
    // A null from the module method becomes a NullPointerException here, rather than a null use
    // case reaching the caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideSaveFavoriteUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository));
  }
}
