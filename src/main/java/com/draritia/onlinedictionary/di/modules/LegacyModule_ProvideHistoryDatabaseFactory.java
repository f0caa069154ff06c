/*
 * Supplies the HistoryDataBase by resolving a Context and passing it to LegacyModule, which builds
 * a HistoryDB. create() stores the provider, and get() delegates on each call.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.data.db.HistoryDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideHistoryDatabaseFactory implements Factory<HistoryDataBase> {
    private final Provider<Context> contextProvider;

    public LegacyModule_ProvideHistoryDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public HistoryDataBase get() {
        // Builds a new HistoryDB on each call; one shared database exists only through the
        // @Singleton scope outside this class.
        return provideHistoryDatabase(contextProvider.get());
    }

    public static LegacyModule_ProvideHistoryDatabaseFactory create(Provider<Context> contextProvider) {
        return new LegacyModule_ProvideHistoryDatabaseFactory(contextProvider);
    }

    public static HistoryDataBase provideHistoryDatabase(Context context) {
        // A null from the module method becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(LegacyModule.provideHistoryDatabase(context));
    }
}
