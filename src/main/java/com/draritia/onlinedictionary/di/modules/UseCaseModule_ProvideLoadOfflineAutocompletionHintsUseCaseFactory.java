/*
 * Supplies LoadOfflineAutocompletionHintsUseCase instances to Dagger's object graph. It pulls a
 * background scheduler provider, a UI scheduler provider and an offline dictionary repository from
 * three injected Providers and passes them to UseCaseModule's static provider method. Control
 * flows from get() to the static provideLoadOfflineAutocompletionHintsUseCase, which delegates to
 * the module and rejects a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadOfflineAutocompletionHintsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can treat it as a javax.inject Provider. It keeps no
 * built instance, so each get() asks the module again.
 */
public final class UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory implements Factory<LoadOfflineAutocompletionHintsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<OfflineDictionaryRepository> offlineRepositoryProvider;

  public UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public LoadOfflineAutocompletionHintsUseCase get() {
    // Arguments are evaluated left to right, so the background provider is queried first. A null
    // Provider passed to the constructor only surfaces here, as a NullPointerException.
    return provideLoadOfflineAutocompletionHintsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), offlineRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OfflineDictionaryRepository> offlineRepositoryProvider) {
    return new UseCaseModule_ProvideLoadOfflineAutocompletionHintsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, offlineRepositoryProvider);
  }

  public static LoadOfflineAutocompletionHintsUseCase provideLoadOfflineAutocompletionHintsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      OfflineDictionaryRepository offlineRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideLoadOfflineAutocompletionHintsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, offlineRepository));
  }
}
