/*
 * Builds the ConversationHistoryRepository by taking a ConversationHistoryDataBase from its
 * provider and wrapping it through DatabaseModule.provideConversationHistoryRepository. Because
 * the database comes from a provider, and the module builds that database from the clean Gson,
 * each get() call resolves the store before the repository is created around it.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.db.ConversationHistoryDataBase;
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversationHistoryRepositoryFactory implements Factory<ConversationHistoryRepository> {
  private final Provider<ConversationHistoryDataBase> conversationHistoryDataBaseProvider;

  public DatabaseModule_ProvideConversationHistoryRepositoryFactory(
      Provider<ConversationHistoryDataBase> conversationHistoryDataBaseProvider) {
    this.conversationHistoryDataBaseProvider = conversationHistoryDataBaseProvider;
  }

  @Override
  public ConversationHistoryRepository get() {
    // The provider is asked again on each call, and this factory keeps no repository, so any reuse
    // comes from the graph rather than from here.
    return provideConversationHistoryRepository(conversationHistoryDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideConversationHistoryRepositoryFactory create(
      Provider<ConversationHistoryDataBase> conversationHistoryDataBaseProvider) {
    return new DatabaseModule_ProvideConversationHistoryRepositoryFactory(conversationHistoryDataBaseProvider);
  }

  public static ConversationHistoryRepository provideConversationHistoryRepository(
      ConversationHistoryDataBase dataBase) {
    // A null repository from the module is rejected with a NullPointerException instead of
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideConversationHistoryRepository(dataBase));
  }
}
