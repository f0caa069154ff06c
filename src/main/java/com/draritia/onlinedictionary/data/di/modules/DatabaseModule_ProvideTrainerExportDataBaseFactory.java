/*
 * Builds the TrainerExportDataBase from a Gson instance through
 * DatabaseModule.provideTrainerExportDataBase, where the Gson is the one bound as "cleanGson".
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.db.TrainerExportDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTrainerExportDataBaseFactory implements Factory<TrainerExportDataBase> {
  private final Provider<Gson> gsonProvider;

  public DatabaseModule_ProvideTrainerExportDataBaseFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrainerExportDataBase get() {
    // Each call resolves Gson again and makes a new database object, and no result is stored here.
    return provideTrainerExportDataBase(gsonProvider.get());
  }

  public static DatabaseModule_ProvideTrainerExportDataBaseFactory create(
      Provider<Gson> gsonProvider) {
    return new DatabaseModule_ProvideTrainerExportDataBaseFactory(gsonProvider);
  }

  public static TrainerExportDataBase provideTrainerExportDataBase(Gson gson) {
    // A null database from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideTrainerExportDataBase(gson));
  }
}
