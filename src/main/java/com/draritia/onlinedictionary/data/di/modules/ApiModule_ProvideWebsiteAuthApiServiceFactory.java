/*
 * Supplies the WebsiteAuthApiService from ApiModule, which takes no dependencies, so one factory
 * object can serve the whole graph.
 */
package com.draritia.onlinedictionary.data.di.modules;

import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideWebsiteAuthApiServiceFactory implements Factory<WebsiteAuthApiService> {
  @Override
  public WebsiteAuthApiService get() {
    return provideWebsiteAuthApiService();
  }

  public static ApiModule_ProvideWebsiteAuthApiServiceFactory create() {
    // All callers share the holder's instance, which is built the first time this method loads
    // InstanceHolder, since class initialization runs once.
    return InstanceHolder.INSTANCE;
  }

  public static WebsiteAuthApiService provideWebsiteAuthApiService() {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideWebsiteAuthApiService());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideWebsiteAuthApiServiceFactory INSTANCE = new ApiModule_ProvideWebsiteAuthApiServiceFactory();
  }
}
