/*
 * Supplies the combined Analytics object. get resolves the Firebase, Facebook and Amplitude
 * providers in that order and hands the three trackers to provideAnalytics. That method calls
 * AnalyticsModule and throws NullPointerException on a null result. Each tracker comes through its
 * own provider, so whether a tracker is shared with other consumers depends on how that provider
 * is scoped.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeAnalytics;
import com.draritia.onlinedictionary.core.analytics.facebook.FacebookAnalytics;
import com.draritia.onlinedictionary.core.analytics.firebase.FirebaseAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider;

  private final Provider<FacebookAnalytics> facebookTrackerProvider;

  /**
   * The field name differs from the parameter amplitudeTracker that it feeds, but both stand for
   * the same AmplitudeAnalytics dependency.
   */
  private final Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(
      Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider,
      Provider<FacebookAnalytics> facebookTrackerProvider,
      Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  /**
   * All three trackers are fetched before the module method runs, and every call builds a new
   * AnalyticsImpl.
   */
  @Override
  public Analytics get() {
    return provideAnalytics(firebaseTrackerProvider.get(), facebookTrackerProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(
      Provider<FirebaseAnalyticsTracker> firebaseTrackerProvider,
      Provider<FacebookAnalytics> facebookTrackerProvider,
      Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(firebaseTrackerProvider, facebookTrackerProvider, amplitudeAnalyticsProvider);
  }

  /**
   * Callers holding the three trackers can use this directly, and the non-null check still
   * applies.
   */
  public static Analytics provideAnalytics(FirebaseAnalyticsTracker firebaseTracker,
      FacebookAnalytics facebookTracker, AmplitudeAnalytics amplitudeTracker) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalytics(firebaseTracker, facebookTracker, amplitudeTracker));
  }
}
