/*
 * Builds DeleteConversationHistoryWithIdUseCase objects for the dependency graph by passing a
 * background scheduler provider, a UI scheduler provider and a ConversationHistoryRepository to
 * UseCaseModule. The graph can build the factory with create and then call get, or call the static
 * provide method directly with dependencies it already has. Both routes end in the same module
 * call and the same null check.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;
import com.draritia.onlinedictionary.domain.usecases.voicetranslate.DeleteConversationHistoryWithIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory implements Factory<DeleteConversationHistoryWithIdUseCase> {
  /**
   * The dependencies are stored as Providers, not values, so nothing is resolved until get runs.
   */
  private final Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider;

  private final Provider<UISchedulerProvider> uiSchedulerProvider;

  private final Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider;

  public UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.conversationHistoryRepositoryProvider = conversationHistoryRepositoryProvider;
  }

  /**
   * Nothing is cached here. Every call asks all three Providers again, left to right in argument
   * order, and calls the module method again. Whether callers share one use case therefore depends
   * on the Providers and on UseCaseModule.
   */
  @Override
  public DeleteConversationHistoryWithIdUseCase get() {
    return provideDeleteConversationHistoryWithIdUseCase(backgroundSchedulerProvider.get(), uiSchedulerProvider.get(), conversationHistoryRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory create(
      Provider<BackgroundSchedulerProvider> backgroundSchedulerProvider,
      Provider<UISchedulerProvider> uiSchedulerProvider,
      Provider<ConversationHistoryRepository> conversationHistoryRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteConversationHistoryWithIdUseCaseFactory(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepositoryProvider);
  }

  /**
   * If UseCaseModule returns null, checkNotNullFromProvides throws a NullPointerException rather
   * than handing null to the class being injected.
   */
  public static DeleteConversationHistoryWithIdUseCase provideDeleteConversationHistoryWithIdUseCase(
      BackgroundSchedulerProvider backgroundSchedulerProvider,
      UISchedulerProvider uiSchedulerProvider,
      ConversationHistoryRepository conversationHistoryRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.provideDeleteConversationHistoryWithIdUseCase(backgroundSchedulerProvider, uiSchedulerProvider, conversationHistoryRepository));
  }
}
