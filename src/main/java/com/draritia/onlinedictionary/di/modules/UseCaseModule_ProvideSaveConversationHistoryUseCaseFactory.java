/*
 * Builds SaveConversationHistoryUseCase for Dagger from a background scheduler provider, a UI
 * scheduler provider and a conversation history repository. Each of these is held behind a
 * javax.inject Provider until it is needed. Nothing is resolved at construction. Instead, get()
 * resolves all three and hands them to the static provide method, which forwards them to
 * UseCaseModule and checks the result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.SaveConversationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory implements Factory<SaveConversationHistoryUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  /**
   * Stores the three Providers without null checks and without calling get() on them, so wiring
   * this factory never triggers construction of the scheduler or repository objects.
   */
  public UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  @Override
  public SaveConversationHistoryUseCase get() {
    return provideSaveConversationHistoryUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments; it adds no validation and no
   * caching.
   */
  public static UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideSaveConversationHistoryUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  /**
   * Callers that already hold the three instances can use this directly and skip the Providers.
   * The module method is static, so no UseCaseModule instance is needed.
   */
  public static SaveConversationHistoryUseCase provideSaveConversationHistoryUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideSaveConversationHistoryUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
