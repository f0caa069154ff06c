/*
 * Supplies the trainer-API Gson from GsonModule.provideTrainerApiGsonMapper with no dependencies.
 * The one factory instance lives in a holder class initialized on the first create(), and every
 * get() re-invokes the module under Dagger's non-null check.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideTrainerApiGsonMapperFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideTrainerApiGsonMapper();
  }

  public static GsonModule_ProvideTrainerApiGsonMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideTrainerApiGsonMapper() {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideTrainerApiGsonMapper());
  }

  private static final class InstanceHolder {
    private static final GsonModule_ProvideTrainerApiGsonMapperFactory INSTANCE = new GsonModule_ProvideTrainerApiGsonMapperFactory();
  }
}
