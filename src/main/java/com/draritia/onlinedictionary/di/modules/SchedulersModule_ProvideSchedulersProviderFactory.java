/*
 * Supplies SchedulersProvider through SchedulersModule.provideSchedulersProvider, with a
 * NullPointerException on a null result. The factory takes no dependencies and keeps no state, so
 * create() returns a single shared instance.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.utils.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static SchedulersModule_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.provideSchedulersProvider());
  }

  /**
   * The nested holder class delays building INSTANCE until create() first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideSchedulersProviderFactory INSTANCE = new SchedulersModule_ProvideSchedulersProviderFactory();
  }
}
