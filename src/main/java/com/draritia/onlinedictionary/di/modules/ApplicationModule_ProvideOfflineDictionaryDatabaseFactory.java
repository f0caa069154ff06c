/*
 * Provides the OfflineDictionaryDatabase from a Context and a Gson via the static
 * ApplicationModule.provideOfflineDictionaryDatabase. get() resolves the Context before the Gson
 * on each call and hands both to the static helper, which insists on a non-null database.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOfflineDictionaryDatabaseFactory implements Factory<OfflineDictionaryDatabase> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public ApplicationModule_ProvideOfflineDictionaryDatabaseFactory(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * This class does not keep the database it returns; calling get() twice asks the module to
     * provide it twice.
     */
    @Override
    public OfflineDictionaryDatabase get() {
        return provideOfflineDictionaryDatabase(contextProvider.get(), gsonProvider.get());
    }

    public static ApplicationModule_ProvideOfflineDictionaryDatabaseFactory create(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new ApplicationModule_ProvideOfflineDictionaryDatabaseFactory(contextProvider, gsonProvider);
    }

    /**
     * A null database from the module becomes a NullPointerException here.
     */
    public static OfflineDictionaryDatabase provideOfflineDictionaryDatabase(Context context,
            Gson gson) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideOfflineDictionaryDatabase(context, gson));
    }
}
