/*
 * Assembles SynchronizeFavoritesWithApiUseCase for Dagger from five dependencies: a background
 * scheduler provider, a UI scheduler provider, a favorites repository, a favorites synchronization
 * classifier and a favorites duplicates detector. Each one sits behind a javax.inject Provider and
 * is resolved only inside get(). get() passes them by position to a static method, which forwards
 * them to UseCaseModule and rejects a null result. The constructor, create and the static method
 * all take the five in the same order.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.favorites.SynchronizeFavoritesWithApiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only its five final Providers and no built instance, so each get() returns whatever the
 * module produces for that call.
 */
public final class UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory implements Factory<SynchronizeFavoritesWithApiUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Provider for the classifier handed to the use case. It is resolved on every get() call and
   * never at construction.
   */
  private final Provider<FavoritesSynchronizationClassifier> favoritesSynchronizationClassifierProvider;

  private final Provider<FavoritesDuplicatesDetector> favoritesDuplicatesDetectorProvider;

  /**
   * Stores the Providers without validating them. A null here shows up as a NullPointerException
   * on the first get().
   */
  public UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesSynchronizationClassifier> favoritesSynchronizationClassifierProvider,
      Provider<FavoritesDuplicatesDetector> favoritesDuplicatesDetectorProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesSynchronizationClassifierProvider = favoritesSynchronizationClassifierProvider;
    this.favoritesDuplicatesDetectorProvider = favoritesDuplicatesDetectorProvider;
  }

  @Override
  public SynchronizeFavoritesWithApiUseCase get() {
    // Resolves the five Providers left to right, in parameter order, and delegates. Any exception
    // thrown while building one dependency aborts the call before the module method runs.
    return provideSynchronizeFavoritesWithApiUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), favoritesRepositoryProvider.get(), favoritesSynchronizationClassifierProvider.get(), favoritesDuplicatesDetectorProvider.get());
  }

  public static UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesSynchronizationClassifier> favoritesSynchronizationClassifierProvider,
      Provider<FavoritesDuplicatesDetector> favoritesDuplicatesDetectorProvider) {
    return new UseCaseModule_ProvideSynchronizeFavoritesWithApiUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, favoritesRepositoryProvider, favoritesSynchronizationClassifierProvider, favoritesDuplicatesDetectorProvider);
  }

  public static SynchronizeFavoritesWithApiUseCase provideSynchronizeFavoritesWithApiUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, FavoritesRepository favoritesRepository,
      FavoritesSynchronizationClassifier favoritesSynchronizationClassifier,
      FavoritesDuplicatesDetector favoritesDuplicatesDetector) {
    // Calls the static UseCaseModule method, so no module instance is held. Throws
    // NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideSynchronizeFavoritesWithApiUseCase(backgroundSchedulerProvider, uiSchedulerProvider, favoritesRepository, favoritesSynchronizationClassifier, favoritesDuplicatesDetector));
  }
}
