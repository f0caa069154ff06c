/*
 * Supplies GetFavoritesForLanguagePairUseCase objects to the dependency graph. It reads a
 * BackgroundSchedulerProvider, a UISchedulerProvider and a FavoritesRepository from three stored
 * providers and passes them to UseCaseModule.provideGetFavoritesForLanguagePairUseCase. The
 * factory keeps no instance of its own, so each get() asks the providers again and runs the module
 * method again.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.favorites.GetFavoritesForLanguagePairUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory
    implements Factory<GetFavoritesForLanguagePairUseCase> {
  /**
   * Providers are stored unresolved, so nothing is fetched from them until get() runs.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<FavoritesRepository> repositoryProvider;

  public UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoritesForLanguagePairUseCase get() {
    // Java evaluates arguments left to right, so the background, UI and repository providers are
    // queried in that order before the module method is called.
    return provideGetFavoritesForLanguagePairUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor: it stores the three providers and
   * looks nothing up.
   */
  public static UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetFavoritesForLanguagePairUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static GetFavoritesForLanguagePairUseCase provideGetFavoritesForLanguagePairUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, FavoritesRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetFavoritesForLanguagePairUseCase(backgroundSchedulerProvider, uiSchedulerProvider, repository));
  }
}
