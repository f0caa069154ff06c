/*
 * Bridges UseCaseModule's DeleteAllConversationHistoryUseCase provider to Dagger's Factory
 * interface. create() or the constructor stores three Providers. get() asks each one for a value
 * and passes all three to the static provide method, which calls the module and throws if it gets
 * null back. There is no caching, so every get() constructs a new use case.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteAllConversationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory implements Factory<DeleteAllConversationHistoryUseCase> {
  /**
   * This is a Provider wrapping the provider type; get() on it returns the
   * BackgroundSchedulerProvider the module method needs.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  public UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  @Override
  public DeleteAllConversationHistoryUseCase get() {
    // Each call resolves the background provider, then the UI provider, then the repository,
    // matching the module method's parameter order.
    return provideDeleteAllConversationHistoryUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteAllConversationHistoryUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  /**
   * The parameter names schedulerProvider and historyRepository mirror the module method, while
   * the fields use longer names for the same types.
   */
  public static DeleteAllConversationHistoryUseCase provideDeleteAllConversationHistoryUseCase(
      BackgroundSchedulerProvider schedulerProvider, UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository historyRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideDeleteAllConversationHistoryUseCase(schedulerProvider, uiSchedulerProvider, historyRepository));
  }
}
