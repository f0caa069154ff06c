/*
 * Provides GetOfflineDictionarySearchResultsUseCase instances. get() obtains a
 * BackgroundSchedulerProvider, a UISchedulerProvider and an OfflineDictionaryRepository from
 * stored providers and passes them to
 * UseCaseModule.provideGetOfflineDictionarySearchResultsUseCase. A null result is rejected with a
 * NullPointerException. The same OfflineDictionaryRepository type also feeds the headword factory,
 * but whether both receive one shared object depends on the providers they are given, not on this
 * class.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOfflineDictionarySearchResultsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory implements Factory<GetOfflineDictionarySearchResultsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Stored as a provider, so the repository is only requested when get() runs.
   */
  private final Provider<OfflineDictionaryRepository> offlineRepositoryProvider;

  public UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public GetOfflineDictionarySearchResultsUseCase get() {
    // The factory keeps no result, so each call queries all three providers again and reinvokes
    // the module method.
    return provideGetOfflineDictionarySearchResultsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), offlineRepositoryProvider.get());
  }

  /**
   * Static creation method. It takes the same three providers in constructor order and stores them
   * unresolved.
   */
  public static UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineRepositoryProvider) {
    return new UseCaseModule_ProvideGetOfflineDictionarySearchResultsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, offlineRepositoryProvider);
  }

  public static GetOfflineDictionarySearchResultsUseCase provideGetOfflineDictionarySearchResultsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, OfflineDictionaryRepository offlineRepository) {
    // Usable without a factory instance by passing ready objects. Any null returned by the module
    // method still ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetOfflineDictionarySearchResultsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineRepository));
  }
}
