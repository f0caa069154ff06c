/*
 * Supplies TranslateVoiceChatMessageUseCase to Dagger, built from a background scheduler provider,
 * a UI scheduler provider and an online dictionary repository. The three are kept as Providers
 * from construction and resolved together in get(). They are then passed to a static method that
 * calls UseCaseModule and checks that the returned value is not null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.TranslateVoiceChatMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider subtype, so anything that accepts a javax.inject Provider of this
 * use case can take this class.
 */
public final class UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory implements Factory<TranslateVoiceChatMessageUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Provider of the online dictionary repository, passed as the third argument to the module
   * method.
   */
  private final Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider;

  public UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineDictionaryRepositoryProvider = onlineDictionaryRepositoryProvider;
  }

  @Override
  public TranslateVoiceChatMessageUseCase get() {
    // There is no caching: two get() calls make two calls to the module, each with freshly
    // resolved dependencies.
    return provideTranslateVoiceChatMessageUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), onlineDictionaryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider) {
    return new UseCaseModule_ProvideTranslateVoiceChatMessageUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, onlineDictionaryRepositoryProvider);
  }

  public static TranslateVoiceChatMessageUseCase provideTranslateVoiceChatMessageUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      OnlineDictionaryRepository onlineDictionaryRepository) {
    // Static, so it needs no factory instance. checkNotNullFromProvides turns a null module result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideTranslateVoiceChatMessageUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineDictionaryRepository));
  }
}
