/*
 * Exposes GsonModule.provideCleanGson as a factory with no inputs. create() returns one shared
 * instance, while each get() calls the module again and rejects a null result with
 * NullPointerException.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideCleanGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideCleanGson();
  }

  public static GsonModule_ProvideCleanGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideCleanGson() {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideCleanGson());
  }

  /**
   * Holder-class idiom: the JVM runs this class's initializer once, under its class-initialization
   * lock, the first time create() touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GsonModule_ProvideCleanGsonFactory INSTANCE = new GsonModule_ProvideCleanGsonFactory();
  }
}
