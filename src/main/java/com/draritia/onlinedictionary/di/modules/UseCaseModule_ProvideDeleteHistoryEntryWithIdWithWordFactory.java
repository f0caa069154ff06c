/*
 * Supplies DeleteHistoryEntryWithWordUseCase instances by giving a HistoryRepository and both
 * scheduler providers to UseCaseModule.provideDeleteHistoryEntryWithIdWithWord. Unlike most of the
 * neighbouring factories, its parameters put the repository first, then the background and UI
 * schedulers. The constructor, create, get and the static method all follow that order.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.history.DeleteHistoryEntryWithWordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory implements Factory<DeleteHistoryEntryWithWordUseCase> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * The repository Provider comes before the two scheduler Providers here, and create forwards
   * them in that same sequence.
   */
  public UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Each call resolves the repository, then the background scheduler, then the UI scheduler. It
   * then calls the module without caching the result.
   */
  @Override
  public DeleteHistoryEntryWithWordUseCase get() {
    return provideDeleteHistoryEntryWithIdWithWord(historyRepositoryProvider.get(), backgroundSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider) {
    return new UseCaseModule_ProvideDeleteHistoryEntryWithIdWithWordFactory(historyRepositoryProvider, backgroundSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
   * a null use case never reaches the injected class.
   */
  public static DeleteHistoryEntryWithWordUseCase provideDeleteHistoryEntryWithIdWithWord(
      HistoryRepository historyRepository, BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideDeleteHistoryEntryWithIdWithWord(historyRepository, backgroundSchedulerProvider, uiSchedulerProvider));
  }
}
