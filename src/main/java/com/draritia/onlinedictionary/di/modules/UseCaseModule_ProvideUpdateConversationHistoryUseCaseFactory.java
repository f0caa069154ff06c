/*
 * Provides UpdateConversationHistoryMessagesUseCase to Dagger from a background scheduler
 * provider, a UI scheduler provider and a conversation history repository, each held as a
 * Provider. get() resolves them and passes them to the static
 * provideUpdateConversationHistoryUseCase. That method calls the UseCaseModule method of the same
 * name and refuses a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.UpdateConversationHistoryMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory and method names omit "Messages", while the produced type includes it. The static
 * call below depends on UseCaseModule keeping the method name
 * provideUpdateConversationHistoryUseCase, so a rename must change both together.
 */
public final class UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory implements Factory<UpdateConversationHistoryMessagesUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  /**
   * Only stores the Providers; no dependency is built or checked until get() runs.
   */
  public UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  @Override
  public UpdateConversationHistoryMessagesUseCase get() {
    // Each call resolves the background scheduler, the UI scheduler and the repository in that
    // order, then asks the module again for the use case.
    return provideUpdateConversationHistoryUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideUpdateConversationHistoryUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  public static UpdateConversationHistoryMessagesUseCase provideUpdateConversationHistoryUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    // A null from the module becomes a NullPointerException here instead of propagating to the
    // caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideUpdateConversationHistoryUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
