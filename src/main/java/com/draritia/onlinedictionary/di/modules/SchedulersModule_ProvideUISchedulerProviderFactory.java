/*
 * Supplies UISchedulerProvider by delegating to SchedulersModule.provideUISchedulerProvider and
 * throwing a NullPointerException if that returns null. It has no state, so create() returns one
 * shared instance held by a lazy holder class.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvideUISchedulerProviderFactory implements Factory<UISchedulerProvider> {
  @Override
  public UISchedulerProvider get() {
    // Every call produces a new provider object; any one-instance guarantee comes from scoping
    // outside this factory.
    return provideUISchedulerProvider();
  }

  public static SchedulersModule_ProvideUISchedulerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UISchedulerProvider provideUISchedulerProvider() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.provideUISchedulerProvider());
  }

  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideUISchedulerProviderFactory INSTANCE = new SchedulersModule_ProvideUISchedulerProviderFactory();
  }
}
