/*
 * Builds GetTextTranslationResultsUseCase objects for injection. get() resolves a
 * BackgroundSchedulerProvider, a UISchedulerProvider and an OnlineDictionaryRepository, in that
 * order, and gives them to UseCaseModule.provideGetTextTranslationResultsUseCase. The result is
 * null-checked before return. Nothing is cached here, so each get() repeats the lookups and the
 * module call.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetTextTranslationResultsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory
    implements Factory<GetTextTranslationResultsUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Provider of the online repository. It is the last argument in both the constructor and the
   * module method.
   */
  private final Provider<OnlineDictionaryRepository> onlineRepositoryProvider;

  public UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public GetTextTranslationResultsUseCase get() {
    // Each provider's get() is called once per invocation, left to right, before the module method
    // runs.
    return provideGetTextTranslationResultsUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), onlineRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The providers are kept, not called.
   */
  public static UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    return new UseCaseModule_ProvideGetTextTranslationResultsUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepositoryProvider);
  }

  public static GetTextTranslationResultsUseCase provideGetTextTranslationResultsUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, OnlineDictionaryRepository onlineRepository) {
    // Throws a NullPointerException when the module method returns null, so no null use case
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetTextTranslationResultsUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepository));
  }
}
