/*
 * Produces LoadAutocompletionHintsUseCase instances. get() pulls a BackgroundSchedulerProvider, a
 * UISchedulerProvider and an OnlineDictionaryRepository from its stored providers, in that order,
 * and passes them to UseCaseModule.provideLoadAutocompletionHintsUseCase. A null result is turned
 * into a NullPointerException. The factory caches nothing, so repeated get() calls share objects
 * only if the supplied providers do.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadAutocompletionHintsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory
    implements Factory<LoadAutocompletionHintsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Online repository provider. It is the third parameter, after the two schedulers, in both the
   * constructor and the module method.
   */
  private final Provider<OnlineDictionaryRepository> onlineRepositoryProvider;

  public UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public LoadAutocompletionHintsUseCase get() {
    // The three providers are queried on every call, with the background scheduler first and the
    // repository last.
    return provideLoadAutocompletionHintsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), onlineRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor. It does no lookups.
   */
  public static UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    return new UseCaseModule_ProvideLoadAutocompletionHintsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepositoryProvider);
  }

  public static LoadAutocompletionHintsUseCase provideLoadAutocompletionHintsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, OnlineDictionaryRepository onlineRepository) {
    // Callers may pass ready objects directly. The null check on the module method's result still
    // applies.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideLoadAutocompletionHintsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepository));
  }
}
