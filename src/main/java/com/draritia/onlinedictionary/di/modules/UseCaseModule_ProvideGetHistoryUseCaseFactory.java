/*
 * Produces GetHistoryUseCase objects. It pulls a HistoryRepository and the two scheduler providers
 * from stored providers and passes them to UseCaseModule.provideGetHistoryUseCase. That result is
 * checked for null before it is returned. Each get() repeats the whole lookup, because the factory
 * caches nothing.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetHistoryUseCaseFactory implements Factory<GetHistoryUseCase> {
  /**
   * Unlike most factories in this package, the repository provider comes first here. This matches
   * the parameter order of UseCaseModule.provideGetHistoryUseCase.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  public UseCaseModule_ProvideGetHistoryUseCaseFactory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public GetHistoryUseCase get() {
    // Arguments go repository, background scheduler, UI scheduler. Each has a distinct type, so a
    // wrong order would fail to compile rather than misbehave.
    return provideGetHistoryUseCase(historyRepositoryProvider.get(), backgroundSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, and stores them without calling
   * them.
   */
  public static UseCaseModule_ProvideGetHistoryUseCaseFactory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    return new UseCaseModule_ProvideGetHistoryUseCaseFactory(historyRepositoryProvider, backgroundSchedulerProvider, uiSchedulerProvider);
  }

  public static GetHistoryUseCase provideGetHistoryUseCase(HistoryRepository historyRepository,
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider) {
    // Throws a NullPointerException if the module method yields null, so injection sites never see
    // a null GetHistoryUseCase.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetHistoryUseCase(historyRepository, backgroundSchedulerProvider, uiSchedulerProvider));
  }
}
