/*
 * Factory for LegacyTrainerApiService, which needs no inputs, so one shared factory serves every
 * caller. Each get() still asks ApiModule for a new service.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.LegacyTrainerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLegacyTrainerApiServiceFactory
    implements Factory<LegacyTrainerApiService> {
  @Override
  public LegacyTrainerApiService get() {
    return provideLegacyTrainerApiService();
  }

  public static ApiModule_ProvideLegacyTrainerApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyTrainerApiService provideLegacyTrainerApiService() {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideLegacyTrainerApiService());
  }

  /**
   * The holder class is initialized only on the first create(), so INSTANCE is built lazily, and
   * JVM class initialization makes this thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideLegacyTrainerApiServiceFactory INSTANCE =
        new ApiModule_ProvideLegacyTrainerApiServiceFactory();
  }
}
