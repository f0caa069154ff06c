/*
 * Supplies GetOnlineDictionarySearchResultsUseCase instances built from four dependencies: two
 * scheduler providers, an OnlineDictionaryRepository and an OfflineDictionariesProvider. The
 * online repository and the offline dictionaries source both go into the same use case. The
 * factory stores one Provider per dependency. On each get it resolves all four and passes them to
 * UseCaseModule.provideGetDictionarySearchResultsUseCase, whose result is checked for null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOnlineDictionarySearchResultsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory implements Factory<GetOnlineDictionarySearchResultsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * This supplies the online repository, which is passed as the third argument.
   */
  private final Provider<OnlineDictionaryRepository> onlineRepositoryProvider;

  /**
   * Despite its name, this field is itself a Provider. It wraps the OfflineDictionariesProvider
   * object that becomes the fourth argument.
   */
  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  /**
   * The four Providers must come in the order background scheduler, UI scheduler, online
   * repository, offline dictionaries. create keeps that order.
   */
  public UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  /**
   * All four Providers are resolved on every call, left to right in argument order, and the module
   * is called again. This class holds no instance between calls.
   */
  @Override
  public GetOnlineDictionarySearchResultsUseCase get() {
    return provideGetDictionarySearchResultsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), onlineRepositoryProvider.get(), offlineDictionariesProvider.get());
  }

  public static UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    return new UseCaseModule_ProvideGetDictionarySearchResultsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepositoryProvider, offlineDictionariesProvider);
  }

  /**
   * This is the single path into UseCaseModule for both get and direct callers. A null result
   * makes checkNotNullFromProvides throw a NullPointerException rather than return null.
   */
  public static GetOnlineDictionarySearchResultsUseCase provideGetDictionarySearchResultsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      OnlineDictionaryRepository onlineRepository,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetDictionarySearchResultsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepository, offlineDictionariesProvider));
  }
}
