/*
 * Builds the ConversationHistoryDataBase from a Gson instance by delegating to
 * DatabaseModule.provideConversationHistoryDataBase. Because the module parameter carries
 * @Named("cleanGson"), the provider wired in through create() yields that plain Gson.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.db.ConversationHistoryDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversationHistoryDataBaseFactory implements Factory<ConversationHistoryDataBase> {
  private final Provider<Gson> gsonProvider;

  public DatabaseModule_ProvideConversationHistoryDataBaseFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConversationHistoryDataBase get() {
    // The Gson provider is resolved on every call, and this factory does not remember the database
    // it returned.
    return provideConversationHistoryDataBase(gsonProvider.get());
  }

  public static DatabaseModule_ProvideConversationHistoryDataBaseFactory create(
      Provider<Gson> gsonProvider) {
    return new DatabaseModule_ProvideConversationHistoryDataBaseFactory(gsonProvider);
  }

  public static ConversationHistoryDataBase provideConversationHistoryDataBase(Gson gson) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideConversationHistoryDataBase(gson));
  }
}
