/*
 * Supplies FacebookAnalytics. get resolves the Context and ConsentManagement providers and passes
 * both to provideFacebookAnalytics. That method calls AnalyticsModule and throws
 * NullPointerException if it gets null back.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFacebookAnalyticsFactory implements Factory<FacebookAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  public AnalyticsModule_ProvideFacebookAnalyticsFactory(Provider<Context> contextProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.contextProvider = contextProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  /**
   * Each call resolves both providers again and yields a new FacebookAnalyticsImpl, because no
   * instance is kept here.
   */
  @Override
  public FacebookAnalytics get() {
    return provideFacebookAnalytics(contextProvider.get(), consentManagementProvider.get());
  }

  public static AnalyticsModule_ProvideFacebookAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<ConsentManagement> consentManagementProvider) {
    return new AnalyticsModule_ProvideFacebookAnalyticsFactory(contextProvider, consentManagementProvider);
  }

  /**
   * Can be called without a factory object when the caller already holds both arguments, and the
   * null check still applies.
   */
  public static FacebookAnalytics provideFacebookAnalytics(Context context,
      ConsentManagement consentManagement) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideFacebookAnalytics(context, consentManagement));
  }
}
