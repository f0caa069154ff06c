/*
 * Supplies BackgroundSchedulerProvider by calling
 * SchedulersModule.provideBackgroundSchedulerProvider and throwing a NullPointerException if it
 * returns null. It has no inputs, so one shared factory instance is returned from create().
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvideBackgroundSchedulerProviderFactory implements Factory<BackgroundSchedulerProvider> {
  @Override
  public BackgroundSchedulerProvider get() {
    // Each call asks the module again and gets a new method-reference object; nothing is cached in
    // this class.
    return provideBackgroundSchedulerProvider();
  }

  public static SchedulersModule_ProvideBackgroundSchedulerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundSchedulerProvider provideBackgroundSchedulerProvider() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.provideBackgroundSchedulerProvider());
  }

  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideBackgroundSchedulerProviderFactory INSTANCE = new SchedulersModule_ProvideBackgroundSchedulerProviderFactory();
  }
}
