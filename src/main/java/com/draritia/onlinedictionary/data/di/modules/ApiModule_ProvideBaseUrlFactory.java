/*
 * Supplies the dictionary API base URL taken from ApiModule.provideBaseUrl, rejecting null;
 * create() returns one shared instance whose get() just calls the static provider.
 */
package com.draritia.onlinedictionary.data.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so a single shared factory instance serves every caller.
 */
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static ApiModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    // checkNotNullFromProvides throws when the module returns null, so no caller ever receives a
    // null URL.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideBaseUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideBaseUrlFactory INSTANCE =
        new ApiModule_ProvideBaseUrlFactory();
  }
}
