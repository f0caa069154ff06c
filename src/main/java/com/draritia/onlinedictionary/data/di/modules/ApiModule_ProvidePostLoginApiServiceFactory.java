/*
 * Hands out the PostLoginApiService from ApiModule, which needs no inputs, so a single shared
 * factory object serves every request.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.PostLoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidePostLoginApiServiceFactory implements Factory<PostLoginApiService> {
  @Override
  public PostLoginApiService get() {
    return providePostLoginApiService();
  }

  public static ApiModule_ProvidePostLoginApiServiceFactory create() {
    // Every call returns the holder's one instance, which is built the first time this line loads
    // InstanceHolder, because class initialization runs only once.
    return InstanceHolder.INSTANCE;
  }

  public static PostLoginApiService providePostLoginApiService() {
    return Preconditions.checkNotNullFromProvides(ApiModule.providePostLoginApiService());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvidePostLoginApiServiceFactory INSTANCE = new ApiModule_ProvidePostLoginApiServiceFactory();
  }
}
