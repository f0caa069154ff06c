/*
 * Creates GetMessagesFromConversationHistoryUseCase instances through
 * UseCaseModule.provideGetMessagesFromConversationHistoryWithUuidUseCase. get() resolves a
 * BackgroundSchedulerProvider, a UISchedulerProvider and a ConversationHistoryRepository from
 * stored providers, in that order, and forwards them to the module method. The result must be
 * non-null or a NullPointerException is thrown. The factory holds only the three providers and no
 * built instance, so each get() call reruns the lookups and the module method.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetMessagesFromConversationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory
    implements Factory<GetMessagesFromConversationHistoryUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * Source of the conversation history repository. It is passed last, after both schedulers.
   */
  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  public UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  @Override
  public GetMessagesFromConversationHistoryUseCase get() {
    // The providers are resolved at call time, not at construction, so a provider that is not yet
    // usable when the factory is built causes no failure until get() is invoked.
    return provideGetMessagesFromConversationHistoryWithUuidUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get()
    );
  }

  public static UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    // Static counterpart of the constructor. It keeps the same parameter order and performs no
    // lookups.
    return new UseCaseModule_ProvideGetMessagesFromConversationHistoryWithUuidUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  public static GetMessagesFromConversationHistoryUseCase provideGetMessagesFromConversationHistoryWithUuidUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    // Direct callers can pass ready objects here and bypass the providers, but the same null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetMessagesFromConversationHistoryWithUuidUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
