/*
 * Wraps GsonModule.provideGsonWithOfflineDictionaryTypeAdapter as a factory with no inputs.
 * create() hands out a single shared factory kept in a lazily initialized holder class, while each
 * get() calls the module again and throws NullPointerException if the module returns null.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonWithOfflineDictionaryTypeAdapter();
  }

  public static GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonWithOfflineDictionaryTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideGsonWithOfflineDictionaryTypeAdapter());
  }

  private static final class InstanceHolder {
    private static final GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory INSTANCE = new GsonModule_ProvideGsonWithOfflineDictionaryTypeAdapterFactory();
  }
}
