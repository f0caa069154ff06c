/*
 * Produces TranslateOcrTextBlocksUseCase for Dagger by resolving a background scheduler provider,
 * a UI scheduler provider and an online dictionary repository from injected Providers. These are
 * handed to UseCaseModule's static provider method. get() does the resolving, while the public
 * static method does the delegation and the null check, so both paths yield the same non-null
 * result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.dictionary.TranslateOcrTextBlocksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory implements Factory<TranslateOcrTextBlocksUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Source of the online dictionary repository. It is not consulted until get() is called.
   */
  private final Provider<OnlineDictionaryRepository> onlineRepositoryProvider;

  public UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
  }

  @Override
  public TranslateOcrTextBlocksUseCase get() {
    // Fetches fresh values from all three Providers on each call and calls the module again each
    // time.
    return provideTranslateOcrTextBlocksUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), onlineRepositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking identical arguments and adding no extra checks.
   */
  public static UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<OnlineDictionaryRepository> onlineRepositoryProvider) {
    return new UseCaseModule_ProvideTranslateOcrTextBlocksUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepositoryProvider);
  }

  public static TranslateOcrTextBlocksUseCase provideTranslateOcrTextBlocksUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider, OnlineDictionaryRepository onlineRepository) {
    // Returns the module's result unchanged if it is non-null; otherwise throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideTranslateOcrTextBlocksUseCase(backgroundSchedulerProvider, uiSchedulerProvider, onlineRepository));
  }
}
