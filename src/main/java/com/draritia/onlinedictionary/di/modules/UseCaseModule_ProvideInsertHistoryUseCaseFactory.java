/*
 * Supplies InsertHistoryUseCase objects. It reads a HistoryRepository and two scheduler providers
 * from stored providers and hands them to UseCaseModule.provideInsertHistoryUseCase, which must
 * not return null. Each get() performs fresh lookups, because the factory holds no instance.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.history.InsertHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideInsertHistoryUseCaseFactory
    implements Factory<InsertHistoryUseCase> {
  /**
   * As in the GetHistoryUseCase factory, the repository comes first here, matching the module
   * method's parameter order.
   */
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  public UseCaseModule_ProvideInsertHistoryUseCaseFactory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public InsertHistoryUseCase get() {
    // Order is repository, background scheduler, UI scheduler. Because the types differ, a
    // mistaken reordering is caught at compile time.
    return provideInsertHistoryUseCase(historyRepositoryProvider.get(), backgroundSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Stores the three providers in constructor order and resolves none of them.
   */
  public static UseCaseModule_ProvideInsertHistoryUseCaseFactory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    return new UseCaseModule_ProvideInsertHistoryUseCaseFactory(historyRepositoryProvider, backgroundSchedulerProvider, uiSchedulerProvider);
  }

  public static InsertHistoryUseCase provideInsertHistoryUseCase(
      HistoryRepository historyRepository,
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider) {
    // A null from the module method triggers a NullPointerException here, so callers always
    // receive a non-null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideInsertHistoryUseCase(historyRepository, backgroundSchedulerProvider, uiSchedulerProvider));
  }
}
