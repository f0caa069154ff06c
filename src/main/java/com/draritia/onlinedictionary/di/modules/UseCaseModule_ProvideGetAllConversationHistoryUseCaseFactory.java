/*
 * Produces GetAllConversationHistoryUseCase objects for injection from a background scheduler
 * provider, a UI scheduler provider and a ConversationHistoryRepository. The factory stores the
 * three Providers. It resolves them on each get and forwards the values to UseCaseModule through
 * the static provide method, which also guards against a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.GetAllConversationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory implements Factory<GetAllConversationHistoryUseCase> {
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  /**
   * The repository Provider is resolved last, after both scheduler Providers, because arguments
   * are evaluated left to right in get.
   */
  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  /**
   * The Providers are only stored at construction. No dependency is created or checked until get
   * is called.
   */
  public UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  /**
   * Each call resolves all three Providers and asks the module again, since no instance is held in
   * this class. Callers therefore share one use case only if the Providers or the module arrange
   * it.
   */
  @Override
  public GetAllConversationHistoryUseCase get() {
    return provideGetAllConversationHistoryUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideGetAllConversationHistoryUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  /**
   * If UseCaseModule returns null, this throws a NullPointerException before any caller sees the
   * value.
   */
  public static GetAllConversationHistoryUseCase provideGetAllConversationHistoryUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideGetAllConversationHistoryUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
