/*
 * Supplies FirebaseAnalyticsTracker. get resolves the Context and ConsentManagement providers and
 * passes both to provideFirebaseAnalyticsTracker. That method calls AnalyticsModule and throws
 * NullPointerException if the result is null.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory implements Factory<FirebaseAnalyticsTracker> {
  /**
   * These are the same two inputs the Facebook tracker takes, and both are resolved only inside
   * get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(Provider<Context> contextProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.contextProvider = contextProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  /**
   * No caching: every call builds a new FirebaseAnalyticsTrackerImpl.
   */
  @Override
  public FirebaseAnalyticsTracker get() {
    return provideFirebaseAnalyticsTracker(contextProvider.get(), consentManagementProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory create(
      Provider<Context> contextProvider, Provider<ConsentManagement> consentManagementProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsTrackerFactory(contextProvider, consentManagementProvider);
  }

  /**
   * Static entry point that also enforces the non-null contract through checkNotNullFromProvides.
   */
  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsTracker(Context context,
      ConsentManagement consentManagement) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideFirebaseAnalyticsTracker(context, consentManagement));
  }
}
