/*
 * Builds GetConversationHistoryWithIdUseCase objects by giving both scheduler providers and a
 * ConversationHistoryRepository to UseCaseModule.provideGetConversationHistoryWithIdUseCase. The
 * graph either calls create and then get, or calls the static method with values it already has.
 * Both paths make the same module call and the same null check.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetConversationHistoryWithIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory implements Factory<GetConversationHistoryWithIdUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * This holds the same kind of repository Provider as the other conversation history factories.
   * Each factory still resolves it separately when its own get runs.
   */
  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  /**
   * The order must be background scheduler, UI scheduler, repository. create forwards the
   * Providers in exactly that order.
   */
  public UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  /**
   * On each call the Providers are asked in argument order and the module is called again. Nothing
   * from an earlier call is reused in this class.
   */
  @Override
  public GetConversationHistoryWithIdUseCase get() {
    return provideGetConversationHistoryWithIdUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideGetConversationHistoryWithIdUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  /**
   * A null returned by UseCaseModule causes checkNotNullFromProvides to throw a
   * NullPointerException.
   */
  public static GetConversationHistoryWithIdUseCase provideGetConversationHistoryWithIdUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetConversationHistoryWithIdUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
