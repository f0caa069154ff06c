/*
 * Supplies AmplitudeAnalytics by resolving the Context provider on each get and passing the result
 * to AnalyticsModule.amplitudeAnalytics. The static method turns a null return into a
 * NullPointerException.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AmplitudeAnalyticsFactory implements Factory<AmplitudeAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_AmplitudeAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new AmplitudeAnalyticsImpl on every call, because nothing is kept here.
   * Single-instance behaviour therefore depends on whatever holds this factory.
   */
  @Override
  public AmplitudeAnalytics get() {
    return amplitudeAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_AmplitudeAnalyticsFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_AmplitudeAnalyticsFactory(contextProvider);
  }

  public static AmplitudeAnalytics amplitudeAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.amplitudeAnalytics(context));
  }
}
